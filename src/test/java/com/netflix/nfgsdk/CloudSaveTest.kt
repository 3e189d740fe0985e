/*
 * Tests the cloud-save API for a signed-in player against a local BackendServer that each test
 * starts and then stops. Extension helpers on CloudSave turn each callback call into a blocking
 * result through TestGame.awaitResult. text() turns slot bytes back into a string and keeps null
 * as null. The tests cover three things: a save, read, list and delete round; conflicts with the
 * backend's seeded slots and how each resolution choice is kept; and the statuses for no profile,
 * unknown slot ids and invalid input.
 */
package com.netflix.nfgsdk

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.nfgsdk.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cloud save: saveSlot, readSlot, getSlotIds, deleteSlot and resolveConflict through the local
 * slot store and the backend stand-in, whose data holds slots "progress" and "options" that another
 * device saved for profile Alex (so this device's first save of them conflicts).
 * Begins behind GameAppContext's constructor (GameAppContext.java:47-92) and the gameUserManager
 * agent's hidden lookup (mediaclient/service/user/Request.java:139).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class, ShadowPlayServices::class, ShadowGameUserManagerInit::class])
class CloudSaveTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() { backend = BackendServer.start() }

    @After
    fun stopBackend() = backend.stop()

    /**
     * A null data string becomes SlotInfo with null bytes. The save refuses that with
     * ERROR_VALIDATION, as errorPaths checks.
     */
    private fun CloudSave.save(slotId: String, data: String?) = TestGame.awaitResult<CloudSave.SaveSlotResult> { cb ->
        saveSlot(slotId, SlotInfo(data?.toByteArray())) { cb(it) }
    }
    private fun CloudSave.read(slotId: String) = TestGame.awaitResult<CloudSave.ReadSlotResult> { cb -> readSlot(slotId) { cb(it) } }
    private fun CloudSave.ids() = TestGame.awaitResult<CloudSave.GetSlotIdsResult> { cb -> getSlotIds { cb(it) } }
    private fun CloudSave.delete(slotId: String) = TestGame.awaitResult<CloudSave.DeleteSlotResult> { cb -> deleteSlot(slotId) { cb(it) } }
    /**
     * Decodes with the platform default charset, the same one toByteArray used in save.
     */
    private fun text(info: com.netflix.android.api.cloudsave.ExtendedSlotInfo) = info.dataBytes?.let { String(it) }

    @Test
    fun savesReadsListsAndDeletesASlot() {
        val cloudSave = SignedIn().signIn().provider.cloudSave()
        assertEquals(CloudSaveStatus.OK, cloudSave.save("slot1", "level-3").status)
        // A second save starts from the copy the backend holds: no conflict.
        assertEquals(CloudSaveStatus.OK, cloudSave.save("slot1", "level-4").status)
        val read = cloudSave.read("slot1")
        assertEquals(CloudSaveStatus.OK, read.status)
        assertEquals("level-4", text(read.slotInfo))
        assertNotNull(read.slotInfo.timestamp)
        val ids = cloudSave.ids()
        assertEquals(CloudSaveStatus.OK, ids.status)
        // The listing holds this device's slot1 together with the two slots the backend already
        // held.
        assertEquals(setOf("slot1", "progress", "options"), ids.slotIds.toSet())
        assertEquals(CloudSaveStatus.OK, cloudSave.delete("slot1").status)
        // Deleting slot1 leaves only the seeded slots.
        assertEquals(setOf("progress", "options"), cloudSave.ids().slotIds.toSet())
    }

    @Test
    fun aNewerCopyOnTheBackendConflictsAndResolveConflictKeepsTheChosenOne() {
        val cloudSave = SignedIn().signIn().provider.cloudSave()
        // Each triple gives the slot, the resolution and the text expected afterwards. KEEP_LOCAL
        // keeps local-progress, and KEEP_REMOTE keeps the backend's text, which is exactly
        // remote-options.
        for ((slotId, resolution, kept) in listOf(
            Triple("progress", CloudSaveResolution.KEEP_LOCAL, "local-progress"),
            Triple("options", CloudSaveResolution.KEEP_REMOTE, "remote-options"))) {
            val save = cloudSave.save(slotId, "local-" + slotId)
            // The conflict result carries both copies. The local one is exactly what was just
            // saved.
            assertEquals(CloudSaveStatus.SLOT_CONFLICT, save.status)
            assertEquals("local-$slotId", text(save.conflictResolution!!.local))
            // Only the prefix of the remote copy is checked here; the read after KEEP_REMOTE
            // checks the full text.
            assertTrue(text(save.conflictResolution!!.remote)!!.startsWith("remote-"))
            val resolve = TestGame.awaitResult<CloudSave.ResolveConflictResult> { cb ->
                cloudSave.resolveConflict(slotId, resolution) { cb(it) }
            }
            assertEquals(CloudSaveStatus.OK, resolve.status)
            // The read after resolveConflict shows which copy the slot kept.
            val read = cloudSave.read(slotId)
            assertEquals(CloudSaveStatus.OK, read.status)
            assertEquals(kept, text(read.slotInfo))
        }
    }

    @Test
    fun errorPaths() {
        // Auth is checked but no one has logged in yet, so the provider is initialized with no
        // profile chosen.
        val game = SignedIn()
        val auth = game.checkUserAuth()
        val cloudSave = game.provider.cloudSave()
        // Initialized, but no profile chosen yet.
        assertEquals(CloudSaveStatus.ERROR_USER_PROFILE_NOT_SELECTED, cloudSave.ids().status)
        game.login(auth, "player@example.com", "secret123")
        game.chooseProfile("Alex")
        // login and chooseProfile return before the state settles. This waits for a recorded state
        // with a current profile before the slot calls.
        TestGame.pumpUntil("the signed-in state") { game.states.lastOrNull()?.currentProfile != null }
        assertEquals(CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID, cloudSave.read("no-such-slot").status)
        assertEquals(CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID, cloudSave.delete("no-such-slot").status)
        // An empty slot id fails validation with a fixed description.
        val invalidId = cloudSave.save("", "level-1")
        assertEquals(CloudSaveStatus.ERROR_VALIDATION, invalidId.status)
        assertEquals("slotName must not be empty", invalidId.errorDescription)
        // Null data fails validation even when the slot id is valid.
        assertEquals(CloudSaveStatus.ERROR_VALIDATION, cloudSave.save("slot1", null).status)
    }
}

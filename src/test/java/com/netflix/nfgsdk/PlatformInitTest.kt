package com.netflix.nfgsdk

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.valueOf
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.NetflixSdkImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rule the start and checkUserAuth rest on: platform init starts the agents in dependency order and reports one
 * result to its listeners, also to one registered late. Begins behind GameAppContext's constructor
 * (GameAppContext.java:47-92); the gameUserManager agent's init stops at its hidden site
 * (mediaclient/service/user/Request.java:139), so the report is a failure.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformInitTest {
    @Test
    fun agentsStartInDependencyOrderAndOneResultIsReported() {
        val platform = (TestGame.start().getNetflixSdk() as NetflixSdkImpl).netflixPlatform()
        val repo = platform.NoConnectionError()
        val reports = mutableListOf<Any?>()
        platform.NetworkError(object : valueOf {
            override fun ParseError(agent: UserAgent) { reports.add(agent) }
            override fun NoConnectionError(status: Status) { reports.add(status) }
        })
        platform.JSONException()
        TestGame.pumpUntil("the init report") { reports.isNotEmpty() }
        assertEquals(1, reports.size)

        for (name in listOf("config", "logging", "network")) {
            assertTrue("$name init requested", repo.JSONException(name)!!.NetworkError())
        }
        for (name in listOf("deviceAuth", "msl", "user", "gameUserManager", "Game Features Agent",
                "Synthetic Allocation Agent", "gameSession")) {
            val agent = repo.JSONException(name)!!
            if (agent.NetworkError()) {
                for (dependency in agent.JSONException()) {
                    assertTrue("$name started before $dependency was ready", repo.JSONException(dependency)!!.ServerError())
                }
            }
        }
        val report = reports.single() as Status
        assertTrue(report.ParseError())
        assertFalse(repo.JSONException("gameUserManager")!!.ServerError())

        val late = mutableListOf<Status>()
        platform.NetworkError(object : valueOf {
            override fun ParseError(agent: UserAgent) {}
            override fun NoConnectionError(status: Status) { late.add(status) }
        })
        assertSame(report, late.single())
    }
}

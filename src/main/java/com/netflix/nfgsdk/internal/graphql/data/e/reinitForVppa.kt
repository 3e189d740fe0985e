/*
 * Turns the JSON response of the markAchievementsAsRead mutation into MarkAsReadMutation objects
 * and back. JSONException reads the ngpAchievement_unlockedMarkAsRead list and parses each element
 * with ItemAdapter. ItemAdapter reads __typename. Then, for each branch whose check passes, it
 * rewinds the reader and reads that branch's fields: three for success, and achievementName alone
 * for either error. Writing puts __typename first and then the fields of every non-null branch
 * into the same element.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.TimeoutError as MarkAsReadMutation

/**
 * Response adapters of the markAchievementsAsRead mutation. The second field of the two error
 * branches is named in this code only in hidden form, so it is neither read nor written here and
 * stays null.
 */
object reinitForVppa {
    /**
     * Root adapter over a single list field; each element of the list is parsed and written by
     * ItemAdapter.
     */
    object JSONException : a<MarkAsReadMutation.ParseError> {
        private val names = listOf("ngpAchievement_unlockedMarkAsRead")

        override fun fromJson(reader: f_2, customScalarAdapters: u): MarkAsReadMutation.ParseError {
            var items: List<MarkAsReadMutation.NoConnectionError>? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> items = b_2.a(b_2.c(ItemAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The list field is required: if it never appears, items!! throws
            // NullPointerException.
            return MarkAsReadMutation.ParseError(items!!)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: MarkAsReadMutation.ParseError) {
            writer.I("ngpAchievement_unlockedMarkAsRead")
            b_2.a(b_2.c(ItemAdapter, true)).toJson(writer, customScalarAdapters, value.ngpAchievement_unlockedMarkAsRead)
        }
    }

    // One outcome: marked as read, unknown achievement or still locked, chosen by __typename.
    object ItemAdapter : a<MarkAsReadMutation.NoConnectionError> {
        private val names = listOf("__typename")
        /**
         * Indexes 0, 1 and 2 map to achievementName, idempotentKey and readAt in the success loop
         * below, so this order must match those branches.
         */
        private val successNames = listOf("achievementName", "idempotentKey", "readAt")
        /**
         * Both error branches read only achievementName, so they share this list through readName.
         */
        private val errorNames = listOf("achievementName")

        /**
         * The first pass finds __typename; each branch whose check passes then rewinds and parses
         * the same element again.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): MarkAsReadMutation.NoConnectionError {
            var __typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException before any branch is tried.
            check(__typename != null) { "__typename was not found" }
            var success: MarkAsReadMutation.OnNGPAchievement_MarkAsReadSuccess? = null
            if (i.a(i.c("NGPAchievement_MarkAsReadSuccess"), customScalarAdapters.f(), __typename)) {
                // The rewind lets the success loop see every field of the element, including any
                // that came before __typename.
                reader.D()
                var achievementName: String? = null
                var idempotentKey: String? = null
                var readAt: Any? = null
                while (true) {
                    when (reader.C(successNames)) {
                        0 -> achievementName = b_2.a_4.fromJson(reader, customScalarAdapters)
                        1 -> idempotentKey = b_2.a_4.fromJson(reader, customScalarAdapters)
                        // readAt goes through b_2.e and is kept as Any rather than as a typed
                        // value.
                        2 -> readAt = b_2.e.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All three success fields are required; if any one is missing, !! throws
                // NullPointerException.
                success = MarkAsReadMutation.OnNGPAchievement_MarkAsReadSuccess(achievementName!!, idempotentKey!!, readAt!!)
            }
            var unknown: MarkAsReadMutation.OnNGPAchievement_UnknownAchievementError? = null
            if (i.a(i.c("NGPAchievement_UnknownAchievementError"), customScalarAdapters.f(), __typename)) {
                reader.D()
                // readName consumes the rewound element and returns its achievementName.
                unknown = MarkAsReadMutation.OnNGPAchievement_UnknownAchievementError(readName(reader, customScalarAdapters), null)
            }
            var locked: MarkAsReadMutation.OnNGPAchievement_AchievementLockedError? = null
            if (i.a(i.c("NGPAchievement_AchievementLockedError"), customScalarAdapters.f(), __typename)) {
                reader.D()
                locked = MarkAsReadMutation.OnNGPAchievement_AchievementLockedError(readName(reader, customScalarAdapters), null)
            }
            // __typename is kept even if no check passed, which leaves all three branch fields
            // null.
            return MarkAsReadMutation.NoConnectionError(__typename, success, unknown, locked)
        }

        /**
         * Loops over errorNames and returns achievementName, throwing NullPointerException through
         * !! when the field is absent.
         */
        private fun readName(reader: f_2, customScalarAdapters: u): String {
            var achievementName: String? = null
            while (true) {
                when (reader.C(errorNames)) {
                    0 -> achievementName = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return achievementName!!
        }

        /**
         * Writes __typename, then the fields of each non-null branch in the order in which
         * fromJson tests them.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: MarkAsReadMutation.NoConnectionError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPAchievement_MarkAsReadSuccess?.let {
                writer.I("achievementName")
                b_2.a_4.toJson(writer, customScalarAdapters, it.achievementName)
                writer.I("idempotentKey")
                b_2.a_4.toJson(writer, customScalarAdapters, it.idempotentKey)
                writer.I("readAt")
                // readAt is written back through the same b_2.e adapter that read it.
                b_2.e.toJson(writer, customScalarAdapters, it.readAt)
            }
            value.onNGPAchievement_UnknownAchievementError?.let {
                writer.I("achievementName")
                b_2.a_4.toJson(writer, customScalarAdapters, it.achievementName)
            }
            value.onNGPAchievement_AchievementLockedError?.let {
                writer.I("achievementName")
                b_2.a_4.toJson(writer, customScalarAdapters, it.achievementName)
            }
        }
    }
}

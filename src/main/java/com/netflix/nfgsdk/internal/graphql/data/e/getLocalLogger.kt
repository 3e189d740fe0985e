/*
 * Turns the JSON response of the upiSetHandle mutation into SetHandleMutation objects and back.
 * AuthFailureError reads the top field and hands its object to OutcomeAdapter. OutcomeAdapter
 * reads __typename first. Then, for each branch whose check passes, it rewinds the reader so that
 * SuccessAdapter or readError can read the same object from its start. Alerts and the nested
 * handle have their own adapters, and alert bodies come from the shared alertFields fragment
 * adapter. Writing walks the same tree in the same order and puts each present branch's fields
 * into the object that holds __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender as AlertFieldsAdapters
import com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession as SetHandleMutation

/**
 * Response adapters of the upiSetHandle mutation.
 */
object getLocalLogger {
    /**
     * Root adapter: loops over the object's fields, keeps only upiSetHandle and builds ParseError
     * from it; if the field never appears, the value passed on stays null.
     */
    object AuthFailureError : a<SetHandleMutation.ParseError> {
        /**
         * The position of each name is the index the reader reports, so the when branches below
         * depend on this order.
         */
        private val names = listOf("upiSetHandle")

        override fun fromJson(reader: f_2, customScalarAdapters: u): SetHandleMutation.ParseError {
            var upiSetHandle: SetHandleMutation.UpiSetHandle? = null
            while (true) {
                // C reports the index in names of the next field, as selectName does; any other
                // result, such as the end of the object, leaves the loop.
                when (reader.C(names)) {
                    0 -> upiSetHandle = b_2.b(b_2.c(OutcomeAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SetHandleMutation.ParseError(upiSetHandle)
        }

        /**
         * Writes the one field name and then its value through the same wrapped adapter fromJson
         * uses, so a round trip keeps the same shape.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: SetHandleMutation.ParseError) {
            writer.I("upiSetHandle")
            b_2.b(b_2.c(OutcomeAdapter, true)).toJson(writer, customScalarAdapters, value.upiSetHandle)
        }
    }

    // The outcome: success or one of three errors, chosen by __typename.
    object OutcomeAdapter : a<SetHandleMutation.UpiSetHandle> {
        /**
         * The first pass looks only for __typename; every other field is left for the branch
         * adapters to read after the rewind.
         */
        private val names = listOf("__typename")

        /**
         * Reads one object in several passes: the loop finds __typename, then each branch whose
         * check passes rewinds the reader and reads the whole object again with its own field
         * list.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): SetHandleMutation.UpiSetHandle {
            var __typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException with this message before any
            // branch is tried, because every check needs it.
            check(__typename != null) { "__typename was not found" }
            var success: SetHandleMutation.OnUPISetHandleSuccess? = null
            // The branches are tested one after another, not as else-if, so each check that passes
            // fills its own field and each one that fails leaves its field null.
            if (i.a(i.c("UPISetHandleSuccess"), customScalarAdapters.f(), __typename)) {
                // The first loop has already consumed the fields up to __typename; without the
                // rewind, the branch adapter would miss any fields that came before it.
                reader.D()
                success = SuccessAdapter.fromJson(reader, customScalarAdapters)
            }
            var validation: SetHandleMutation.OnUPIHandleValidationError? = null
            if (i.a(i.c("UPIHandleValidationError"), customScalarAdapters.f(), __typename)) {
                reader.D()
                // For {"__typename":"UPIHandleValidationError","alert":{...}}, readError sees
                // index 0 and then 1 and returns the branch typename paired with the (alert
                // typename, AlertFields) pair from AlertAdapter.
                val error = readError(reader, customScalarAdapters)
                // error.second is null when the object has no alert, which gives a null Alert; the
                // three error branches differ only in the Alert class they build.
                validation = SetHandleMutation.OnUPIHandleValidationError(error.first,
                    error.second?.let { SetHandleMutation.Alert(it.first, it.second) })
            }
            var moderation: SetHandleMutation.OnUPIHandleModerationError? = null
            if (i.a(i.c("UPIHandleModerationError"), customScalarAdapters.f(), __typename)) {
                reader.D()
                val error = readError(reader, customScalarAdapters)
                moderation = SetHandleMutation.OnUPIHandleModerationError(error.first,
                    error.second?.let { SetHandleMutation.Alert1(it.first, it.second) })
            }
            var unavailable: SetHandleMutation.OnUPIHandleUnavailableError? = null
            if (i.a(i.c("UPIHandleUnavailableError"), customScalarAdapters.f(), __typename)) {
                reader.D()
                val error = readError(reader, customScalarAdapters)
                unavailable = SetHandleMutation.OnUPIHandleUnavailableError(error.first,
                    error.second?.let { SetHandleMutation.Alert2(it.first, it.second) })
            }
            // __typename is kept even when no check passed, in which case all four branch fields
            // are null.
            return SetHandleMutation.UpiSetHandle(__typename, success, validation, moderation, unavailable)
        }

        /**
         * Writes __typename, then each non-null branch in the same order in which fromJson tests
         * them.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: SetHandleMutation.UpiSetHandle) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
            value.onUPISetHandleSuccess?.let { SuccessAdapter.toJson(writer, customScalarAdapters, it) }
            value.onUPIHandleValidationError?.let {
                // The alert is rebuilt into the same (typename, fields) pair that AlertAdapter
                // reads and writes.
                writeError(writer, customScalarAdapters, it.__typename, it.alert?.let { a -> a.__typename to a.alertFields })
            }
            value.onUPIHandleModerationError?.let {
                writeError(writer, customScalarAdapters, it.__typename, it.alert?.let { a -> a.__typename to a.alertFields })
            }
            value.onUPIHandleUnavailableError?.let {
                writeError(writer, customScalarAdapters, it.__typename, it.alert?.let { a -> a.__typename to a.alertFields })
            }
        }

        // The three error branches share one shape: __typename and an optional alert.
        private fun readError(reader: f_2, customScalarAdapters: u): Pair<String, Pair<String, AlertFields>?> {
            // Runs the same loop as the outer adapters, but over errorNames: index 0 is __typename
            // and index 1 is alert.
            var __typename: String? = null
            var alert: Pair<String, AlertFields>? = null
            while (true) {
                when (reader.C(errorNames)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> alert = b_2.b(b_2.c(AlertAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename here throws NullPointerException through !!, unlike the check
            // in fromJson; a missing alert stays null.
            return __typename!! to alert
        }

        /**
         * Writes the branch's __typename and its alert in the same order in which readError reads
         * them.
         */
        private fun writeError(writer: g, customScalarAdapters: u, typename: String, alert: Pair<String, AlertFields>?) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, typename)
            writer.I("alert")
            b_2.b(b_2.c(AlertAdapter, true)).toJson(writer, customScalarAdapters, alert)
        }

        /**
         * This property is declared after the functions that use it, but as an object property it
         * is set when OutcomeAdapter is initialized, before any of those functions can run.
         */
        private val errorNames = listOf("__typename", "alert")
    }

    /**
     * Reads the success branch from the rewound object, taking only handle, which the nested
     * HandleAdapter parses.
     */
    object SuccessAdapter : a<SetHandleMutation.OnUPISetHandleSuccess> {
        private val names = listOf("handle")
        /**
         * This is the field list for the nested HandleAdapter; because it lives here, reading a
         * handle touches SuccessAdapter, and Kotlin initializes that object on first access.
         */
        private val handleNames = listOf("__typename", "fullHandle")

        override fun fromJson(reader: f_2, customScalarAdapters: u): SetHandleMutation.OnUPISetHandleSuccess {
            var handle: SetHandleMutation.ResourceLocationType? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> handle = b_2.b(b_2.c(HandleAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without a handle gives a success branch whose handle is null.
            return SetHandleMutation.OnUPISetHandleSuccess(handle)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: SetHandleMutation.OnUPISetHandleSuccess) {
            writer.I("handle")
            b_2.b(b_2.c(HandleAdapter, true)).toJson(writer, customScalarAdapters, value.handle)
        }

        /**
         * Reads __typename and fullHandle from the handle object: __typename is required and !!
         * throws when it is absent, while fullHandle goes through b_2.f and stays null if it never
         * appears.
         */
        object HandleAdapter : a<SetHandleMutation.ResourceLocationType> {
            override fun fromJson(reader: f_2, customScalarAdapters: u): SetHandleMutation.ResourceLocationType {
                var __typename: String? = null
                var fullHandle: String? = null
                while (true) {
                    when (reader.C(handleNames)) {
                        0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                        1 -> fullHandle = b_2.f.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return SetHandleMutation.ResourceLocationType(__typename!!, fullHandle)
            }

            /**
             * Writes the fields in the same order as handleNames lists them for reading.
             */
            override fun toJson(writer: g, customScalarAdapters: u, value: SetHandleMutation.ResourceLocationType) {
                writer.I("__typename")
                b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
                writer.I("fullHandle")
                b_2.f.toJson(writer, customScalarAdapters, value.fullHandle)
            }
        }
    }

    // An alert: __typename and the alertFields fragment in one object.
    object AlertAdapter : a<Pair<String, AlertFields>> {
        /**
         * Only __typename is matched on the first pass; the fragment adapter reads the rest after
         * the rewind.
         */
        private val names = listOf("__typename")

        /**
         * Reads __typename, then rewinds so that the fragment adapter sees the whole alert object,
         * including fields that came before __typename, and pairs the name with the parsed
         * AlertFields.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): Pair<String, AlertFields> {
            var __typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException before the fragment is read.
            check(__typename != null) { "__typename was not found" }
            reader.D()
            return __typename to AlertFieldsAdapters.AlertFieldsAdapter.read(reader, customScalarAdapters)
        }

        /**
         * Writes __typename and then the fragment's fields into the same object, matching the flat
         * shape that fromJson reads.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: Pair<String, AlertFields>) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.first)
            AlertFieldsAdapters.AlertFieldsAdapter.write(writer, customScalarAdapters, value.second)
        }
    }
}

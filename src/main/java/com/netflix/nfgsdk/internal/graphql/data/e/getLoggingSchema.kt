/*
 * Turns the JSON response of the upiHandleAvailability query into HandleAvailabilityQuery objects
 * and back. DataAdapter reads the top field and passes its object to AvailabilityAdapter.
 * AvailabilityAdapter reads __typename, then rewinds and runs AvailableAdapter or
 * UnavailableAdapter for each branch whose check passes. Those adapters read a localized
 * description or an alert; each of these again reads __typename, rewinds and hands the whole
 * object to a shared fragment adapter. ParseError.JSONException exposes DataAdapter under a second
 * name.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender as AlertFieldsAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.Logger as LocalizedStringAdapters
import com.netflix.nfgsdk.internal.graphql.data.logEvent as HandleAvailabilityQuery

/**
 * Response adapters of the upiHandleAvailability query.
 */
object getLoggingSchema {
    /**
     * Holds only an alias: JSONException refers to the same DataAdapter object, so reads and
     * writes through either reference behave identically.
     */
    object ParseError {
        // The Data adapter.
        @JvmField
        val JSONException: a<HandleAvailabilityQuery.ParseError> = DataAdapter
    }

    object DataAdapter : a<HandleAvailabilityQuery.ParseError> {
        /**
         * Index 0 of this list is the only result the loop acts on; any other result ends it.
         */
        private val names = listOf("upiHandleAvailability")

        /**
         * If upiHandleAvailability is absent, the loop ends without a value and ParseError
         * receives null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): HandleAvailabilityQuery.ParseError {
            var upiHandleAvailability: HandleAvailabilityQuery.UpiHandleAvailability? = null
            while (true) {
                when (reader.C(names)) {
                    // For {"upiHandleAvailability":{"__typename":"UPIHandleAvailable",...}}, C
                    // returns 0 and the nested object is parsed by AvailabilityAdapter through the
                    // wrapping adapters.
                    0 -> upiHandleAvailability = b_2.b(b_2.c(AvailabilityAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HandleAvailabilityQuery.ParseError(upiHandleAvailability)
        }

        /**
         * Mirrors fromJson: writes one field name, then the nested value through the same wrapped
         * adapter.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: HandleAvailabilityQuery.ParseError) {
            writer.I("upiHandleAvailability")
            b_2.b(b_2.c(AvailabilityAdapter, true)).toJson(writer, customScalarAdapters, value.upiHandleAvailability)
        }
    }

    // The outcome: the available branch or the unavailable branch, chosen by __typename.
    object AvailabilityAdapter : a<HandleAvailabilityQuery.UpiHandleAvailability> {
        private val names = listOf("__typename")

        /**
         * The first pass finds __typename; each branch whose check passes then rewinds and reads
         * the object again, so the two branch fields are filled independently of each other.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): HandleAvailabilityQuery.UpiHandleAvailability {
            var __typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException when __typename is missing, since both checks compare
            // against it.
            check(__typename != null) { "__typename was not found" }
            var available: HandleAvailabilityQuery.OnUPIHandleAvailable? = null
            if (i.a(i.c("UPIHandleAvailable"), customScalarAdapters.f(), __typename)) {
                // Without the rewind, fields placed before __typename would already be consumed
                // and AvailableAdapter would not see them.
                reader.D()
                available = AvailableAdapter.fromJson(reader, customScalarAdapters)
            }
            var unavailable: HandleAvailabilityQuery.OnUPIHandleUnavailableError? = null
            if (i.a(i.c("UPIHandleUnavailableError"), customScalarAdapters.f(), __typename)) {
                reader.D()
                unavailable = UnavailableAdapter.fromJson(reader, customScalarAdapters)
            }
            // __typename is kept even when neither check passed; both branch fields are then null.
            return HandleAvailabilityQuery.UpiHandleAvailability(__typename, available, unavailable)
        }

        /**
         * Writes __typename, then the fields of each non-null branch into the same object, in the
         * order fromJson tests them.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: HandleAvailabilityQuery.UpiHandleAvailability) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
            value.onUPIHandleAvailable?.let { AvailableAdapter.toJson(writer, customScalarAdapters, it) }
            value.onUPIHandleUnavailableError?.let { UnavailableAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads the available branch from the rewound object, taking only localizedDescription, which
     * stays null when it is absent.
     */
    object AvailableAdapter : a<HandleAvailabilityQuery.OnUPIHandleAvailable> {
        private val names = listOf("localizedDescription")

        override fun fromJson(reader: f_2, customScalarAdapters: u): HandleAvailabilityQuery.OnUPIHandleAvailable {
            var localizedDescription: HandleAvailabilityQuery.LocalizedDescription? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> localizedDescription = b_2.b(b_2.c(DescriptionAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HandleAvailabilityQuery.OnUPIHandleAvailable(localizedDescription)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: HandleAvailabilityQuery.OnUPIHandleAvailable) {
            writer.I("localizedDescription")
            b_2.b(b_2.c(DescriptionAdapter, true)).toJson(writer, customScalarAdapters, value.localizedDescription)
        }
    }

    // A localized description: __typename and the localizedStringFields fragment in one object.
    object DescriptionAdapter : a<HandleAvailabilityQuery.LocalizedDescription> {
        /**
         * The first pass looks only for __typename; the fragment adapter reads the rest of the
         * object after the rewind.
         */
        private val names = listOf("__typename")

        /**
         * Reads __typename, rewinds, then hands the whole object to the localized-string fragment
         * adapter and pairs both results in a LocalizedDescription.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): HandleAvailabilityQuery.LocalizedDescription {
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
            val text = LocalizedStringAdapters.ExtLoggerAdapter.read(reader, customScalarAdapters)
            return HandleAvailabilityQuery.LocalizedDescription(__typename, text)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: HandleAvailabilityQuery.LocalizedDescription) {
            LocalizedStringAdapters.ExtLoggerAdapter.write(writer, customScalarAdapters, value.localizedStringFields)
        }
    }

    /**
     * Reads the unavailable branch from the rewound object, taking only alert, which stays null
     * when it is absent.
     */
    object UnavailableAdapter : a<HandleAvailabilityQuery.OnUPIHandleUnavailableError> {
        private val names = listOf("alert")

        override fun fromJson(reader: f_2, customScalarAdapters: u): HandleAvailabilityQuery.OnUPIHandleUnavailableError {
            var alert: HandleAvailabilityQuery.Alert? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> alert = b_2.b(b_2.c(AlertAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HandleAvailabilityQuery.OnUPIHandleUnavailableError(alert)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: HandleAvailabilityQuery.OnUPIHandleUnavailableError) {
            writer.I("alert")
            b_2.b(b_2.c(AlertAdapter, true)).toJson(writer, customScalarAdapters, value.alert)
        }
    }

    // An alert: __typename and the alertFields fragment in one object.
    object AlertAdapter : a<HandleAvailabilityQuery.Alert> {
        private val names = listOf("__typename")

        /**
         * Follows the same two-pass pattern as DescriptionAdapter: read __typename, rewind, then
         * parse the whole object with the alertFields fragment adapter.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): HandleAvailabilityQuery.Alert {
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
            val fields = AlertFieldsAdapters.AlertFieldsAdapter.read(reader, customScalarAdapters)
            return HandleAvailabilityQuery.Alert(__typename, fields)
        }

        /**
         * Writes __typename and then the fragment fields into one object, matching the flat shape
         * that fromJson reads.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: HandleAvailabilityQuery.Alert) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
            AlertFieldsAdapters.AlertFieldsAdapter.write(writer, customScalarAdapters, value.alertFields)
        }
    }
}

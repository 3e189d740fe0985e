/*
 * Turns schema input objects and enum values into request JSON field by field, and turns enum
 * strings from replies back into enum values. Required input fields are written on every call.
 * Optional ones go through an l0.c_2 check first. Enum values travel as their raw strings in both
 * directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.d

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.l0
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.b.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.b.Esn
import com.netflix.nfgsdk.internal.graphql.data.b.Operation
import com.netflix.nfgsdk.internal.graphql.data.b.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.b.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.b.flush
import com.netflix.nfgsdk.internal.graphql.data.b.isDisabled
import com.netflix.nfgsdk.internal.graphql.data.b.prepareForSending
import com.netflix.nfgsdk.internal.graphql.data.b.removeExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.b.resetSequence

// Enum and input adapters of the schema types. Input adapters only write; an absent optional
// field is left out.

private fun inputOnly(): Nothing = throw IllegalStateException("Input type used in output position")

// LoginCredentials input.
object ParseError {
    object AuthFailureError : a<removeExclusiveContext> {
        /**
         * Reading this type throws IllegalStateException through inputOnly.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): removeExclusiveContext = inputOnly()

        /**
         * userLoginId and password are written in that order on every call. countryCode comes last
         * and only when it is an l0.c_2, so any other countryCode leaves just two fields.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: removeExclusiveContext) {
            writer.name("userLoginId")
            b_2.a_4.toJson(writer, customScalarAdapters, value.userLoginId)
            writer.name("password")
            b_2.a_4.toJson(writer, customScalarAdapters, value.password)
            val countryCode = value.countryCode
            if (countryCode is l0.c_2) {
                writer.name("countryCode")
                b_2.e(b_2.f).toJson(writer, customScalarAdapters, countryCode)
            }
        }
    }
}

// ProfileAvatarDimension enum, written as its raw value.
object TimeoutError {
    /**
     * Writes only, with the value as its rawValue string; there is no reader for this enum in this
     * object.
     */
    fun ParseError(writer: g, customScalarAdapters: u, value: EngagementState) {
        writer.value(value.rawValue)
    }
}

// NGPLimitsExceededErrorType enum.
object ServerError {
    object JSONException : a<resetSequence> {
        /**
         * Maps the next string through resetSequence.fromRawValue. A null string throws
         * NullPointerException before the lookup runs.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): resetSequence =
            resetSequence.fromRawValue(reader.nextString()!!)

        override fun toJson(writer: g, customScalarAdapters: u, value: resetSequence) {
            writer.value(value.rawValue)
        }
    }
}

/**
 * Groups the ContextType enum functions and the mark-as-read input adapter; the class itself holds
 * no state.
 */
class Request {
    // The profile switch failure reason enum.
    object ParseError {
        /**
         * Same read-and-write pattern as the resetSequence adapter, but as plain functions, and
         * writing through getRawValue().
         */
        fun NoConnectionError(reader: f_2, customScalarAdapters: u): ContextType =
            ContextType.fromRawValue(reader.nextString()!!)

        fun NetworkError(writer: g, customScalarAdapters: u, value: ContextType) {
            writer.value(value.getRawValue())
        }
    }

    // NGPAchievement_MarkAsReadInput.
    object ResourceLocationType {
        object NetworkError : a<cancelSession> {
            override fun fromJson(reader: f_2, customScalarAdapters: u): cancelSession = inputOnly()

            /**
             * Both fields are required and are written in the order achievementName, then
             * idempotentKey.
             */
            override fun toJson(writer: g, customScalarAdapters: u, value: cancelSession) {
                writer.name("achievementName")
                b_2.a_4.toJson(writer, customScalarAdapters, value.achievementName)
                writer.name("idempotentKey")
                b_2.a_4.toJson(writer, customScalarAdapters, value.idempotentKey)
            }
        }
    }
}

// NGPAchievement_UnlockInput.
object valueOf {
    object NetworkError : a<flush> {
        override fun fromJson(reader: f_2, customScalarAdapters: u): flush = inputOnly()

        /**
         * Writes the same two names with the same adapters as the mark-as-read input, so both
         * inputs give the same JSON for the same values.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: flush) {
            writer.name("achievementName")
            b_2.a_4.toJson(writer, customScalarAdapters, value.achievementName)
            writer.name("idempotentKey")
            b_2.a_4.toJson(writer, customScalarAdapters, value.idempotentKey)
        }
    }
}

// NGPStat_SubmitStatValueInput.
object VolleyError {
    object NetworkError : a<TestAllocations> {
        override fun fromJson(reader: f_2, customScalarAdapters: u): TestAllocations = inputOnly()

        override fun toJson(writer: g, customScalarAdapters: u, value: TestAllocations) {
            writer.name("statDefinitionName")
            b_2.a_4.toJson(writer, customScalarAdapters, value.statDefinitionName)
            writer.name("statValue")
            // statValue is an Any, so it goes through b_2.e rather than the b_2.a_4 used for the
            // name.
            b_2.e.toJson(writer, customScalarAdapters, value.statValue)
        }
    }
}

// SyntheticAllocationPayload input.
object canSendEvent {
    object NoConnectionError_3 : a<Operation> {
        override fun fromJson(reader: f_2, customScalarAdapters: u): Operation = inputOnly()

        /**
         * Each of the four optional fields is written only when it is an l0.c_2, in the order
         * appVersion, appVersionState, osVersion, sdkVersion. If none is, nothing is written.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: Operation) {
            val appVersion = value.appVersion
            if (appVersion is l0.c_2) {
                writer.name("appVersion")
                b_2.e(b_2.f).toJson(writer, customScalarAdapters, appVersion)
            }
            val appVersionState = value.appVersionState
            if (appVersionState is l0.c_2) {
                writer.name("appVersionState")
                // appVersionState goes through ServerErrorAdapter inside its wrappers, unlike the
                // three string fields.
                b_2.e(b_2.b(ServerErrorAdapter)).toJson(writer, customScalarAdapters, appVersionState)
            }
            val osVersion = value.osVersion
            if (osVersion is l0.c_2) {
                writer.name("osVersion")
                b_2.e(b_2.f).toJson(writer, customScalarAdapters, osVersion)
            }
            val sdkVersion = value.sdkVersion
            if (sdkVersion is l0.c_2) {
                writer.name("sdkVersion")
                b_2.e(b_2.f).toJson(writer, customScalarAdapters, sdkVersion)
            }
        }
    }
}

// NGPSdkConfigParams input and its Android part.
object send {
    object NetworkError : a<Esn> {
        override fun fromJson(reader: f_2, customScalarAdapters: u): Esn = inputOnly()

        /**
         * androidParams is the only field written, and only when it is an l0.c_2. Its content
         * comes from AndroidParams below.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: Esn) {
            val androidParams = value.androidParams
            if (androidParams is l0.c_2) {
                writer.name("androidParams")
                b_2.e(b_2.d(AndroidParams, false)).toJson(writer, customScalarAdapters, androidParams)
            }
        }
    }

    object AndroidParams : a<isDisabled> {
        override fun fromJson(reader: f_2, customScalarAdapters: u): isDisabled = inputOnly()

        /**
         * Writes the eight device fields in this fixed order and skips each one that is not an
         * l0.c_2. For example, when only modelName and osApi are l0.c_2, just modelName and then
         * osApi are written.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: isDisabled) {
            writeInt(writer, customScalarAdapters, "memoryInMB", value.memoryInMB)
            writeString(writer, customScalarAdapters, "manufacturer", value.manufacturer)
            writeString(writer, customScalarAdapters, "modelName", value.modelName)
            writeInt(writer, customScalarAdapters, "osApi", value.osApi)
            writeString(writer, customScalarAdapters, "chipset", value.chipset)
            writeString(writer, customScalarAdapters, "chipsetHardware", value.chipsetHardware)
            writeString(writer, customScalarAdapters, "formFactor", value.formFactor)
            writeString(writer, customScalarAdapters, "nrdpDeviceModel", value.nrdpDeviceModel)
        }

        /**
         * Used for the six String fields. The name is written only together with its value, never
         * alone.
         */
        private fun writeString(writer: g, customScalarAdapters: u, name: String, value: l0<String?>) {
            if (value is l0.c_2) {
                writer.name(name)
                b_2.e(b_2.f).toJson(writer, customScalarAdapters, value)
            }
        }

        /**
         * Same as writeString, but uses b_2.g for the two Int fields, memoryInMB and osApi.
         */
        private fun writeInt(writer: g, customScalarAdapters: u, name: String, value: l0<Int?>) {
            if (value is l0.c_2) {
                writer.name(name)
                b_2.e(b_2.g).toJson(writer, customScalarAdapters, value)
            }
        }
    }
}

// NGPSSOLoginFailureCause enum.
object sendPriority {
    /**
     * Reads the failure cause from the next string via fromRawValue. A null string throws
     * NullPointerException.
     */
    fun NetworkError(reader: f_2, customScalarAdapters: u): prepareForSending =
        prepareForSending.fromRawValue(reader.nextString()!!)

    /**
     * Writes the rawValue, the same form NetworkError reads back.
     */
    fun JSONException(writer: g, customScalarAdapters: u, value: prepareForSending) {
        writer.value(value.rawValue)
    }
}

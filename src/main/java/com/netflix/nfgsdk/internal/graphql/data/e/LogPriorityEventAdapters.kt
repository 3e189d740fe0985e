/*
 * Converts the GraphQL response types around ngpProfileSwitch between JSON and their data classes,
 * using one nested adapter object per type. Reading enters through NetworkErrorAdapter, which
 * hands its field to ValueOfAdapter. ValueOfAdapter picks a shape by __typename. The success shape
 * goes to ValuesAdapter, which uses AuthFailureErrorAdapter, ServerErrorAdapter and
 * ParseErrorAdapter. The failure shape goes to ResourceLocationTypeAdapter, which uses
 * JSONExceptionAdapter. Each fromJson loops on reader.C(RESPONSE_NAMES), stores the value for each
 * matched branch number and stops on any other result, and each toJson writes name then value in
 * RESPONSE_NAMES order; the adapters keep no state between calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.b.d.Request
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.JSONException
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.ParseError
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.ServerError
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.values
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.valueOf

object addPendingContexts
{
    object AuthFailureErrorAdapter : a<AuthFailureError>
    {
        /**
         * The position of each name in this list is the branch number matched in fromJson, so
         * reordering it would send values into the wrong variables.
         */
        private val RESPONSE_NAMES = listOf("token")
        override fun fromJson(reader: f_2, customScalarAdapters: u): AuthFailureError
        {
            var token: String? = null
            while (true)
            {
                when (reader.C(RESPONSE_NAMES))
                {
                    0 -> token = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A token that never arrived leaves the variable null, so the !! throws
            // NullPointerException and the whole read fails.
            return AuthFailureError(
                token!!
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: AuthFailureError) {
            writer.I("token")
            // The getter JSONException() is the one that yields the token string for this class.
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
        }
    }

    object NetworkErrorAdapter : a<NetworkError>
    {
        private val RESPONSE_NAMES = listOf("ngpProfileSwitch")
        override fun fromJson(reader: f_2, customScalarAdapters: u): NetworkError
        {
            var ngpProfileSwitch: valueOf? = null
            while (true)
            {
                when (reader.C(RESPONSE_NAMES))
                {
                    // The wrapped ValueOfAdapter allows a null result, and NetworkError takes
                    // ngpProfileSwitch without !!, so an absent field yields NetworkError(null)
                    // rather than an error.
                    0 -> ngpProfileSwitch = b_2.b(b_2.c(ValueOfAdapter, true)).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return NetworkError(
                ngpProfileSwitch
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: NetworkError)
        {
            writer.I("ngpProfileSwitch")
            // The ngpProfileSwitch key is written even when the getter returns null, leaving null
            // handling to the wrapping adapters.
            b_2.b(b_2.c(ValueOfAdapter, true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

    object JSONExceptionAdapter : a<JSONException>
    {
        private val RESPONSE_NAMES = listOf("value")
        override fun fromJson(reader: f_2, customScalarAdapters: u): JSONException
        {
            var text: String? = null
            while (true)
            {
                when (reader.C(RESPONSE_NAMES))
                {
                    // text is passed to JSONException without !!, so a missing value gives
                    // JSONException(null) instead of failing.
                    0 -> text = b_2.f.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return JSONException(
                text
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: JSONException)
        {
            writer.I("value")
            b_2.f.toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

    object ParseErrorAdapter : a<ParseError>
    {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: f_2, customScalarAdapters: u): ParseError
        {
            var id: String? = null
            while (true)
            {
                when (reader.C(RESPONSE_NAMES))
                {
                    0 -> id = b_2.a_4.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Like the token above, a missing id throws NullPointerException at !!.
            return ParseError(id!!)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: ParseError)
        {
            writer.I("id")
            b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    object ServerErrorAdapter : a<ServerError>
    {
        /**
         * Branch 0 fills id and branch 1 fills loggingId.
         */
        private val RESPONSE_NAMES = listOf("id", "loggingId")

        override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError
        {
            var id: String? = null
            var loggingId: String? = null
            while (true)
            {
                when (reader.C(RESPONSE_NAMES))
                {
                    0 -> id = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> loggingId = b_2.a_4.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Both fields are required; if either is absent the read throws here, even when the
            // other was present.
            return ServerError(id!!, loggingId!!)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: ServerError)
        {
            writer.I("id")
            // The getter names differ from the fields: JSONException() supplies id and
            // ParseError() supplies loggingId.
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())

            writer.I("loggingId")
            b_2.a_4.toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    object ValueOfAdapter : a<valueOf>
    {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): valueOf
        {
            var typename: String? = null
            while (true)
            {
                when (reader.C(RESPONSE_NAMES))
                {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Unlike the other adapters, a missing __typename fails with an IllegalStateException
            // carrying this message, not a NullPointerException.
            check(typename != null) { "__typename was not found" }

            // Each fragment is read from the start of the object, only when the __typename matches it
            reader.D()
            // values is filled only when the check built from "NGPProfileSwitchSuccess" passes for
            // typename; otherwise it stays null and the reader goes on to the failure check.
            val values = if (i.a(i.c("NGPProfileSwitchSuccess"), customScalarAdapters.f(), typename)) {
                ValuesAdapter.fromJson(reader, customScalarAdapters)
            } else null

            reader.D()
            // The two checks are independent, so both values and resourceLocationType can be set,
            // or neither, in which case valueOf holds only the typename.
            val resourceLocationType = if (i.a(i.c("NGPProfileSwitchFailure"), customScalarAdapters.f(), typename)) {
                ResourceLocationTypeAdapter.fromJson(reader, customScalarAdapters)
            } else null

            return valueOf(
                typename,
                values,
                resourceLocationType
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: valueOf) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
            // The fragment fields are written into the same object right after __typename, with no
            // key of their own, matching how fromJson reads them from that object.
            if (value.JSONException() != null) {
                ValuesAdapter.toJson(writer, customScalarAdapters, value.JSONException())
            }
            if (value.ParseError() != null) {
                ResourceLocationTypeAdapter.toJson(writer, customScalarAdapters, value.ParseError())
            }
        }
    }


    object ResourceLocationTypeAdapter : a<ResourceLocationType>
    {
        private val RESPONSE_NAMES = listOf("reason", "localizedString")

        override fun fromJson(reader: f_2, customScalarAdapters: u): ResourceLocationType
        {
            var reason: ContextType? = null
            var localizedString: JSONException? = null
            while (true)
            {
                when (reader.C(RESPONSE_NAMES))
                {
                    // reason is required and is dereferenced with !! below; localizedString may
                    // stay null because ResourceLocationType accepts it as nullable.
                    0 -> reason = Request.ParseError.NoConnectionError(reader, customScalarAdapters)
                    1 -> localizedString = b_2.b(b_2.d(JSONExceptionAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ResourceLocationType(reason!!, localizedString)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: ResourceLocationType) {
            writer.I("reason")
            Request.ParseError.NetworkError(writer, customScalarAdapters, value.NoConnectionError())

            writer.I("localizedString")
            // localizedString is written even when AuthFailureError() returns null, since the
            // wrapping adapter is asked to handle null.
            b_2.b(b_2.d(JSONExceptionAdapter, false)).toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    object ValuesAdapter : a<values>
    {
        /**
         * Branch 0 is accessToken, 1 is ngpProfile and 2 is ngpAuthenticatedUser.
         */
        private val RESPONSE_NAMES = listOf("accessToken", "ngpProfile", "ngpAuthenticatedUser")

        override fun fromJson(reader: f_2, customScalarAdapters: u): values {
            var accessToken: AuthFailureError? = null
            var ngpProfile: ServerError? = null
            var ngpAuthenticatedUser: ParseError? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> accessToken = b_2.d(AuthFailureErrorAdapter, false).fromJson(reader, customScalarAdapters)
                    1 -> ngpProfile = b_2.d(ServerErrorAdapter, false).fromJson(reader, customScalarAdapters)
                    2 -> ngpAuthenticatedUser = b_2.b(b_2.d(ParseErrorAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // accessToken and ngpProfile throw at !! when absent, while ngpAuthenticatedUser may
            // stay null.
            return values(
                accessToken!!,
                ngpProfile!!,
                ngpAuthenticatedUser
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: values)
        {
            writer.I("accessToken")
            // Getter names do not match the keys: AuthFailureError() supplies accessToken,
            // NetworkError() supplies ngpProfile and JSONException() supplies
            // ngpAuthenticatedUser, so each key must stay paired with the right getter.
            b_2.d(AuthFailureErrorAdapter, false).toJson(writer, customScalarAdapters, value.AuthFailureError())

            writer.I("ngpProfile")
            b_2.d(ServerErrorAdapter, false).toJson(writer, customScalarAdapters, value.NetworkError())

            writer.I("ngpAuthenticatedUser")
            b_2.b(b_2.d(ParseErrorAdapter, false)).toJson(writer, customScalarAdapters, value.JSONException())
        }
    }
}

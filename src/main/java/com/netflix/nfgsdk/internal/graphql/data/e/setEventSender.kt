/*
 * Converts a nested response between JSON and data objects in three layers. NoConnectionError
 * handles the top-level revokePushConsent field and passes its value to JSONException.
 * JSONException reads the infos list through ParseError, which reads each entry's success flag.
 * Each fromJson loops on reader.C with a one-entry name list: it stores the field when 0 comes
 * back and builds the result on any other value. Each toJson writes the field name with writer.I,
 * then the value through the same adapter chain its fromJson uses, so what is written here can be
 * read back by these objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

class setEventSender {
    object JSONException : c.b.a.e.a<com.netflix.nfgsdk.internal.graphql.data.start.JSONException> {
        private val RESPONSE_NAMES: List<String> = listOf("infos")

        override fun fromJson(reader: c.b.a.e.t0.f_2, customScalarAdapters: c.b.a.e.u): com.netflix.nfgsdk.internal.graphql.data.start.JSONException {
            // Stays null if infos never appears, and the JSONException is then built with a null
            // list.
            var infos: List<com.netflix.nfgsdk.internal.graphql.data.start.AuthFailureError?>? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    // ParseError is wrapped in four b_2 calls here, and toJson repeats this exact
                    // chain so that both directions treat the list and its entries alike.
                    0 -> infos = c.b.a.e.b_2.b(c.b.a.e.b_2.a(c.b.a.e.b_2.b(c.b.a.e.b_2.d(ParseError, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    else -> return com.netflix.nfgsdk.internal.graphql.data.start.JSONException(infos)
                }
            }
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.start.JSONException) {
            writer.I("infos")
            c.b.a.e.b_2.b(c.b.a.e.b_2.a(c.b.a.e.b_2.b(c.b.a.e.b_2.d(ParseError, false, 1, null)))).toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    object ParseError : c.b.a.e.a<com.netflix.nfgsdk.internal.graphql.data.start.AuthFailureError> {
        private val RESPONSE_NAMES: List<String> = listOf("success")

        override fun fromJson(reader: c.b.a.e.t0.f_2, customScalarAdapters: c.b.a.e.u): com.netflix.nfgsdk.internal.graphql.data.start.AuthFailureError {
            // Left null when success is absent, so the built AuthFailureError can carry a null
            // flag instead of failing.
            var success: Boolean? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    // The value from b_2.h is stored in the Boolean success, so that adapter has
                    // to yield a Boolean.
                    0 -> success = c.b.a.e.b_2.h.fromJson(reader, customScalarAdapters)
                    else -> return com.netflix.nfgsdk.internal.graphql.data.start.AuthFailureError(success)
                }
            }
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.start.AuthFailureError) {
            writer.I("success")
            c.b.a.e.b_2.h.toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    object NoConnectionError : c.b.a.e.a<com.netflix.nfgsdk.internal.graphql.data.start.NetworkError> {
        // The same adapter under the name the operation uses.
        val AuthFailureError get() = this

        private val RESPONSE_NAMES: List<String> = listOf("revokePushConsent")

        override fun fromJson(reader: c.b.a.e.t0.f_2, customScalarAdapters: c.b.a.e.u): com.netflix.nfgsdk.internal.graphql.data.start.NetworkError {
            // This field is required. If the loop ends without reading revokePushConsent, the !!
            // while building NetworkError throws a NullPointerException instead of returning.
            var revokePushConsent: com.netflix.nfgsdk.internal.graphql.data.start.JSONException? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> revokePushConsent = c.b.a.e.b_2.d(JSONException, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> return com.netflix.nfgsdk.internal.graphql.data.start.NetworkError(revokePushConsent!!)
                }
            }
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.start.NetworkError) {
            writer.I("revokePushConsent")
            // Writes through JSONException wrapped only in b_2.d, matching the read path in
            // fromJson.
            c.b.a.e.b_2.d(JSONException, false, 1, null).toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }
}

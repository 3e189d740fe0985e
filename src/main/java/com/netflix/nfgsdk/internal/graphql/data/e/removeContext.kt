/*
 * Converts the JSON response of NgpLoginConfigurationQuery into its nested Kotlin objects and
 * back, using one singleton adapter per response type whose only state is its list of field names.
 * DataAdapter is the root. Its fromJson hands the "ngpLoginConfiguration" object to
 * NetworkErrorAdapter and each "countries" element to NoConnectionErrorAdapter. Those adapters in
 * turn call the smaller adapters for the recaptcha, login-id, password, customer-support and
 * country-name objects. Every fromJson holds each field in a nullable local, loops while reader.C
 * returns a known index, then builds the object, applying !! to the fields passed as non-null.
 * Every toJson writes all its fields in RESPONSE_NAMES order, through the same adapter chains the
 * reading side uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

// JSON adapters for the NgpLoginConfigurationQuery response types.
public class removeContext {
    public companion object {
        // The Data adapter under the name the operation uses.
        @JvmField
        public val AuthFailureError = DataAdapter
    }

    /**
     * Handles one element of the "countries" array; DataAdapter applies it to each element, and it
     * passes the nested "name" object on to AuthFailureErrorAdapter.
     */
    public object NoConnectionErrorAdapter : a<NgpLoginConfigurationQuery.NoConnectionError> {
        /**
         * The branch numbers in fromJson match the positions in this list, so reordering the names
         * without renumbering the when branches would store values in the wrong fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf("phoneCodePrefix", "code", "name")

        override fun fromJson(reader: f_2, customScalarAdapters: u):
                NgpLoginConfigurationQuery.NoConnectionError {
            var phoneCodePrefix: String? = null
            var code: String? = null
            var name: NgpLoginConfigurationQuery.AuthFailureError? = null
            // Each pass stores the one field chosen by the index that reader.C returns, and any
            // result other than 0, 1 or 2 ends the loop; a field that no pass assigns stays null.
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> phoneCodePrefix = b_2.f.fromJson(reader, customScalarAdapters)
                    1 -> code = b_2.a_4.fromJson(reader, customScalarAdapters)
                    // The name object goes through AuthFailureErrorAdapter wrapped by b_2.d and
                    // then b_2.b, and toJson uses the identical wrapping, so both directions treat
                    // the field the same way.
                    2 -> name =
                            b_2.b(b_2.d(AuthFailureErrorAdapter, false, 1, null)).fromJson(reader,
                                    customScalarAdapters)
                    else -> break@loop
                }
            }
            // code is the only required field here: if no pass assigned it, code!! throws a
            // NullPointerException and the element fails, while phoneCodePrefix and name may stay
            // null.
            return NgpLoginConfigurationQuery.NoConnectionError(
                    phoneCodePrefix = phoneCodePrefix,
                    code = code!!,
                    name = name
            )
        }

        /**
         * Writes all three fields every time, in list order, even when phoneCodePrefix or name is
         * null; each value is written right after writer.I is called with its field name.
         */
        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NgpLoginConfigurationQuery.NoConnectionError
        ) {
            writer.I("phoneCodePrefix")
            b_2.f.toJson(writer, customScalarAdapters, value.phoneCodePrefix)
            writer.I("code")
            b_2.a_4.toJson(writer, customScalarAdapters, value.code)
            writer.I("name")
            b_2.b(b_2.d(AuthFailureErrorAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
                    value.name)
        }
    }

    /**
     * Handles the customerSupport object for NetworkErrorAdapter; its single phoneNumber field is
     * optional, so a missing key yields a ParseError whose phoneNumber is null.
     */
    public object ParseErrorAdapter : a<NgpLoginConfigurationQuery.ParseError> {
        private val RESPONSE_NAMES: List<String> = listOf("phoneNumber")

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NgpLoginConfigurationQuery.ParseError
        ) {
            writer.I("phoneNumber")
            b_2.f.toJson(writer, customScalarAdapters, value.phoneNumber)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u):
                NgpLoginConfigurationQuery.ParseError {
            var phoneNumber: String? = null
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> phoneNumber = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.ParseError(
                    phoneNumber = phoneNumber
            )
        }
    }

    /**
     * Root adapter for the query result, reached through the companion field; both top-level
     * fields are optional, so a response with neither key gives a Data object with two null
     * fields.
     */
    public object DataAdapter : a<NgpLoginConfigurationQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("ngpLoginConfiguration", "countries")

        override fun fromJson(reader: f_2, customScalarAdapters: u): NgpLoginConfigurationQuery.Data {
            var ngpLoginConfiguration: NgpLoginConfigurationQuery.NetworkError? = null
            var countries: List<NgpLoginConfigurationQuery.NoConnectionError>? = null
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    // The single configuration object is read through NetworkErrorAdapter, wrapped
                    // by b_2.d and then b_2.b, the same chain that toJson uses.
                    0 -> ngpLoginConfiguration =
                            b_2.b(b_2.d(NetworkErrorAdapter, false, 1, null)).fromJson(reader,
                                    customScalarAdapters)
                    // The chain around NoConnectionErrorAdapter adds b_2.a compared with the
                    // single-object field above, which matches the List type of countries; a
                    // country element without code throws from inside this call.
                    1 -> countries = b_2.b(b_2.a(b_2.d(NoConnectionErrorAdapter, false, 1,
                            null))).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.Data(
                    ngpLoginConfiguration = ngpLoginConfiguration,
                    countries = countries
            )
        }

        /**
         * Writes ngpLoginConfiguration and then countries, each through the same wrapper chain as
         * in fromJson, so the field names and adapters stay paired in both directions.
         */
        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NgpLoginConfigurationQuery.Data
        ) {
            writer.I("ngpLoginConfiguration")
            b_2.b(b_2.d(NetworkErrorAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
                    value.ngpLoginConfiguration)
            writer.I("countries")
            b_2.b(b_2.a(b_2.d(NoConnectionErrorAdapter, false, 1, null))).toJson(writer,
                    customScalarAdapters, value.countries)
        }
    }

    /**
     * Handles the name object inside a country element, which carries one optional value string;
     * fromJson leaves value null when the key never appears.
     */
    public object AuthFailureErrorAdapter : a<NgpLoginConfigurationQuery.AuthFailureError> {
        private val RESPONSE_NAMES: List<String> = listOf("value")

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NgpLoginConfigurationQuery.AuthFailureError
        ) {
            writer.I("value")
            b_2.f.toJson(writer, customScalarAdapters, value.value)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u):
                NgpLoginConfigurationQuery.AuthFailureError {
            var value: String? = null
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> value = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.AuthFailureError(
                    value = value
            )
        }
    }

    /**
     * Reads the ngpLoginConfiguration object: flowKey is a required string, and each of the other
     * four fields is an optional nested object with its own adapter.
     */
    public object NetworkErrorAdapter : a<NgpLoginConfigurationQuery.NetworkError> {
        /**
         * Branches 0 to 4 in fromJson follow this order, so a new field must be added at the end
         * of the list and given the next branch number.
         */
        private val RESPONSE_NAMES: List<String> = listOf("flowKey", "recaptchaConfiguration",
                "userLoginId", "password", "customerSupport")

        override fun fromJson(reader: f_2, customScalarAdapters: u): NgpLoginConfigurationQuery.NetworkError {
            var flowKey: String? = null
            var recaptchaConfiguration: NgpLoginConfigurationQuery.values? = null
            var userLoginId: NgpLoginConfigurationQuery.ResourceLocationType? = null
            var password: NgpLoginConfigurationQuery.Request? = null
            var customerSupport: NgpLoginConfigurationQuery.ParseError? = null
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> flowKey = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> recaptchaConfiguration =
                            b_2.b(b_2.d(ValuesAdapter, false, 1, null)).fromJson(reader,
                                    customScalarAdapters)
                    2 -> userLoginId =
                            b_2.b(b_2.d(ResourceLocationTypeAdapter, false, 1, null)).fromJson(reader,
                                    customScalarAdapters)
                    3 -> password =
                            b_2.b(b_2.d(RequestAdapter, false, 1, null)).fromJson(reader,
                                    customScalarAdapters)
                    4 -> customerSupport =
                            b_2.b(b_2.d(ParseErrorAdapter, false, 1, null)).fromJson(reader,
                                    customScalarAdapters)
                    else -> break@loop
                }
            }
            // flowKey!! throws a NullPointerException when flowKey was never assigned, which fails
            // the whole Data read; the four nested objects are passed on as they are, nulls
            // included.
            return NgpLoginConfigurationQuery.NetworkError(
                    flowKey = flowKey!!,
                    recaptchaConfiguration = recaptchaConfiguration,
                    userLoginId = userLoginId,
                    password = password,
                    customerSupport = customerSupport
            )
        }

        /**
         * Writes flowKey first and then the four nested objects, each through the same wrapping of
         * its adapter as in fromJson.
         */
        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NgpLoginConfigurationQuery.NetworkError
        ) {
            writer.I("flowKey")
            b_2.a_4.toJson(writer, customScalarAdapters, value.flowKey)
            writer.I("recaptchaConfiguration")
            b_2.b(b_2.d(ValuesAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
                    value.recaptchaConfiguration)
            writer.I("userLoginId")
            b_2.b(b_2.d(ResourceLocationTypeAdapter, false, 1, null)).toJson(writer,
                    customScalarAdapters, value.userLoginId)
            writer.I("password")
            b_2.b(b_2.d(RequestAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
                    value.password)
            writer.I("customerSupport")
            b_2.b(b_2.d(ParseErrorAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
                    value.customerSupport)
        }
    }

    /**
     * Reads the password rules. minLength, maxLength and validationPattern are all optional, and
     * no check ties minLength to maxLength, so a response with minLength 8 and maxLength 4 is
     * stored exactly as given.
     */
    public object RequestAdapter : a<NgpLoginConfigurationQuery.Request> {
        private val RESPONSE_NAMES: List<String> = listOf("minLength", "maxLength",
                "validationPattern")

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NgpLoginConfigurationQuery.Request
        ) {
            writer.I("minLength")
            b_2.g.toJson(writer, customScalarAdapters, value.minLength)
            writer.I("maxLength")
            b_2.g.toJson(writer, customScalarAdapters, value.maxLength)
            writer.I("validationPattern")
            b_2.f.toJson(writer, customScalarAdapters, value.validationPattern)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u):
                NgpLoginConfigurationQuery.Request {
            var minLength: Int? = null
            var maxLength: Int? = null
            var validationPattern: String? = null
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> minLength = b_2.g.fromJson(reader, customScalarAdapters)
                    1 -> maxLength = b_2.g.fromJson(reader, customScalarAdapters)
                    2 -> validationPattern = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.Request(
                    minLength = minLength,
                    maxLength = maxLength,
                    validationPattern = validationPattern
            )
        }
    }

    /**
     * Reads recaptchaConfiguration; unlike most adapters in this file, both of its fields are
     * required.
     */
    public object ValuesAdapter : a<NgpLoginConfigurationQuery.values> {
        private val RESPONSE_NAMES: List<String> = listOf("siteKey", "timeoutMs")

        override fun fromJson(reader: f_2, customScalarAdapters: u): NgpLoginConfigurationQuery.values {
            var siteKey: String? = null
            var timeoutMs: Int? = null
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> siteKey = b_2.a_4.fromJson(reader, customScalarAdapters)
                    // Here b_2.b is called directly with fromJson, while other fields call
                    // b_2.b(...) around an adapter; the result is forced non-null when the object
                    // is built.
                    1 -> timeoutMs = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // siteKey is checked before timeoutMs, and either missing value throws a
            // NullPointerException; for example, a response holding only timeoutMs 5000 fails on
            // siteKey.
            return NgpLoginConfigurationQuery.values(
                    siteKey = siteKey!!,
                    timeoutMs = timeoutMs!!
            )
        }

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NgpLoginConfigurationQuery.values
        ) {
            writer.I("siteKey")
            b_2.a_4.toJson(writer, customScalarAdapters, value.siteKey)
            writer.I("timeoutMs")
            b_2.b.toJson(writer, customScalarAdapters, value.timeoutMs)
        }
    }

    /**
     * Reads userLoginId with the same three field names and types as RequestAdapter, but it builds
     * the separate ResourceLocationType class, so a change to one adapter does not carry over to
     * the other.
     */
    public object ResourceLocationTypeAdapter : a<NgpLoginConfigurationQuery.ResourceLocationType> {
        private val RESPONSE_NAMES: List<String> = listOf("minLength", "maxLength",
                "validationPattern")

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NgpLoginConfigurationQuery.ResourceLocationType
        ) {
            writer.I("minLength")
            b_2.g.toJson(writer, customScalarAdapters, value.minLength)
            writer.I("maxLength")
            b_2.g.toJson(writer, customScalarAdapters, value.maxLength)
            writer.I("validationPattern")
            b_2.f.toJson(writer, customScalarAdapters, value.validationPattern)
        }

        /**
         * All three fields are optional, so an empty object yields a ResourceLocationType with
         * minLength, maxLength and validationPattern all null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u):
                NgpLoginConfigurationQuery.ResourceLocationType {
            var minLength: Int? = null
            var maxLength: Int? = null
            var validationPattern: String? = null
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> minLength = b_2.g.fromJson(reader, customScalarAdapters)
                    1 -> maxLength = b_2.g.fromJson(reader, customScalarAdapters)
                    2 -> validationPattern = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.ResourceLocationType(
                    minLength = minLength,
                    maxLength = maxLength,
                    validationPattern = validationPattern
            )
        }
    }
}

/*
 * Defines a query with no variables that fetches the login configuration and the list of countries
 * in one request. The adapter from adapter() reads the response into Data. Data holds one
 * NgpLoginConfiguration, aliased from the nested NetworkError class, and a list of Country
 * entries, aliased from NoConnectionError. The configuration carries recaptcha settings, length
 * and pattern rules for the login id and password, and a support phone number. The import aliases
 * give the oddly named nested classes the names of the fields they fill.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.d
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.NetworkError as NgpLoginConfiguration
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.values as RecaptchaConfiguration
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.ResourceLocationType as UserLoginId
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Request as Password
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.ParseError as CustomerSupport
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.NoConnectionError as Country
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.AuthFailureError as Name

class NgpLoginConfigurationQuery : n0<NgpLoginConfigurationQuery.Data> {
    companion object {}

    /**
     * Returns a parser from another class for the whole response, so Data's shape must stay in
     * step with it.
     */
    override fun adapter(): c.b.a.e.a<Data> = com.netflix.nfgsdk.internal.graphql.data.e.removeContext.AuthFailureError.d()
    override fun rootField(): CompiledField {
        val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
        builder.c(com.netflix.nfgsdk.internal.graphql.data.a.EventSender.JSONException())
        return builder.b()
    }

    // The query takes no variables.
    override fun serializeVariables(writer: g, customScalarAdapters: u) {
    }

    /**
     * Both fields are nullable, so Data can still be built when either object is missing from the
     * response. A null countries is distinct from an empty list.
     */
    data class Data(
        val ngpLoginConfiguration: NgpLoginConfiguration?,
        val countries: List<Country>?
    ) : j0.a {
      fun JSONException() = ngpLoginConfiguration
      fun NoConnectionError() = countries
    }

    /**
     * code is the only required field of a country. phoneCodePrefix and name can each be null for
     * any entry.
     */
    data class NoConnectionError(
        val phoneCodePrefix: String?,
        val code: String,
        val name: Name?
    ) {
      fun JSONException() = code
      fun ParseError() = phoneCodePrefix
      fun AuthFailureError() = name
    }

    /**
     * Matches name { value } in the document, so a country's display name sits one level down in
     * value.
     */
    data class AuthFailureError(
        val value: String?
    ) {
      fun NetworkError() = value
    }

    /**
     * flowKey is required, while every nested configuration may be null. Only
     * recaptchaConfiguration has an accessor function.
     */
    data class NetworkError(
        val flowKey: String,
        val recaptchaConfiguration: RecaptchaConfiguration?,
        val userLoginId: UserLoginId?,
        val password: Password?,
        val customerSupport: CustomerSupport?
    ) {
      fun ParseError() = recaptchaConfiguration
    }

    /**
     * Aliased as Password. All three rules are nullable, so a limit or pattern the server omits
     * arrives as null instead of a default.
     */
    data class Request(
        val minLength: Int?,
        val maxLength: Int?,
        val validationPattern: String?
    )

    data class ParseError(
        val phoneNumber: String?
    )

    /**
     * Aliased as RecaptchaConfiguration. Unlike the rule classes, both siteKey and timeoutMs are
     * required whenever the object is present.
     */
    data class values(
        val siteKey: String,
        val timeoutMs: Int
    ) {
      fun AuthFailureError() = siteKey
      fun NoConnectionError() = timeoutMs
    }

    /**
     * Aliased as UserLoginId. It has the same fields as Request but stays a separate type for the
     * userLoginId selection.
     */
    data class ResourceLocationType(
        val minLength: Int?,
        val maxLength: Int?,
        val validationPattern: String?
    )

    /**
     * Every field selected here corresponds to a property of Data or one of the nested classes,
     * nesting included.
     */
    override fun document(): String = "query NgpLoginConfiguration { ngpLoginConfiguration { flowKey recaptchaConfiguration { siteKey timeoutMs } userLoginId { minLength maxLength validationPattern } password { minLength maxLength validationPattern } customerSupport { phoneNumber } } countries { phoneCodePrefix code name { value } } }"
    override fun name(): String = "NgpLoginConfiguration"
    /**
     * A fixed identifier returned next to the operation name.
     */
    override fun id(): String = "4e0a49654df00ff68f883f79007b5163e6b6904eb10521eb5a00b3fc334b41f9"
}

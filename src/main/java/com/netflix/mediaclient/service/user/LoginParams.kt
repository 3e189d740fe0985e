/*
 * Holds the fields of one login attempt (id, password, country codes, recaptcha results and avatar
 * dimensions) and hands them out under the getter names the login request reads. equals compares
 * every stored field and hashCode mixes the same fields with a factor-31 chain. countryIsoCode has
 * no getter and is only used in equals, hashCode and toString.
 */
package com.netflix.mediaclient.service.user

class LoginParams(
    val id: String,
    val password: String,
    val countryCode: String?,
    private val countryIsoCode: String?,
    // Not stored: the params always report isSmartLockLogin=false.
    isSmartLockLogin: Boolean,
    val recaptchaResponseTime: Int,
    val recaptchaResponseToken: String?,
    val recaptchaError: String?,
    val avatarDimensions: NoConnectionError?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginParams) return false
        val params = other
        if (id != params.id) return false
        if (password != params.password) return false
        if (countryCode != params.countryCode) return false
        if (countryIsoCode != params.countryIsoCode) return false
        if (recaptchaResponseTime != params.recaptchaResponseTime) return false
        if (recaptchaResponseToken != params.recaptchaResponseToken) return false
        if (recaptchaError != params.recaptchaError) return false
        // Compared by identity, not equals: two params holding distinct but equal avatarDimensions
        // objects are unequal.
        return if (avatarDimensions !== params.avatarDimensions) false else true
    }

    override fun hashCode(): Int {
        // Null string fields add 0. With id, password and all nullable fields empty or null, the
        // sum reduces to recaptchaResponseTime multiplied by 31 three times plus id and password
        // terms; Int overflow wraps silently.
        val i = (id.hashCode() * 31 + password.hashCode()) * 31
        val str = countryCode
        val i1 = (i + (str?.hashCode() ?: 0)) * 31
        val str1 = countryIsoCode
        // The extra * 31 stands for isSmartLockLogin, which is always false and adds nothing.
        val i2 = ((i1 + (str1?.hashCode() ?: 0)) * 31 * 31 + recaptchaResponseTime) * 31
        val i3 = (i2 + (recaptchaResponseToken?.hashCode() ?: 0)) * 31
        val i4 = (i3 + (recaptchaError?.hashCode() ?: 0)) * 31
        return i4 + (avatarDimensions?.hashCode() ?: 0)
    }

    // The fields under the names the login request reads them by.
    fun AuthFailureError(): String = id

    fun NetworkError(): String = password

    fun NoConnectionError(): String? = countryCode

    fun ParseError(): String? = recaptchaResponseToken

    fun `Request$ResourceLocationType`(): String? = recaptchaError

    fun JSONException(): Int = recaptchaResponseTime

    fun values(): NoConnectionError? = avatarDimensions

    override fun toString(): String {
        return "LoginParams(id=" + id + ", password=" + password + ", countryCode=" + countryCode + ", countryIsoCode=" + countryIsoCode + ", isSmartLockLogin=false" + ", recaptchaResponseTime=" + recaptchaResponseTime + ", recaptchaResponseToken=" + recaptchaResponseToken + ", recaptchaError=" + recaptchaError + ", avatarDimensions=" + avatarDimensions + ')'
    }
}

/*
 * Describes 'registerPushConsent': its single input 'register' is a nested map of push device
 * details, and the reply is read through 'infos' down to 'success'. NoConnectionError() returns
 * the top list.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.AddedMultipleContexs
import com.netflix.nfgsdk.internal.graphql.data.b.GameSdkVersion

object start {
    // The selections under the name the operation uses.
    fun NoConnectionError() = selections

  private val successSelections: List<r> = listOf(`l`.a("success",
      com.netflix.nfgsdk.internal.graphql.data.`b`.`eventAdded`.NetworkError.AuthFailureError()).b())

  private val infosSelections: List<r> = listOf(`l`.a("infos",
      `n`.a(AddedMultipleContexs.ParseError.ParseError())).c(successSelections).b())

  /**
   * 'osType' is the fixed string "ANDROID", while 'appVersion' and 'uiVersion' both take
   * t("appVersion"). As a result, only two t names appear here: 'pushDeviceToken' and
   * 'appVersion'.
   */
  val selections: List<r> = listOf(
    `l`.a("registerPushConsent",
        `n`.b(GameSdkVersion.JSONException.AuthFailureError())).a(listOf(
        k("register", mapOf(
          "pushDeviceInfo" to mapOf(
            "deviceToken" to t("pushDeviceToken"),
            "osType" to "ANDROID",
            "appVersion" to t("appVersion"),
            "uiVersion" to t("appVersion")
          )
        ))
      )).c(infosSelections).b()
  )
}

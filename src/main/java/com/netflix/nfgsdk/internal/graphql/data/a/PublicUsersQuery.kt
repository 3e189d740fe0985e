/*
 * Builds the selection list for ngpPublicUsers once, when the object loads. It takes userIds, asks
 * for __typename and branches by type name into three shapes. NoConnectionError() and the
 * ngpPublicUsers property return that one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.DeepLinkInput
import com.netflix.nfgsdk.internal.graphql.data.b.GameAppVersion
import com.netflix.nfgsdk.internal.graphql.data.b.SimpleOperation

object addContext {
    // The selections under the names the operation uses.
    val NetworkError get() = this
    /**
     * NetworkError returns the object itself, so a call made through it reaches this same function
     * and list.
     */
    fun NoConnectionError() = ngpPublicUsers

  /**
   * NGPPublicUser reads id and publicIdentity; publicIdentity asks for __typename and handle, and
   * handle asks only for fullHandle. The two error branches, NotFound and Lookup, are
   * field-for-field identical: __typename, userId and localizedDescription.value.
   */
  private val ngpPublicUsersField: List<r> = listOf(l.a("ngpPublicUsers", n.a(n.b(DeepLinkInput.AuthFailureError.NoConnectionError()))).a(listOf(k("userIds", t("userIds")))).c(
          listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
                  m.a("NGPPublicUser", listOf("NGPPublicUser")).b(
          listOf(
          l.a("id", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(), 
          l.a("publicIdentity",
          GameAppVersion.ParseError.ParseError()).c(
          listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
          l.a("handle",
          SimpleOperation.NoConnectionError.NoConnectionError()).c(listOf(
          l.a("fullHandle",
          com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
          )).b()
          )
          ).b()
        )
      ).a(), 
          m.a("NGPPublicUserNotFoundError", listOf("NGPPublicUserNotFoundError")).b(
      listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
                  l.a("userId", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(), 
          l.a("localizedDescription", com.netflix.nfgsdk.internal.graphql.data.b.init.NoConnectionError.NetworkError()).c(listOf(
          l.a("value",
          com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
        )
        ).b()
        )
        ).a(), 
              m.a("NGPPublicUserLookupError", listOf("NGPPublicUserLookupError")).b(
      listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
                  l.a("userId", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(), 
          l.a("localizedDescription", com.netflix.nfgsdk.internal.graphql.data.b.init.NoConnectionError.NetworkError()).c(listOf(
          l.a("value",
          com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
        )
        ).b()
        )
        ).a()
        )
        ).b()
        )

  /**
   * This returns the same list on every call and never rebuilds it.
   */
  val ngpPublicUsers: List<r> get() = ngpPublicUsersField
}

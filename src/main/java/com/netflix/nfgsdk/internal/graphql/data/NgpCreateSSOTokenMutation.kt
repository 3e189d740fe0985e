/*
 * Describes the NgpCreateSSOToken GraphQL mutation, which takes no variables and returns a single
 * string from createSSOToken. The class supplies the operation text, a fixed id and the name. It
 * reads the response into the AuthFailureError data class through a separate adapter object and
 * builds its root field from another selection object.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError as Data

class sendPriority : f0<sendPriority.AuthFailureError> {
  override fun document(): String = "mutation NgpCreateSSOToken { createSSOToken }"

   override fun id(): String = "e8e597a723e2acffa863bf0ae9745aea61ab55b1bcdba8642d643feb95429552"

   override fun name(): String = "NgpCreateSSOToken"

   /**
    * Left empty because the document declares no variables.
    */
   override fun serializeVariables(
    writer: g,
    customScalarAdapters: u
  ) {
  }

   override fun adapter(): c.b.a.e.a<sendPriority.AuthFailureError> =
      b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.removeExclusiveContext.NetworkError.AuthFailureError, false, 1, null)

  companion object

  /**
   * createSSOToken is held as a non-nullable String.
   */
  data class AuthFailureError(
    val createSSOToken: String
  ) : j0.a {
    fun AuthFailureError() = createSSOToken
  }

  // Root "data" field of the mutation type with this operation's selections
  override fun rootField(): CompiledField {
    val builder: l.a = l.a("data", com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.sendPriority.NetworkError())
    return builder.b()
  }
}

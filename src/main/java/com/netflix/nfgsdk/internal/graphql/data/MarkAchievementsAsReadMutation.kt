/*
 * Describes a GraphQL mutation that marks a batch of achievements as read, together with the typed
 * shapes its per-achievement results are read into. The input list is the only variable;
 * serializeVariables delegates writing it, and id, name and document return the companion
 * constants. The adapter reads the response into ParseError, whose list holds one
 * NoConnectionError per returned result. Each result pairs a __typename with three nullable
 * fields, one for each outcome the document selects: success, unknown achievement, or locked
 * achievement.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.d
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.TimeoutError.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NoConnectionError as NgpAchievement_unlockedMarkAsRead

/**
 * Mark the achievements as read.
 */
data class TimeoutError(
  val input: List<cancelSession>
) : f0<TimeoutError.ParseError> {
  /**
   * Equality and hashing of this data class rest on the input list alone, since it is the only
   * constructor property.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField {
    return l.a("data", com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError()).apply {
      c(com.netflix.nfgsdk.internal.graphql.data.a.VolleyError.AuthFailureError())
    }.b()
  }

  /**
   * Writing the input list is left to a separate serializer handed this instance and the scalar
   * adapters.
   */
  override fun serializeVariables(writer: g, customScalarAdapters: u) {
    com.netflix.nfgsdk.internal.graphql.data.e.init.NoConnectionError(writer, customScalarAdapters, this)
  }

  override fun adapter(): c.b.a.e.a<Data> =
      com.netflix.nfgsdk.internal.graphql.data.e.reinitForVppa.JSONException.d()

  /**
   * The list is non-nullable, so a read response always supplies one, though it may be empty.
   */
  data class ParseError(
    val ngpAchievement_unlockedMarkAsRead: List<NgpAchievement_unlockedMarkAsRead>
  ) : j0.a {
    fun NetworkError() = ngpAchievement_unlockedMarkAsRead
  }

  /**
   * Each outcome's fields sit under their own inline fragment, so at most the field matching the
   * type named in __typename is expected to be set and the other two null; callers should branch
   * on whichever is present.
   */
  data class NoConnectionError(
    val __typename: String,
    val onNGPAchievement_MarkAsReadSuccess: OnNGPAchievement_MarkAsReadSuccess?,
    val onNGPAchievement_UnknownAchievementError: OnNGPAchievement_UnknownAchievementError?,
    val onNGPAchievement_AchievementLockedError: OnNGPAchievement_AchievementLockedError?
  ) {
    fun AuthFailureError() = __typename
    fun NetworkError() = onNGPAchievement_MarkAsReadSuccess
    fun NoConnectionError() = onNGPAchievement_UnknownAchievementError
    fun ParseError() = onNGPAchievement_AchievementLockedError
  }

  /**
   * readAt is held as Any, so callers must check or cast it before use; idempotentKey has no
   * accessor method and is read through the property.
   */
  data class OnNGPAchievement_MarkAsReadSuccess(
    val achievementName: String,
    val idempotentKey: String,
    val readAt: Any
  ) {
    fun NoConnectionError() = achievementName
    fun ParseError() = readAt
  }

  /**
   * message is nullable in both error shapes, so callers need fallback text when it is absent,
   * while achievementName tells which requested achievement failed.
   */
  data class OnNGPAchievement_UnknownAchievementError(
    val achievementName: String,
    val message: String?
  ) {
    fun JSONException() = achievementName
    fun ParseError() = message
  }

  data class OnNGPAchievement_AchievementLockedError(
    val achievementName: String,
    val message: String?
  ) {
    fun AuthFailureError() = message
  }

  companion object {
    const val OPERATION_ID: String =
        "e589f6fe91c160ec81ad5ea0a5c772feb217523ac711d0d9a4811e6ff401593e"

    /**
     * The $input variable is declared as a non-null list of non-null
     * NGPAchievement_MarkAsReadInput values, so neither the list nor any entry may be null.
     */
    val OPERATION_DOCUMENT: String =
        "mutation markAchievementsAsRead(\$input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: \$input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"

    const val OPERATION_NAME: String = "markAchievementsAsRead"
  }
}

/*
 * Models one GraphQL mutation that sends a list of achievement-unlock inputs, and models its
 * response. The outer class holds the input list and supplies the query text, operation name and
 * identifier. It hands variable writing to VariablesSerializer and response parsing to
 * ResponseAdapter.Data, and builds the root field from RootSelectionSet and FieldContext. A
 * response arrives as NetworkError, a list of JSONException entries, each of which may hold one of
 * three result types: values for a success, AuthFailureError for an unknown achievement, or
 * NoConnectionError for an archived one. All of these are plain value holders with no shared
 * state.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.a.FieldContext
import com.netflix.nfgsdk.internal.graphql.data.b.NGPAchievement_UnlockInput
import com.netflix.nfgsdk.internal.graphql.data.b.RootSelectionSet
import com.netflix.nfgsdk.internal.graphql.data.e.AchievementUnlockAdapters as ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.setImp as VariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.getSession as UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.getSession.NetworkError as Data
import com.netflix.nfgsdk.internal.graphql.data.getSession.JSONException as NgpAchievementUnlock
import com.netflix.nfgsdk.internal.graphql.data.getSession.values as OnNGPAchievement_UnlockSuccess
import com.netflix.nfgsdk.internal.graphql.data.getSession.AuthFailureError as OnNGPAchievement_UnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.data.getSession.NoConnectionError as OnNGPAchievement_ArchivedAchievementError

/**
 * Equality and hashing rest only on input, so two mutations built from equal lists compare and
 * hash alike.
 */
class getSession(
    val input: List<NGPAchievement_UnlockInput>
) : f0<UnlockAchievementsMutation.NetworkError> {
  /**
   * Plain accessor that returns the same list passed to the constructor.
   */
  fun NetworkError() = input
    /**
     * The type parameter above and this adapter both name NetworkError, here through the Data
     * alias, so parsing yields the outer list wrapper.
     */
    override fun adapter(): a<Data> = b_2.d(ResponseAdapter.Data)

    /**
     * The $input variable is declared as a non-null list of non-null NGPAchievement_UnlockInput,
     * so neither the list nor its elements may be null. The selections here must stay in step with
     * the fields read by ResponseAdapter and held by the nested classes below.
     */
    override fun document(): String = "mutation unlockAchievements(\$input: [NGPAchievement_UnlockInput!]!) { ngpAchievement_unlock(input: \$input) { __typename ... on NGPAchievement_UnlockSuccess { achievementName idempotentKey unlockedAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_ArchivedAchievementError { achievementName message } } }"

    override fun id(): String = "b72eed96272a5aa4da6ef9fc1085e1321ce1b2380646731a6a2154d4902cd01f"

    override fun name(): String = "unlockAchievements"

    /**
     * Passes this instance to VariablesSerializer, so the input list is what gets written for the
     * $input variable of the document.
     */
    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        VariablesSerializer.serialize(writer, customScalarAdapters, this)
    }

    /**
     * Builds the root "data" field of this mutation with its selections.
     */
    override fun rootField(): CompiledField = l.a("data",
        RootSelectionSet.type()).c(FieldContext.arguments()).b()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UnlockAchievementsMutation) return false

        // List equality compares element by element in order, so the same inputs in a different
        // order make unequal mutations.
        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        return result
    }

    override fun toString(): String = "UnlockAchievementsMutation(input=$input)"

    companion object

    /**
     * Result for an achievement the server does not recognise; achievementName is non-null while
     * message may be null.
     */
    class AuthFailureError(
        val achievementName: String,
        val message: String?
    ) {
      fun NetworkError() = achievementName
      fun ParseError() = message
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnNGPAchievement_UnknownAchievementError) return false

            if (achievementName != other.achievementName) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            // A null message contributes 0, so with a null message the hash is just 31 times the
            // hash of achievementName.
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
    }

    /**
     * Success result; unlockedAt is typed Any, so callers receive whatever object the adapter
     * produced for that field and must cast it themselves.
     */
    class values(
        val achievementName: String,
        val idempotentKey: String,
        val unlockedAt: Any
    ) {
      fun JSONException() = achievementName
      fun AuthFailureError() = idempotentKey
      fun NetworkError() = unlockedAt
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnNGPAchievement_UnlockSuccess) return false

            if (achievementName != other.achievementName) return false

            if (idempotentKey != other.idempotentKey) return false

            if (unlockedAt != other.unlockedAt) return false

            return true
        }

        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            result = 31 * result + idempotentKey.hashCode()
            result = 31 * result + unlockedAt.hashCode()
            return result
        }

        override fun toString(): String = "OnNGPAchievement_UnlockSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, unlockedAt=$unlockedAt)"
    }

    /**
     * Same shape as AuthFailureError but for an archived achievement; an instance never equals an
     * AuthFailureError, because equals requires the other object to be a NoConnectionError.
     */
    class NoConnectionError(
        val achievementName: String,
        val message: String?
    ) {
      fun AuthFailureError() = achievementName
      fun JSONException() = message
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnNGPAchievement_ArchivedAchievementError) return false

            if (achievementName != other.achievementName) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = achievementName.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "OnNGPAchievement_ArchivedAchievementError(achievementName=$achievementName, message=$message)"
    }

    /**
     * Top-level response data wrapping the ngpAchievement_unlock list; as a data class it gets
     * generated equals, hashCode and copy over that list.
     */
    data class NetworkError(
        val ngpAchievement_unlock: List<NgpAchievementUnlock>
    ) : j0.a {
      fun AuthFailureError() = ngpAchievement_unlock
    }

    /**
     * One entry of the result list; __typename names the concrete server type, and the three
     * nullable fields match the three inline fragments of the document, so readers must null-check
     * each before use.
     */
    data class JSONException(
        val __typename: String,
        val onNGPAchievement_UnlockSuccess: OnNGPAchievement_UnlockSuccess?,
        val onNGPAchievement_UnknownAchievementError: OnNGPAchievement_UnknownAchievementError?,
        val onNGPAchievement_ArchivedAchievementError: OnNGPAchievement_ArchivedAchievementError?
    ) {
      fun JSONException() = __typename
      fun NoConnectionError() = onNGPAchievement_UnlockSuccess
      fun AuthFailureError() = onNGPAchievement_UnknownAchievementError
      fun ParseError() = onNGPAchievement_ArchivedAchievementError
        /**
         * Replaces only the generated toString; equals and hashCode stay generated from all four
         * properties.
         */
        override fun toString(): String = "NgpAchievement_unlock(__typename=$__typename, onNGPAchievement_UnlockSuccess=$onNGPAchievement_UnlockSuccess, onNGPAchievement_UnknownAchievementError=$onNGPAchievement_UnknownAchievementError, onNGPAchievement_ArchivedAchievementError=$onNGPAchievement_ArchivedAchievementError)"
    }
}

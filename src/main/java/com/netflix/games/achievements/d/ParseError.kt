/*
 * Routes achievement requests to a repository that is set at runtime. JSONException(repository)
 * stores it, and each suspend call then builds a new helper from the title, the entries, that
 * repository and the client, and returns that helper's result. Until the setter runs, every call
 * skips the helper and reports ERROR_PLATFORM_NOT_INITIALIZED instead.
 */
package com.netflix.games.achievements.d

import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.e.NoConnectionError as AchievementClient
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError as GraphQLRepository

internal class ParseError(private val achievementCl: AchievementClient) : JSONException {

    /**
     * Null until the setter runs, and a later call replaces it; ?.run reads it once, so a call
     * already in progress keeps the repository it started with.
     */
    private var graphQLRepository: GraphQLRepository? = null

    // Used while no repository has been set: every entry fails as not initialized.
    private fun notInitializedErrors(entries: List<AchievementEntry>):
        List<JSONException.NetworkError> {
            val errors = mutableListOf<JSONException.NetworkError>()
            // map is used only for its side effect: it adds one error per entry in input order, so
            // an empty list gives an empty result.
            entries.map {
                errors.add(
                    JSONException.NetworkError.NoConnectionError(
                        AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED,
                        it
                    )
                )
            }
            return errors
    }

    override fun JSONException(graphQLRepository: GraphQLRepository) {
        this.graphQLRepository = graphQLRepository
    }

    override suspend fun JSONException(title: String, achievements: List<AchievementEntry>): List<JSONException.NetworkError> =
        graphQLRepository?.run {
            com.netflix.games.achievements.d.NetworkError(title, achievements, this, achievementCl).NoConnectionError()
        } ?: run {
            notInitializedErrors(achievements)
        }

    override suspend fun NetworkError(title: String): JSONException.NoConnectionError =
        graphQLRepository?.run {
            com.netflix.games.achievements.d.NoConnectionError(title, this, achievementCl).JSONException()
        } ?: run {
            // The single-result fallback carries the not-initialized status together with an empty
            // list.
            JSONException.NoConnectionError.NoConnectionError_2(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED,
                emptyList()
            )
        }

    override suspend fun NetworkError(
        title: String,
        entries: List<AchievementEntry>
    ): List<JSONException.NetworkError> =
        graphQLRepository?.run {
            com.netflix.games.achievements.d.AuthFailureError(title, entries, this, achievementCl)
                .unlock()
        } ?: run {
            notInitializedErrors(entries)
        }
}

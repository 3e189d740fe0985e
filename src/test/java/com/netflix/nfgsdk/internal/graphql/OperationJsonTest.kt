/*
 * Checks the operation built by send in both directions. variables writes the operation's
 * variables through MapJsonWriter into a map. Each test parses a JSON response with the
 * operation's own adapters. The response's __typename picks the access branch in the first test
 * and the NGPAccessDeniedError branch in the second.
 */
package com.netflix.nfgsdk.internal.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession
import com.netflix.nfgsdk.internal.graphql.data.send
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Reads operation responses through the operations' own adapters and writes their variables, as
 * the GraphQL repository does when a request goes out and its answer comes back.
 */
class OperationJsonTest {
    private fun variables(operation: Operation<*>): Map<*, *> {
        // serializeVariables writes only name-value pairs, so the object is opened and closed
        // around it for root() to be a map.
        val writer = MapJsonWriter()
        writer.beginObject()
        operation.serializeVariables(writer, CustomScalarAdapters.Empty)
        writer.endObject()
        return writer.root() as Map<*, *>
    }

    @Test
    fun checkAccessReadsTheAccessBranchAndWritesBothTokens() {
        val operation = send("play-token", null)
        // A null token is still written, as a key with a null value, not left out.
        assertEquals(mapOf("ngpToken" to "play-token", "gamerAccessToken" to null), variables(operation))

        val data = operation.parseJsonResponse(
            """{"data":{"ngpCheckAccess":{"__typename":"NGPAccess","renewedAccessToken":{"token":"renewed"},""" +
                """"limits":{"__typename":"NGPLimits","ngpToken":"next-token"}}}}"""
        ).dataAssertNoErrors
        val access = data.ParseError()!!
        assertEquals("NGPAccess", access.AuthFailureError())
        assertEquals("renewed", access.NoConnectionError()!!.NoConnectionError()!!.NetworkError())
        assertEquals("next-token", access.NoConnectionError()!!.AuthFailureError().NetworkError()!!.JSONException())
        // With __typename NGPAccess, NetworkError() is null; in the denied test it holds the
        // denied fields.
        assertNull(access.NetworkError())
    }

    @Test
    fun checkAccessReadsTheDeniedBranch() {
        val data = send(null, "gamer-token").parseJsonResponse(
            """{"data":{"ngpCheckAccess":{"__typename":"NGPAccessDeniedError","action":"FORCE_LOGOUT",""" +
                """"localizedString":{"value":"Signed out"}}}}"""
        ).dataAssertNoErrors
        val denied = data.ParseError()!!.NetworkError()!!
        // The action string FORCE_LOGOUT is read into the handleExclusiveSession constant of that
        // name.
        assertEquals(handleExclusiveSession.FORCE_LOGOUT, denied.AuthFailureError())
        assertEquals("Signed out", denied.NetworkError()!!.ParseError())
        // The access branch, reached through NoConnectionError(), is null when __typename is
        // NGPAccessDeniedError.
        assertNull(data.ParseError()!!.NoConnectionError())
    }
}

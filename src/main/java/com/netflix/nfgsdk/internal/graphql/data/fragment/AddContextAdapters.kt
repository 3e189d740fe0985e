/*
 * Converts addContext objects to and from JSON across three nested levels. AddContextAdapter reads
 * id and publicIdentity and hands publicIdentity to AuthFailureErrorAdapter. That adapter reads
 * __typename and handle and hands handle to NetworkErrorAdapter, which reads fullHandle. Each
 * fromJson loops on reader.C(RESPONSE_NAMES), stores a field for each listed branch number and
 * builds the object on any other result. Each toJson writes names with writer.I, each followed by
 * its value, in the same order as RESPONSE_NAMES.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

public object AddContextAdapters {
  public object NetworkErrorAdapter : a<addContext.NetworkError> {
    private val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    /**
     * fullHandle is passed on without !!, so a NetworkError is still built when that field never
     * appeared; fullHandle is then null.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): addContext.NetworkError {
      var fullHandle: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> fullHandle = b_2.f.fromJson(reader, customScalarAdapters)
          else -> return addContext.NetworkError(
            fullHandle
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: addContext.NetworkError,
    ) {
      writer.I("fullHandle")
      b_2.f.toJson(writer, customScalarAdapters, value.AuthFailureError())
    }
  }

  public object AuthFailureErrorAdapter : a<addContext.AuthFailureError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

    /**
     * __typename is required: if the loop ends before branch 0 ran, __typename!! throws
     * NullPointerException. handle is optional and stays null when absent.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): addContext.AuthFailureError {
      var __typename: String? = null
      var handle: addContext.NetworkError? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          1 -> handle =
              b_2.b(b_2.d(NetworkErrorAdapter)).fromJson(reader, customScalarAdapters)
          else -> return addContext.AuthFailureError(
            __typename!!,
            handle
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: addContext.AuthFailureError,
    ) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
      writer.I("handle")
      b_2.b(b_2.d(NetworkErrorAdapter)).toJson(writer,
          customScalarAdapters, value.NetworkError())
    }
  }

  public object AddContextAdapter : a<addContext> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

    /**
     * id is required and publicIdentity is optional. A response without id makes id!! throw
     * NullPointerException when the loop ends, even if publicIdentity was read.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): addContext {
      var id: String? = null
      var publicIdentity: addContext.AuthFailureError? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> id = b_2.a_4.fromJson(reader, customScalarAdapters)
          1 -> publicIdentity =
              b_2.b(b_2.d(AuthFailureErrorAdapter)).fromJson(reader, customScalarAdapters)
          else -> return addContext(
            id!!,
            publicIdentity
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: addContext,
    ) {
      writer.I("id")
      // Fields are written as id, then publicIdentity, the same order RESPONSE_NAMES lists for
      // reading.
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
      writer.I("publicIdentity")
      b_2.b(b_2.d(AuthFailureErrorAdapter)).toJson(writer,
          customScalarAdapters, value.NetworkError())
    }
  }
}

/*
 * Converts init objects to and from JSON. InitAdapter reads id, createTimestamp and
 * directDownload, and hands directDownload to Base64DataAdapter, which reads the single base64Data
 * string into init.JSONException. Both fromJson methods loop until reader.C gives a number outside
 * their branches, then build the object from whatever was stored.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

public object InitAdapters {
  public object Base64DataAdapter : a<init.JSONException> {
    private val RESPONSE_NAMES: List<String> = listOf("base64Data")

    /**
     * base64Data is required: if the loop ends without branch 0, base64Data!! throws
     * NullPointerException.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): init.JSONException {
      var base64Data: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> base64Data = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> return init.JSONException(
            base64Data!!
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: init.JSONException,
    ) {
      writer.I("base64Data")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
    }
  }

  public object InitAdapter : a<init> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "createTimestamp", "directDownload")

    public override fun fromJson(reader: f_2, customScalarAdapters: u): init {
      var id: String? = null
      // createTimestamp is read through b_2.e, kept as Any? and passed on as read. It must be
      // present, or createTimestamp!! throws when the loop ends.
      var createTimestamp: Any? = null
      // directDownload is the only optional field here and stays null when absent.
      var directDownload: init.JSONException? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> id = b_2.a_4.fromJson(reader, customScalarAdapters)
          1 -> createTimestamp = b_2.e.fromJson(reader, customScalarAdapters)
          2 -> directDownload =
              b_2.b(b_2.d(Base64DataAdapter)).fromJson(reader, customScalarAdapters)
          else -> return init(
            id!!,
            createTimestamp!!,
            directDownload
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: init,
    ) {
      writer.I("id")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
      writer.I("createTimestamp")
      b_2.e.toJson(writer, customScalarAdapters, value.AuthFailureError())
      writer.I("directDownload")
      // directDownload is written through the same b_2.b(b_2.d(Base64DataAdapter)) wrapper that
      // reads it.
      b_2.b(b_2.d(Base64DataAdapter)).toJson(writer, customScalarAdapters, value.ParseError())
    }
  }
}

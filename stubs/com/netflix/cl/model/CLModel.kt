// Stand-in for the client-logging library's (com.netflix.cl) model base: a value that holds named fields.
package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

abstract class CLModel(private vararg val fields: Pair<String, Any?>) : JsonSerializer {
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        for ((key, value) in fields) {
            ExtCLUtils.addObjectToJson(json, key, value)
        }
        return json
    }

    override fun toString(): String = javaClass.simpleName + try {
        toJSONObject().toString()
    } catch (e: JSONException) {
        "{}"
    }
}

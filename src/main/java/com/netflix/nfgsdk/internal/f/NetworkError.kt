/*
 * Wraps an in-game event as a base event whose JSON output also holds a free-form fields object.
 * The public factories fill that object from a Custom event's own data, from reflection over
 * another event's getters, or from a JSON string, and tag the event with a context type. The
 * reflection and JSON-string paths enforce an 8000-byte limit. addField turns each value into JSON
 * by its runtime type through ExtCLUtils helpers, recursing into maps.
 */
package com.netflix.nfgsdk.internal.f

import android.view.KeyEvent
import com.b.d.i
import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import com.netflix.cl.util.ExtCLUtils
import com.netflix.games.events.Custom
import com.netflix.games.events.InGameEvent
import com.netflix.mediaclient.Log
import java.io.UnsupportedEncodingException
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Only fields and gpSessionId are kept; the other base-class arguments are passed as null.
 */
internal class NetworkError(
    name: String,
    private val fields: JSONObject,
    gpSessionId: String?
) : InGameEventBase(null, gpSessionId, null, null, null) {

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    override fun toJSONObject(): JSONObject {
        val output = super.toJSONObject()
        // Each top-level value is routed through addField, so its runtime type picks the
        // ExtCLUtils helper that writes it.
        fields.keys().forEach { output.addField(it, fields.get(it)) }
        return output
    }

    companion object NetworkError_3 {
        private const val key0 = '\u62f0'
        private const val key1 = '\u22ec'
        private const val key2 = '\u25a7'
        private const val key3 = '\u72e8'

        // Decodes an obfuscated string literal, two chars per block.
        private fun decode(encoded: String, length: Int): String {
            val input = encoded.toCharArray()
            // i.a serves as the position index and lives outside this method, so the lock on i.b
            // stops concurrent callers from moving it under each other.
            synchronized(i.b) {
                val output = CharArray(input.size)
                i.a = 0
                val block = CharArray(2)
                // Input is taken two chars at a time, with 16 rounds per pair that use the four
                // key constants and a sum starting at 58224 and dropping by 40503 each round.
                while (i.a < input.size) {
                    block[0] = input[i.a]
                    block[1] = input[i.a + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        // Each toChar() keeps only the low 16 bits of the Int result, so the
                        // subtraction wraps within char range.
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key3.code) xor ((block[0].code ushr 5) + key0.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key2.code) xor ((block[1].code ushr 5) + key1.code))).toChar()
                        sum -= 40503
                    }
                    output[i.a] = block[0]
                    output[i.a + 1] = block[1]
                    i.a += 2
                }
                // The output array is as long as the input, and only its first length chars are
                // returned.
                return String(output, 0, length)
            }
        }

        private fun InGameEvent.collectFields(): JSONObject {
            val output = JSONObject()
            val type = this::class.java
            type.methods
                .asSequence()
                .filter { it.name.startsWith("get") && it.declaringClass == this::class.java }
                .forEach {
                    try {
                        // Null results are skipped; the key drops "get" and lowercases the next
                        // char, so getScore becomes score.
                        it.invoke(this)?.let { get ->
                            output.addField(
                                it.name.substring(3, 4).lowercase(Locale.ROOT) + it.name.substring(4),
                                get
                            )
                        }
                    } catch (ex: Exception) {
                        // A getter that takes parameters or throws makes invoke fail, as does a
                        // method named just "get" in substring; that field is logged and skipped,
                        // and the rest continue.
                        Log.NetworkError("nf_GenericInGameEvent", "Failed to retrieve event variable from class ${type.name}, method ${it.name}")
                    }
                }
            return output
        }

        /**
         * Returns the parsed object with true, or, for malformed JSON, a one-entry object whose
         * value is the message plus the exception text, with false.
         */
        private fun parseEventJson(type: String, json: String): Pair<JSONObject, Boolean> =
            try {
                Pair(JSONObject(json), true)
            } catch (ex: JSONException) {
                val message = "Error parsing event json for type $type"
                Log.NetworkError("nf_GenericInGameEvent", message, ex)
                Pair(
                    JSONObject(
                        mapOf(
                            decode("\u87dc\u801e\u763c\u75b8\ua679\uf4bb", 5 - (KeyEvent.getMaxKeyCode() shr 16)).intern() to message + ex.message
                        )
                    ),
                    false
                )
            }

        @JvmStatic
        fun ParseError(event: InGameEvent, gpSessionId: String?): NetworkError =
            if (event is Custom) {
                NetworkError(event.name, event.data, gpSessionId).withContextType(event.name)
            } else {
                val fields = event.collectFields()
                // toByteArray() counts UTF-8 bytes, so 3000 chars of 3-byte characters make 9000
                // bytes and require throws IllegalArgumentException.
                require(fields.toString().toByteArray().size <= 8000) { "The event data for event ${event.name} provided exceeds the maximum byte limit of 8000" }
                NetworkError(event.name, fields, gpSessionId).withContextType(event.name)
            }

        @JvmStatic
        fun NetworkError(type: String, json: String, gpSessionId: String?): NetworkError {
            // The limit is checked on the raw text before parsing, so oversized input fails even
            // when it is not valid JSON.
            require(json.toByteArray().size <= 8000) { "The event data for event $type provided exceeds the maximum byte limit of 8000" }
            val (fields, parseSuccess) = parseEventJson(type, json)
            val customEvent = NetworkError(type, fields, gpSessionId)
            if (!parseSuccess) {
                // A parse failure still yields an event, tagged ExceptionOccurred in place of the
                // caller's type.
                return customEvent.withContextType("ExceptionOccurred")
            }
            return customEvent.withContextType(type)
        }

        private fun JSONObject.addField(key: String, value: Any) {
            // Lists are typed by their first element only, so each element is expected to be that
            // element's type.
            when (value) {
                is JSONObject -> ExtCLUtils.addJsonToJson(this, key, value)
                is JSONArray -> ExtCLUtils.addJsonArrayToJson(this, key, value)
                is Map<*, *> -> addMap(key, value as Map<String, *>)
                is List<*> -> if (value.isNotEmpty()) {
                    // An empty list adds nothing for its key.
                    when (value[0]) {
                        is String -> {
                            ExtCLUtils.addStringArrayToJson(
                                this,
                                key,
                                value
                                    .map(Any?::toString)
                                    .toTypedArray()
                            )
                        }
                        is Int -> {
                            ExtCLUtils.addIntArrayToJson(
                                this,
                                key,
                                (value as List<Int>)
                                    .toIntArray()
                            )
                        }
                        is Long -> {
                            ExtCLUtils.addLongArrayToJson(
                                this,
                                key,
                                (value as List<Long>)
                                    .toLongArray()
                            )
                        }
                        is Double -> {
                            // Doubles are wrapped in a JSONArray and added through the JSON-array
                            // helper.
                            ExtCLUtils.addJsonArrayToJson(
                                this,
                                key,
                                value.map { it as Double }
                                    .toDoubleArray()
                                    .let(::JSONArray)
                            )
                        }
                        is Boolean -> {
                            ExtCLUtils.addBooleanArrayToJson(
                                this,
                                key,
                                (value as List<Boolean>).toBooleanArray()
                            )
                        }
                        is Enum<*> -> {
                            ExtCLUtils.addEnumArrayToJson(
                                this,
                                key,
                                value.map { it as Enum<*> }.toTypedArray() as Array<out Enum<*>>
                            )
                        }
                        else -> ExtCLUtils.addJsonArrayToJson(this, key, JSONArray(value))
                    }
                }
                else -> ExtCLUtils.addObjectToJson(this, key, value)
            }
        }

        private fun JSONObject.addMap(key: String, map: Map<String, *>) {
            val fields = JSONObject()
            val names = map.keys.iterator()
            // hasFields is read before the loop consumes the iterator, so an empty map adds no key
            // at all, while a map whose entries all failed still adds an empty object.
            var hasFields = names.hasNext()
            while (names.hasNext()) {
                val name = names.next()
                val field = map[name]
                try {
                    // A null map value fails the !! with NullPointerException, which the
                    // JSONException catch does not handle.
                    fields.addField(name, field!!)
                } catch (ex: JSONException) {
                    Log.NetworkError("nf_GenericInGameEvent", "Failed to add map entry $name - $field")
                }
            }
            if (hasFields) {
                try {
                    // Passing a JSONObject back into addField routes it to addJsonToJson under
                    // key.
                    addField(key, fields)
                } catch (ex: JSONException) {
                    Log.NetworkError("nf_GenericInGameEvent", "Failed to add fields object: $fields")
                }
            }
        }

        /**
         * Sets the context type and returns the same event so the factories can end in one
         * expression.
         */
        private fun NetworkError.withContextType(contextType: String): NetworkError {
            addContextType(contextType)
            return this
        }
    }
}

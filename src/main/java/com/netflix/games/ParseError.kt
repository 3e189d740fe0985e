/*
 * Top-level helpers for the network layer: turning a message-layer response into an error object,
 * mapping request failures to status codes, and working with the two-case result type
 * NetworkError. toNFStatus tries its own type checks first, then networkStatusCode, then the
 * caller's default. getOrThrow and getOrDefault are built on getOrElse, so all unwrapping treats
 * AuthFailureError as the success case and NoConnectionError as the failure case. The only shared
 * mutable state is the cached logger, which getLogger creates lazily under a lock.
 */
package com.netflix.games

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.netflix.android.volley.EventSender
import com.netflix.android.volley.Request
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.send
import com.netflix.android.volley.sendPriority
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.user.Logger
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.eventAdded
import com.netflix.msl.MslCryptoException
import com.netflix.msl.d.VolleyError
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.BlockingQueue

/**
 * Cached Logger, read and written only inside getLogger.
 */
private var logger: Logger? = null

/**
 * Builds the error object from parts taken from the receiver and from its values(), and attaches
 * the body bytes from readBytes, which may be null.
 */
@Throws(MslCryptoException::class)
fun com.netflix.msl.client.e.NoConnectionError.toVolleyError(): com.netflix.msl.d.ParseError {
    val responseData = this.values()
    val error = com.netflix.msl.g.NetworkError(responseData.NoConnectionError(), responseData.ParseError())
    val entity = com.netflix.msl.client.a.ParseError(responseData.AuthFailureError())
    val networkResponse = com.netflix.msl.i.JSONException.NetworkError(this.valueOf())
    return VolleyError(this.NetworkError(), networkResponse, error, entity, this.readBytes)
}

/**
 * The ?. call skips decoding and yields null when Request() returns null.
 */
private val com.netflix.msl.client.e.NoConnectionError.readBytes: ByteArray?
    get() {
        return this.Request()?.let {
            try {
                com.netflix.msl.i.JSONException.AuthFailureError(
                    it
                )
            } catch (e: Exception) {
                // an undecodable body is treated as absent
                null
            }
        }
    }

/** Returns the success value, or the result of [f] applied to the failure. */
fun <A, X> NetworkError<out A, out X>.getOrElse(f: (X) -> A): A = when (this) {
    is NetworkError.AuthFailureError -> this.JSONException()
    is NetworkError.NoConnectionError -> f(this.NoConnectionError())
    else -> throw NoWhenBranchMatchedException()
}

/** Collects all success values in order, or yields the first failure in the list. */
fun <A, X> List<NetworkError<out A, out X>>.sequence(): NetworkError<List<A>, X> {
    // Starting from an empty success means an empty list yields AuthFailureError(emptyList()).
    var result: NetworkError<List<A>, X> = NetworkError.AuthFailureError(emptyList())
    if (!isEmpty()) {
        // Walking from the end and prepending each success keeps the original order: [S(1), S(2)]
        // becomes S([2]) and then S([1, 2]).
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            // A failure replaces the accumulator, and later successes keep it, so the earliest
            // failure wins: [F(a), S(1), F(b)] gives F(b), F(b), then F(a).
            result = when (item) {
                is NetworkError.AuthFailureError -> when (result) {
                    is NetworkError.AuthFailureError ->
                        NetworkError.AuthFailureError(listOf(item.JSONException()) + result.JSONException())
                    is NetworkError.NoConnectionError ->
                        NetworkError.NoConnectionError(result.NoConnectionError())
                    else -> throw NoWhenBranchMatchedException()
                }
                is NetworkError.NoConnectionError -> NetworkError.NoConnectionError(item.NoConnectionError())
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    return result
}

/**
 * Branches are tested top to bottom, so an error matching several types takes the first. For
 * example, an unlisted error caused by SocketTimeoutException maps through networkStatusCode to
 * NET_SOCKET_TIMEOUT_EXCEPTION, and one with no known cause gives null, which then falls back to
 * defaultStatusCode.
 */
fun com.netflix.android.volley.VolleyError.toNFStatus(defaultStatusCode: StatusCode?): NetflixStatus {
    val volleyError = this@toNFStatus
    val message = volleyError.message
    val statusCode: StatusCode? = when (volleyError) {
        is ParsingException -> {
            ParsingException.JSONException(message)
        }
        is ParseException -> {
            StatusCode.RESPONSE_PARSE_ERROR
        }
        is ServerError -> {
            StatusCode.SERVER_ERROR
        }
        is com.netflix.android.volley.NoConnectionError -> {
            StatusCode.NO_CONNECTIVITY
        }
        is StatusCodeError -> {
            volleyError.NoConnectionError()
        }
        else -> {
            volleyError.networkStatusCode()
        }
    }
    // When both the mapped code and the default are null, the status is built with a null code.
    val statusCode1 = statusCode ?: defaultStatusCode
    Log.NetworkError("nf_volleyutils", "getStatus statusCode: $statusCode1")
    val nFStatus = NetflixStatus(statusCode1)
    volleyError.cause
    return nFStatus
}

/** Picks the edge stack, honouring a stored override when overrides are enabled. */
fun getEdgeStack(context: Context): com.netflix.mediaclient.service.deviceauth.JSONException {
    // PROD is used unless the override flag is on and a stored index is present. The default of -1
    // means no index is stored.
    var edgeStack = com.netflix.mediaclient.service.deviceauth.JSONException.PROD
    if (com.netflix.mediaclient.util.NetworkError.AuthFailureError) {
        val index = eventAdded.ParseError(context, "api_stack_preference", -1)
        // A stored 2 selects JSONException(2), while a missing preference leaves PROD.
        if (index >= 0) {
            edgeStack = com.netflix.mediaclient.service.deviceauth.JSONException.JSONException(index)
        }
    }
    Log.AuthFailureError("endPointUtils", "edgeStack : %s", edgeStack)
    return edgeStack
}

/** Runs [block] only when all three values are non-null. */
fun <T1, T2, T3, R> safeLet(first: T1?, second: T2?, third: T3?, block: (T1, T2, T3) -> R): R? {
    // A null from block cannot be told apart from a null input.
    if (first != null && second != null && third != null) {
        return block(first, second, third)
    }
    return null
}

/** Maps the network-level cause of the error to a status code, if it is a known one. */
fun com.netflix.android.volley.VolleyError.networkStatusCode(): StatusCode? {
    // Only the direct cause is checked: a ConnectException nested one level deeper gives null.
    val cause = this.cause
    if (cause != null) {
        when (cause) {
            is UnknownHostException -> return StatusCode.NET_UNKNOWN_HOST_EXCEPTION
            is ConnectException -> return StatusCode.NET_CONNECTION_EXCEPTION
            is SocketTimeoutException -> return StatusCode.NET_SOCKET_TIMEOUT_EXCEPTION
        }
    }
    return null
}

/**
 * The lock makes creation happen once. The context from the first call is kept, and contexts from
 * later calls are ignored.
 */
@Synchronized
fun getLogger(context: Context): Logger {
    return logger ?: Logger(context).also { logger = it }
}

fun <A, X> NetworkError<out A, out X>.getOrNull(): A? = when (this) {
    is NetworkError.AuthFailureError -> this.JSONException()
    is NetworkError.NoConnectionError -> null
    else -> throw NoWhenBranchMatchedException()
}

/** Reads the stream line by line; a read failure returns what was read so far. */
fun readStreamToString(stream: InputStream): String {
    // With no charset given, the reader uses the platform default. Every line gets "\n", so line
    // endings are normalised, the result always ends in a newline unless empty, and an empty
    // stream gives "".
    val reader = BufferedReader(InputStreamReader(stream))
    val builder = StringBuilder()
    try {
        while (true) {
            val line = reader.readLine() ?: break
            builder.append(line + "\n")
        }
    } catch (e: IOException) {
        // keep the partial content
    } finally {
        try {
            // The stream closes whether reading finished or failed.
            stream.close()
        } catch (e: IOException) {
            // closing failures are ignored
        }
    }
    return builder.toString()
}

/** Returns the success value or throws an IllegalStateException built from the failure. */
fun <A, X> NetworkError<out A, out X>.getOrThrow(): A = getOrElse { error(it!!) }

/**
 * The default is evaluated before the call, and A : Any keeps it non-null.
 */
fun <A : Any, X> NetworkError<out A, out X>.getOrDefault(default: A): A = getOrElse { default }

fun Fragment.hideKeyboard(): Boolean {
    // Returns false when the fragment has no context or the system returns no input method
    // manager.
    val inputMethodManager = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return false
    //Find the currently focused view, so we can grab the correct window token from it.
    val view: View = this.activity?.currentFocus ?: View(
        this.context
    )
    // A freshly created View is not attached to a window, so its window token is null.
    return inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)

}

/**
 * Because the class and method are open, a subclass can supply a different dispatcher. The default
 * passes every argument unchanged to send.
 */
open class DispatcherFactory {
    open fun createDispatcher(
        queue: BlockingQueue<Request<*>>,
        sender: EventSender,
        handler: com.netflix.android.volley.JSONException,
        logger: com.netflix.android.volley.Logger,
        name: String
    ): sendPriority {
        return send(queue, sender, handler, logger, name)
    }
}

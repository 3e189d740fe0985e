package com.netflix.games

/**
 * Result of an operation: [AuthFailureError] holds the success value, [NoConnectionError] the
 * failure.
 */
sealed class NetworkError<out A, out X> {
    class AuthFailureError<out A>(private val value: A) : NetworkError<A, Nothing>() {
        fun JSONException(): A = value

        override fun toString(): String = "Success($value)"
    }

    class NoConnectionError<out X>(private val error: X) : NetworkError<Nothing, X>() {
        fun NoConnectionError(): X = error

        override fun toString(): String = "Failure($error)"
    }

    /** The builders under the names the readable callers use (`NetworkResult.Success(...)`). */
    companion object {
        @Suppress("FunctionName")
        fun <A> Success(value: A): NetworkError<A, Nothing> = AuthFailureError(value)

        @Suppress("FunctionName")
        fun <X> Failure(error: X): NetworkError<Nothing, X> = NoConnectionError(error)
    }
}

/** The readable names of the same result type. */
typealias Outcome<A, X> = NetworkError<A, X>

typealias NetworkResult<A, X> = NetworkError<A, X>

fun <A, X> NetworkError<out A, out X>.orNull(): A? = getOrNull()

fun <A, X> List<NetworkError<out A, out X>>.wrap(): NetworkError<List<A>, X> = sequence()

fun <A, X> NetworkError<out A, out X>.unwrap(): A = getOrThrow()

fun <A, X> NetworkError<out A, out X>.value(): A = getOrThrow()

fun <A, X> NetworkError<out A, out X>.mapFailure(f: (X) -> A): A = getOrElse(f)

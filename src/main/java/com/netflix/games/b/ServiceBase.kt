package com.netflix.games.b

/** A service that logs under its own tag. */
interface ServiceBase {
    fun tag(): String

    fun logger(): NetworkError

    fun log(msg: String) {
        logger().debug(tag(), msg)
    }
}

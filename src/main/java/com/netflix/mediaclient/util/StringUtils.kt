package com.netflix.mediaclient.util

/** String helpers of [addContext] under their readable names. */
object StringUtils {
    @JvmField
    val SEPARATOR: String = addContext.NetworkError

    @JvmStatic
    fun isEmpty(str: String?): Boolean = addContext.ParseError(str)
}

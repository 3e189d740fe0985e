package com.netflix.nfgsdk.internal.c.a.e

/**
 * Declare the lambda expression of the request
 */
internal class ParseErrorAuthFailure(private val parseError: ParseError){
    /**
     * Lets the helper trigger ParseError.request through a plain suspend function reference.
     */
    public suspend operator fun invoke() {
        parseError.request()
    }
}

package com.netflix.mediaclient

/** The same type as [ParseError]: a holder of a log tag. */
typealias LogTag = ParseError

package com.netflix.mediaclient

/** The error reporter of [NetworkError] (its companion), under its readable name. */
typealias ErrorLogger = NetworkError.ParseError

package com.netflix.games.b

/** The readable name of the logger interface. */
typealias Logger = NetworkError

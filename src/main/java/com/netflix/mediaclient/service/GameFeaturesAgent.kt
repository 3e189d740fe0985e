package com.netflix.mediaclient.service

/** The game features agent ([ServerError], "Game Features Agent") under its readable name. */
typealias GameFeaturesAgent = ServerError

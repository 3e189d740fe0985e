package com.netflix.mediaclient.service

/** The agent init callback, [Agent.ParseError]. */
typealias ParseError = Agent.ParseError

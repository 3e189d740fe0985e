package com.netflix.mediaclient.service

/** The platform init callback, [valueOf]. */
typealias NetflixPlatformListener = valueOf

/** The platform init callback, [valueOf]. */
typealias ServiceManagerListener = valueOf

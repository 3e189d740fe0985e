package com.netflix.mediaclient.util

/** [StatusBundles] under its short name. */
typealias removeExclusiveContext = StatusBundles

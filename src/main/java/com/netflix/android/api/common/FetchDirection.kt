package com.netflix.android.api.common

/** Paging direction relative to a cursor. */
enum class FetchDirection {
    BEFORE,
    AFTER
}

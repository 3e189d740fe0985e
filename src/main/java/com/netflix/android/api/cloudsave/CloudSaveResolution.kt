package com.netflix.android.api.cloudsave

/** Which side of a slot conflict to keep. */
enum class CloudSaveResolution {
    KEEP_LOCAL,
    KEEP_REMOTE
}

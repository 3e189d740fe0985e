package com.netflix.mediaclient.servicemgr.interface_.user

/**
 * Handle length limits, pattern and whether a handle is required
 */
data class HandleConfiguration(val minLength: Int, val maxLength: Int,
                                val pattern: String, val isHandleRequired: Boolean = false)

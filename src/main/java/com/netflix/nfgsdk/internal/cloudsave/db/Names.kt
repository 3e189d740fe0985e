/*
 * Gives SlotState and CloudSaveRepository the names other files import.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

internal typealias JSONException = SlotState
typealias NoConnectionError = CloudSaveRepository

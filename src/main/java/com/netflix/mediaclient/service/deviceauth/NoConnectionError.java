/*
 * Lists the two ESN migration states: none, or L3 to L3.
 */
package com.netflix.mediaclient.service.deviceauth;

/**
 * ESN migration state.
 */
public enum NoConnectionError {
    NO_ESN_MIGRATION_L3,
    ESN_MIGRATION_L3_2_L3
}

package com.netflix.mediaclient.service.user;

/**
 * Why a profile is being activated.
 */
public enum EventSender {
    restoreProfile,
    switchProfile,
    currentProfileDeleted
}

package com.netflix.mediaclient.servicemgr.interface_.user;

/**
 * The signed-in account holder; toString() gives the JSON it is stored as.
 */
public interface User {
    String getUserGuid();
}

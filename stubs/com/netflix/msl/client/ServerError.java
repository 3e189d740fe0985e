// Stand-in for the MSL library (com.netflix.msl.client): supplies the key request data of a message.
package com.netflix.msl.client;

public interface ServerError {
    com.netflix.msl.a.AuthFailureError reinitForVppa();
}

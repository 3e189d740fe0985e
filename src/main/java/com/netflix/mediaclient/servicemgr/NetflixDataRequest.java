package com.netflix.mediaclient.servicemgr;

/**
 * A request the network agent sends (MSL or direct HTTPS).
 */
public interface NetflixDataRequest {
}

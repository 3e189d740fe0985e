package com.netflix.mediaclient.e;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

/**
 * The MediaDrm wrapper for API levels below 28.
 */
public final class NoConnectionError extends ParseError {
    NoConnectionError(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }
}

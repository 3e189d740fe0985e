package com.netflix.mediaclient.e;

import android.annotation.TargetApi;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

/**
 * The MediaDrm wrapper for API level 28 and above, where MediaDrm is closed rather than released.
 */
@TargetApi(28)
public final class NetworkError extends ParseError {
    NetworkError(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }

    @Override
    public void AuthFailureError() {
        this.mediaDrm.close();
    }
}

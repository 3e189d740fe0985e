// Stand-in for Google Play services' GoogleApiAvailability (shrunk to com.google.android.gms.common.d_2).
package com.google.android.gms.common;

import android.content.Context;

public final class d_2 {
    /** ConnectionResult.SUCCESS */
    private static final int SUCCESS = 0;
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    /** getInstance */
    public static d_2 l() {
        return INSTANCE;
    }

    /** isGooglePlayServicesAvailable: the stand-in services are always there. */
    public int f(Context context) {
        return SUCCESS;
    }
}

package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Collects changes to the "nfxpref" preferences and writes them at once.
 */
public final class canSendEvent {
    private final SharedPreferences.Editor editor;

    public canSendEvent(Context context) {
        editor = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE).edit();
    }

    /** Removes the value. */
    public final void AuthFailureError(String key) {
        editor.remove(key);
    }

    /** Removes the value. */
    public final void ParseError(String key) {
        editor.remove(key);
    }

    /** Writes the changes. */
    public final void AuthFailureError() {
        editor.apply();
    }
}

// Stand-in for Play Core's SplitCompat (shrunk to c.d.a.c.a.c.a); not served here.
package c.d.a.c.a.c;

import android.content.Context;

public final class a {
    private a() {
    }

    /** install: the app ships no split APKs, so there is nothing to add to the context. */
    public static boolean i(Context context) {
        return true;
    }
}

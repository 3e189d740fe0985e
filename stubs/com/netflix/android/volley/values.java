// Stand-in for the maker's Volley fork (com.netflix.android.volley): delivery of responses on a Handler (ExecutorDelivery).
package com.netflix.android.volley;

import android.os.Handler;

public class values extends com.android.volley.ExecutorDelivery implements Logger {
    public values(Handler handler) {
        super(handler);
    }
}

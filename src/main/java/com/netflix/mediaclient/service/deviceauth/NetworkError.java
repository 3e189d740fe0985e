/*
 * Endpoint provider that picks the API host once in the constructor and builds HTTPS addresses
 * from it and from separately chosen GraphQL and sharkboot hosts. When
 * util.NetworkError.AuthFailureError is true, an api_hostname_preference value accepted by
 * addContext.JSONException wins. Failing that, the environment from ParseError(Context) selects
 * the host; when the flag is false, production hosts are used. GraphQL and sharkboot URLs are
 * built on first call and cached in fields, while the other two builders rebuild from apiHost on
 * every call.
 */
package com.netflix.mediaclient.service.deviceauth;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.Request$ResourceLocationType;
import com.netflix.mediaclient.util.addContext;
import com.netflix.mediaclient.util.eventAdded;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.net.MalformedURLException;
import java.net.URL;

public final class NetworkError implements com.netflix.mediaclient.service.webclient.NoConnectionError {
    private final Context appContext;
    private final String apiHost;
    private URL graphQlUrl;
    private final PlatformClientContext platformContext;
    private URL sharkbootUrl;

    public NetworkError(PlatformClientContext platformClientContext) {
        this.appContext = platformClientContext.JSONException();
        String hostOverride;
        // hostOverride is assigned only when the flag is true, because && short-circuits; the
        // branch below then uses it as the host.
        if (com.netflix.mediaclient.util.NetworkError.AuthFailureError && addContext.JSONException(hostOverride = eventAdded.ParseError(this.appContext, "api_hostname_preference", ""))) {
            if (Log.JSONException()) {
                Log.NetworkError("nf_EndpointRegistryProvider", "DEBUG: Setting api hostname to ".concat(String.valueOf(hostOverride)));
            }
            this.apiHost = hostOverride;
        } else if (com.netflix.mediaclient.util.NetworkError.AuthFailureError) {
            // Any environment value without its own case gets the production host.
            switch (ParseError(this.appContext)) {
                case TEST:
                    this.apiHost = "android.test.cloud.example";
                    break;
                case STAGING:
                    this.apiHost = "android.staging.cloud.example";
                    break;
                case INT:
                    this.apiHost = "android.int.cloud.example";
                    break;
                default:
                    this.apiHost = "android.prod.cloud.example";
                    break;
            }
        } else {
            this.apiHost = "android.prod.cloud.example";
        }
        String value = com.netflix.mediaclient.service.deviceauth.b.NetworkError.ParseError();
        Request$ResourceLocationType type = Request$ResourceLocationType.NoConnectionError;
        Request$ResourceLocationType.NoConnectionError(value);
        this.platformContext = platformClientContext;
    }

    public static JSONException ParseError(Context context) {
        return com.netflix.games.ParseError.NetworkError(context);
    }

    private static URL buildUrl(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://").append(str).append(str2);
        try {
            return new URL(sb.toString());
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Unable to create URL", e);
        }
    }

    @Override
    public final URL JSONException() {
        // Once built, the URL is reused, and the environment is not checked again for the life of
        // this instance.
        URL url = this.graphQlUrl;
        if (url != null) {
            return url;
        }
        StringBuilder append = new StringBuilder().append("https://");
        String str = "android.ngp.prod.cloud.example";
        if (com.netflix.mediaclient.util.NetworkError.AuthFailureError) {
            // TEST and INT share one host; other values keep the production default.
            switch (ParseError(this.appContext)) {
                case TEST:
                case INT:
                    str = "android.ngp.test.cloud.example";
                    break;
                case STAGING:
                    str = "android.ngp.staging.cloud.example";
                    break;
                default:
                    break;
            }
        }
        append.append(str).append("/graphql");
        try {
            this.graphQlUrl = new URL(append.toString());
            return this.graphQlUrl;
        } catch (MalformedURLException e) {
            throw new IllegalStateException("getGraphQLApiUri:: Unable to create URL", e);
        }
    }

    @Override
    public final String NetworkError(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append(this.apiHost);
        if (str != null) {
            sb.append(str);
        }
        return sb.toString();
    }

    @Override
    public final URL NoConnectionError(String str) {
        // The cached URL holds the str and app ID of the first successful call; later arguments
        // are not used once it is set.
        URL url = this.sharkbootUrl;
        if (url != null) {
            return url;
        }
        StringBuilder append = new StringBuilder().append("https://");
        String str2 = "android.sharkboot.example";
        if (com.netflix.mediaclient.util.NetworkError.AuthFailureError) {
            // Only TEST and INT switch to the test host; STAGING keeps the default here, unlike
            // the GraphQL host.
            switch (ParseError(this.appContext)) {
                case TEST:
                case INT:
                    str2 = "sharkboot.test.example";
                    break;
                default:
                    break;
            }
        }
        append.append(str2).append("/sharkboot/").append(str).append("?appId=").append(this.platformContext.AuthFailureError());
        try {
            this.sharkbootUrl = new URL(append.toString());
            return this.sharkbootUrl;
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Unable to create URL", e);
        }
    }

    @Override
    public final URL ParseError(String str) {
        return buildUrl(this.apiHost, str);
    }
}

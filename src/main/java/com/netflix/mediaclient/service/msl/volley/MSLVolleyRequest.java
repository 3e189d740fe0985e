package com.netflix.mediaclient.service.msl.volley;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.net.WrappedVolleyIOException;
import com.netflix.mediaclient.service.msg.RevokePushConsentResponse;
import com.netflix.mediaclient.service.webclient.model.leafs.game.RenewSSOTokenResponse;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import com.netflix.msl.client.ClientRequestMessageContext;
import com.netflix.msl.client.MslClient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A data request sent inside an MSL message. The MSL agent attaches its MSL client before the
 * request is queued; on the Volley thread the MSL HTTP stack then hands the request's headers to
 * {@link #NoConnectionError(Map)}, which sends the message and returns the response body and headers.
 */
public abstract class MSLVolleyRequest<T> extends com.netflix.android.volley.Request<T> implements NetflixDataRequest {
    private static final String TAG = "nf_msl_volley";

    private final Map<String, String> headers = new LinkedHashMap<>();
    private MslClient mslClient;
    private com.netflix.msl.client.e.valueOf serviceProvider;
    private Context context;
    private String esn;

    protected MSLVolleyRequest() {
        // The URL is the MSL endpoint the MSL client takes from its transport, not the request's.
        super(Method.POST, "", null);
    }

    /** @return the payload of the MSL message. */
    public abstract String shouldSample();

    /** Called on the Volley thread just before the message is built. */
    protected void onSend() {
    }

    /** Attaches the MSL client, the app's MSL service provider and the device the message is sent for. */
    public final void attachMsl(final MslClient client, final com.netflix.msl.client.e.valueOf provider, final Context context, final String esn) {
        this.mslClient = client;
        this.serviceProvider = provider;
        this.context = context;
        this.esn = esn;
    }

    /** @return the request headers; callers add to this map. */
    public final Map<String, String> VolleyError() {
        return headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Cancels the request. */
    public final void values() {
        cancel();
    }

    /**
     * Sends the MSL message (on the Volley thread) and returns the response body and headers. An
     * HTTP error arrives as the Volley error it carries, other failures as the IOException.
     */
    public final RenewSSOTokenResponse NoConnectionError(final Map<String, String> additionalHeaders) {
        if (mslClient == null) {
            throw MSLVolleyRequest.<RuntimeException>sneakyThrow(new IOException("MSL client not attached to " + getClass().getSimpleName()));
        }
        onSend();
        final Map<String, String> all = new LinkedHashMap<>(headers);
        if (additionalHeaders != null) {
            all.putAll(additionalHeaders);
        }
        RevokePushConsentResponse.addHeaders(context, all, esnPrefix(esn));
        final RevokePushConsentResponse params = new RevokePushConsentResponse(serviceProvider.Request().ParseError(), "POST", all, null, shouldSample());
        Log.NetworkError(TAG, params.toString());
        final ClientRequestMessageContext messageContext = ClientRequestMessageContext.builder()
                .payload(params.payload.getBytes(StandardCharsets.UTF_8))
                .userId(serviceProvider.NoConnectionError())
                .build();
        try {
            final MslClient.Response response = mslClient.send(messageContext, params.headers);
            return new RenewSSOTokenResponse(response.body, response.headers);
        } catch (final WrappedVolleyIOException e) {
            throw MSLVolleyRequest.<RuntimeException>sneakyThrow(e.getVolleyError());
        } catch (final IOException e) {
            throw MSLVolleyRequest.<RuntimeException>sneakyThrow(e);
        }
    }

    /** The ESN's prefix: the part before its first '-'. */
    private static String esnPrefix(final String esn) {
        if (esn == null) {
            return null;
        }
        final int dash = esn.indexOf('-');
        return dash < 0 ? esn : esn.substring(0, dash);
    }

    /** Rethrows a checked exception unchanged; the Volley network and dispatcher classify it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(final Throwable throwable) throws E {
        throw (E) throwable;
    }
}

// Stand-in for the MSL library's client entry: sends one request message and returns the response, without cryptography.
package com.netflix.msl.client;

import com.netflix.msl.client.e.NoConnectionError;
import com.netflix.msl.client.e.valueOf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries a message's payload over HTTP to the MSL URL the app builds and hands back the response
 * body and headers. The identities the app hands in travel as headers:
 * <ul>
 * <li>request: {@link #HEADER_ESN}, {@link #HEADER_DEVICE_ID}, {@link #HEADER_USER_ID},
 * {@link #HEADER_PROFILE_GUID}, {@link #HEADER_SERVER};</li>
 * <li>response: {@link #HEADER_DEVICE_ID} (the device id the server registered),
 * {@link #HEADER_SSO_TOKEN} (an SSO token it issued), {@link #HEADER_USER_IDS} (the user ids and
 * profile guids it has bound to this device; the client keeps them in its store),
 * {@link #HEADER_LOGOUT} (the server asks for a logout).</li>
 * </ul>
 * The backend's address comes from the system property {@link #BACKEND_PROPERTY}
 * (e.g. {@code http://127.0.0.1:8123}): when set, it replaces the scheme, host and port of each URL.
 * Before the first message the client fetches the server's boot configuration from the sharkboot
 * URL ({@link #BOOT_PATH}); its {@code serverIdentity} travels with each message.
 */
public final class MslClient {
    /** The setting: base URL of the backend. */
    public static final String BACKEND_PROPERTY = "nfgsdk.backend";
    /** The sharkboot path of the boot configuration. */
    public static final String BOOT_PATH = "config";

    public static final String HEADER_ESN = "X-MSL-Esn";
    public static final String HEADER_DEVICE_ID = "X-MSL-DeviceId";
    public static final String HEADER_USER_ID = "X-MSL-UserId";
    public static final String HEADER_PROFILE_GUID = "X-MSL-ProfileGuid";
    public static final String HEADER_SERVER = "X-MSL-Server";
    public static final String HEADER_SSO_TOKEN = "X-MSL-SsoToken";
    public static final String HEADER_USER_IDS = "X-MSL-UserIds";
    public static final String HEADER_LOGOUT = "X-MSL-Logout";

    private static final String STORE_USER_IDS = "userIds";

    /** A response: its body and headers. */
    public static final class Response {
        public final byte[] body;
        public final Map<String, List<String>> headers;

        Response(final byte[] body, final Map<String, List<String>> headers) {
            this.body = body;
            this.headers = headers;
        }
    }

    private final valueOf provider;
    private final NoConnectionError entity;
    private Set<String> userIds;
    private String serverIdentity;

    public MslClient(final valueOf provider, final NoConnectionError entity) {
        this.provider = provider;
        this.entity = entity;
    }

    /** @return the URL with the backend of {@link #BACKEND_PROPERTY} in place of its scheme, host and port. */
    public static String backendUrl(final String url) throws IOException {
        final String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        final URL parsed = new URL(url);
        final String file = parsed.getFile();
        return (backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend) + file;
    }

    /** @return true if the server has bound this user id or profile guid to the device. */
    public synchronized boolean knowsUser(final String userId) {
        return userId != null && loadUserIds().contains(userId);
    }

    /** Forgets every user the server bound to the device. */
    public synchronized void forgetUsers() {
        loadUserIds().clear();
        saveUserIds();
    }

    /**
     * Sends one message: the payload the context writes, with the given headers and the
     * identities. Throws IOException when the exchange fails (HTTP errors included).
     */
    public Response send(final com.netflix.msl.b.AuthFailureError context, final Map<String, String> headers) throws IOException {
        if (!provider.Request().JSONException()) {
            throw new IOException("MSL: no network");
        }
        final String server = boot();
        final Map<String, String> all = new LinkedHashMap<>(headers);
        putIdentity(all, context.VolleyError());
        all.put(HEADER_SERVER, server);
        final String url = backendUrl(provider.Request().NetworkError().toString());
        final com.netflix.msl.client.b.JSONException exchange = provider.Request().ParseError(url, all, context, new ArrayList<Object>());
        try {
            final com.netflix.msl.b.Request out = new com.netflix.msl.b.Request(exchange.NoConnectionError());
            context.JSONException(out);
            out.close();
            final byte[] body = readAll(exchange.AuthFailureError());
            final Map<String, List<String>> responseHeaders = exchange.ParseError();
            context.ParseError(new com.netflix.msl.io.init(responseHeaders), new java.io.ByteArrayInputStream(body));
            onResponseHeaders(responseHeaders);
            return new Response(body, responseHeaders);
        } finally {
            exchange.JSONException();
        }
    }

    /** Fetches the boot configuration once; returns the server identity. */
    private synchronized String boot() throws IOException {
        if (serverIdentity != null) {
            return serverIdentity;
        }
        final Map<String, String> headers = new LinkedHashMap<>();
        putIdentity(headers, null);
        final String url = backendUrl(provider.Request().NoConnectionError(BOOT_PATH).toString());
        final com.netflix.msl.client.b.JSONException exchange = provider.Request().ParseError(url, headers, null, new ArrayList<Object>());
        try {
            final OutputStream out = exchange.NoConnectionError();
            out.close();
            final JSONObject config = new JSONObject(new String(readAll(exchange.AuthFailureError()), "UTF-8"));
            onResponseHeaders(exchange.ParseError());
            serverIdentity = config.getString("serverIdentity");
            return serverIdentity;
        } catch (final JSONException e) {
            throw new IOException("MSL: bad boot configuration", e);
        } finally {
            exchange.JSONException();
        }
    }

    private void putIdentity(final Map<String, String> headers, final String userId) {
        putIfSet(headers, HEADER_ESN, entity.JSONException());
        putIfSet(headers, HEADER_DEVICE_ID, entity.Request());
        putIfSet(headers, HEADER_USER_ID, userId != null ? userId : provider.NoConnectionError());
        putIfSet(headers, HEADER_PROFILE_GUID, provider.AuthFailureError());
    }

    private static void putIfSet(final Map<String, String> headers, final String name, final String value) {
        if (value != null && !value.isEmpty()) {
            headers.put(name, value);
        }
    }

    private void onResponseHeaders(final Map<String, List<String>> headers) {
        final String deviceId = header(headers, HEADER_DEVICE_ID);
        if (deviceId != null && !deviceId.equals(entity.Request())) {
            entity.JSONException(deviceId);
        }
        final String ssoToken = header(headers, HEADER_SSO_TOKEN);
        if (ssoToken != null) {
            entity.AuthFailureError(ssoToken);
        }
        final String ids = header(headers, HEADER_USER_IDS);
        if (ids != null) {
            synchronized (this) {
                final Set<String> known = loadUserIds();
                known.clear();
                for (final String id : ids.split(",")) {
                    if (!id.trim().isEmpty()) known.add(id.trim());
                }
                saveUserIds();
            }
        }
        if ("true".equals(header(headers, HEADER_LOGOUT))) {
            provider.JSONException();
        }
    }

    private static String header(final Map<String, List<String>> headers, final String name) {
        if (headers == null) return null;
        for (final Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    private Set<String> loadUserIds() {
        if (userIds == null) {
            userIds = new LinkedHashSet<>();
            final String json = provider.ServerError().AuthFailureError();
            if (json != null) {
                try {
                    final JSONArray array = new JSONObject(json).optJSONArray(STORE_USER_IDS);
                    for (int i = 0; array != null && i < array.length(); i++) {
                        userIds.add(array.getString(i));
                    }
                } catch (final JSONException e) {
                    provider.NetworkError("MSL store unreadable: " + e.getMessage());
                }
            }
        }
        return userIds;
    }

    private void saveUserIds() {
        try {
            final JSONObject store = new JSONObject();
            store.put(STORE_USER_IDS, new JSONArray(userIds));
            provider.ServerError().NoConnectionError(store.toString());
        } catch (final JSONException e) {
            provider.NetworkError("MSL store not written: " + e.getMessage());
        }
    }

    private static byte[] readAll(final InputStream in) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        in.close();
        return bytes.toByteArray();
    }
}

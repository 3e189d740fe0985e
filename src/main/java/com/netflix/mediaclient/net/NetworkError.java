/*
 * Wraps one HttpURLConnection opened from a URL string with chunked streaming, output enabled and
 * the caller's request headers. The request body is written through NoConnectionError() before the
 * response is read through the stream from AuthFailureError(), which opens the connection's input
 * stream only at its first read. When that open fails with a status of 400 or more, the error body
 * and headers go into a ServerError wrapped as an IOException; other failures stay as thrown.
 * ParseError() gives the response headers and JSONException() disconnects.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.ServerError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NetworkError implements com.netflix.msl.client.b.JSONException {
    /**
     * Null until the first successful open; every wrapper returned by AuthFailureError() reads
     * this same stream.
     */
    private InputStream inputStream;
    private final Object tag;
    private HttpURLConnection connection;
    private final String url;

    @Override
    public final InputStream AuthFailureError() {
        // Each call builds a fresh wrapper; the opened stream lives in the outer object, but each
        // wrapper keeps its own failure.
        return new InputStream() {
            private IOException failure;

            public final int read() throws IOException {
                ensureStreamOpen();
                return NetworkError.this.inputStream.read();
            }

            public final int read(byte[] buffer, int offset, int length) throws IOException {
                ensureStreamOpen();
                return NetworkError.this.inputStream.read(buffer, offset, length);
            }

            // Opens the response stream on first use; a failure is remembered and rethrown on every later read.
            private void ensureStreamOpen() throws IOException {
                if ((NetworkError.this.inputStream == null) && (this.failure == null)) {
                    try {
                        NetworkError.this.inputStream = NetworkError.this.connection.getInputStream();
                        com.netflix.mediaclient.Log.JSONException("nf_SimpleUrlConnectionr", "getInputStream::init: url=%s tag=%s responseCode=%d", NetworkError.this.url, NetworkError.this.tag, Integer.valueOf(NetworkError.this.connection.getResponseCode()));
                    } catch (IOException e) {
                        com.netflix.mediaclient.Log.AuthFailureError("nf_SimpleUrlConnectionr", e, "getInputStream::init: failed, url=%s tag=%s responseCode=%d", NetworkError.this.url, NetworkError.this.tag, Integer.valueOf(NetworkError.this.connection.getResponseCode()));
                        // HTTP error statuses are reported as a server error carrying the response
                        if (NetworkError.this.connection.getResponseCode() >= 400) {
                            int responseCode = NetworkError.this.connection.getResponseCode();
                            TreeMap treeMap = new TreeMap();
                            byte[] body = null;
                            InputStream errorStream = NetworkError.this.connection.getErrorStream();
                            // With no error stream, the server error carries a null body and an
                            // empty header map.
                            if (errorStream != null) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                // Copies the error body in reads of at most 1024 bytes until -1; a
                                // 2500-byte body could arrive as 1024, 1024 and 452 bytes before
                                // -1 ends the loop.
                                while (true) {
                                    int read = errorStream.read(buffer, 0, 1024);
                                    if (read == -1) {
                                        break;
                                    } else {
                                        byteArrayOutputStream.write(buffer, 0, read);
                                    }
                                }
                                byteArrayOutputStream.flush();
                                // Each header value is put under its name in turn, so a name with
                                // several values keeps only its last, e.g. values a then b leave
                                // b; names sort in case-sensitive String order.
                                for (Map.Entry<String, List<String>> entry : NetworkError.this.connection.getHeaderFields().entrySet()) {
                                    // The status line comes under a null name, which a TreeMap refuses.
                                    if (entry.getKey() == null) continue;
                                    Iterator<String> it = entry.getValue().iterator();
                                    while (it.hasNext()) {
                                        treeMap.put(entry.getKey(), it.next());
                                    }
                                }
                                body = byteArrayOutputStream.toByteArray();
                            }
                            // Stored so this wrapper rethrows the same server error on every later
                            // read without asking the connection again.
                            this.failure = new WrappedVolleyIOException(new ServerError(new com.netflix.msl.io.ParseError(responseCode, body, treeMap, false)));
                        } else {
                            this.failure = e;
                        }
                    }
                }
                if (this.failure != null) {
                    throw this.failure;
                }
            }
        };
    }

    @Override
    public final OutputStream NoConnectionError() throws IOException {
        // The body goes out in 1024-byte chunks as set in the constructor, and must be written
        // before the response stream is opened.
        return this.connection.getOutputStream();
    }

    @Override
    public final Map<String, List<String>> ParseError() {
        return this.connection.getHeaderFields();
    }

    @Override
    public final void JSONException() {
        this.connection.disconnect();
    }

    public NetworkError(String url, Map<String, String> headers, Object tag) throws IOException {
        this.url = url;
        this.tag = tag;
        // openConnection only creates the connection object; the request goes out when the body or
        // response is first used, so the settings below still apply.
        this.connection = (HttpURLConnection) new URL(url).openConnection();
        // Chunked mode streams the body in 1024-byte chunks without knowing its length up front,
        // instead of buffering it all.
        this.connection.setChunkedStreamingMode(1024);
        this.connection.setDoOutput(true);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                this.connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }
}

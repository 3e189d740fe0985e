// Stand-in for the maker's Volley fork (com.netflix.android.volley.d): its HurlStack with the pre-1.1 performRequest, on com.android.volley's HurlStack.
package com.netflix.android.volley.d;

import com.android.volley.Header;
import com.android.volley.toolbox.HurlStack;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class valueOf extends HurlStack {
    /** Rewrites request URLs before they are opened (HurlStack.UrlRewriter). */
    public interface JSONException extends HurlStack.UrlRewriter {
    }

    /** The fork request being performed on this thread, so the connection it opens can be shown to it. */
    private static final ThreadLocal<com.netflix.android.volley.Request<?>> CURRENT = new ThreadLocal<>();

    public valueOf(JSONException urlRewriter, SSLSocketFactory sslSocketFactory) {
        super(urlRewriter, sslSocketFactory);
    }

    /** performRequest: the request's response, in the Apache form the fork's callers take. */
    public HttpResponse AuthFailureError(com.netflix.android.volley.Request<?> request, Map<String, String> headers) {
        CURRENT.set(request);
        try {
            return toApacheResponse(super.executeRequest(request, headers));
        } catch (IOException | com.android.volley.AuthFailureError e) {
            // The fork's signature declares no exceptions; the failure still reaches the network as thrown.
            throw valueOf.<RuntimeException>rethrow(e);
        } finally {
            CURRENT.remove();
        }
    }

    /** openConnection: the connection for the request's URL. */
    public HttpURLConnection NetworkError(URL url, com.netflix.android.volley.Request<?> request) throws IOException {
        return NoConnectionError(url);
    }

    /** createConnection */
    public HttpURLConnection NoConnectionError(URL url) throws IOException {
        return super.createConnection(url);
    }

    /** Volley's networks call this; fork requests go through the fork's performRequest, so subclasses see them. */
    @Override
    public com.android.volley.toolbox.HttpResponse executeRequest(com.android.volley.Request<?> request,
            Map<String, String> headers) throws IOException, com.android.volley.AuthFailureError {
        if (!(request instanceof com.netflix.android.volley.Request)) {
            return super.executeRequest(request, headers);
        }
        return toVolleyResponse(AuthFailureError((com.netflix.android.volley.Request<?>) request, headers));
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        com.netflix.android.volley.Request<?> request = CURRENT.get();
        return request != null ? NetworkError(url, request) : NoConnectionError(url);
    }

    @Override
    protected InputStream createInputStream(com.android.volley.Request<?> request, HttpURLConnection connection) {
        InputStream stream = super.createInputStream(request, connection);
        long bitsPerSecond = AuthFailureError.bitsPerSecond();
        if (stream != null && NetworkError.isEnabled() && bitsPerSecond > 0) {
            return new ThrottledInputStream(stream, bitsPerSecond);
        }
        return stream;
    }

    private static HttpResponse toApacheResponse(com.android.volley.toolbox.HttpResponse response) {
        // The status line gets an empty reason phrase, while Volley's pre-1.1
        // HurlStack.performRequest put the connection's response message there; Volley's toolbox
        // HttpResponse keeps no reason phrase to copy.
        BasicHttpResponse apacheResponse = new BasicHttpResponse(
                new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1), response.getStatusCode(), ""));
        List<org.apache.http.Header> headers = new ArrayList<>();
        for (Header header : response.getHeaders()) {
            headers.add(new BasicHeader(header.getName(), header.getValue()));
        }
        apacheResponse.setHeaders(headers.toArray(new org.apache.http.Header[0]));
        InputStream content = response.getContent();
        if (content != null) {
            // Only the content and its length are set, while Volley's pre-1.1 HurlStack also set
            // the entity's content type and content encoding from the connection; here those stay
            // null on the entity and reach callers only as headers.
            BasicHttpEntity entity = new BasicHttpEntity();
            entity.setContent(content);
            entity.setContentLength(response.getContentLength());
            apacheResponse.setEntity(entity);
        }
        return apacheResponse;
    }

    private static com.android.volley.toolbox.HttpResponse toVolleyResponse(HttpResponse response) throws IOException {
        List<Header> headers = new ArrayList<>();
        for (org.apache.http.Header header : response.getAllHeaders()) {
            headers.add(new Header(header.getName(), header.getValue()));
        }
        int statusCode = response.getStatusLine().getStatusCode();
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            return new com.android.volley.toolbox.HttpResponse(statusCode, headers);
        }
        return new com.android.volley.toolbox.HttpResponse(statusCode, headers, (int) entity.getContentLength(),
                entity.getContent());
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    /** Holds reads to the set speed by sleeping until the bytes read so far are due. */
    private static final class ThrottledInputStream extends FilterInputStream {
        private final long bytesPerSecond;
        private final long startNanos = System.nanoTime();
        private long bytesRead;

        ThrottledInputStream(InputStream in, long bitsPerSecond) {
            super(in);
            this.bytesPerSecond = Math.max(1, bitsPerSecond / 8);
        }

        @Override
        public int read() throws IOException {
            int value = super.read();
            if (value >= 0) {
                pace(1);
            }
            return value;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            int count = super.read(buffer, offset, length);
            if (count > 0) {
                pace(count);
            }
            return count;
        }

        private void pace(int count) throws InterruptedIOException {
            bytesRead += count;
            long dueNanos = bytesRead * 1_000_000_000L / bytesPerSecond;
            long waitMillis = (dueNanos - (System.nanoTime() - startNanos)) / 1_000_000L;
            if (waitMillis > 0) {
                try {
                    Thread.sleep(waitMillis);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("throttled read interrupted");
                }
            }
        }
    }
}

/*
 * Volley HTTP stack that answers MSLVolleyRequest instances from the request's own result and
 * passes every other request to the superclass. Headers in that result are wrapped as Apache
 * headers. The superclass-created connection is handed to its request before use, and raw URL
 * connections come from the injected provider.
 */
package com.netflix.mediaclient.service.msl.volley;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.d.valueOf;
import com.netflix.mediaclient.service.webclient.model.leafs.game.RenewSSOTokenResponse;
import com.netflix.mediaclient.util.EventSender;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public final class MSLHttpStack extends valueOf {
  private final com.netflix.mediaclient.net.JSONException stack;

  public MSLHttpStack(Context context, com.netflix.mediaclient.net.JSONException connectionProvider, int i) {
    // The public constructor supplies a null superclass config, and the next constructor supplies
    // a null SSL socket factory.
    this(context, connectionProvider, null, 10000);
  }

  private MSLHttpStack(Context context, com.netflix.mediaclient.net.JSONException connectionProvider, valueOf.JSONException config, int i) {
    this(context, connectionProvider, config, null);
  }

  private MSLHttpStack(Context context, com.netflix.mediaclient.net.JSONException connectionProvider, valueOf.JSONException config, SSLSocketFactory sslSocketFactory) {
    super(config, sslSocketFactory);
    this.stack = connectionProvider;
    // The context must be non-null; the check follows super() because Java requires the superclass
    // call first.
    if (context == null) {
      throw new IllegalStateException("If context is null!");
    }
  }

  private static Header[] toHeaders(Map<String, List<String>> map) {
    // The array has one slot per map key, filled in entry-iteration order through i.
    Header[] headerArr = new Header[map.size()];
    int i = 0;
    for (final Map.Entry entry : map.entrySet()) {
      headerArr[i] = new Header() {
        public String getName() {
          // Concatenating with "" turns a null key into the string "null" rather than throwing.
          return "" + ((String) entry.getKey());
        }

        public String getValue() {
          // All values for the key are combined into one header value by
          // EventSender.AuthFailureError.
          return EventSender.AuthFailureError((List) entry.getValue());
        }

        public HeaderElement[] getElements() {
          // No parsed elements are offered, so callers relying on getElements see an empty array.
          return new HeaderElement[0];
        }
      };
      i++;
    }
    return headerArr;
  }

  // MSL requests are answered locally with a synthetic 200 response built from the request's result
  public final HttpResponse AuthFailureError(Request<?> request, Map<String, String> map) {
    if (!(request instanceof MSLVolleyRequest)) {
      return super.AuthFailureError(request, map);
    }
    // The extra header map is passed to the request, which produces the body and headers of the
    // reply.
    RenewSSOTokenResponse ssoResponse = ((MSLVolleyRequest) request).NoConnectionError(map);
    ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
    BasicStatusLine basicStatusLine = new BasicStatusLine(protocolVersion, 200, "OK");
    BasicHttpResponse basicHttpResponse = new BasicHttpResponse(basicStatusLine);
    ByteArrayEntity byteArrayEntity = new ByteArrayEntity(ssoResponse.body);
    // An "identity" encoding tells readers of the entity not to decompress the body.
    byteArrayEntity.setContentEncoding("identity");
    byteArrayEntity.setContentType("text/plain");
    basicHttpResponse.setEntity(byteArrayEntity);
    basicHttpResponse.setHeaders(toHeaders(ssoResponse.headers));
    return basicHttpResponse;
  }

  public final HttpURLConnection NetworkError(URL url, Request<?> request) throws IOException {
    HttpURLConnection connection = super.NetworkError(url, request);
    // The request receives the connection before it is returned, so it can adjust it first.
    request.NetworkError(connection);
    return connection;
  }

  public final HttpURLConnection NoConnectionError(URL url) throws IOException {
    // Opening the connection for a URL is delegated entirely to the provider given at
    // construction.
    return this.stack.NoConnectionError(url);
  }
}

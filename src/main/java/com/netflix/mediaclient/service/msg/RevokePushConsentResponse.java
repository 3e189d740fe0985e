/*
 * Carries the parts of an API call (URI, method, query, extra headers, payload). Static helpers
 * fill a caller's header map with client and device identification values. The nested Data and
 * RootResponse classes map a Gson reply of "data" then "revokePushConsent", and toString renders
 * all five fields for logging.
 */
package com.netflix.mediaclient.service.msg;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.netflix.mediaclient.service.values;
import com.netflix.mediaclient.util.NetworkError;
import com.netflix.mediaclient.util.reinitForVppa;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.Iterator;
import java.util.Map;

public final class RevokePushConsentResponse {

  public static class Data {
    @SerializedName("revokePushConsent")
    RevokePushConsent revokePushConsent;
  }

  public static class RootResponse {
    @SerializedName("data")
    public Data data;
  }

  public class RevokePushConsent {

  }

  public String uri;
  public String method;
  public String query;
  public Map<String, String> headers;
  public String payload;

  public RevokePushConsentResponse() {
  }

  /**
   * Parameter order differs from field order: the map is the third argument, the query the fourth
   * and the payload the fifth.
   */
  public RevokePushConsentResponse(String str, String str2, Map<String, String> map, String str3,
                              String str4) {
    uri = str;
    method = str2;
    headers = map;
    query = str3;
    payload = str4;
  }

  /**
   * Mutates the map it is given and returns that same instance, so it must be non-null and
   * mutable. str becomes the ESN prefix header. The client type falls back to "gamingSdk" when the
   * state lookup returns null, or returns null itself.
   */
  public static Map<String, String> addHeaders(Context context, Map<String, String> map, String str) {
    String str2 = null;
    PlatformClientContext stateValues = values.NoConnectionError();
    if (stateValues != null) {
      str2 = stateValues.AuthFailureError();
    }
    map.put("X-Netflix.esnPrefix", str);
    if (str2 == null) {
      str2 = "gamingSdk";
    }
    map.put("X-Netflix.clientType", str2);
    // Device headers are written last, so they replace any same-named entries already in the map.
    addDeviceHeaders(context, map);
    return map;
  }

  public static void addDeviceHeaders(Context context, Map<String, String> map) {
    map.put("X-Netflix.appVer", "0.12.1");
    map.put("X-Netflix.androidApi", NetworkError.NoConnectionError());
    // Reports TABLET when the context check is true and PHONE otherwise.
    map.put("X-Netflix.deviceFormFactor", reinitForVppa.ParseError(context) ? "TABLET" : "PHONE");
    // Joins the constant parts with '+' and '.' separators into one version string.
    map.put("X-Netflix.ngpSdkVer", "0.12.1" + '+' + "426" + '.' + "22f913e8");
    map.put("X-Netflix.deviceMemoryLevel", NetworkError.ParseError());
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("MSLApiUnwrappedParams{ uri=").append(this.uri).append(", method='")
        .append(this.method).append(", additional headers=");
    // A null or empty header map prints as "null", never as "{}".
    if (this.headers != null && this.headers.size() > 0) {
      stringBuilder.append("{");

      // The flag skips the separator before the first entry, so two headers render as "k1=v1,
      // k2=v2".
      boolean first = true;
      Iterator<String> it = this.headers.keySet().iterator();
      while (it.hasNext()) {
        final String key = it.next();
        if (first) {
          first = false;
        } else {
          stringBuilder.append(", ");
        }
        stringBuilder.append(key).append('=').append(this.headers.get(key));
      }
      stringBuilder.append("}");
    } else {
      stringBuilder.append("null");
    }

    stringBuilder.append(", query='").append(this.query).append(", payload='").append(this.payload)
        .append("}");

    return stringBuilder.toString();
  }
}

/*
 * Keeps each of the three records as one JSON string under its own key in a private preferences
 * file. A read rebuilds a blob, which is null when the key is missing or the JSON is unreadable,
 * asks the callback's isResponseValid, and hands over the blob or null synchronously. A write
 * serializes the blob's non-null fields with its creation time and applies the edit
 * asynchronously.
 */
package com.netflix.nfgsdk.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store for the device id, the SSO token and the shared sign-out time. This one keeps them in
 * the app's own preferences, so what one game writes is seen by that game only.
 */
public final class NgpStoreApi {
  private static final String TAG = "nf_ngpStore";
  private static final String PREF_FILE = "nf_ngp_store";
  private static final String KEY_DEVICE_ID = "deviceIdStore";
  private static final String KEY_SSO = "ssoStore";
  private static final String KEY_LOGOUT = "logoutStore";

  private final SharedPreferences prefs;

  private NgpStoreApi(Context context) {
    prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
  }

  /**
   * Builds the store over the Context returned by clientContext.JSONException().
   */
  public static NgpStoreApi createNgpStoreApi(PlatformClientContext clientContext,
      com.netflix.mediaclient.service.NoConnectionError agentRepository) {
    return new NgpStoreApi(clientContext.JSONException());
  }

  /** Receives a read blob; a blob the reader finds invalid is handed over as null. */
  public interface NoConnectionError<T> {
    /**
     * Also called with null when nothing is stored or the JSON cannot be parsed, so an
     * implementation must accept null.
     */
    boolean isResponseValid(T response);

    void onNgpStoreReadDone(T response);
  }

  public static class NgpDeviceIdStoreBlob {
    public String deviceIdToken;
    public long creationTimeInMs;
    public String writer;

    /**
     * Prints only the time and the writer, so logging a blob never prints its token.
     */
    @Override
    public String toString() {
      return "NgpDeviceIdStoreBlob{creationTimeInMs=" + creationTimeInMs + ", writer=" + writer + "}";
    }
  }

  public static class NgpSsoStoreBlob {
    public String ssoToken;
    public long creationTimeInMs;
    public String writer;

    @Override
    public String toString() {
      return "NgpSsoStoreBlob{creationTimeInMs=" + creationTimeInMs + ", writer=" + writer + "}";
    }
  }

  public static class LogoutStoreBlob {
    public long creationTimeInMs;
    public long sharedSignOutTime;
    public String writer;

    @Override
    public String toString() {
      return "LogoutStoreBlob{creationTimeInMs=" + creationTimeInMs + ", sharedSignOutTime="
          + sharedSignOutTime + ", writer=" + writer + "}";
    }
  }

  public void readDeviceIdStore(NoConnectionError<NgpDeviceIdStoreBlob> callback) {
    NgpDeviceIdStoreBlob blob = null;
    JSONObject json = read(KEY_DEVICE_ID);
    if (json != null) {
      blob = new NgpDeviceIdStoreBlob();
      // Absent fields read as null and absent times as 0; a blob is created whenever the JSON
      // parses, even if it is empty.
      blob.deviceIdToken = json.optString("deviceIdToken", null);
      blob.creationTimeInMs = json.optLong("creationTimeInMs");
      blob.writer = json.optString("writer", null);
    }
    deliver(callback, blob);
  }

  public void writeDeviceIdStore(NgpDeviceIdStoreBlob blob) {
    write(KEY_DEVICE_ID, new String[] {"deviceIdToken", blob.deviceIdToken, "writer", blob.writer},
        blob.creationTimeInMs, null);
  }

  public void readSsoStore(NoConnectionError<NgpSsoStoreBlob> callback) {
    NgpSsoStoreBlob blob = null;
    JSONObject json = read(KEY_SSO);
    if (json != null) {
      blob = new NgpSsoStoreBlob();
      blob.ssoToken = json.optString("ssoToken", null);
      blob.creationTimeInMs = json.optLong("creationTimeInMs");
      blob.writer = json.optString("writer", null);
    }
    deliver(callback, blob);
  }

  public void writeSsoStore(NgpSsoStoreBlob blob) {
    write(KEY_SSO, new String[] {"ssoToken", blob.ssoToken, "writer", blob.writer},
        blob.creationTimeInMs, null);
  }

  public void readLogoutStore(NoConnectionError<LogoutStoreBlob> callback) {
    LogoutStoreBlob blob = null;
    JSONObject json = read(KEY_LOGOUT);
    if (json != null) {
      blob = new LogoutStoreBlob();
      blob.creationTimeInMs = json.optLong("creationTimeInMs");
      blob.sharedSignOutTime = json.optLong("sharedSignOutTime");
      blob.writer = json.optString("writer", null);
    }
    deliver(callback, blob);
  }

  public void writeLogoutStore(LogoutStoreBlob blob) {
    // The boxed sharedSignOutTime is never null here, so only this record stores that field.
    write(KEY_LOGOUT, new String[] {"writer", blob.writer}, blob.creationTimeInMs,
        blob.sharedSignOutTime);
  }

  private static <T> void deliver(NoConnectionError<T> callback, T blob) {
    // The callback runs on the caller's thread before the read method returns.
    callback.onNgpStoreReadDone(callback.isResponseValid(blob) ? blob : null);
  }

  private JSONObject read(String key) {
    String stored = prefs.getString(key, null);
    if (stored == null) {
      return null;
    }
    try {
      // Unparseable JSON is logged and then treated like a missing key.
      return new JSONObject(stored);
    } catch (JSONException e) {
      Log.NetworkError(TAG, "unreadable " + key + ": " + e);
      return null;
    }
  }

  private void write(String key, String[] fields, long creationTimeInMs, Long sharedSignOutTime) {
    try {
      JSONObject json = new JSONObject();
      // fields holds name and value pairs, so its length must be even. A null value is left out: a
      // null writer, for example, is not written and reads back as null.
      for (int i = 0; i < fields.length; i += 2) {
        if (fields[i + 1] != null) {
          json.put(fields[i], fields[i + 1]);
        }
      }
      json.put("creationTimeInMs", creationTimeInMs);
      if (sharedSignOutTime != null) {
        json.put("sharedSignOutTime", sharedSignOutTime.longValue());
      }
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // a read made right after sees the new value.
      prefs.edit().putString(key, json.toString()).apply();
    } catch (JSONException e) {
      Log.NetworkError(TAG, "not written " + key + ": " + e);
    }
  }
}

/*
 * Supplies the MSL client with app-side services. Profile and credential values come from the user
 * agent, persisted MSL state from MslPreferenceStore, network access from MslRequestAdapter, and
 * crypto from MslCryptoDelegate instances. A default delegate is built in the constructor and
 * registered under its name. JSONException(String) resolves other providers by name, creating and
 * caching them lazily under the object's lock. NetworkError() handles an ESN migration request by
 * setting a persisted flag, then either reporting an error or acting on the app context, depending
 * on appState.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.service.deviceauth.d.values;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.util.VolleyError;
import com.netflix.mediaclient.util.eventAdded;
import com.netflix.msl.client.e.Request;

import java.util.HashMap;
import java.util.Map;

public final class MslClientServiceProviderImpl implements com.netflix.msl.client.e.valueOf {
  /**
   * Keyed by each delegate's own reported name. It is written only in the constructor and in the
   * synchronized lookup method.
   */
  private final Map<String, MslCryptoDelegate> cryptoProviders = new HashMap<>();
  private final com.netflix.mediaclient.service.deviceauth.d.ParseError errorReporter;
  private final MslRequestAdapter requestAdapter;
  private final MslPreferenceStore preferenceStore;
  private final MslCryptoDelegate cryptoDelegate;
  private final Context context;
  private final UserAgent userAgent;
  private final com.netflix.mediaclient.android.app.NoConnectionError appState;

  public MslClientServiceProviderImpl(Context context, UserAgent userAgent,
      com.netflix.mediaclient.service.d.NoConnectionError netflixService,
      com.netflix.mediaclient.service.deviceauth.d.ParseError errorReporter,
      com.netflix.mediaclient.android.app.NoConnectionError appState) {
    this.userAgent = userAgent;
    this.context = context;
    this.errorReporter = errorReporter;
    this.appState = appState;

    preferenceStore = new MslPreferenceStore(context);
    cryptoDelegate = new MslCryptoDelegate(values.NetworkError());
    // Registering the default delegate means a lookup by its name returns the same instance that
    // Request$ResourceLocationType() hands out.
    cryptoProviders.put(cryptoDelegate.JSONException(), cryptoDelegate);
    requestAdapter = new MslRequestAdapter(netflixService);
  }

  @Override
  public String AuthFailureError() {
    return userAgent.getCurrentProfileGuid();
  }

  @Override
  public void AuthFailureError(String str) {
    VolleyError.NoConnectionError(context, str);
  }

  @Override
  public synchronized com.netflix.msl.client.e.JSONException JSONException(String str) {
    com.netflix.mediaclient.service.deviceauth.d.JSONException keyManager;
    com.netflix.mediaclient.service.deviceauth.d.valueOf providerType =
        com.netflix.mediaclient.service.deviceauth.d.valueOf.NetworkError(str);
    // Names that do not map to a known provider type give null after logging; nothing is cached.
    if (providerType == null) {
      Log.JSONException("nf_msl_MslClientServiceProviderImp",
          new StringBuilder("getCryptoManagerProvider:: crypto provider ").append(str)
              .append(" not supported!").toString());
      return null;
    }
    // A supported type that is not yet in the map falls through to creation below.
    MslCryptoDelegate mslCryptoDelegate = cryptoProviders.get(str);
    if (mslCryptoDelegate == null) {
      Log.NetworkError("nf_msl_MslClientServiceProviderImp",
          new StringBuilder("getCryptoManagerProvider:: crypto provider ").append(str)
              .append(" supported, but need to create it first!").toString());
      keyManager = values.ParseError(providerType);
      if (keyManager != null) {
        Log.NetworkError("nf_msl_MslClientServiceProviderImp",
            new StringBuilder("getCryptoManagerProvider:: crypto provider ").append(str)
                .append(" supported and created!").toString());
        mslCryptoDelegate = new MslCryptoDelegate(keyManager);
        cryptoProviders.put(mslCryptoDelegate.JSONException(), mslCryptoDelegate);
      } else {
        Log.JSONException("nf_msl_MslClientServiceProviderImp",
            new StringBuilder("getCryptoManagerProvider:: crypto provider ").append(str)
                .append(" supported, but unable to create!").toString());
        // At this point mslCryptoDelegate is still null, so a failed creation returns null and
        // caches nothing. The next call with the same name tries again.
        return mslCryptoDelegate;
      }
    } else {
      Log.NetworkError("nf_msl_MslClientServiceProviderImp",
          new StringBuilder("getCryptoManagerProvider:: crypto provider ").append(str)
              .append(" cached!").toString());
      return mslCryptoDelegate;
    }
    // Reached only after a successful creation and caching.
    return mslCryptoDelegate;
  }

  @Override
  public void JSONException() {
    userAgent.requestMslLogout();
  }

  @Override
  public void NetworkError() {
    // The flag is written before the branch, so it is persisted whether or not the app is treated
    // as foreground.
    eventAdded.NoConnectionError(context, "nf_drm_force_esn_migration", true);
    // migrate to new esn on next app start if user is not in current app. otherwise log error.
    if (appState == null || appState.AuthFailureError()) {
      Log.NetworkError("nf_msl_MslClientServiceProviderImp",
          "ESN migration:: our app is in foreground, log error");
      errorReporter.NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError.msl,
          StatusCode.MSL_WEA_ESN_MIGRATION_NEEDED, null);
      return;
    }
    Log.NetworkError("nf_msl_MslClientServiceProviderImp",
        "ESN migration:: our app is in background, kill it and execute ESN migration on next app start.");
    com.netflix.mediaclient.util.NetworkError.AuthFailureError(context);

  }

  @Override
  public void NetworkError(String str) {
    // Wrapping the message in a new Throwable gives the logged entry a stack trace from this call
    // site.
    com.netflix.mediaclient.service.logging.valueOf.JSONException(new Throwable(str));
  }

  @Override
  public String NoConnectionError() {
    return userAgent.getMSLUserCredentialRegistry().AuthFailureError();
  }

  @Override
  public String NoConnectionError(String str) {
    // Identity: returns its argument unchanged.
    return str;
  }

  @Override
  public String ParseError() {
    // Reads the profile id from stored preferences with a null default, whereas AuthFailureError()
    // asks the user agent directly.
    return eventAdded.ParseError(context, "useragent_current_profile_id", (String) null);
  }

  @Override
  public Request Request() {
    return requestAdapter;
  }

  @Override
  public com.netflix.msl.client.e.JSONException Request$ResourceLocationType() {
    // Always the default delegate from the constructor, regardless of which providers were later
    // created by name.
    return cryptoDelegate;
  }

  @Override
  public com.netflix.msl.client.e.AuthFailureError ServerError() {
    return preferenceStore;
  }

  @Override
  public com.netflix.msl.a.Request$ResourceLocationType valueOf() {
    return values.NetworkError().ParseError();
  }

}

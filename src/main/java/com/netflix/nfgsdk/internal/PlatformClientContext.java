package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.api.SdkUiApi;

/**
 * The process context the platform and its agents work with.
 */
public interface PlatformClientContext {

  /** The app's unique id. */
  String AuthFailureError();

  /** The application context. */
  Context JSONException();

  /** When the context was created, in epoch milliseconds. */
  long NetworkError();

  Gson NoConnectionError();

  /** The app's package name. */
  String ParseError();

  SdkUiApi values();

  /** The readable name of {@link #values()}. */
  default SdkUiApi getSdkUiApi() {
    return values();
  }
}

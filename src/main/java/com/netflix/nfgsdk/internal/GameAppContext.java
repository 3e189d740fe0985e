/*
 * Holds one process-wide context for the game SDK: the application context, the creation time, two
 * identifier strings, a Gson instance and the SDK UI object, exposed through the
 * PlatformClientContext getters. The synchronized factory builds it on the first call and returns
 * that same object afterwards. current() hands it to code with no context and returns null until
 * the factory has run. Construction reads both identifiers through reflection, records the unique
 * id under the key nf_game_unique_id and creates the UI implementation with this object.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.api.SdkUiApi;
import com.netflix.mediaclient.ui.impl.SdkUICLImpl;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;
import com.netflix.mediaclient.util.ServerError;
import com.netflix.mediaclient.util.eventAdded;

public class GameAppContext implements PlatformClientContext {

  /**
   * Set once by the factory and never reset; null until then.
   */
  private static GameAppContext instance;

  private final Context appContext;
  private final long createdAt;
  private final String uniqueId;
  private final String secondaryValue;
  private final Gson gson;
  private final SdkUiImpl sdkUi;

  // Only called from the synchronized factory method below.
  private GameAppContext(final Context appContext, final Gson gson) {
    try {
      this.appContext = appContext;
      // A null context stops construction here, before any reflection runs.
      if (appContext == null) {
        throw new IllegalArgumentException("appContext can't be null");
      }
      // Wall-clock milliseconds when the instance was built, returned by NetworkError().
      createdAt = System.currentTimeMillis();

      // Both values are read from classes resolved by name at runtime.
      Object uniqueIdSource;
      try {
        Object[] args = {appContext};
        // Calls a static JSONException(Context) on a class looked up at runtime; its result is the
        // receiver for the next call.
        uniqueIdSource = ((Class) com.netflix.mediaclient.c.valueOf.JSONException(75 - TextUtils.indexOf("", "", 0, 0),
            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40, (char) Color.blue(0)))
            .getMethod("JSONException", Context.class).invoke(null, args);
      } catch (Throwable e) {
        // Reflection wraps a failure of the invoked method, so its cause is rethrown when present;
        // otherwise the lookup or call failure itself is.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String uniqueIdValue;
      try {
        uniqueIdValue = (String) ((Class) com.netflix.mediaclient.c.valueOf.JSONException(168
            - (ViewConfiguration.getWindowTouchSlop() >> 8),
            50 - ExpandableListView.getPackedPositionChild(0L),
            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40740)))
            .getMethod("NoConnectionError", null).invoke(uniqueIdSource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      uniqueId = uniqueIdValue;

      Object secondarySource;
      try {
        Object[] args = {appContext};
        // Same two-step pattern as for the unique id, but the instance method called is
        // JSONException().
        secondarySource = ((Class) com.netflix.mediaclient.c.valueOf.JSONException(TextUtils.getCapsMode("", 0, 0) + 75,
            39 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
            .getMethod("JSONException", Context.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String secondaryResult;
      try {
        secondaryResult = (String) ((Class) com.netflix.mediaclient.c.valueOf.JSONException(TextUtils.indexOf("", '0', 0)
            + 169, 51 - TextUtils.indexOf("", "", 0, 0), (char) (40740 - Gravity.getAbsoluteGravity(0, 0))))
            .getMethod("JSONException", null).invoke(secondarySource, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      secondaryValue = secondaryResult;

      // Passes the id with the context under the key nf_game_unique_id.
      eventAdded.NoConnectionError(appContext, "nf_game_unique_id", uniqueId);
      this.gson = gson;
      // Receives this, so it is built after every other field is set.
      sdkUi = new SdkUiImpl(this, SdkUICLImpl.INSTANCE);
    } catch (Throwable thrown) {
      // Rethrows any failure as is, checked ones included; sneakyThrow never returns, and the
      // throw keyword only tells the compiler that this path ends.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * @param appContext context
   * @return game context instance
   */
  public static synchronized GameAppContext JSONException(final Context appContext) {
    // Always holds the application context, whatever context is passed in.
    if (instance == null) {
      // Later calls return the first instance and ignore their argument; a null argument fails on
      // getApplicationContext() before the constructor's own check.
      instance = new GameAppContext(appContext.getApplicationContext(), ServerError.NetworkError());
    }
    return instance;
  }

  @Override
  public final String AuthFailureError() {
    // The id read by reflection in the constructor.
    return uniqueId;
  }

  @Override
  public final Context JSONException() {
    return appContext;
  }

  @Override
  public final long NetworkError() {
    return createdAt;
  }

  @Override
  public final Gson NoConnectionError() {
    return gson;
  }

  @Override
  public final String ParseError() {
    // Read from the context on each call, not cached.
    return appContext.getPackageName();
  }

  /** The instance made at the SDK's start, for code that holds no context. */
  public static synchronized GameAppContext current() {
    // Null if JSONException(Context) has not been called yet.
    return instance;
  }

  /** The readable name of {@link #JSONException()}. */
  public final Context getApplicationContext() {
    return appContext;
  }

  public final String ServerError() {
    // The second reflected string, fixed at construction.
    return secondaryValue;
  }

  @Override
  public final SdkUiApi values() {
    // The same SdkUiImpl on every call.
    return sdkUi;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so nothing needs declaring; the cast is
    // erased and the original throwable is thrown unchanged.
    throw (T) thrown;
  }
}

/*
 * Relays Netflix UI visibility and user state callbacks to a set of registered handlers, adding
 * logging of its own. The constructor only registers an agent-ready listener. Its callback stores
 * the session agent and then subscribes to connectivity and UI visibility changes, so no events
 * flow until the platform reports the agent ready. A visible UI opens a logging session and a
 * hidden UI closes it. A user state change logs a player state event carrying the agent's session
 * value before the handlers hear of it.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.netflixsdk.NetflixProfile;
import com.netflix.android.api.netflixsdk.NetflixSdkState;
import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.PlayerStateEvent;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.AgentReadyListener;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.util.removeContext;
import com.netflix.nfgsdk.internal.i.NetworkError;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards Netflix UI visibility and user state changes to the registered handlers,
 * tracks the logging session while the Netflix UI is visible and passes
 * foreground/background notifications to the session agent.
 */
public final class AuthFailureError implements NetflixSdkEventHandler {

  /**
   * Session agent supplied by the platform; null until it reports ready and again after onFailed,
   * so each reader copies it to a local and checks for null.
   */
  private NetworkError session;

  /**
   * Concurrent set: adding a handler already present has no effect, and the loops below may
   * iterate while another thread adds without a ConcurrentModificationException.
   */
  private final Set<NetflixSdkEventHandler> handlers = ConcurrentHashMap.newKeySet();


  /**
   * Id of the logging session opened while the Netflix UI is visible; null when none is open.
   */
  private Long sessionId = null;

  /**
   * Held in a field so this one listener instance is what gets registered once the agent is ready.
   */
  private final UiVisibilityManager.UiVisibilityListener uiVisibilityListener = this::onNetflixUiVisibilityChange;
  private final com.netflix.mediaclient.android.app.NoConnectionError.AuthFailureError connectivityListener =
      new com.netflix.mediaclient.android.app.NoConnectionError.AuthFailureError() {

    @Override
    public void JSONException(com.netflix.mediaclient.android.app.NoConnectionError statusStatusError) {
      // Copied to a local so the null check and the call use the same value even if onFailed
      // clears the field meanwhile.
      NetworkError currentSession = session;
      if (currentSession != null) {
        currentSession.values();
      }
    }

    @Override
    public void NoConnectionError(com.netflix.mediaclient.android.app.NoConnectionError statusStatusError) {
      Log.NetworkError("nf_eventMgr", "onBackground:: received");
      NetworkError currentSession = session;
      if (currentSession != null) {
        Log.NetworkError("nf_eventMgr", "onBackground:: received and passed to session!");
        currentSession.Request();
      } else {
        Log.AuthFailureError("nf_eventMgr", "onBackground:: received, session missing!");
      }
    };
  };

  public AuthFailureError(NetflixPlatform platform) {

    // The agent may become ready after construction, so all wiring waits for this callback; if it
    // fails, no listeners are registered and session stays null.
    NetflixPlatformProvider.INSTANCE.registerAgentReadyListener(NetworkError.class, new AgentReadyListener() {
      @Override
      public void onReady(Agent agent) {
        attachAgent((NetworkError) agent);
      }

      public void attachAgent(NetworkError readyAgent) {
        session = readyAgent;

        NoConnectionError(session);
        // Connectivity and visibility listeners are registered only after session is set, so their
        // callbacks can reach the agent.
        platform.NoConnectionError().AuthFailureError().NetworkError(connectivityListener);
        UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(uiVisibilityListener);
      }

      @Override
      public void onFailed() {
        session = null;
      }
    });

  }

  /**
   * Target of the visibility listener: true routes to onNetflixUiVisible, false to
   * onNetflixUiHidden.
   */
  private void onNetflixUiVisibilityChange(boolean isUiVisible) {
    Log.JSONException("nf_eventMgr", "onNetflixUiVisibilityChange %b", Boolean.valueOf(isUiVisible));
    if (isUiVisible) {
      onNetflixUiVisible();
    } else {
      onNetflixUiHidden();
    }
  }
  
  public final void NoConnectionError(NetflixSdkEventHandler handler) {
    handlers.add(handler);
  }
  
  @Override
  public final void onNetflixUiHidden() {
    removeContext.JSONException();
    Log.NetworkError("nf_eventMgr","sending onNetflixUiHidden.");
    Long currentSessionId = sessionId;
    // Ends the session only if one is open and then clears the id, so a second hide in a row does
    // not end it again.
    if (currentSessionId != null) {
      Logger.INSTANCE.endSession(currentSessionId);
      sessionId = null;
    }
    // Handlers are notified after the logging session has been closed.
    for (NetflixSdkEventHandler h : handlers) {
      h.onNetflixUiHidden();
    }
  }

  @Override
  public final void onNetflixUiVisible() {
    removeContext.JSONException();
    Log.NetworkError("nf_eventMgr","sending onNetflixUiVisible.");
    // Each visible event starts a new logging session whose id the next hide will end.
    sessionId = Logger.INSTANCE.startSession(new NavigationLevel(AppView.ngdpUi, null));
    for (NetflixSdkEventHandler h : handlers) {
      h.onNetflixUiVisible();
    }
  }
  
  @Override
  public final void onUserStateChange(NetflixSdkState netflixSdkState) {
    removeContext.JSONException();
    Log.NetworkError("nf_eventMgr","sending onUserStateChange.");
  
    final NetworkError currentSession = session;
    // The agent's sendPriority() value goes into the event as its session id; it is null while no
    // agent is attached.
    final String SessionId = currentSession != null ? currentSession.sendPriority() : null;  
    final NetflixProfile currentProfile = netflixSdkState.currentProfile;
    // A missing profile yields a null id rather than an exception; with no previous profile, only
    // the current playerId is filled in.
    final String currentProfileGuid = currentProfile != null ? currentProfile.playerId : null;
    final NetflixProfile previousProfile = netflixSdkState.previousProfile;
    final String previousProfileGuid = previousProfile != null ? previousProfile.playerId : null;
    // The event is logged before any handler is notified.
    Logger.INSTANCE.logEvent(new PlayerStateEvent(currentProfileGuid, previousProfileGuid, SessionId));
    
    for (NetflixSdkEventHandler h : handlers) {
      h.onUserStateChange(netflixSdkState);
    }
  }
}

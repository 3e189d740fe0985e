/*
 * Keeps the signed-in user's state in memory (the profile list, the current profile, the current
 * user and whether that profile counts as activated) and mirrors profiles, user and selected
 * profile ID into stored strings under the "useragent_..." keys. Profiles arrive through
 * onUserProfilesUpdated, onNewLogin, saveProfile or restoreFromStorage. activateProfile then picks
 * the current profile from that list by GUID, so the list must be loaded first. getUserState
 * derives NotSignedIn, SignedIn or SignedInForceSelectProfile from the current profile and the
 * activated flag, and onLogout clears the in-memory state. Login and profile gates are shown
 * through platformClientContext.values(), and the short public methods at the end delegate to the
 * named ones.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;
import android.os.Handler;

import com.netflix.cl.model.event.session.ProfileGuid;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.ui.api.ProfileGateReason;
import com.netflix.mediaclient.util.addContext;
import com.netflix.mediaclient.util.canSendEvent;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserStateManager {
  /**
   * Holds the GUID treated as the current profile: set with ParseError(guid), read back with
   * AuthFailureError(), and cleared with JSONException() on logout. onUserProfilesUpdated matches
   * the new list against the value read here.
   */
  private final ServerError userIdStore;
  private final com.netflix.mediaclient.service.NoConnectionError serviceProvider;
  /**
   * Read from "useragent_current_profile_id" once, in the constructor. restoreFromStorage
   * activates this value, so a later saveCurrentProfileId write only affects a new instance.
   */
  private final String currentProfileId;
  private final PlatformClientContext platformClientContext;
  /**
   * Returns the field itself, so callers share the list this class mutates in saveProfile, and get
   * null before any profiles are loaded or after logout.
   */
  public final List<UserProfile> getUserProfiles() {
    return userProfiles;
  }
  public final String getCurrentProfileId() {
    return currentProfileId;
  }

  /**
   * Keyed by profile GUID: updateGamerProfile hands it a GUID and gamer ID, and
   * getGamerIdIfPinLocked asks it for one by GUID.
   */
  private final JSONException gamerProfileHelper;

  public  final void activateProfile(String guid, EventSender eventSender) {
    // Without a list no GUID can match, so the current profile is dropped rather than left
    // pointing at stale data.
    if (userProfiles == null) {
      currentProfile = null;
      com.netflix.mediaclient.Log.JSONException(TAG, "mListOfUserProfiles is null");
      return;
    }

    boolean found = false;

    for (UserProfile userProfile : userProfiles) {
      if (userProfile.getProfileGuid().equals(guid)) {
        com.netflix.mediaclient.Log.AuthFailureError(TAG, "profileActivated:: current user profile set to: %s", guid);
        currentProfile = userProfile;
        // currentProfile is assigned just above because shouldMarkProfileAsActivated reads its PIN
        // lock flag. When the sender does not qualify, profileActivated keeps whatever value it
        // already had; it is not reset to false here.
        if (shouldMarkProfileAsActivated(eventSender)) {
          com.netflix.mediaclient.Log.AuthFailureError(TAG, "ProfileActivatedSource is %s, mark current profile as activated", eventSender);
          profileActivated = true;
          com.netflix.cl.Logger.INSTANCE.startSession(new ProfileGuid(guid));
        } else {
          com.netflix.mediaclient.Log.AuthFailureError(TAG, "%s, keep current profile as NOT activated. Current state: %b", eventSender.name(), profileActivated);
        }

        // The primary language is applied for every matched profile, whether or not it was marked
        // activated.
        com.netflix.games.ParseError.NoConnectionError(context).ParseError(currentProfile
            .getPrimaryLanguage());


        // Both branches only log; the PIN lock state is acted on through
        // shouldMarkProfileAsActivated and the profile gate elsewhere, not here.
        if (EventSender.restoreProfile == eventSender){
          com.netflix.mediaclient.Log.NetworkError(TAG, "Re-init existing user on cold start, send check in.");
          // check if we should ask user for PIN
          if (currentProfile.isProfilePinLocked()) {
            com.netflix.mediaclient.Log.NetworkError(TAG, "Re-init existing user on cold start, profile is locked.");
          }else {
            com.netflix.mediaclient.Log.NetworkError(TAG, "Re-init existing user on cold start, profile is NOT locked.");
          }
        }else {
          com.netflix.mediaclient.Log.NetworkError(TAG, "Login or switch profile, notify others...");
        }

        found = true;
        break;
      }
    }

    // An unknown GUID leaves no current profile, so getUserState reports NotSignedIn until another
    // activation succeeds.
    if (found == false) {
      currentProfile = null;
      com.netflix.mediaclient.Log.JSONException(TAG, "Activated ProfileId not found in list of user profiles: ");
    }

  }
  /**
   * Null until a list is supplied or restored, and null again after onLogout.
   */
  private List<UserProfile> userProfiles;
  private final Context context;
  private UserProfile currentProfile;
  private User currentUser;
  /**
   * Set true only in activateProfile and false only in onLogout, so once a profile is activated
   * the flag stays true across later non-qualifying activations until logout.
   */
  private boolean profileActivated;
  private static final String TAG = "nf_userAgent_manager";

  /**
   * Tell if we should mark as profile as "activated", or keep as default assumption = NOT activated.
   *
   * Rules:
   * - activated: switch profile, current profile deleted, or restore of a profile that is not PIN locked
   * - NOT activated: anything else, including restore of a PIN locked profile
   * @param eventSender source sender
   * @return true if we should mark profile as activated, false otherwise
   */
  private boolean shouldMarkProfileAsActivated(EventSender eventSender) {
    // Example: restoreProfile with a PIN-locked profile falls through every branch and returns
    // false, so a cold start on a locked profile stays not activated until the user picks it again
    // with switchProfile.
    boolean isProfileActivated = false;
    if (EventSender.switchProfile == eventSender ) {
      isProfileActivated = true;
    } else if (EventSender.restoreProfile == eventSender && !currentProfile.isProfilePinLocked()){
      // user exit app and re-enter without selection of profile. Make sure to force PIN if locked.
      // when user selects the profile this code will be reached again, but without "restoreProfile" set.
      isProfileActivated = true;
    } else if (EventSender.currentProfileDeleted == eventSender) {
      isProfileActivated = true;
    }
    return isProfileActivated;
  }


  public  final void onUserProfilesUpdated(List<UserProfile> userProfiles, boolean coldStart) {
    if (userProfiles == null) {
      com.netflix.mediaclient.Log.JSONException(TAG, "new userProfiles data is null");
      return;
    }

    // The new list replaces the old one before the lookup, so the deleted-profile path below
    // activates against the fresh data.
    this.userProfiles = userProfiles;
    com.netflix.mediaclient.Log.AuthFailureError(TAG, "UserId for current profile: %s", userIdStore.AuthFailureError());
    boolean currentProfileDeleted = true;
    for (UserProfile userProfile : userProfiles) {
      // Only the first profile whose GUID equals the stored current ID is taken; entries with a
      // null GUID are skipped.
      if (userProfile.getProfileGuid() != null && userProfile.getProfileGuid().equals(userIdStore.AuthFailureError())) {
        // this profile is active && signed in, so we should not show signin UI
        com.netflix.mediaclient.Log.AuthFailureError(TAG, "Current profile found: %s", userProfile);
        // carry over IDs of the previous current profile where the new data lacks them
        String loggingId = null;
        String gamerProfileId = null;
        String gamerAccessToken = null;
        // The IDs come from whatever profile was current before this update, and each one is
        // copied only where the new data lacks it. Example: new data with a logging ID but no
        // gamer access token keeps its own logging ID and inherits the old token.
        if (currentProfile != null) {
          gamerProfileId = currentProfile.getGamerProfileId();
          loggingId = currentProfile.getLoggingId();
          gamerAccessToken = currentProfile.getGamerAccessToken();
        }

        if (userProfile.getLoggingId() != null) {
          com.netflix.mediaclient.Log.AuthFailureError(TAG, "New current profile logging ID: %s", userProfile.getLoggingId());
        } else {
          com.netflix.mediaclient.Log.AuthFailureError(TAG, "Saving current profile logging ID: %s", loggingId);
          userProfile.setLoggingId(loggingId);
        }

        if (userProfile.getGamerProfileId() != null) {
          com.netflix.mediaclient.Log.AuthFailureError(TAG, "New current profile game profile ID: %s", userProfile.getGamerProfileId());
        } else {
          com.netflix.mediaclient.Log.AuthFailureError(TAG, "Saving current profile game profile ID: %s", gamerProfileId);
          userProfile.setGamerProfileId(gamerProfileId);
        }

            if (userProfile.getGamerAccessToken() != null) {
              com.netflix.mediaclient.Log.AuthFailureError(TAG, "New current profile game access Token received: %b", true);
            } else {
              com.netflix.mediaclient.Log.AuthFailureError(TAG, "Saving current profile game access Token, present: %b", gamerAccessToken != null);
              userProfile.setGamerAccessToken(gamerAccessToken);
            }


        currentProfile = userProfile;
        currentProfileDeleted = false;
        break;
      }
    }

    // Handle deleted profile on server!
    if (currentProfileDeleted) {
      // If no user signed in, we should show signin UI
      if (currentUser == null) {
        com.netflix.mediaclient.Log.AuthFailureError(TAG, "User not found.");
        platformClientContext.values().showLoginPasswordUi();

      } else { // else we switch to primary profile

        com.netflix.mediaclient.Log.ParseError(TAG, "Current profile is deleted from account: %s",currentProfile );
        com.netflix.mediaclient.Log.AuthFailureError(TAG, "Switch to primary profile as for login: %s",currentUser.getUserGuid() );
        // The stored current ID becomes the user's GUID, and that same value is then activated
        // with currentProfileDeleted, which shouldMarkProfileAsActivated always accepts.
        userIdStore.ParseError(currentUser.getUserGuid());
        com.netflix.mediaclient.Log.AuthFailureError(TAG, "After:: MSLUserCredentialRegistry getUserId: %s ", userIdStore.AuthFailureError());
        activateProfile(userIdStore.AuthFailureError(), EventSender.currentProfileDeleted);

        com.netflix.mediaclient.Log.NetworkError(TAG, "Display profile gate, so user can select profile they want");
        platformClientContext.values().showProfileGate(ProfileGateReason.currentProfileDeletedElsewhere);
      }
    }

    // Called only after the current profile is settled, so the carried-over IDs set above are
    // already on the objects in the list.
    ExtLogger.NoConnectionError(context, this.userProfiles);

    // On cold start the gate is shown when the current profile is PIN locked or when
    // ExtLogger.NetworkError returns true for it.
    if (coldStart && currentProfile != null && (currentProfile.isProfilePinLocked() || ExtLogger.NetworkError(currentProfile))) {
      com.netflix.mediaclient.Log.NetworkError(TAG, "Application cold start and current profile is pin locked, handle it by starting profile gate, so user can enter pin");
      platformClientContext.values().showProfileGate(ProfileGateReason.currentProfilePinLocked);
    }
  }
  UserStateManager(PlatformClientContext platformClientContext, Handler handler,
                          com.netflix.mediaclient.service.NoConnectionError serviceProvider) {
    this.platformClientContext=platformClientContext;
    // The context is taken from the platform client context and shared by the store, the helper
    // and every storage read and write below.
    this.context = this.platformClientContext.JSONException();
    this.userIdStore = new ServerError(context, serviceProvider);
    this.serviceProvider = serviceProvider;
    this.currentProfileId = com.netflix.mediaclient.util.eventAdded.ParseError(context, "useragent_current_profile_id", (String) null);
    this.gamerProfileHelper = new JSONException(this.context);
  }

  public final ServerError getUserIdStore() {
    return userIdStore;
  }

  public final void checkProfileGateOnColdStart(
          boolean coldStart)
  {
    // Same test as the end of onUserProfilesUpdated, but with no null check, so a current profile
    // must exist whenever coldStart is true. When coldStart is false nothing is read.
    if (coldStart && (currentProfile.isProfilePinLocked() || ExtLogger.NetworkError(currentProfile))) {
      com.netflix.mediaclient.Log.NetworkError(TAG, "Application cold start and current profile is pin locked, handle it by starting profile gate, so user can enter pin");
      platformClientContext.values().showProfileGate(ProfileGateReason.currentProfilePinLocked);
    }
  }

  final User getCurrentUser() {
    return this.currentUser;
  }

  final String getGamerIdIfPinLocked(UserProfile profile) {
    // Non-locked profiles always yield null, without consulting the helper.
    return profile.isProfilePinLocked() ? this.gamerProfileHelper.AuthFailureError(profile.getProfileGuid()) : null;
  }

  final void onProfileDataFetched(String profileGuid, UserProfile profile) {
    // The store is pointed at the new GUID before anything else, matching the order used in
    // restoreFromStorage.
    this.userIdStore.ParseError(profileGuid);
    com.netflix.mediaclient.Log.AuthFailureError(TAG, "handleProfileDataFetched:: new profile %s, update...", profileGuid);
    // saveProfile inserts or replaces the profile in the list, which is what lets activateProfile
    // below find it by GUID and mark it activated as a switchProfile.
    this.saveProfile(profile);
    if(profile !=null) {
      com.netflix.mediaclient.Log.AuthFailureError(TAG, "handleProfileDataFetched:: set language to %s ",profile.getPrimaryLanguage());
      com.netflix.games.ParseError.NoConnectionError(this.context).ParseError(profile
          .getPrimaryLanguage());
    }
    currentProfile = profile;
    com.netflix.mediaclient.Log.AuthFailureError(TAG, "Set new profile %s", currentProfile);
    activateProfile(profile.getProfileGuid(), EventSender.switchProfile);
  }

  final void onLogout(UserAgent.LogoutReason reason) {
    com.netflix.mediaclient.Log.AuthFailureError(TAG, "onLogout:: %s", reason);
    // All in-memory state is dropped, but the stored user and profile strings are not touched
    // here.
    this.userIdStore.JSONException();
    this.currentProfile = null;
    this.userProfiles = null;
    this.currentUser = null;
    this.profileActivated = false;
    // A logout that came in as shared is not written back, and other logout reasons record one
    // timestamp as both creation time and shared sign-out time, with this app's package name as
    // writer.
    if(reason != UserAgent.LogoutReason.SharedLogout) {
      com.netflix.mediaclient.Log.NetworkError(TAG, "onLogout:: updating shared logout time.");
      NgpStoreApi storeApi = this.serviceProvider.NetworkError();
      Context appContext = this.context;
      NgpStoreApi.LogoutStoreBlob blob = new NgpStoreApi.LogoutStoreBlob();
      long now = System.currentTimeMillis();
      blob.creationTimeInMs = now;
      blob.sharedSignOutTime = now;
      blob.writer = appContext.getPackageName();
      storeApi.writeLogoutStore(blob);
    } else {
      com.netflix.mediaclient.Log.NetworkError(TAG, "onLogout:: not writing shared logout time");
    }

  }

  final void onNewLogin(List<UserProfile> profiles) {
    if(profiles == null) {
      com.netflix.mediaclient.Log.JSONException(TAG, "new userProfiles data is null");
    } else {
      // Unlike onUserProfilesUpdated, no IDs are carried over and the current profile is left as
      // it was.
      this.userProfiles = profiles;
      com.netflix.mediaclient.Log.AuthFailureError(TAG, "UserId for current profile: %s", this.userIdStore.AuthFailureError());
      com.netflix.mediaclient.Log.NetworkError(TAG, "New login there is no need to transfer anything.");
      ExtLogger.NoConnectionError(this.context, this.userProfiles);
    }
  }

  final boolean isCurrentProfileKnownToMsl() {

    // Both null cases return false without consulting the "msl" service.
    if (currentProfile == null) {
      return false;
    }

    if (currentProfile.getProfileGuid() == null) {
      return false;
    }

    return ((com.netflix.mediaclient.service.msl.AuthFailureError)this.serviceProvider.JSONException("msl")).NoConnectionError(currentProfile.getProfileGuid());
  }

  final UserProfile getCurrentProfile() {
    return this.currentProfile;
  }

  final UserProfile findProfileByGuid(String guid) {
    // Returns null when there is no list or addContext.ParseError(guid) is true. Otherwise it
    // returns the first non-null profile whose GUID equals guid, and null if none does.
    if(this.userProfiles != null && !addContext.ParseError(guid)) {
      Iterator<UserProfile> iterator = this.userProfiles.iterator();

      while(iterator.hasNext()) {
        UserProfile profile = iterator.next();
        if(profile != null && guid.equals(profile.getProfileGuid())) {
          UserProfile match = profile;
          return match;
        }
      }

      return null;
    } else {
      return null;
    }
  }

  final void persistUser(User user) {
    if(user == null) {
      com.netflix.mediaclient.Log.JSONException(TAG, "new user data is null");
    } else {
      this.currentUser = user;
      Context appContext = this.context;
      // The stored form is user.toString(); restoreFromStorage rebuilds a User from this same
      // string read back under "useragent_user_data".
      String userJson = user.toString();
      if(com.netflix.mediaclient.Log.JSONException()) {
        com.netflix.mediaclient.Log.NetworkError("nf_service_user_agent", "persistUser ".concat(String.valueOf(userJson)));
      }

      com.netflix.mediaclient.util.eventAdded.NoConnectionError(appContext, "useragent_user_data", userJson);
    }
  }

  final void saveProfile(UserProfile profile) {
    // If no list is in memory yet, it is loaded from the stored profiles string and falls back to
    // an empty list, so the upsert below always has a list.
    if(this.userProfiles == null) {
      String profilesJson = com.netflix.mediaclient.util.eventAdded.ParseError(this.context, "useragent_userprofiles_data", (String) null);
      if(addContext.JSONException(profilesJson)) {
        this.userProfiles = ExtLogger.NetworkError(profilesJson);
      }

      if(this.userProfiles == null) {
        this.userProfiles = new ArrayList<>();
      }
    }

    Iterator<UserProfile> iterator = this.userProfiles.iterator();

    boolean found = false;
    int index = 0;
    while(iterator.hasNext()) {
      UserProfile existing = iterator.next();
      // Example: with [A, B, C] in the list, a profile with B's GUID stops at index 1 and replaces
      // B; a profile with a new GUID D runs off the end and is appended at index 3.
      if(addContext.JSONException(existing.getProfileGuid(), profile.getProfileGuid())) {
        found = true;
        break;
      }

      index++;
    }

    if(found) {
      this.userProfiles.set(index, profile);
    } else {
      this.userProfiles.add(profile);
    }

    ExtLogger.NoConnectionError(this.context, this.userProfiles);
  }

  final void restoreFromStorage() {
    // Profiles are loaded before the profile ID is activated below, because activateProfile drops
    // the current profile when the list is null.
    String profilesJson = com.netflix.mediaclient.util.eventAdded.ParseError(this.context, "useragent_userprofiles_data", (String) null);
    Object[] profilesArgs = new Object[]{profilesJson};
    com.netflix.mediaclient.Log.AuthFailureError("nf_userAgent_manager", "User profiles JSON: %s", profilesArgs);
    if(profilesJson != null) {
      this.userProfiles = ExtLogger.NetworkError(profilesJson);
    } else {
      com.netflix.mediaclient.Log.AuthFailureError("nf_userAgent_manager", "User profiles JSON not found!");
    }

    String userJson = com.netflix.mediaclient.util.eventAdded.ParseError(this.context, "useragent_user_data", (String) null);
    Object[] userArgs = new Object[]{userJson};
    com.netflix.mediaclient.Log.AuthFailureError("nf_userAgent_manager", "User JSON: %s", userArgs);
    User user;
    // A missing user string leaves currentUser unchanged, while a present string for which
    // addContext.ParseError is true sets it to null.
    if(userJson != null) {
      if(com.netflix.mediaclient.Log.JSONException()) {
        com.netflix.mediaclient.Log.NetworkError("nf_service_user_agent", "populateUser with json ".concat(String.valueOf(userJson)));
      }

      if(!addContext.ParseError(userJson)) {
        user = new com.netflix.mediaclient.service.webclient.model.leafs.ParseError(userJson);
        if(com.netflix.mediaclient.Log.JSONException()) {
          com.netflix.mediaclient.Log.NetworkError("nf_service_user_agent", "has user ".concat(String.valueOf(user)));
        }
      } else {
        user = null;
      }

      this.currentUser = user;
    } else {
      com.netflix.mediaclient.Log.AuthFailureError("nf_userAgent_manager", "User JSON not found!");
    }

    String profileId = currentProfileId;
    Object[] profileIdArgs = new Object[]{profileId};
    com.netflix.mediaclient.Log.AuthFailureError("nf_userAgent_manager", "Current profile ID: %s, user is logged in.", profileIdArgs);
    // Activation happens only when the "msl" service reports the stored ID. The store is set
    // first, and restoreProfile keeps a PIN-locked profile not activated.
    if(((com.netflix.mediaclient.service.msl.AuthFailureError)this.serviceProvider.JSONException("msl")).NoConnectionError(profileId)) {
      com.netflix.mediaclient.Log.NetworkError("nf_userAgent_manager", "User is known to MSL, check restrictions....");
      this.userIdStore.ParseError(profileId);
      this.activateProfile(profileId, EventSender.restoreProfile);
    } else {
      com.netflix.mediaclient.Log.NetworkError("nf_userAgent_manager", "User is NOT know to MSL! Do NOT activate profile!");
    }

  }

  final void updateGamerProfile(String profileGuid, String gamerProfileId) {
    this.gamerProfileHelper.NetworkError(profileGuid, gamerProfileId);
  }

  final String getAppPackageName() {
    return this.context.getPackageName();
  }

  final boolean isProfileActivated() {
    return this.profileActivated;
  }

  final UserAgent.UserState getUserState() {

    // No current profile always means NotSignedIn.
    if (currentProfile == null) {
      return UserAgent.UserState.NotSignedIn;
    } else {
      boolean profileValid = true;
      // Example: an unlocked profile with gamer profile ID, logging ID and gamer access token all
      // present gives SignedIn even if not activated. The same profile without a token, or locked
      // and not yet activated, gives SignedInForceSelectProfile.
      if (currentProfile.isProfilePinLocked() && !profileActivated) {
        profileValid = false;
      }
      if (profileValid

              && (currentProfile.getGamerProfileId() == null || currentProfile.getLoggingId() == null || currentProfile.getGamerAccessToken() == null)
              ) {
        profileValid = false;
      }

      if (profileValid) {
        return UserAgent.UserState.SignedIn;
      } else {
        return UserAgent.UserState.SignedInForceSelectProfile;
      }
    }
  }

  final void sendStatusEvents() {
    // The three storage keys used by this class plus "nf_user_status_loggedin" are handed to the
    // event before its no-argument AuthFailureError() is called.
    canSendEvent event = new canSendEvent(this.context);
    event.AuthFailureError("useragent_userprofiles_data");
    event.AuthFailureError("useragent_user_data");
    event.AuthFailureError("useragent_current_profile_id");
    event.ParseError("nf_user_status_loggedin");
    event.AuthFailureError();
  }

  // The names the user agent and its workflows call these by.

  public final void ParseError() {
    // Each method below only forwards to the named method above it, so behaviour changes belong
    // there.
    restoreFromStorage();
  }

  public final void values() {
    sendStatusEvents();
  }

  public final UserAgent.UserState valueOf() {
    return getUserState();
  }

  public final UserProfile NoConnectionError() {
    return getCurrentProfile();
  }

  public final void NoConnectionError(UserProfile profile) {
    saveProfile(profile);
  }

  public final boolean sendPriority() {
    return isProfileActivated();
  }

  public final List<UserProfile> Request$ResourceLocationType() {
    return getUserProfiles();
  }

  public final ServerError AuthFailureError() {
    return getUserIdStore();
  }

  public final User JSONException() {
    return getCurrentUser();
  }

  public final void NetworkError(UserAgent.LogoutReason reason) {
    onLogout(reason);
  }

  public final void NetworkError(String guid, EventSender eventSender) {
    activateProfile(guid, eventSender);
  }

  public final void NetworkError(List<UserProfile> profiles, boolean coldStart) {
    onUserProfilesUpdated(profiles, coldStart);
  }

  public final void AuthFailureError(boolean coldStart) {
    checkProfileGateOnColdStart(coldStart);
  }

  public final String ServerError() {
    return getAppPackageName();
  }

  /** Remembers the selected profile for the next start. */
  final void saveCurrentProfileId(String profileGuid) {
    // Writes the key the constructor reads into currentProfileId.
    com.netflix.mediaclient.util.eventAdded.NoConnectionError(context, "useragent_current_profile_id", profileGuid);
  }
}

/*
 * Inflates menu_fragment under a NestedScrollView root and keeps its setting buttons, a close
 * image, a profile view, an inner ConstraintLayout and two nested bindings: DeviceInfoBinding for
 * aboutDevice and AchievementCardBinding for achievement_count_group. inflate walks the IDs in a
 * fixed order and wraps each nested block as soon as it is found. As a result, a missing child
 * inside aboutDevice fails before later top-level views are checked. Any missing checked ID ends
 * in a NullPointerException naming it, and the root is inflated against parent but not attached.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import b.u.a;

import com.netflix.mediaclient.ui.profiles_gate.ProfileView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class MenuFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Wraps the aboutDevice child view, which DeviceInfoBinding.bind requires to be a
   * ConstraintLayout holding its three text views.
   */
  @NonNull
  public final DeviceInfoBinding aboutDevice;

  @NonNull
  public final NetflixTextButton accountSettings;

  /**
   * Built by AchievementCardBinding.bind over the achievement_count_group child view.
   */
  @NonNull
  public final AchievementCardBinding achievementCountGroup;

  @NonNull
  public final NetflixImageView closeButton;

  @NonNull
  public final NetflixTextButton communityGuidelinesSettings;

  @NonNull
  public final NetflixTextButton helpSettings;

  @NonNull
  public final NetflixTextButton manageGameHandleButton;

  /**
   * An inner ConstraintLayout found by ID; it is a separate view from the NestedScrollView root.
   */
  @NonNull
  public final ConstraintLayout menu;

  /**
   * Kept as the ProfileView widget itself, unlike IdentityFragmentBinding's profileAvatar, which
   * is wrapped in a ProfileViewBinding.
   */
  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final NetflixTextButton signOutSetting;

  @NonNull
  public final NetflixTextButton switchProfileButton;

  private MenuFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull DeviceInfoBinding aboutDevice, @NonNull NetflixTextButton accountSettings,
      @NonNull AchievementCardBinding achievementCountGroup,
      @NonNull NetflixImageView closeButton, @NonNull NetflixTextButton communityGuidelinesSettings,
      @NonNull NetflixTextButton helpSettings, @NonNull NetflixTextButton manageGameHandleButton,
      @NonNull ConstraintLayout menu, @NonNull ProfileView profileView,
      @NonNull NetflixTextButton signOutSetting,
      @NonNull NetflixTextButton switchProfileButton) {
    this.rootView = rootView;
    this.aboutDevice = aboutDevice;
    this.accountSettings = accountSettings;
    this.achievementCountGroup = achievementCountGroup;
    this.closeButton = closeButton;
    this.communityGuidelinesSettings = communityGuidelinesSettings;
    this.helpSettings = helpSettings;
    this.manageGameHandleButton = manageGameHandleButton;
    this.menu = menu;
    this.profileView = profileView;
    this.signOutSetting = signOutSetting;
    this.switchProfileButton = switchProfileButton;
  }

  @NonNull
  public final NestedScrollView getRootScrollView() {
    return rootView;
  }

  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    int id;
    missingId: {
      id = R.id.aboutDevice;
      View aboutDevice = a.a(root, id);
      if (aboutDevice == null) {
        break missingId;
      }
      // Bound at once, so if deviceEsn, gameAppVersion or ngpUserVer is absent,
      // DeviceInfoBinding.bind throws its own NullPointerException out of this method and
      // account_settings is never checked.
      DeviceInfoBinding binding_aboutDevice = DeviceInfoBinding.bind(aboutDevice);

      id = R.id.account_settings;
      NetflixTextButton accountSettings = a.a(root, id);
      if (accountSettings == null) {
        break missingId;
      }

      id = R.id.achievement_count_group;
      View achievementCountGroup = a.a(root, id);
      if (achievementCountGroup == null) {
        break missingId;
      }
      // This follows the same pattern as aboutDevice: any exception from
      // AchievementCardBinding.bind passes straight out and skips the throw after the labeled
      // block.
      AchievementCardBinding binding_achievementCountGroup = AchievementCardBinding.bind(achievementCountGroup);

      // Looked up without a null check; the result is not kept.
      a.a(root, R.id.centerGuideline);

      id = R.id.closeButton;
      NetflixImageView closeButton = a.a(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.community_guidelines_settings;
      NetflixTextButton communityGuidelinesSettings = a.a(root, id);
      if (communityGuidelinesSettings == null) {
        break missingId;
      }

      id = R.id.help_settings;
      NetflixTextButton helpSettings = a.a(root, id);
      if (helpSettings == null) {
        break missingId;
      }

      id = R.id.manage_game_handle_button;
      NetflixTextButton manageGameHandleButton = a.a(root, id);
      if (manageGameHandleButton == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = a.a(root, id);
      if (menu == null) {
        break missingId;
      }

      // netflixImageView must be present for inflation to succeed; a null here throws like any
      // other checked ID.
      id = R.id.netflixImageView;
      NetflixImageView netflixImageView = a.a(root, id);
      if (netflixImageView == null) {
        break missingId;
      }

      id = R.id.profile_view;
      ProfileView profileView = a.a(root, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.signOutSetting;
      NetflixTextButton signOutSetting = a.a(root, id);
      if (signOutSetting == null) {
        break missingId;
      }

      id = R.id.switch_profile_button;
      NetflixTextButton switchProfileButton = a.a(root, id);
      if (switchProfileButton == null) {
        break missingId;
      }

      // The argument order follows the constructor; aboutDevice and achievementCountGroup are
      // passed as their bindings, not as the raw views found above.
      return new MenuFragmentBinding((NestedScrollView) root, binding_aboutDevice, accountSettings,
          binding_achievementCountGroup, closeButton, communityGuidelinesSettings,
          helpSettings, manageGameHandleButton, menu, profileView, signOutSetting,
          switchProfileButton);
    }
    // For example, if help_settings is absent, id holds R.id.help_settings and the message is
    // "Missing required view with ID: " followed by a name of the form package:id/help_settings.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

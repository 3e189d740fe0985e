/*
 * Binds the six views of a profile block, which are three images, two text views and a
 * LinearLayout container, under a ConstraintLayout root. bind does the lookups and is called
 * directly on an existing child view by IdentityFragmentBinding and InterstitialHandleCardBinding.
 * inflate first inflates profile_view with no parent and then calls bind. Each view is also
 * reachable through a second field that points at the same object. The static NetworkError
 * forwards to inflate, and the instance NetworkError forwards to getRoot.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView avatar;

  @NonNull
  public final NetflixImageView avatarPinLock;

  @NonNull
  public final NetflixImageView iconHandle;

  @NonNull
  public final NetflixTextView profileHandle;

  @NonNull
  public final LinearLayout profileHandleContainer;

  @NonNull
  public final NetflixTextView profileName;

  /** Views under the names the screens use; the same objects as the fields above. */
  public final NetflixImageView ParseError;
  public final NetflixTextView values;
  public final NetflixTextView AuthFailureError;
  public final LinearLayout JSONException;
  public final NetflixImageView NetworkError;
  public final NetflixImageView NoConnectionError;

  private ProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull NetflixImageView avatar,
      @NonNull NetflixImageView avatarPinLock, @NonNull NetflixImageView iconHandle,
      @NonNull NetflixTextView profileHandle, @NonNull LinearLayout profileHandleContainer,
      @NonNull NetflixTextView profileName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarPinLock = avatarPinLock;
    this.iconHandle = iconHandle;
    this.profileHandle = profileHandle;
    this.profileHandleContainer = profileHandleContainer;
    this.profileName = profileName;
    // The same views under the names the screens use.
    this.ParseError = this.avatar;
    this.values = this.profileName;
    this.AuthFailureError = this.profileHandle;
    this.JSONException = this.profileHandleContainer;
    this.NetworkError = this.iconHandle;
    this.NoConnectionError = this.avatarPinLock;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes get no parent LayoutParams, so callers
    // that add the view must supply them.
    View root = inflater.inflate(R.layout.profile_view, null, false);
    return bind(root);
  }

  /**
   * Works on any existing view tree, which is why the nested avatar bindings call it instead of
   * inflate; rootView must be a ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the first null result breaks out with id still naming the
      // view that is missing.
      id = R.id.avatar;
      NetflixImageView avatar = a.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_pin_lock;
      NetflixImageView avatarPinLock = a.a(rootView, id);
      if (avatarPinLock == null) {
        break missingId;
      }

      id = R.id.icon_handle;
      NetflixImageView iconHandle = a.a(rootView, id);
      if (iconHandle == null) {
        break missingId;
      }

      id = R.id.profile_handle;
      NetflixTextView profileHandle = a.a(rootView, id);
      if (profileHandle == null) {
        break missingId;
      }

      id = R.id.profile_handle_container;
      LinearLayout profileHandleContainer = a.a(rootView, id);
      if (profileHandleContainer == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NetflixTextView profileName = a.a(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new ProfileViewBinding((ConstraintLayout) rootView, avatar, avatarPinLock, iconHandle,
          profileHandle, profileHandleContainer, profileName);
    }
    // Example: if only profile_name is missing, the first five lookups pass, id holds
    // R.id.profile_name and the exception message ends in id/profile_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Same as inflate; the name the screens call. */
  public static ProfileViewBinding NetworkError(LayoutInflater inflater) {
    return inflate(inflater);
  }

  /** Same as getRoot; the name the screens call. */
  public View NetworkError() {
    return getRoot();
  }
}

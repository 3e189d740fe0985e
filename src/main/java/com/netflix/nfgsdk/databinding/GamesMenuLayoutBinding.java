/*
 * Inflates games_menu_layout with no parent and keeps its root ConstraintLayout, a header text
 * view and a profile icon image. inflate checks the two child IDs in order and throws, naming the
 * first one missing. rootLayout is the root itself. JSONException, AuthFailureError and ParseError
 * point at the icon, the root and the header, so each view can be reached under two names. The
 * static ParseError forwards to inflate and NetworkError forwards to getRoot.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.u.a;

import com.netflix.nfgsdk.R;

public final class GamesMenuLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageHeader;

  @NonNull
  public final ImageView profileIconImageView;

  /** Views under the names the screens use; the same objects as the fields above. */
  public final ImageView JSONException;
  public final ConstraintLayout AuthFailureError;
  public final TextView ParseError;

  private GamesMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView messageHeader,
      @NonNull ImageView profileIconImageView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.messageHeader = messageHeader;
    this.profileIconImageView = profileIconImageView;
    // The same views under the names the screens use.
    this.JSONException = this.profileIconImageView;
    this.AuthFailureError = this.rootLayout;
    this.ParseError = this.messageHeader;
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
  public static GamesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not turned into LayoutParams, so
    // code that adds this view somewhere must supply them.
    View root = inflater.inflate(R.layout.games_menu_layout, null, false);
    int id;
    missingId: {
      // The root doubles as rootLayout, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.message_header;
      TextView messageHeader = a.a(root, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.profile_icon_image_view;
      ImageView profileIconImageView = a.a(root, id);
      if (profileIconImageView == null) {
        break missingId;
      }

      return new GamesMenuLayoutBinding((ConstraintLayout) root, rootLayout, messageHeader,
          profileIconImageView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Same as inflate; the name the screens call. */
  public static GamesMenuLayoutBinding ParseError(LayoutInflater inflater) {
    return inflate(inflater);
  }

  /** Same as getRoot; the name the screens call. */
  public View NetworkError() {
    return getRoot();
  }
}

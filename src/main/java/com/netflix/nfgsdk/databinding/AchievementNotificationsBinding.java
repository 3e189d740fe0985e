/*
 * Inflates the achievement notification layout straight into a caller-given parent and exposes its
 * body and title texts, both under their own names and under the NetworkError and AuthFailureError
 * aliases. The parent itself becomes the binding's root, and the layout's views live directly
 * inside it.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementNotificationsBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetflixTextView body;

  @NonNull
  public final NetflixTextView title;

  /** Views under the names the screens use; the same objects as the fields above. */
  public final NetflixTextView NetworkError;
  public final NetflixTextView AuthFailureError;

  private AchievementNotificationsBinding(@NonNull View rootView, @NonNull NetflixTextView body,
      @NonNull NetflixTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
    // The same views under the names the screens use.
    this.NetworkError = this.body;
    this.AuthFailureError = this.title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the layout to parent, so the lookups below search parent
    // and the returned root is parent, not a new view.
    inflater.inflate(R.layout.achievement_notifications, parent);
    int id;
    missingId: {
      id = R.id.body;
      NetflixTextView body = (NetflixTextView) a.a(parent, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      NetflixTextView title = (NetflixTextView) a.a(parent, id);
      if (title == null) {
        break missingId;
      }

      // The trophy icon must exist or inflate throws, but the binding keeps no reference to it.
      id = R.id.trophy_icon;
      NetflixImageView trophyIcon = (NetflixImageView) a.a(parent, id);
      if (trophyIcon == null) {
        break missingId;
      }

      return new AchievementNotificationsBinding(parent, body, title);
    }
    // Reached only through break; id holds the first required ID whose lookup gave null, so the
    // message names that one in package:type/entry form.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

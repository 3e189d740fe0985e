/*
 * Inflates interstitial_handle_card under a NestedScrollView root and keeps its title text view
 * plus a ProfileViewBinding for the nested profile_avatar view. The title is checked first, then
 * the avatar. The first one missing stops inflation with a NullPointerException naming it, while a
 * missing child inside the avatar is reported by ProfileViewBinding.bind instead. The root is not
 * attached to parent.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class InterstitialHandleCardBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView handleCardTitle;

  @NonNull
  public final ProfileViewBinding profileAvatar;

  private InterstitialHandleCardBinding(@NonNull NestedScrollView rootView,
      @NonNull NetflixTextView handleCardTitle, @NonNull ProfileViewBinding profileAvatar) {
    this.rootView = rootView;
    this.handleCardTitle = handleCardTitle;
    this.profileAvatar = profileAvatar;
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
  public static InterstitialHandleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.interstitial_handle_card, parent, false);
    int id;
    missingId: {
      // Looked up without a null check; the result is not kept.
      a.a(root, R.id.handle_card_subtitle);

      // id is set before each checked lookup so that the throw after the block names that ID; the
      // unchecked subtitle lookup above never sets it.
      id = R.id.handle_card_title;
      NetflixTextView handleCardTitle = a.a(root, id);
      if (handleCardTitle == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      View profileAvatar = a.a(root, id);
      if (profileAvatar == null) {
        break missingId;
      }
      ProfileViewBinding binding_profileAvatar = ProfileViewBinding.bind(profileAvatar);

      return new InterstitialHandleCardBinding((NestedScrollView) root, handleCardTitle,
          binding_profileAvatar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

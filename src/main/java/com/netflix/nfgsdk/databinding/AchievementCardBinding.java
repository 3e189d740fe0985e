/*
 * Wraps an already inflated achievement card and gives typed access to its count text; bind is the
 * only way to build one, and the card view serves as both the root and the card field.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import b.u.a;

import com.google.android.material.card.MaterialCardView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NetflixTextView achievementCount;

  @NonNull
  public final MaterialCardView card;

  private AchievementCardBinding(@NonNull MaterialCardView rootView,
      @NonNull NetflixTextView achievementCount, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.achievementCount = achievementCount;
    this.card = card;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementCardBinding bind(@NonNull View rootView) {
    int id;
    // A null count view breaks out past the return; id still holds R.id.achievement_count, so the
    // thrown message names that view.
    missingId: {
      id = R.id.achievement_count;
      NetflixTextView achievementCount = (NetflixTextView) a.a(rootView, id);
      if (achievementCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a MaterialCardView.
      MaterialCardView card = (MaterialCardView) rootView;

      return new AchievementCardBinding(card, achievementCount, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

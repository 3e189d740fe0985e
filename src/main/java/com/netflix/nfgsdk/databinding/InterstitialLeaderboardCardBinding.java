/*
 * Inflates interstitial_leaderboard_card under a NestedScrollView root and exposes only its title
 * view. Before the title, it requires the bronze, gold and silver example views, in that order. If
 * any of the four checked IDs is missing, inflation stops at the first one and throws a
 * NullPointerException with its resource name. The parent is used only for layout attributes, and
 * the root is not attached.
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

public final class InterstitialLeaderboardCardBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView leaderboardCardTitle;

  private InterstitialLeaderboardCardBinding(@NonNull NestedScrollView rootView,
      @NonNull NetflixTextView leaderboardCardTitle) {
    this.rootView = rootView;
    this.leaderboardCardTitle = leaderboardCardTitle;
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
  public static InterstitialLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.interstitial_leaderboard_card, parent, false);
    int id;
    missingId: {
      // Example: if gold is absent, bronze passes and id becomes R.id.example_leaderboard_gold.
      // The break then skips silver and the title, and the message ends in
      // id/example_leaderboard_gold.
      id = R.id.example_leaderboard_bronze;
      NetflixTextView exampleLeaderboardBronze = a.a(root, id);
      if (exampleLeaderboardBronze == null) {
        break missingId;
      }

      id = R.id.example_leaderboard_gold;
      NetflixTextView exampleLeaderboardGold = a.a(root, id);
      if (exampleLeaderboardGold == null) {
        break missingId;
      }

      id = R.id.example_leaderboard_silver;
      NetflixTextView exampleLeaderboardSilver = a.a(root, id);
      if (exampleLeaderboardSilver == null) {
        break missingId;
      }

      // Looked up without a null check; the result is not kept.
      a.a(root, R.id.leaderboard_card_subtitle);

      id = R.id.leaderboard_card_title;
      NetflixTextView leaderboardCardTitle = a.a(root, id);
      if (leaderboardCardTitle == null) {
        break missingId;
      }

      // Reached only after all four checks pass; the cast throws ClassCastException if the root is
      // not a NestedScrollView.
      return new InterstitialLeaderboardCardBinding((NestedScrollView) root, leaderboardCardTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

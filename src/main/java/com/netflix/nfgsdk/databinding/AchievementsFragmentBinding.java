/*
 * Inflates the achievements screen, checks that its required views exist, and hands back typed
 * references to them under a scroll-view root. The inflated root is not attached to the parent, so
 * the caller must add getRoot() to a container itself. Views with @NonNull fields must be present;
 * the @Nullable ones may be missing from the layout and then stay null, so code using them must
 * check. The two list-title slots are themselves wrapped in ListTitleBinding objects.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import b.u.a;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView achievementCount;

  @Nullable
  public final EpoxyRecyclerView allAchievementsRecyclerView;

  @NonNull
  public final NetflixImageView backButton;

  @Nullable
  public final ListTitleBinding listTitleLocked;

  @Nullable
  public final ListTitleBinding listTitleUnlocked;

  @Nullable
  public final EpoxyRecyclerView lockedAchievementsRecyclerView;

  @Nullable
  public final LinearLayout offlineGroup;

  @Nullable
  public final FrameLayout sublistTitlesContainer;

  @Nullable
  public final EpoxyRecyclerView unlockedAchievementsRecyclerView;

  private AchievementsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NetflixTextView achievementCount,
      @Nullable EpoxyRecyclerView allAchievementsRecyclerView, @NonNull NetflixImageView backButton,
      @Nullable ListTitleBinding listTitleLocked, @Nullable ListTitleBinding listTitleUnlocked,
      @Nullable EpoxyRecyclerView lockedAchievementsRecyclerView,
      @Nullable LinearLayout offlineGroup, @Nullable FrameLayout sublistTitlesContainer,
      @Nullable EpoxyRecyclerView unlockedAchievementsRecyclerView) {
    this.rootView = rootView;
    this.achievementCount = achievementCount;
    this.allAchievementsRecyclerView = allAchievementsRecyclerView;
    this.backButton = backButton;
    this.listTitleLocked = listTitleLocked;
    this.listTitleUnlocked = listTitleUnlocked;
    this.lockedAchievementsRecyclerView = lockedAchievementsRecyclerView;
    this.offlineGroup = offlineGroup;
    this.sublistTitlesContainer = sublistTitlesContainer;
    this.unlockedAchievementsRecyclerView = unlockedAchievementsRecyclerView;
  }

  /**
   * Same object as getRoot(), typed as NestedScrollView so callers can use it as a scroll view
   * without a cast.
   */
  @NonNull
  public NestedScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With a null parent the root's layout parameters from the XML are dropped, so passing the
    // eventual container keeps them.
    View root = inflater.inflate(R.layout.achievements_fragment, parent, false);
    int id;
    // Required views are checked in the order below; the first one missing stops the chain and is
    // the one reported.
    missingId: {
      id = R.id.achievement_count;
      NetflixTextView achievementCount = (NetflixTextView) a.a(root, id);
      if (achievementCount == null) {
        break missingId;
      }

      // The trophy, body and centered logo views are required but not kept; their only effect is
      // that inflate throws when one is absent.
      id = R.id.achievement_count_trophy;
      NetflixImageView achievementCountTrophy = (NetflixImageView) a.a(root, id);
      if (achievementCountTrophy == null) {
        break missingId;
      }

      // Not required; may be null.
      EpoxyRecyclerView allAchievementsRecyclerView =
          (EpoxyRecyclerView) a.a(root, R.id.all_achievements_recycler_view);

      id = R.id.back_button;
      NetflixImageView backButton = (NetflixImageView) a.a(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      NetflixTextView body = (NetflixTextView) a.a(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.centered_logo;
      NetflixImageView centeredLogo = (NetflixImageView) a.a(root, id);
      if (centeredLogo == null) {
        break missingId;
      }

      // A list-title view that is present is passed to ListTitleBinding.bind; an absent one leaves
      // the matching field null rather than failing.
      View listTitleLocked = a.a(root, R.id.list_title_locked);
      ListTitleBinding listTitleLockedBinding;
      if (listTitleLocked != null) {
        listTitleLockedBinding = ListTitleBinding.bind(listTitleLocked);
      } else {
        listTitleLockedBinding = null;
      }

      View listTitleUnlocked = a.a(root, R.id.list_title_unlocked);
      ListTitleBinding listTitleUnlockedBinding;
      if (listTitleUnlocked != null) {
        listTitleUnlockedBinding = ListTitleBinding.bind(listTitleUnlocked);
      } else {
        listTitleUnlockedBinding = null;
      }

      // Not required; may be null.
      EpoxyRecyclerView lockedAchievementsRecyclerView =
          (EpoxyRecyclerView) a.a(root, R.id.locked_achievements_recycler_view);
      LinearLayout offlineGroup = (LinearLayout) a.a(root, R.id.offline_group);
      FrameLayout sublistTitlesContainer = (FrameLayout) a.a(root, R.id.sublist_titles_container);
      EpoxyRecyclerView unlockedAchievementsRecyclerView =
          (EpoxyRecyclerView) a.a(root, R.id.unlocked_achievements_recycler_view);

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new AchievementsFragmentBinding((NestedScrollView) root, achievementCount,
          allAchievementsRecyclerView, backButton, listTitleLockedBinding, listTitleUnlockedBinding,
          lockedAchievementsRecyclerView, offlineGroup, sublistTitlesContainer,
          unlockedAchievementsRecyclerView);
    }
    // id still holds the last required ID tried, which is the missing one; the optional lookups
    // never assign id, so they can never be named here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

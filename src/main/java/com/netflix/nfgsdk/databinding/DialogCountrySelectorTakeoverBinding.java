/*
 * Inflates the full-screen country selector dialog, requiring its recycler view and toolbar, and
 * exposes them under their own names and under the NetworkError and AuthFailureError aliases.
 * JSONException and the AuthFailureError() method are plain pass-throughs to inflate and getRoot,
 * so either name gives the same result.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.u.a;

import com.netflix.nfgsdk.R;

public final class DialogCountrySelectorTakeoverBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /** Views under the names the screens use; the same objects as the fields above. */
  public final RecyclerView NetworkError;
  /**
   * A field and a method may share the name AuthFailureError in Java; the field holds the toolbar
   * while AuthFailureError() returns the root layout.
   */
  public final Toolbar AuthFailureError;

  private DialogCountrySelectorTakeoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // The same views under the names the screens use.
    this.NetworkError = this.recyclerView;
    this.AuthFailureError = this.toolbar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogCountrySelectorTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Not attached to parent; the caller adds the returned root, a ConstraintLayout, to its
    // container.
    View root = inflater.inflate(R.layout.dialog_country_selector_takeover, parent, false);
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) a.a(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when the recycler view was found, so a layout missing both views reports the
      // recycler view's ID.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) a.a(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogCountrySelectorTakeoverBinding((ConstraintLayout) root, recyclerView,
          toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Same as inflate; the name the screens call. */
  public static DialogCountrySelectorTakeoverBinding JSONException(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent);
  }

  /** Same as getRoot; the name the screens call. */
  public View AuthFailureError() {
    return getRoot();
  }
}

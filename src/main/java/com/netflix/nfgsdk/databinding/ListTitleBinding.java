package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binds an included list title (layout list_title): the root is the title text itself.
 */
public final class ListTitleBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ListTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.title = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /** Throws ClassCastException if the included view is not a TextView. */
  @NonNull
  public static ListTitleBinding bind(@NonNull View rootView) {
    return new ListTitleBinding((TextView) rootView);
  }
}

/*
 * Holds the two text views of a layout whose root is a LinearLayout and that has already been
 * inflated elsewhere. bind checks each required ID in turn and builds the object only when both
 * are found. Otherwise it throws, naming the first ID that is missing. AuthFailureError and
 * NoConnectionError are second references to text and currentLocationLabel, so a change made
 * through either name reaches the same view.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import b.u.a;

import com.netflix.nfgsdk.R;

public final class CurrentLocationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentLocationLabel;

  @NonNull
  public final TextView text;

  /** Views under the names the screens use; the same objects as the fields above. */
  public final TextView AuthFailureError;
  public final TextView NoConnectionError;

  private CurrentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentLocationLabel, @NonNull TextView text) {
    this.rootView = rootView;
    this.currentLocationLabel = currentLocationLabel;
    this.text = text;
    // The same views under the names the screens use.
    this.AuthFailureError = this.text;
    this.NoConnectionError = this.currentLocationLabel;
  }

  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationBinding bind(@NonNull View rootView) {
    // id holds the ID being checked so that the shared throw after the block can name it. For
    // example, if currentLocationLabel is found but text is not, id is R.id.text and the message
    // ends in a name of the form package:id/text.
    int id;
    missingId: {
      id = R.id.currentLocationLabel;
      TextView currentLocationLabel = a.a(rootView, id);
      if (currentLocationLabel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = a.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new CurrentLocationBinding((LinearLayout) rootView, currentLocationLabel, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Same as bind; the name the screens call. */
  public static CurrentLocationBinding ParseError(View rootView) {
    return bind(rootView);
  }
}

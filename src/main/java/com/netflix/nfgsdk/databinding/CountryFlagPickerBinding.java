package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.nfgsdk.R;

public final class CountryFlagPickerBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetflixImageView flagImage;

  /** Views under the names the screens use; the same objects as the fields above. */
  public final NetflixImageView NoConnectionError;

  private CountryFlagPickerBinding(@NonNull View rootView, @NonNull NetflixImageView flagImage) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    // The same views under the names the screens use.
    this.NoConnectionError = this.flagImage;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryFlagPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Attaches the layout to parent, so flagImage is searched in parent and parent serves as root.
    inflater.inflate(R.layout.widget_country_flag_picker, parent);
    int id;
    missingId: {
      id = R.id.flagImage;
      NetflixImageView flagImage = (NetflixImageView) a.a(parent, id);
      if (flagImage == null) {
        break missingId;
      }

      // No cast is needed, because any ViewGroup is accepted as root.
      return new CountryFlagPickerBinding(parent, flagImage);
    }
    // Reached only when flagImage is missing, and the message names its resource.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Same as inflate; the name the screens call. */
  public static CountryFlagPickerBinding ParseError(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent);
  }
}

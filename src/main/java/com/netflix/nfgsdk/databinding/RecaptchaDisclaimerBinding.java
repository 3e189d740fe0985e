/*
 * Inflates the reCAPTCHA disclaimer into a caller-given parent and exposes its info text and its
 * button, also under the ParseError and JSONException aliases. The parent becomes the binding's
 * root, and NoConnectionError is a pass-through to inflate.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class RecaptchaDisclaimerBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetflixTextView recaptchaInfo;

  @NonNull
  public final NetflixTextButton recaptchaNotbot;

  /** Views under the names the screens use; the same objects as the fields above. */
  public final NetflixTextView ParseError;
  public final NetflixTextButton JSONException;

  /**
   * Each alias and its original field always refer to the same view object, since both are final
   * and set from the same argument.
   */
  private RecaptchaDisclaimerBinding(@NonNull View rootView,
      @NonNull NetflixTextView recaptchaInfo, @NonNull NetflixTextButton recaptchaNotbot) {
    this.rootView = rootView;
    this.recaptchaInfo = recaptchaInfo;
    this.recaptchaNotbot = recaptchaNotbot;
    // The same views under the names the screens use.
    this.ParseError = this.recaptchaInfo;
    this.JSONException = this.recaptchaNotbot;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecaptchaDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate adds the layout's views to parent, so parent, not a new view, is
    // both the search root for the lookups and the binding's root.
    inflater.inflate(R.layout.recaptcha_disclaimer, parent);
    int id;
    missingId: {
      id = R.id.recaptcha_info;
      NetflixTextView recaptchaInfo = (NetflixTextView) a.a(parent, id);
      if (recaptchaInfo == null) {
        break missingId;
      }

      id = R.id.recaptcha_notbot;
      NetflixTextButton recaptchaNotbot = (NetflixTextButton) a.a(parent, id);
      if (recaptchaNotbot == null) {
        break missingId;
      }

      return new RecaptchaDisclaimerBinding(parent, recaptchaInfo, recaptchaNotbot);
    }
    // Reached only through break; the message names whichever of the two IDs was found missing
    // first.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Same as inflate; the name the screens call. */
  public static RecaptchaDisclaimerBinding NoConnectionError(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent);
  }
}

/*
 * Binds an already inflated login form view tree, checking sixteen required children in a fixed
 * order and keeping thirteen of them plus the ConstraintLayout root. Unlike most bindings here it
 * has no inflate method, so the caller passes a view built elsewhere, as LoginLayoutBinding does
 * with its included form. Each kept view is stored twice, once under a descriptive field and once
 * under an alias field. The constructor fills the descriptive fields first and then copies them
 * into the aliases.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.u.a;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.RecaptchaDisclaimer;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginFormBinding {
    public final CountryFlagPicker countryFlagPicker;
    public final LinearLayout emailHolder;
    public final NetflixTextView emailInlineError;
    public final NetflixTextButton loginActionBtn;
    public final NetflixTextButton loginActionForgotPass;
    public final NetflixTextButton loginActionHelp;
    public final TextInputEditText loginEmail;
    public final TextInputEditText loginPassword;
    public final LinearLayout passwordHolder;
    public final NetflixTextView passwordInlineError;
    public final RecaptchaDisclaimer recaptchaDisclaimer;
    public final NetflixTextButton recaptchaDisclaimerCta;
    /**
     * The root is private and reached through getRootLayout, getRoot and the NoConnectionError
     * method, which all return this one object.
     */
    private final ConstraintLayout rootView;
    public final NetflixTextButton showPassword;

    /** Views under the names the screens use; the same objects as the fields above. */
    public final CountryFlagPicker JSONException;
    /**
     * ParseError and valueOf are both LinearLayouts, holding the email holder and the password
     * holder respectively, so the type alone does not tell them apart.
     */
    public final LinearLayout ParseError;
    public final NetflixTextView NetworkError;
    public final NetflixTextButton AuthFailureError;
    public final NetflixTextButton NoConnectionError;
    public final NetflixTextButton values;
    public final TextInputEditText Request$ResourceLocationType;
    public final TextInputEditText ServerError;
    public final LinearLayout valueOf;
    public final NetflixTextView Request;
    public final RecaptchaDisclaimer EventSender;
    public final NetflixTextButton TimeoutError;
    public final NetflixTextButton VolleyError;

    /**
     * Arguments arrive in the order bind finds them, root first; swapping two arguments of the
     * same type, such as any of the five text buttons or the two edit texts, would still compile
     * but wire the wrong views.
     */
    private LoginFormBinding(ConstraintLayout constraintLayout, CountryFlagPicker countryFlagPicker, LinearLayout linearLayout, NetflixTextView netflixTextView, NetflixTextButton netflixTextButton, NetflixTextButton netflixTextButton2, NetflixTextButton netflixTextButton3, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, LinearLayout linearLayout2, NetflixTextView netflixTextView2, RecaptchaDisclaimer recaptchaDisclaimer, NetflixTextButton netflixTextButton4, NetflixTextButton netflixTextButton5) {
        this.rootView = constraintLayout;
        this.countryFlagPicker = countryFlagPicker;
        this.emailHolder = linearLayout;
        this.emailInlineError = netflixTextView;
        this.loginActionBtn = netflixTextButton;
        this.loginActionForgotPass = netflixTextButton2;
        this.loginActionHelp = netflixTextButton3;
        this.loginEmail = textInputEditText;
        this.loginPassword = textInputEditText2;
        this.passwordHolder = linearLayout2;
        this.passwordInlineError = netflixTextView2;
        this.recaptchaDisclaimer = recaptchaDisclaimer;
        this.recaptchaDisclaimerCta = netflixTextButton4;
        this.showPassword = netflixTextButton5;
        // The same views under the names the screens use.
        this.JSONException = this.countryFlagPicker;
        this.ParseError = this.emailHolder;
        this.NetworkError = this.emailInlineError;
        this.AuthFailureError = this.loginActionBtn;
        this.NoConnectionError = this.loginActionForgotPass;
        this.values = this.loginActionHelp;
        this.Request$ResourceLocationType = this.loginEmail;
        this.ServerError = this.loginPassword;
        this.valueOf = this.passwordHolder;
        this.Request = this.passwordInlineError;
        this.EventSender = this.recaptchaDisclaimer;
        this.TimeoutError = this.recaptchaDisclaimerCta;
        this.VolleyError = this.showPassword;
    }

    /**
     * Returns a binding only when all sixteen checks pass; imageView, password_text_input_layout
     * and username_text_input_layout are required but not kept. The view passed in must itself be
     * a ConstraintLayout, or the cast on return throws ClassCastException.
     */
    public static LoginFormBinding bind(View view) {
        // id is reassigned before each check, so on failure it names the first missing view; for
        // example, if login_email is absent, the seven checks before it pass, id is left as
        // R.id.login_email, and the exception message ends with that resource name.
        int id = R.id.country_picker;
        CountryFlagPicker countryFlagPicker = (CountryFlagPicker) a.a(view, id);
        if (countryFlagPicker != null) {
            id = R.id.email_holder;
            LinearLayout linearLayout = (LinearLayout) a.a(view, id);
            if (linearLayout != null) {
                id = R.id.email_inline_error;
                NetflixTextView netflixTextView = (NetflixTextView) a.a(view, id);
                if (netflixTextView != null) {
                    id = R.id.imageView;
                    if (((ImageView) a.a(view, id)) != null) {
                        id = R.id.login_action_btn;
                        NetflixTextButton netflixTextButton = (NetflixTextButton) a.a(view, id);
                        if (netflixTextButton != null) {
                            id = R.id.login_action_forgot_pass;
                            NetflixTextButton netflixTextButton2 = (NetflixTextButton) a.a(view, id);
                            if (netflixTextButton2 != null) {
                                id = R.id.login_action_help;
                                NetflixTextButton netflixTextButton3 = (NetflixTextButton) a.a(view, id);
                                if (netflixTextButton3 != null) {
                                    id = R.id.login_email;
                                    TextInputEditText textInputEditText = (TextInputEditText) a.a(view, id);
                                    if (textInputEditText != null) {
                                        id = R.id.login_password;
                                        TextInputEditText textInputEditText2 = (TextInputEditText) a.a(view, id);
                                        if (textInputEditText2 != null) {
                                            id = R.id.password_holder;
                                            LinearLayout linearLayout2 = (LinearLayout) a.a(view, id);
                                            if (linearLayout2 != null) {
                                                id = R.id.password_inline_error;
                                                NetflixTextView netflixTextView2 = (NetflixTextView) a.a(view, id);
                                                if (netflixTextView2 != null) {
                                                    id = R.id.password_text_input_layout;
                                                    if (((TextInputLayout) a.a(view, id)) != null) {
                                                        id = R.id.recaptcha_disclaimer;
                                                        RecaptchaDisclaimer recaptchaDisclaimer = (RecaptchaDisclaimer) a.a(view, id);
                                                        if (recaptchaDisclaimer != null) {
                                                            id = R.id.recaptcha_disclaimer_cta;
                                                            NetflixTextButton netflixTextButton4 = (NetflixTextButton) a.a(view, id);
                                                            if (netflixTextButton4 != null) {
                                                                id = R.id.show_password;
                                                                NetflixTextButton netflixTextButton5 = (NetflixTextButton) a.a(view, id);
                                                                if (netflixTextButton5 != null) {
                                                                    id = R.id.username_text_input_layout;
                                                                    if (((TextInputLayout) a.a(view, id)) != null) {
                                                                        // Reached only through the fully nested chain, so
                                                                        // every argument here is non-null.
                                                                        return new LoginFormBinding((ConstraintLayout) view, countryFlagPicker, linearLayout, netflixTextView, netflixTextButton, netflixTextButton2, netflixTextButton3, textInputEditText, textInputEditText2, linearLayout2, netflixTextView2, recaptchaDisclaimer, netflixTextButton4, netflixTextButton5);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this single throw; getResourceName turns the int id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    /** Same as getRootLayout; the name the screens call. */
    public ConstraintLayout NoConnectionError() {
        // The field named NoConnectionError holds the forgot-password button, while this method
        // returns the root layout, so the two members share a name but give different views.
        return getRootLayout();
    }
}

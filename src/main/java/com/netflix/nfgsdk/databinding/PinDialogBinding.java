/*
 * Inflates the PIN dialog layout, requires five child views, and keeps all five with the
 * ConstraintLayout root. Each view is also held by an alias field. The static AuthFailureError
 * method delegates to inflate, and the instance AuthFailureError method delegates to getRoot.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class PinDialogBinding {
    public final ProgressBar dialogPinProgressSpinner;
    public final NetflixTextView pinForgot;
    public final ImageView pinIcInputError;
    public final EditText pinInput;
    public final NetflixTextView pinMessage;
    private final ConstraintLayout rootLayout;

    /** Views under the names the screens use; the same objects as the fields above. */
    public final EditText JSONException;
    /**
     * The field AuthFailureError holds the progress spinner, while the two methods of the same
     * name inflate a binding or return the root; how the name is used decides which member is
     * meant.
     */
    public final ProgressBar AuthFailureError;
    public final ImageView ParseError;
    public final NetflixTextView NetworkError;
    public final NetflixTextView NoConnectionError;

    /**
     * Arguments follow the order inflate finds them, not the field order; the two text view
     * arguments are the forgot link and then the message, and swapping them would still compile.
     */
    private PinDialogBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, NetflixTextView netflixTextView, ImageView imageView, EditText editText, NetflixTextView netflixTextView2) {
        this.rootLayout = constraintLayout;
        this.dialogPinProgressSpinner = progressBar;
        this.pinForgot = netflixTextView;
        this.pinIcInputError = imageView;
        this.pinInput = editText;
        this.pinMessage = netflixTextView2;
        // The same views under the names the screens use.
        this.JSONException = this.pinInput;
        this.AuthFailureError = this.dialogPinProgressSpinner;
        this.ParseError = this.pinIcInputError;
        this.NetworkError = this.pinMessage;
        this.NoConnectionError = this.pinForgot;
    }

    /**
     * Inflates without attaching to viewGroup, then checks the spinner, forgot link, error icon,
     * input and message in that order.
     */
    public static PinDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.pin_dialog, viewGroup, false);
        // id tracks the view being checked; for example, if pin_input is missing, the three checks
        // before it pass and the exception names R.id.pin_input.
        int id = R.id.dialog_pin_progress_spinner;
        ProgressBar progressBar = (ProgressBar) a.a(root, id);
        if (progressBar != null) {
            id = R.id.pin_forgot;
            NetflixTextView netflixTextView = (NetflixTextView) a.a(root, id);
            if (netflixTextView != null) {
                id = R.id.pin_ic_input_error;
                ImageView imageView = (ImageView) a.a(root, id);
                if (imageView != null) {
                    id = R.id.pin_input;
                    EditText editText = (EditText) a.a(root, id);
                    if (editText != null) {
                        id = R.id.pin_message;
                        NetflixTextView netflixTextView2 = (NetflixTextView) a.a(root, id);
                        if (netflixTextView2 != null) {
                            // The inflated root must be a ConstraintLayout for this cast to
                            // succeed.
                            return new PinDialogBinding((ConstraintLayout) root, progressBar, netflixTextView, imageView, editText, netflixTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public final View getRoot() {
        return this.rootLayout;
    }

    /** Same as inflate; the name the screens call. */
    public static PinDialogBinding AuthFailureError(LayoutInflater inflater, ViewGroup parent) {
        // Calls with two arguments resolve to this static overload, and calls with none resolve to
        // the instance method below.
        return inflate(inflater, parent);
    }

    /** Same as getRoot; the name the screens call. */
    public View AuthFailureError() {
        return getRoot();
    }
}

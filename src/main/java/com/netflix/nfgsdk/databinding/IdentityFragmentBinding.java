/*
 * Inflates identity_fragment into a NestedScrollView root and keeps references to its toolbar,
 * text input and input layout, text views, button, progress bars and a nested ProfileViewBinding.
 * inflate checks the required IDs in a fixed order and throws a NullPointerException naming the
 * first one missing. loadingView is the one kept view allowed to be absent, and it stays null
 * then. The three-argument inflate builds the binding first and only then attaches the root to the
 * parent.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import b.u.a;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class IdentityFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextButton handleCreationButton;

  @NonNull
  public final NetflixTextView handleDesc;

  @NonNull
  public final LinearLayout handleEntryContainer;

  @NonNull
  public final NetflixTextView handleHelperText;

  @NonNull
  public final TextInputEditText handleInputField;

  @NonNull
  public final NetflixTextView handleTextCounter;

  @NonNull
  public final TextInputLayout handleTextInputLayout;

  @NonNull
  public final Toolbar handleToolbar;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Null when the inflated layout has no loading_view, so callers must check it before use.
   */
  @Nullable
  public final ProgressBar loadingView;

  /**
   * Built by ProfileViewBinding.bind over the profile_avatar child, so that view's six children
   * are checked as part of this inflate.
   */
  @NonNull
  public final ProfileViewBinding profileAvatar;

  private IdentityFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NetflixTextButton handleCreationButton, @NonNull NetflixTextView handleDesc,
      @NonNull LinearLayout handleEntryContainer, @NonNull NetflixTextView handleHelperText,
      @NonNull TextInputEditText handleInputField, @NonNull NetflixTextView handleTextCounter,
      @NonNull TextInputLayout handleTextInputLayout, @NonNull Toolbar handleToolbar,
      @NonNull ProgressBar loadingIndicator, @Nullable ProgressBar loadingView,
      @NonNull ProfileViewBinding profileAvatar) {
    this.rootView = rootView;
    this.handleCreationButton = handleCreationButton;
    this.handleDesc = handleDesc;
    this.handleEntryContainer = handleEntryContainer;
    this.handleHelperText = handleHelperText;
    this.handleInputField = handleInputField;
    this.handleTextCounter = handleTextCounter;
    this.handleTextInputLayout = handleTextInputLayout;
    this.handleToolbar = handleToolbar;
    this.loadingIndicator = loadingIndicator;
    this.loadingView = loadingView;
    this.profileAvatar = profileAvatar;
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
  public static IdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against the
    // parent's LayoutParams without adding the view; attaching is left to the three-argument
    // overload.
    View root = inflater.inflate(R.layout.identity_fragment, parent, false);
    int id;
    missingId: {
      id = R.id.handle_creation_button;
      NetflixTextButton handleCreationButton = a.a(root, id);
      if (handleCreationButton == null) {
        break missingId;
      }

      // Looked up without a null check; the result is not kept.
      a.a(root, R.id.handle_creation_button_container);

      id = R.id.handle_desc;
      NetflixTextView handleDesc = a.a(root, id);
      if (handleDesc == null) {
        break missingId;
      }

      id = R.id.handle_entry_container;
      LinearLayout handleEntryContainer = a.a(root, id);
      if (handleEntryContainer == null) {
        break missingId;
      }

      id = R.id.handle_helper_text;
      NetflixTextView handleHelperText = a.a(root, id);
      if (handleHelperText == null) {
        break missingId;
      }

      // A missing handle_helper_text_container stops inflation in the same way as the views kept
      // in fields.
      id = R.id.handle_helper_text_container;
      LinearLayout handleHelperTextContainer = a.a(root, id);
      if (handleHelperTextContainer == null) {
        break missingId;
      }

      id = R.id.handle_input_field;
      TextInputEditText handleInputField = a.a(root, id);
      if (handleInputField == null) {
        break missingId;
      }

      id = R.id.handle_text_counter;
      NetflixTextView handleTextCounter = a.a(root, id);
      if (handleTextCounter == null) {
        break missingId;
      }

      id = R.id.handle_text_input_layout;
      TextInputLayout handleTextInputLayout = a.a(root, id);
      if (handleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.handle_toolbar;
      Toolbar handleToolbar = a.a(root, id);
      if (handleToolbar == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = a.a(root, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // May be absent from the layout.
      ProgressBar loadingView = a.a(root, R.id.loading_view);

      id = R.id.profile_avatar;
      View profileAvatar = a.a(root, id);
      if (profileAvatar == null) {
        break missingId;
      }
      // If a child inside the avatar is missing, bind throws its own NullPointerException naming
      // that child; it passes straight out of this method rather than through the throw below.
      ProfileViewBinding binding_profileAvatar = ProfileViewBinding.bind(profileAvatar);

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new IdentityFragmentBinding((NestedScrollView) root, handleCreationButton, handleDesc,
          handleEntryContainer, handleHelperText, handleInputField, handleTextCounter,
          handleTextInputLayout, handleToolbar, loadingIndicator, loadingView, binding_profileAvatar
          );
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup)}; with attachToParent the root is also
   * added to parent.
   */
  @NonNull
  public static IdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binding runs first, so if a view is missing the exception is thrown before anything is added
    // to parent.
    IdentityFragmentBinding binding = inflate(inflater, parent);
    // If attachToParent is true but parent is null, nothing is attached and the detached binding
    // is returned; with false, this behaves like the two-argument call.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}

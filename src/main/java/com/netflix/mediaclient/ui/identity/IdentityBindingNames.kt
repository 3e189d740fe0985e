/*
 * Gives the handle screen's generated binding fields the names the handle fragment reads them by.
 * Each property is a getter evaluated on every read. Apart from helperView, each returns a binding
 * field directly, and profileInfo leads to the nested profile binding, whose own two names follow.
 */
package com.netflix.mediaclient.ui.identity

import android.view.View

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding
import com.netflix.nfgsdk.databinding.ProfileViewBinding

// The handle screen's views under the names the handle fragment reads them by.

internal val IdentityFragmentBinding.handleInput: TextInputEditText get() = handleInputField
internal val IdentityFragmentBinding.counterText: TextView get() = handleTextCounter
/**
 * This is the helper text view, while helperView below is its container.
 */
internal val IdentityFragmentBinding.label: TextView get() = handleHelperText
internal val IdentityFragmentBinding.inputBackground: View get() = handleEntryContainer
/**
 * Looked up by id on every read; null when the inflated layout has no such view.
 */
internal val IdentityFragmentBinding.helperView: View? get() = root.findViewById(R.id.handle_helper_text_container)
internal val IdentityFragmentBinding.saveButton: NetflixTextButton get() = handleCreationButton
internal val IdentityFragmentBinding.handleLayout: TextInputLayout get() = handleTextInputLayout
/**
 * Maps to the loading indicator view.
 */
internal val IdentityFragmentBinding.statusIcon: View get() = loadingIndicator
internal val IdentityFragmentBinding.descriptionText: TextView get() = handleDesc
internal val IdentityFragmentBinding.toolbar: Toolbar get() = handleToolbar
internal val IdentityFragmentBinding.profileInfo: ProfileViewBinding get() = profileAvatar

/** The line under the profile name: the handle, or the hint to create one. */
internal val ProfileViewBinding.profileHint: TextView get() = profileHandle
internal val ProfileViewBinding.profileContainer: View get() = profileHandleContainer

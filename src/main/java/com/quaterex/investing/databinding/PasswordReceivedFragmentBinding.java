/*
 * Gives typed access to the password_received_fragment layout: an envelope image, message and
 * question text, a resend-email label, a separator and a sign-in label, all under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up the
 * six children in order and returns a populated instance only if all are found. If any is missing,
 * it throws with that view's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordReceivedFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView envelope;

  @NonNull
  public final TextViewExtended message;

  @NonNull
  public final TextViewExtended question;

  @NonNull
  public final TextViewExtended resendEmail;

  /**
   * Declared as a plain View, so any view type carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewExtended signInButton;

  private PasswordReceivedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView envelope, @NonNull TextViewExtended message,
      @NonNull TextViewExtended question, @NonNull TextViewExtended resendEmail,
      @NonNull View separator, @NonNull TextViewExtended signInButton) {
    this.rootView = rootView;
    this.envelope = envelope;
    this.message = message;
    this.question = question;
    this.resendEmail = resendEmail;
    this.separator = separator;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; a true attachToParent then calls
    // addView on it, so it must not be null.
    View root = inflater.inflate(R.layout.password_received_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordReceivedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the six lookups, so on a break it holds the first absent view;
    // checks run envelope, message, question, resend_email, separator, sign_in_button.
    missingId: {
      id = R.id.envelope;
      AppCompatImageView envelope = ViewBindings.findChildViewById(rootView, id);
      if (envelope == null) {
        break missingId;
      }

      // Unlike the other five, the message id constant is taken from the com.appsflyer R class,
      // and the lookup matches whatever id value that constant holds.
      id = com.appsflyer.R.id.message;
      TextViewExtended message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.question;
      TextViewExtended question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.resend_email;
      TextViewExtended resendEmail = ViewBindings.findChildViewById(rootView, id);
      if (resendEmail == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      TextViewExtended signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PasswordReceivedFragmentBinding((ConstraintLayout) rootView, envelope, message,
          question, resendEmail, separator, signInButton);
    }
    // Converts the id to its package:type/entry name so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

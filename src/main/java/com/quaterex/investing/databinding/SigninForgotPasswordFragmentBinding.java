/*
 * Binds signin_forgot_password_fragment. inflate produces the view tree, and bind resolves its
 * four required children by ID before the private constructor stores them with the
 * ConstraintLayout root. The fields stay fixed for the binding's life. If an ID is missing, bind
 * throws a NullPointerException naming it instead of returning a partial binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SigninForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextExtended email;

  @NonNull
  public final TextViewExtended header;

  @NonNull
  public final TextViewExtended sendButton;

  @NonNull
  public final ProgressBar sendLoader;

  /**
   * Reached only from bind, after every reference passed in has been checked non-null.
   */
  private SigninForgotPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextExtended email, @NonNull TextViewExtended header,
      @NonNull TextViewExtended sendButton, @NonNull ProgressBar sendLoader) {
    this.rootView = rootView;
    this.email = email;
    this.header = header;
    this.sendButton = sendButton;
    this.sendLoader = sendLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets LayoutInflater apply the root's layout_ attributes
    // against that parent while root stays the inflated view; addView below does any attaching.
    View root = inflater.inflate(R.layout.signin_forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.email;
      EditTextExtended email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      TextViewExtended header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextViewExtended sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_loader;
      ProgressBar sendLoader = ViewBindings.findChildViewById(rootView, id);
      if (sendLoader == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four lookups have found views and throws
      // ClassCastException for a root of another class.
      return new SigninForgotPasswordFragmentBinding((ConstraintLayout) rootView, email, header,
          sendButton, sendLoader);
    }
    // Example: if header is absent, email is found first, then id becomes R.id.header and the null
    // result breaks out, so the message names header's resource rather than email's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

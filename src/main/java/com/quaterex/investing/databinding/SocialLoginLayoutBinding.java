/*
 * Binds social_login_layout. bind finds six required children under a ConstraintLayout root: two
 * RelativeLayout containers, two text views and two progress bars. The private constructor stores
 * them as public final fields alongside the root. inflate creates the tree and delegates to bind,
 * so both paths apply the same checks and the same error for a missing ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SocialLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so the view found at facebook_button must be a RelativeLayout or a
   * subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout facebookButton;

  @NonNull
  public final TextViewExtended facebookButtonText;

  /**
   * Held separately from facebookButton and facebookButtonText, so each of the three views can be
   * reached on its own through this binding.
   */
  @NonNull
  public final ProgressBar facebookLoader;

  @NonNull
  public final RelativeLayout googleButton;

  @NonNull
  public final TextViewExtended googleButtonText;

  @NonNull
  public final ProgressBar googleLoader;

  private SocialLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout facebookButton, @NonNull TextViewExtended facebookButtonText,
      @NonNull ProgressBar facebookLoader, @NonNull RelativeLayout googleButton,
      @NonNull TextViewExtended googleButtonText, @NonNull ProgressBar googleLoader) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.facebookButtonText = facebookButtonText;
    this.facebookLoader = facebookLoader;
    this.googleButton = googleButton;
    this.googleButtonText = googleButtonText;
    this.googleLoader = googleLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that root is the layout itself even when attachToParent is
    // true; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.social_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLoginLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // The three facebook_ IDs are checked before the three google_ IDs, so when views from both
      // groups are missing, the facebook_ one is reported.
      id = R.id.facebook_button;
      RelativeLayout facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebook_button_text;
      TextViewExtended facebookButtonText = ViewBindings.findChildViewById(rootView, id);
      if (facebookButtonText == null) {
        break missingId;
      }

      id = R.id.facebook_loader;
      ProgressBar facebookLoader = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoader == null) {
        break missingId;
      }

      id = R.id.google_button;
      RelativeLayout googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.google_button_text;
      TextViewExtended googleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (googleButtonText == null) {
        break missingId;
      }

      id = R.id.google_loader;
      ProgressBar googleLoader = ViewBindings.findChildViewById(rootView, id);
      if (googleLoader == null) {
        break missingId;
      }

      // Reached only when all six lookups return views; the ConstraintLayout cast throws
      // ClassCastException for a root of any other class.
      return new SocialLoginLayoutBinding((ConstraintLayout) rootView, facebookButton,
          facebookButtonText, facebookLoader, googleButton, googleButtonText, googleLoader);
    }
    // Example: with google_button absent, the three facebook_ lookups succeed and id is left at
    // R.id.google_button. getResourceName turns it into the full name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

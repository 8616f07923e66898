/*
 * Holds typed references to the views of the new_social_login_layout layout: a constraint-layout
 * root with two button text views and two progress bars. Both inflate methods inflate the layout
 * detached, attach it only when asked, and then call bind. bind looks the four children up by id
 * in order and throws on the first one that is missing, naming it by resource name, so a returned
 * binding has all four set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class NewSocialLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended facebookButtonText;

  @NonNull
  public final ProgressBar facebookLoader;

  @NonNull
  public final TextViewExtended googleButtonText;

  @NonNull
  public final ProgressBar googleLoader;

  private NewSocialLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended facebookButtonText, @NonNull ProgressBar facebookLoader,
      @NonNull TextViewExtended googleButtonText, @NonNull ProgressBar googleLoader) {
    this.rootView = rootView;
    this.facebookButtonText = facebookButtonText;
    this.facebookLoader = facebookLoader;
    this.googleButtonText = googleButtonText;
    this.googleLoader = googleLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSocialLoginLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though it is not attached here; it must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.new_social_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSocialLoginLayoutBinding bind(@NonNull View rootView) {
    // Outside the labelled block so the failing id is still known after a break.
    int id;
    missingId: {
      id = R.id.facebook_button_text;
      // A null result jumps past the remaining lookups to the exception below.
      TextViewExtended facebookButtonText = ViewBindings.findChildViewById(rootView, id);
      if (facebookButtonText == null) {
        break missingId;
      }

      id = R.id.facebook_loader;
      ProgressBar facebookLoader = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoader == null) {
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

      // Reached only when all four children were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new NewSocialLoginLayoutBinding((ConstraintLayout) rootView, facebookButtonText,
          facebookLoader, googleButtonText, googleLoader);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewSocialLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached for the caller to place.
    return inflateAndAttach(inflater, null, false);
  }
}

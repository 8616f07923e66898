/*
 * Wraps the inflated investing_custom_button layout in typed references to its progress bar and
 * label text, so callers reach those views without looking them up again. Both inflate paths pass
 * the new view to bind. bind looks up each required child in a fixed order and either builds the
 * binding or throws an exception naming the first missing ID. The root view must be a
 * ConstraintLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class to inflate the layout investing_custom_button
 */
public final class InvestingCustomButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same instance the child views
   * were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewExtended labelText;

  private InvestingCustomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextViewExtended labelText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestingCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static InvestingCustomButtonBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.investing_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestingCustomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, and reaches the
    // throw with id still holding the ID that was not found. For example, if progressBar is found
    // but labelText is not, the message names the labelText resource.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextViewExtended labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // both children were found.
      return new InvestingCustomButtonBinding((ConstraintLayout) rootView, progressBar, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the show_more_button layout: a text view and a progress
 * bar under a ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already-inflated tree to bind. Both paths end in bind, which looks
 * up each child by resource id and builds the binding only when all of them are found.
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

public final class ShowMoreButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended showMoreText;

  @NonNull
  public final ProgressBar progressBar;

  private ShowMoreButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended showMoreText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.showMoreText = showMoreText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params for the root.
    // Attaching is a separate, optional step, and attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.show_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMoreButtonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block to the shared error path. At that point id
    // still holds the id that was not found, so the message names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.show_more_text;
      TextViewExtended showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      id = R.id.show_more_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ShowMoreButtonBinding((ConstraintLayout) rootView, showMoreText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

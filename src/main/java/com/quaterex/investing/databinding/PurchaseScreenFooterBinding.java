/*
 * Binds the purchase_screen_footer layout, a ConstraintLayout holding a progress bar and two text
 * views. Besides its own inflate methods, both purchase fragment variants use it as a nested
 * binding. They pass in the view they found under ID footer. A missing child raises a
 * NullPointerException that names its ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are set once through the constructor that bind calls and are never reassigned.
 */
public final class PurchaseScreenFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextViewExtended firstFooterText;

  @NonNull
  public final TextViewExtended secondFooterText;

  private PurchaseScreenFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextViewExtended firstFooterText,
      @NonNull TextViewExtended secondFooterText) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.firstFooterText = firstFooterText;
    this.secondFooterText = secondFooterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseScreenFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseScreenFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_screen_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseScreenFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses ID loading_progress_bar, the same ID as the progress bar in purchase_fragment; the
      // lookup searches only this footer's tree, so the two views do not collide.
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.first_footer_text;
      TextViewExtended firstFooterText = ViewBindings.findChildViewById(rootView, id);
      if (firstFooterText == null) {
        break missingId;
      }

      // secondFooterText is the view with ID period_text, despite its field name.
      id = R.id.period_text;
      TextViewExtended secondFooterText = ViewBindings.findChildViewById(rootView, id);
      if (secondFooterText == null) {
        break missingId;
      }

      // When bound as a nested part, rootView is the footer container from the parent layout, so
      // that container must itself be a ConstraintLayout or the cast throws.
      return new PurchaseScreenFooterBinding((ConstraintLayout) rootView, loadingProgressBar,
          firstFooterText, secondFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

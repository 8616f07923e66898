/*
 * Binds the pro_analysis_button layout, a ConstraintLayout holding a TextViewExtended and an
 * AppCompatImageView, to typed final fields. inflate calls inflateWithParent, which inflates the
 * layout and hands the root to bind, so every path ends in bind. bind returns only when both
 * children are found, so each field of a built instance is non-null.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProAnalysisButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended analysisButtonText;

  @NonNull
  public final AppCompatImageView proIcon;

  private ProAnalysisButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended analysisButtonText, @NonNull AppCompatImageView proIcon) {
    this.rootView = rootView;
    this.analysisButtonText = analysisButtonText;
    this.proIcon = proIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProAnalysisButtonBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so inflation never attaches by itself. Attachment
    // happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_analysis_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProAnalysisButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The text view is checked before the icon. If both ids are absent, the message names
    // proAnalysisBtnTv.
    missingId: {
      TextViewExtended analysisButtonText = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.proAnalysisBtnTv);
      if (analysisButtonText == null) {
        id = R.id.proAnalysisBtnTv;
        break missingId;
      }
      AppCompatImageView proIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.proIv);
      if (proIcon == null) {
        id = R.id.proIv;
        break missingId;
      }
      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ProAnalysisButtonBinding((ConstraintLayout) rootView, analysisButtonText, proIcon);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProAnalysisButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached. The caller must add the returned root to a view
    // tree itself.
    return inflateWithParent(inflater, null, false);
  }
}

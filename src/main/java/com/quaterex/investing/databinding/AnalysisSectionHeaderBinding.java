/*
 * Gives typed access to one analysis_section_header layout: a single title text view found by id
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which returns the
 * binding or throws naming the missing title.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnalysisSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  @Override @NonNull public ConstraintLayout getRoot() { return rootLayout; }

  @NonNull
  public final TextViewExtended titleText;

  private AnalysisSectionHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextViewExtended titleText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The parent gives layout params during inflation, but the root is added to it only when
   * attachToParent is true. That case requires a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static AnalysisSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisSectionHeaderBinding bind(@NonNull View rootView) {
    // With only one lookup, a break can leave id holding just that single value, so the message
    // always names the title view.
    int id;
    missingId: {
      id = 2131362979;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of being reported as missing.
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131362979);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the title
      // lookup has succeeded.
      return new AnalysisSectionHeaderBinding((ConstraintLayout) rootView, titleText);
    }
    // getResourceName throws Resources.NotFoundException rather than returning if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnalysisSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

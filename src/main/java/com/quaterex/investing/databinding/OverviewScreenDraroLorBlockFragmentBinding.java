/*
 * Gives typed references to the views of one ConstraintLayout-rooted layout: a nested
 * ConstraintLayout, a title, a guideline, two plain views, two frame containers and a Category
 * header. inflate creates the layout unattached, optionally adds it to the parent, then calls
 * bind. bind finds eight children by id in a fixed order and throws a NullPointerException naming
 * the first missing one. Otherwise it casts the root and builds the binding. Here contentLayout is
 * a separate child found by id, not the root.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.Category;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenDraroLorBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Category categoryHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A Guideline is a ConstraintLayout helper view; bind requires it like any other child, so a
   * layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout secondAdContainer;

  /**
   * These fields are typed as plain View, so bind checks only that the ids exist, not which kind
   * of view carries them.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final FrameLayout adContainer;

  private OverviewScreenDraroLorBlockFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Category categoryHeader, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull FrameLayout secondAdContainer,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull TextViewExtended titleText,
      @NonNull FrameLayout adContainer) {
    this.rootLayout = rootLayout;
    this.categoryHeader = categoryHeader;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.secondAdContainer = secondAdContainer;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleText = titleText;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverviewScreenDraroLorBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewScreenDraroLorBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when asked, before bind runs; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(2131558884, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenDraroLorBlockFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This child is distinct from the root, which is passed separately as the first constructor
      // argument.
      id = 2131361970;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131361972;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361973;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131362956;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131363249;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131363840;
      FrameLayout secondAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondAdContainer == null) {
        break missingId;
      }

      id = 2131364115;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131364759;
      Category categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a wrong root type surfaces only
      // when every child was found. The argument order differs from the lookup order, and the two
      // FrameLayout and two View parameters could be swapped without a compile error.
      return new OverviewScreenDraroLorBlockFragmentBinding((ConstraintLayout) rootView,
          categoryHeader, contentLayout, guideline, secondAdContainer, dividerTop, dividerBottom,
          titleText, adContainer);
    }
    // E.g. if the title and the header were both absent, only the title's id is reported, since
    // the title is looked up second and the header last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

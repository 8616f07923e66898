/*
 * Binds the parts of an inflated ConstraintLayout: three Guidelines, two plain Views, four
 * TextViewExtended children and the root layout itself. inflate hands the root to bind, which
 * resolves the nine children in a fixed order and then calls the private constructor. The
 * constructor's parameter names differ from the field names, so which view lands in which field
 * depends only on argument position. The root is stored twice, as rootView and as layout, so both
 * refer to one object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class ProRangeSeekbarMinMaxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineMin;

  @NonNull
  public final Guideline guidelineMarker;

  @NonNull
  public final Guideline guidelineMax;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended proSeekbarIndicatorMinMaxSeparator;

  @NonNull
  public final TextViewExtended proSeekbarIndicatorMin;

  @NonNull
  public final TextViewExtended proSeekbarIndicatorMax;

  @NonNull
  public final TextViewExtended proSeekbarIndicatorMarkerWithDrawable;

  @NonNull
  public final View proSeekbarProgressView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Fields are filled by position: minText goes to proSeekbarIndicatorMinMaxSeparator, minValue to
   * proSeekbarIndicatorMin, maxValue to proSeekbarIndicatorMax, maxText to
   * proSeekbarIndicatorMarkerWithDrawable and secondDivider to proSeekbarProgressView, so
   * reordering parameters changes which view each field holds.
   */
  private ProRangeSeekbarMinMaxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull View divider, @NonNull TextViewExtended minText,
      @NonNull TextViewExtended minValue, @NonNull TextViewExtended maxValue,
      @NonNull TextViewExtended maxText, @NonNull View secondDivider,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.guidelineMin = guidelineStart;
    this.guidelineMarker = guidelineCenter;
    this.guidelineMax = guidelineEnd;
    this.divider = divider;
    this.proSeekbarIndicatorMinMaxSeparator = minText;
    this.proSeekbarIndicatorMin = minValue;
    this.proSeekbarIndicatorMax = maxValue;
    this.proSeekbarIndicatorMarkerWithDrawable = maxText;
    this.proSeekbarProgressView = secondDivider;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProRangeSeekbarMinMaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProRangeSeekbarMinMaxViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView call below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_range_seekbar_min_max_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProRangeSeekbarMinMaxViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view is reported by its resource name.
    missingId: {
      // There are nine lookups; the first one that returns null breaks out while id still holds
      // its value, so only that child is named even if later ones are missing too.
      id = 2131362964;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = 2131362965;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // The three guideline lookups go guidelineStart, guidelineCenter, guidelineEnd; the one in
      // guidelineEnd is stored in guidelineMax.
      id = 2131362967;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = 2131363900;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363902;
      TextViewExtended minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = 2131363903;
      TextViewExtended minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = 2131363904;
      TextViewExtended maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = 2131363905;
      TextViewExtended maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      // The View found here becomes proSeekbarProgressView through the constructor, not a divider
      // field.
      id = 2131363906;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // layout is not looked up; it is the root cast to ConstraintLayout, so it can never be
      // missing, but a root of another type throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // rootView and layout receive the same object, so getRoot() and the layout field return one
      // view.
      return new ProRangeSeekbarMinMaxViewBinding((ConstraintLayout) rootView, guidelineStart,
          guidelineCenter, guidelineEnd, divider, minText, minValue, maxValue, maxText,
          secondDivider, layout);
    }
    // Runs only after a break; getResourceName turns the id of the failed lookup into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fair_value_indicators layout, whose root is a LinearLayout, into fields for three
 * indicator blocks, each with a container, a value text and a label text, plus three tooltip
 * views. inflateWithParent inflates the layout and can attach it, inflate is the no-parent
 * shortcut, and both end in bind. bind looks up each id in a fixed order and throws on the first
 * one missing. The footer field is not looked up by id: it holds the root view itself, so footer
 * and getRoot return the same object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.ValdaToTooltipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Returns the root LinearLayout set in the constructor; bind passes that same instance as
   * footer.
   */
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * firstIndicator, firstValue and firstLabel belong together as one block; the second and third
   * groups follow the same pattern with their own ids.
   */
  @NonNull
  public final ConstraintLayout firstIndicator;

  @NonNull
  public final TextViewExtended firstValue;

  @NonNull
  public final TextViewExtended firstLabel;

  @NonNull
  public final ConstraintLayout secondIndicator;

  @NonNull
  public final TextViewExtended secondValue;

  @NonNull
  public final TextViewExtended secondLabel;

  @NonNull
  public final ConstraintLayout thirdIndicator;

  @NonNull
  public final TextViewExtended thirdValue;

  @NonNull
  public final TextViewExtended thirdLabel;

  /**
   * Not found by id; bind stores the root view here, so a change made through footer, such as its
   * visibility, applies to the whole indicators layout.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ValdaToTooltipView tooltipView1;

  @NonNull
  public final ValdaToTooltipView tooltipView2;

  @NonNull
  public final ValdaToTooltipView tooltipView3;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private FairValueIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout firstIndicator, @NonNull TextViewExtended firstValue,
      @NonNull TextViewExtended firstLabel, @NonNull ConstraintLayout secondIndicator,
      @NonNull TextViewExtended secondValue, @NonNull TextViewExtended secondLabel,
      @NonNull ConstraintLayout thirdIndicator, @NonNull TextViewExtended thirdValue,
      @NonNull TextViewExtended thirdLabel, @NonNull LinearLayout footer,
      @NonNull ValdaToTooltipView tooltipView1, @NonNull ValdaToTooltipView tooltipView2,
      @NonNull ValdaToTooltipView tooltipView3) {
    this.rootView = rootView;
    this.firstIndicator = firstIndicator;
    this.firstValue = firstValue;
    this.firstLabel = firstLabel;
    this.secondIndicator = secondIndicator;
    this.secondValue = secondValue;
    this.secondLabel = secondLabel;
    this.thirdIndicator = thirdIndicator;
    this.thirdValue = thirdValue;
    this.thirdLabel = thirdLabel;
    this.footer = footer;
    this.tooltipView1 = tooltipView1;
    this.tooltipView2 = tooltipView2;
    this.tooltipView3 = tooltipView3;
  }

  @NonNull
  public static FairValueIndicatorsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fair_value_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FairValueIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FairValueIndicatorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.firstIndicator;
      ConstraintLayout firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextViewExtended firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextViewExtended firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondIndicator;
      ConstraintLayout secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextViewExtended secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextViewExtended secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdIndicator;
      ConstraintLayout thirdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdIndicator == null) {
        break missingId;
      }

      id = R.id.thirdValue;
      TextViewExtended thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextViewExtended thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The root is cast here, between the label checks and the tooltip checks, so a root that is
      // not a LinearLayout throws ClassCastException even if the tooltip views are missing.
      LinearLayout footer = (LinearLayout) rootView;

      id = R.id.tooltipView1;
      ValdaToTooltipView tooltipView1 = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView1 == null) {
        break missingId;
      }

      id = R.id.tooltipView2;
      ValdaToTooltipView tooltipView2 = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView2 == null) {
        break missingId;
      }

      id = R.id.tooltipView3;
      ValdaToTooltipView tooltipView3 = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView3 == null) {
        break missingId;
      }

      return new FairValueIndicatorsBinding((LinearLayout) rootView, firstIndicator, firstValue,
          firstLabel, secondIndicator, secondValue, secondLabel, thirdIndicator, thirdValue,
          thirdLabel, footer, tooltipView1, tooltipView2, tooltipView3);
    }
    // For a missing tooltipView2, id is R.id.tooltipView2 at this point, and the exception message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the fair_value_model_item_viewholder layout: a tooltip view, top and bottom
 * dividers, a checkbox, a simple range seek bar and a value text under a ConstraintLayout root.
 * inflate builds the row and hands it to bind, which can also be called on a row that is already
 * inflated; bind fails on the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.rangeSeekBar.ProRangeSimpleSeekBar;
import com.quaterex.investing.ui.views.ValdaToTooltipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueModelItemViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.modelItemTooltipView; the field name does not match the id.
   */
  @NonNull
  public final ValdaToTooltipView tooltipView;

  /**
   * topDivider and bottomDivider are plain View references found under top_divider and
   * bottom_divider, so only the View API is available on them here.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ProRangeSimpleSeekBar seekBar;

  @NonNull
  public final TextViewExtended valueText;

  private FairValueModelItemViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValdaToTooltipView tooltipView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull CheckBox checkBox,
      @NonNull ProRangeSimpleSeekBar seekBar, @NonNull TextViewExtended valueText) {
    this.rootView = rootView;
    this.tooltipView = tooltipView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.checkBox = checkBox;
    this.seekBar = seekBar;
    this.valueText = valueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FairValueModelItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fair_value_model_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FairValueModelItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FairValueModelItemViewholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.modelItemTooltipView;
      ValdaToTooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ProRangeSimpleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextViewExtended valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FairValueModelItemViewholderBinding((ConstraintLayout) rootView, tooltipView,
          topDivider, bottomDivider, checkBox, seekBar, valueText);
    }
    // Reached only through a break; id names the first missing view, e.g. R.id.checkBox when the
    // tooltip and both dividers exist but the checkbox does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fair_value_range_view layout: a tooltip view, a min/max range seek bar and two texts,
 * minText and maxText, under a ConstraintLayout root. inflateWithParent inflates the layout and
 * can attach it, inflate is its no-parent form, and bind resolves the four ids in order.
 * FairValueFragmentBinding.bind calls bind on each of its three range views.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.rangeSeekBar.ProRangeMinMaxSeekBar;
import com.quaterex.investing.ui.views.ValdaToTooltipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueRangeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.rangeTooltipView; the field name does not match the id.
   */
  @NonNull
  public final ValdaToTooltipView tooltipView;

  @NonNull
  public final ProRangeMinMaxSeekBar rangeSeekBar;

  @NonNull
  public final TextViewExtended minText;

  @NonNull
  public final TextViewExtended maxText;

  private FairValueRangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValdaToTooltipView tooltipView,
      @NonNull ProRangeMinMaxSeekBar rangeSeekBar, @NonNull TextViewExtended minText,
      @NonNull TextViewExtended maxText) {
    this.rootView = rootView;
    this.tooltipView = tooltipView;
    this.rangeSeekBar = rangeSeekBar;
    this.minText = minText;
    this.maxText = maxText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FairValueRangeViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fair_value_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FairValueRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FairValueRangeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rangeTooltipView;
      ValdaToTooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      ProRangeMinMaxSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.minText;
      TextViewExtended minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.maxText;
      TextViewExtended maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      return new FairValueRangeViewBinding((ConstraintLayout) rootView, tooltipView, rangeSeekBar,
          minText, maxText);
    }
    // The message names the first missing id, e.g. R.id.minText when the tooltip and seek bar
    // exist but the min text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

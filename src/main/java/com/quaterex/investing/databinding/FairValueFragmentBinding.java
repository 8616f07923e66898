/*
 * Wraps the fair_value_fragment layout in an object that holds typed references to its views, so
 * callers reach them through fields instead of repeated id lookups. Callers either inflate the
 * layout, which then binds it, or call bind on a view tree they already have. bind resolves each
 * required id in a fixed order and builds nested bindings for the indicators block and the three
 * range views. It fails with the resource name of the first id it cannot find. All fields are
 * final and are set once in the private constructor.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.ValdaToTooltipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding built by FairValueIndicatorsBinding.bind from the view found under
   * R.id.indicators, giving access to the views inside that block.
   */
  @NonNull
  public final FairValueIndicatorsBinding indicators;

  /**
   * Holds the view found under R.id.recyclerView; the field name does not match the id, so search
   * by the id when changing the layout.
   */
  @NonNull
  public final RecyclerView fairValueModelsRv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rangeView1, rangeView2 and rangeView3 each wrap the view with the matching id through
   * FairValueRangeViewBinding.bind, so each of those views needs its own tooltip, seek bar and min
   * and max texts.
   */
  @NonNull
  public final FairValueRangeViewBinding rangeView1;

  @NonNull
  public final FairValueRangeViewBinding rangeView2;

  @NonNull
  public final FairValueRangeViewBinding rangeView3;

  @NonNull
  public final TextViewExtended textView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ValdaToTooltipView tooltipView;

  /**
   * Reached only from bind, after every argument has been looked up and checked for null.
   */
  private FairValueFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull FairValueIndicatorsBinding indicators,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull FairValueRangeViewBinding rangeView1, @NonNull FairValueRangeViewBinding rangeView2,
      @NonNull FairValueRangeViewBinding rangeView3, @NonNull TextViewExtended textView,
      @NonNull FrameLayout frameLayout, @NonNull ValdaToTooltipView tooltipView) {
    this.rootView = rootView;
    this.container = container;
    this.indicators = indicators;
    this.fairValueModelsRv = recyclerView;
    this.progressBar = progressBar;
    this.rangeView1 = rangeView1;
    this.rangeView2 = rangeView2;
    this.rangeView3 = rangeView3;
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.tooltipView = tooltipView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FairValueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fair_value_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FairValueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FairValueFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicators;
      View indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }
      // Binding the nested block can throw its own NullPointerException for a missing view inside
      // it, naming the inner id, before the later outer ids are checked.
      FairValueIndicatorsBinding binding_indicators = FairValueIndicatorsBinding.bind(indicators);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rangeView1;
      View rangeView1 = ViewBindings.findChildViewById(rootView, id);
      if (rangeView1 == null) {
        break missingId;
      }
      FairValueRangeViewBinding binding_rangeView1 = FairValueRangeViewBinding.bind(rangeView1);

      id = R.id.rangeView2;
      View rangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (rangeView2 == null) {
        break missingId;
      }
      FairValueRangeViewBinding binding_rangeView2 = FairValueRangeViewBinding.bind(rangeView2);

      id = R.id.rangeView3;
      View rangeView3 = ViewBindings.findChildViewById(rootView, id);
      if (rangeView3 == null) {
        break missingId;
      }
      FairValueRangeViewBinding binding_rangeView3 = FairValueRangeViewBinding.bind(rangeView3);

      id = R.id.textView;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tooltipView;
      ValdaToTooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      return new FairValueFragmentBinding((ConstraintLayout) rootView, container, binding_indicators,
          recyclerView, progressBar, binding_rangeView1, binding_rangeView2, binding_rangeView3,
          textView, frameLayout, tooltipView);
    }
    // id still holds the last value assigned before the break, e.g. R.id.progressBar if container,
    // indicators and recyclerView were found but the progress bar was not; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

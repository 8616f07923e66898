/*
 * Wraps one section-list row and exposes its fair-value slider, two tap-area views and three text
 * views; unlike the top-list row binding, it has no watchlist button. inflate builds the tree from
 * R.layout.fair_value_top_list_section_item_layout and passes the root to bind. bind resolves the
 * six children in order, then either constructs the binding or throws for the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.FairValueSliderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueTopListSectionItemLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FairValueSliderView fairValueSlider;

  @NonNull
  public final View fairValueTapArea;

  @NonNull
  public final View instrumentTapArea;

  @NonNull
  public final TextViewExtended topListFairValue;

  @NonNull
  public final TextViewExtended topListQuoteName;

  @NonNull
  public final TextViewExtended topListQuotePrice;

  private FairValueTopListSectionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FairValueSliderView fairValueSlider, @NonNull View fairValueTapArea,
      @NonNull View instrumentTapArea, @NonNull TextViewExtended topListFairValue,
      @NonNull TextViewExtended topListQuoteName, @NonNull TextViewExtended topListQuotePrice) {
    this.rootView = rootView;
    this.fairValueSlider = fairValueSlider;
    this.fairValueTapArea = fairValueTapArea;
    this.instrumentTapArea = instrumentTapArea;
    this.topListFairValue = topListFairValue;
    this.topListQuoteName = topListQuoteName;
    this.topListQuotePrice = topListQuotePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FairValueTopListSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FairValueTopListSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read layout params for the root; when
    // attachToParent is true, a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fair_value_top_list_section_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FairValueTopListSectionItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The six lookups run top to bottom, and the first null breaks here with id set to that
    // lookup. For example, with fair_value_slider present and top_list_fair_value missing, three
    // lookups succeed, id ends as R.id.top_list_fair_value, and the two text views after it are
    // not searched.
    missingId: {
      id = R.id.fair_value_slider;
      // findChildViewById is generic, so a view with this id that is not a FairValueSliderView
      // throws ClassCastException at this assignment rather than yielding null.
      FairValueSliderView fairValueSlider = ViewBindings.findChildViewById(rootView, id);
      if (fairValueSlider == null) {
        break missingId;
      }

      id = R.id.fair_value_tap_area;
      View fairValueTapArea = ViewBindings.findChildViewById(rootView, id);
      if (fairValueTapArea == null) {
        break missingId;
      }

      id = R.id.instrument_tap_area;
      View instrumentTapArea = ViewBindings.findChildViewById(rootView, id);
      if (instrumentTapArea == null) {
        break missingId;
      }

      id = R.id.top_list_fair_value;
      TextViewExtended topListFairValue = ViewBindings.findChildViewById(rootView, id);
      if (topListFairValue == null) {
        break missingId;
      }

      id = R.id.top_list_quote_name;
      TextViewExtended topListQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (topListQuoteName == null) {
        break missingId;
      }

      id = R.id.top_list_quote_price;
      TextViewExtended topListQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (topListQuotePrice == null) {
        break missingId;
      }

      return new FairValueTopListSectionItemLayoutBinding((ConstraintLayout) rootView,
          fairValueSlider, fairValueTapArea, instrumentTapArea, topListFairValue, topListQuoteName,
          topListQuotePrice);
    }
    // Reached only through a break; the resource name puts a readable id in the exception text
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

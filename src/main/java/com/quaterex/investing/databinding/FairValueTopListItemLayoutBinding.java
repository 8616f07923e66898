/*
 * Wraps one inflated list row and exposes its watchlist button, slider, two tap-area views and
 * three text views as final fields. Both inflate overloads build the view tree from
 * R.layout.fair_value_top_list_item_layout and pass its root to bind. bind looks up each child by
 * id in a fixed order, then either constructs the binding or throws naming the first id it did not
 * find. The constructor is private and only bind calls it, so every instance has all seven child
 * references set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.FairValueSliderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueTopListItemLayoutBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addToWatchlistButton;

  @NonNull
  public final FairValueSliderView fairValueSlider;

  /**
   * Both tap areas are typed as plain View, so a view of any class carrying the id satisfies the
   * lookup.
   */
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

  private FairValueTopListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addToWatchlistButton,
      @NonNull FairValueSliderView fairValueSlider, @NonNull View fairValueTapArea,
      @NonNull View instrumentTapArea, @NonNull TextViewExtended topListFairValue,
      @NonNull TextViewExtended topListQuoteName, @NonNull TextViewExtended topListQuotePrice) {
    this.rootView = rootView;
    this.addToWatchlistButton = addToWatchlistButton;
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
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FairValueTopListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FairValueTopListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and attaching is left
    // to addView; when attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fair_value_top_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws with the row already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FairValueTopListItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the error path, and the return at its end is the
    // only success exit. Example: if add_to_watchlist is found but fair_value_slider is not, id
    // still holds R.id.fair_value_slider at the break, the message names it, and the later five
    // ids are never looked up.
    missingId: {
      id = R.id.add_to_watchlist;
      AppCompatImageButton addToWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (addToWatchlistButton == null) {
        break missingId;
      }

      id = R.id.fair_value_slider;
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

      // Throws ClassCastException when the root is not a ConstraintLayout, even if every child was
      // found.
      return new FairValueTopListItemLayoutBinding((ConstraintLayout) rootView,
          addToWatchlistButton, fairValueSlider, fairValueTapArea, instrumentTapArea,
          topListFairValue, topListQuoteName, topListQuotePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

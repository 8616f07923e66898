/*
 * View binding for the market pager layout: a floating action button, a tab page indicator and a
 * ViewPager under a ConstraintLayout root. inflate inflates the layout without attaching it, adds
 * it to the parent itself when asked, then hands it to bind. bind looks up each child by id in
 * order and builds the holder only when all three are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.crypto.currency.R;
import com.quaterex.investing.ui.components.pagerIndicator.MarketTabPageIndicator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MarketTabPageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private MarketPagerBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull MarketTabPageIndicator indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.fab = fab;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's own top view, which is what bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.market_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block and skips the return, so id still holds the lookup that failed and
    // the code below reports it.
    missingId: {
      // The fab field is found under customize_market_tabs, not under an id named fab.
      id = R.id.customize_market_tabs;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.indicator;
      MarketTabPageIndicator indicator = (MarketTabPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The pager field is resolved from instrument_pager.
      id = R.id.instrument_pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new MarketPagerBinding((ConstraintLayout) rootView, fab, indicator, pager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

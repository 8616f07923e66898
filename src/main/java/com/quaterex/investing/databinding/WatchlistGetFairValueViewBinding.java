/*
 * Binds the watchlist_get_fair_value_view layout. bind finds a ValdaToTooltipView, the included
 * analysis button and a title text view under the ConstraintLayout root. It wraps the button's
 * view in its own ProAnalysisButtonBinding and throws, naming the first id it could not find. Both
 * inflate overloads end in bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.ValdaToTooltipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchlistGetFairValueViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValdaToTooltipView bribevoTooltipModels;

  /**
   * Nested binding for the view with id proAnalysisBtn; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ProAnalysisButtonBinding proAnalysisButton;

  @NonNull
  public final TextViewExtended titleTv;

  private WatchlistGetFairValueViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValdaToTooltipView bribevoTooltipModels,
      @NonNull ProAnalysisButtonBinding proAnalysisButton,
      @NonNull TextViewExtended titleTv) {
    this.rootView = rootView;
    this.bribevoTooltipModels = bribevoTooltipModels;
    this.proAnalysisButton = proAnalysisButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistGetFairValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistGetFairValueViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root manually, so parent only supplies layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.watchlist_get_fair_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistGetFairValueViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search so the failure path can report which view was absent.
      id = R.id.bribevo_tooltip_models;
      ValdaToTooltipView bribevoTooltipModels = (ValdaToTooltipView) ViewBindings.findChildViewById(rootView, id);
      if (bribevoTooltipModels == null) {
        break missingId;
      }

      id = R.id.proAnalysisBtn;
      View proAnalysisButton = ViewBindings.findChildViewById(rootView, id);
      if (proAnalysisButton == null) {
        break missingId;
      }
      // Bound immediately. If the include lacks a view that ProAnalysisButtonBinding needs, that
      // binding's own exception is thrown instead of this method's.
      ProAnalysisButtonBinding binding_proAnalysisButton = ProAnalysisButtonBinding.bind(proAnalysisButton);

      id = R.id.titleTv;
      TextViewExtended titleTv = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WatchlistGetFairValueViewBinding((ConstraintLayout) rootView,
          bribevoTooltipModels, binding_proAnalysisButton, titleTv);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

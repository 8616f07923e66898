/*
 * Binds the analysis_pager_fragment layout: a RelativeLayout root holding a TabPageIndicator, a
 * ViewPager and two RelativeLayout children at loading_layout and no_data. inflate ends in bind,
 * which looks up the four children by id and throws a NullPointerException naming the first one
 * missing. The root is exposed twice, through getRoot and through the public rootView_ field, and
 * both refer to the same object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.crypto.currency.R;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnalysisPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds the same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final RelativeLayout rootView_;

  private AnalysisPagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TabPageIndicator indicator, @NonNull RelativeLayout loadingLayout,
      @NonNull RelativeLayout noData, @NonNull ViewPager pager, @NonNull RelativeLayout rootView_) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.pager = pager;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly;
   * the inflater receives parent only to build layout params.
   */
  @NonNull
  public static AnalysisPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisPagerFragmentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before a missing child could be reported.
    final RelativeLayout rootView_ = ((RelativeLayout) rootView);
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // A break leaves the block with id naming the failed lookup. Children are checked in the order
    // indicator, loading_layout, no_data, pager, so only the first one absent is reported.
    missingId: {
      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new AnalysisPagerFragmentBinding((RelativeLayout) rootView, indicator, loadingLayout,
          noData, pager, rootView_);
    }
    // getResourceName maps the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trending_quote_list_fragment layout. It exposes a RelativeLayout root, also exposed as
 * contentLayout, a nested container layout, a ListView, and a RecentNoDataBinding built from the
 * included recent_no_data view. Lookups run in the order container, recent_no_data, listView, and
 * the first one that returns null decides which ID the thrown exception names.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrendingQuoteListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * A binding of its own, so the views inside recent_no_data are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final RecentNoDataBinding recentNoData;

  @NonNull
  public final ListView listView;

  private TrendingQuoteListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout containerLayout,
      @NonNull RecentNoDataBinding recentNoData, @NonNull ListView listView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.recentNoData = recentNoData;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingQuoteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingQuoteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trending_quote_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingQuoteListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first makes contentLayout the same object as rootView.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.container;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.recent_no_data;
      View recentNoData = ViewBindings.findChildViewById(rootView, id);
      if (recentNoData == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before listView is checked. So this nested
      // bind runs even when listView later turns out to be missing.
      RecentNoDataBinding binding_recentNoData = RecentNoDataBinding.bind(recentNoData);

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new TrendingQuoteListFragmentBinding((RelativeLayout) rootView, rootLayout,
          containerLayout, binding_recentNoData, listView);
    }
    // id still holds the ID whose lookup failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps holding_fragment_layout, whose root is a CustomSwipeRefreshLayout, and holds references to
 * the lists, loading indicators and containers inside it. Two children, holdings_summary and
 * loading_layout, are wrapped in their own bindings (PositionsListHeaderBinding and
 * LoadingDataLayoutBinding), and the rest are kept as plain typed views. inflate and
 * inflateAndAttach inflate the layout and delegate to bind, which checks nine ids in a fixed
 * order. bind then either returns a fully populated instance or throws an exception naming the
 * first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;

public final class HoldingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout holdingsNewsContainer;

  /**
   * Nested binding for the holdings_summary child, built by PositionsListHeaderBinding.bind.
   */
  @NonNull
  public final PositionsListHeaderBinding holdingsSummary;

  @NonNull
  public final RelativeLayout listSpinner;

  @NonNull
  public final NestedScrollView listsScroll;

  /**
   * Nested binding for the loading_layout child, built by LoadingDataLayoutBinding.bind.
   */
  @NonNull
  public final LoadingDataLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RelativeLayout newsLoadingLayout;

  @NonNull
  public final ProgressBar newsLoadingSpinner;

  /**
   * Private, so instances come only from bind. It receives the root twice, once as rootView and
   * once as swipeRefreshLayout.
   */
  private HoldingFragmentLayoutBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull RecyclerView dataList, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout holdingsNewsContainer, @NonNull PositionsListHeaderBinding holdingsSummary,
      @NonNull RelativeLayout listSpinner, @NonNull NestedScrollView listsScroll,
      @NonNull LoadingDataLayoutBinding loadingLayout, @NonNull RecyclerView newsList,
      @NonNull RelativeLayout newsLoadingLayout, @NonNull ProgressBar newsLoadingSpinner) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.holdingsNewsContainer = holdingsNewsContainer;
    this.holdingsSummary = holdingsSummary;
    this.listSpinner = listSpinner;
    this.listsScroll = listsScroll;
    this.loadingLayout = loadingLayout;
    this.newsList = newsList;
    this.newsLoadingLayout = newsLoadingLayout;
    this.newsLoadingSpinner = newsLoadingSpinner;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static HoldingFragmentLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean toAttach) {
    // The parent is passed only for layout params. When toAttach is true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.holding_fragment_layout, parent, false);
    if (toAttach) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldingFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to the id that failed. This is
    // what lets the single throw after the block name the exact missing view.
    missingId: {
      id = R.id.dataList;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than landing in the null branch.
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. A root that is not a
      // CustomSwipeRefreshLayout throws ClassCastException at this point, after dataList was
      // already found.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.holdings_news_container;
      FrameLayout holdingsNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (holdingsNewsContainer == null) {
        break missingId;
      }

      id = R.id.holdings_summary;
      View holdingsSummary = ViewBindings.findChildViewById(rootView, id);
      if (holdingsSummary == null) {
        break missingId;
      }
      // The child is wrapped before the next lookup, so any exception from
      // PositionsListHeaderBinding.bind comes before list_spinner is checked.
      PositionsListHeaderBinding binding_holdingsSummary = PositionsListHeaderBinding.bind(holdingsSummary);

      id = R.id.list_spinner;
      RelativeLayout listSpinner = ViewBindings.findChildViewById(rootView, id);
      if (listSpinner == null) {
        break missingId;
      }

      id = R.id.lists_scroll;
      NestedScrollView listsScroll = ViewBindings.findChildViewById(rootView, id);
      if (listsScroll == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Wrapped immediately in the same way, so a failure inside LoadingDataLayoutBinding.bind
      // comes before news_list is looked up.
      LoadingDataLayoutBinding binding_loadingLayout = LoadingDataLayoutBinding.bind(loadingLayout);

      id = R.id.news_list;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.news_loading_layout;
      RelativeLayout newsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.news_loading_spinner;
      ProgressBar newsLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsLoadingSpinner == null) {
        break missingId;
      }

      return new HoldingFragmentLayoutBinding((CustomSwipeRefreshLayout) rootView, dataList,
          swipeRefreshLayout, holdingsNewsContainer, binding_holdingsSummary, listSpinner,
          listsScroll, binding_loadingLayout, newsList, newsLoadingLayout, newsLoadingSpinner);
    }
    // Reached only via break, with id equal to the first missing id. The resource name comes back
    // as package:id/name, for example one ending in id/news_list if only news_list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

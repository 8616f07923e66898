/*
 * Wraps data_list_portfolios, whose FrameLayout root holds a ListView, a CustomSwipeRefreshLayout,
 * a ProgressBar, a text view and an included sub-layout. inflate creates the tree and passes the
 * root to bind. bind looks up the five required children by id and stops at the first missing one
 * with a NullPointerException naming it. The included view is not stored as a plain View: it is
 * handed to PortfolioNoItemsBinding.bind and kept as that nested binding, so its own children are
 * reached through portfolioNoItems.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataListPortfoliosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView dataList;

  @NonNull
  public final CustomSwipeRefreshLayout dataListLayout;

  @NonNull
  public final ProgressBar listSpinner;

  @NonNull
  public final TextViewExtended noPositions;

  /**
   * Nested binding for the included layout; it is built from the view found under
   * R.id.portfolio_no_items.
   */
  @NonNull
  public final PortfolioNoItemsBinding portfolioNoItems;

  private DataListPortfoliosBinding(@NonNull FrameLayout rootView, @NonNull ListView dataList,
      @NonNull CustomSwipeRefreshLayout dataListLayout, @NonNull ProgressBar listSpinner,
      @NonNull TextViewExtended noPositions, @NonNull PortfolioNoItemsBinding portfolioNoItems) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.dataListLayout = dataListLayout;
    this.listSpinner = listSpinner;
    this.noPositions = noPositions;
    this.portfolioNoItems = portfolioNoItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListPortfoliosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListPortfoliosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind even when it is added to
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.data_list_portfolios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListPortfoliosBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dataList;
      ListView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.dataList_layout;
      CustomSwipeRefreshLayout dataListLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataListLayout == null) {
        break missingId;
      }

      id = R.id.list_spinner;
      ProgressBar listSpinner = ViewBindings.findChildViewById(rootView, id);
      if (listSpinner == null) {
        break missingId;
      }

      id = R.id.no_positions;
      TextViewExtended noPositions = ViewBindings.findChildViewById(rootView, id);
      if (noPositions == null) {
        break missingId;
      }

      id = R.id.portfolio_no_items;
      // Typed as a plain View because only the nested binding needs its concrete type.
      View portfolioNoItems = ViewBindings.findChildViewById(rootView, id);
      if (portfolioNoItems == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout's own children propagates out of
      // this bind unchanged.
      PortfolioNoItemsBinding binding_portfolioNoItems = PortfolioNoItemsBinding.bind(portfolioNoItems);

      // The root must be a FrameLayout. The cast happens only after every lookup succeeded, so a
      // wrong root type that also lacks a child still reports the missing id first.
      return new DataListPortfoliosBinding((FrameLayout) rootView, dataList, dataListLayout,
          listSpinner, noPositions, binding_portfolioNoItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

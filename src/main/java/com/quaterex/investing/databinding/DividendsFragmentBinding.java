/*
 * Holds typed references to the views of the dividends_fragment layout, whose root is a
 * NestedScrollView. The views include a bar chart, a list, a table with fixed headers, loading and
 * empty layouts, and an included page-not-available layout. inflate builds the tree and hands it
 * to bind. bind looks up each child by id in a fixed order, wraps the included layout in its own
 * binding type and passes everything to the private constructor. A missing id ends the lookups
 * with a NullPointerException naming that resource.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.ResizableListView;
import com.quaterex.investing.ui.components.twoDirectionScrollView.TableFixHeaders;
import com.github.mikephil.charting_old.charts.BarChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DividendsFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to NestedScrollView only after every id check has
   * passed, so a root of another type fails with ClassCastException after the lookups.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Stores a binding for the included layout rather than the bare View. bind builds it from the
   * view found under R.id.pageNotAvailable.
   */
  @NonNull
  public final PageNotAvailableFragmentBinding pageNotAvailable;

  @NonNull
  public final TextViewExtended textView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ResizableListView listView;

  /**
   * firstCategory and secondCategory share the Category type and differ only by id. Swapping their
   * ids in the layout swaps them here without any error.
   */
  @NonNull
  public final Category firstCategory;

  @NonNull
  public final TableFixHeaders tableHeaders;

  @NonNull
  public final Category secondCategory;

  private DividendsFragmentBinding(@NonNull NestedScrollView rootView, @NonNull BarChart chart,
      @NonNull RelativeLayout emptyLayout, @NonNull PageNotAvailableFragmentBinding pageNotAvailable,
      @NonNull TextViewExtended textView, @NonNull RelativeLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull ResizableListView listView,
      @NonNull Category firstCategory, @NonNull TableFixHeaders tableHeaders,
      @NonNull Category secondCategory) {
    this.rootView = rootView;
    this.chart = chart;
    this.emptyLayout = emptyLayout;
    this.pageNotAvailable = pageNotAvailable;
    this.textView = textView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.listView = listView;
    this.firstCategory = firstCategory;
    this.tableHeaders = tableHeaders;
    this.secondCategory = secondCategory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DividendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent: no container layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so that layout params are built for it. Attaching happens below,
    // when requested.
    View root = inflater.inflate(R.layout.dividends_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividendsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it naming the absent view.
    // The order of the steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.pageNotAvailable;
      View pageNotAvailable = ViewBindings.findChildViewById(rootView, R.id.pageNotAvailable);
      if (pageNotAvailable == null) {
        break missingId;
      }
      // This runs only after the null check above. A missing include is therefore reported as
      // R.id.pageNotAvailable before PageNotAvailableFragmentBinding.bind is reached.
      PageNotAvailableFragmentBinding binding_pageNotAvailable = PageNotAvailableFragmentBinding.bind(pageNotAvailable);

      id = R.id.textView;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.listView;
      ResizableListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.firstCategory;
      Category firstCategory = ViewBindings.findChildViewById(rootView, R.id.firstCategory);
      if (firstCategory == null) {
        break missingId;
      }

      id = R.id.tableHeaders;
      TableFixHeaders tableHeaders = ViewBindings.findChildViewById(rootView, R.id.tableHeaders);
      if (tableHeaders == null) {
        break missingId;
      }

      id = R.id.secondCategory;
      Category secondCategory = ViewBindings.findChildViewById(rootView, R.id.secondCategory);
      if (secondCategory == null) {
        break missingId;
      }

      return new DividendsFragmentBinding((NestedScrollView) rootView, chart, emptyLayout,
          binding_pageNotAvailable, textView, loadingLayout, progressBar, listView, firstCategory,
          tableHeaders, secondCategory);
    }
    // Example: if chart and emptyLayout are found but pageNotAvailable is not, id holds
    // R.id.pageNotAvailable. The message then ends with its resource name in
    // package:id/pageNotAvailable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

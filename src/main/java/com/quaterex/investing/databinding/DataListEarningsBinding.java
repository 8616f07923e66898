/*
 * Binds the data_list_earnings layout: a ConstraintLayout root with a ListView, a
 * CustomSwipeRefreshLayout, a ProgressBar, and an included view wrapped in
 * CalendarNoDataLayoutBinding. inflate creates the root and bind resolves the four ids in a fixed
 * order. The first missing id ends the lookup with a NullPointerException naming it, so a returned
 * binding always has every field set. The private constructor only stores what bind resolved.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataListEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final ListView dataListEarningsListView;

  @NonNull
  public final CustomSwipeRefreshLayout dataListEarningsSwipeRefreshLayout;

  /**
   * Stores the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final CalendarNoDataLayoutBinding earningsNoDataInclude;

  @NonNull
  public final ProgressBar dataListEarningsSwipeRefreshLayoutProgressBar;

  private DataListEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView dataListEarningsListView,
      @NonNull CustomSwipeRefreshLayout dataListEarningsSwipeRefreshLayout,
      @NonNull CalendarNoDataLayoutBinding earningsNoDataInclude,
      @NonNull ProgressBar dataListEarningsSwipeRefreshLayoutProgressBar) {
    this.rootView = rootView;
    this.dataListEarningsListView = dataListEarningsListView;
    this.dataListEarningsSwipeRefreshLayout = dataListEarningsSwipeRefreshLayout;
    this.earningsNoDataInclude = earningsNoDataInclude;
    this.dataListEarningsSwipeRefreshLayoutProgressBar = dataListEarningsSwipeRefreshLayoutProgressBar;
  }

  @NonNull
  public static DataListEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListEarningsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached here. Attaching
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.data_list_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListEarningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_list_earnings_list_view;
      ListView dataListEarningsListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (dataListEarningsListView == null) {
        break missingId;
      }

      id = R.id.data_list_earnings_swipe_refresh_layout;
      // The cast is to the app's CustomSwipeRefreshLayout, so a plain swipe layout with this id
      // would throw ClassCastException rather than take the missing-id path.
      CustomSwipeRefreshLayout dataListEarningsSwipeRefreshLayout = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataListEarningsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.earnings_no_data_include;
      View earningsNoDataInclude = ViewBindings.findChildViewById(rootView, id);
      if (earningsNoDataInclude == null) {
        break missingId;
      }
      // The nested bind runs before the progress bar is checked. A problem inside the include
      // therefore surfaces from CalendarNoDataLayoutBinding.bind before this method can report a
      // missing progress bar.
      CalendarNoDataLayoutBinding binding_earningsNoDataInclude = CalendarNoDataLayoutBinding.bind(earningsNoDataInclude);

      // This is the last lookup; once it passes, every constructor argument is known to be
      // non-null.
      id = R.id.data_list_earnings_swipe_refresh_layout_progress_bar;
      ProgressBar dataListEarningsSwipeRefreshLayoutProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (dataListEarningsSwipeRefreshLayoutProgressBar == null) {
        break missingId;
      }

      return new DataListEarningsBinding((ConstraintLayout) rootView, dataListEarningsListView,
          dataListEarningsSwipeRefreshLayout, binding_earningsNoDataInclude,
          dataListEarningsSwipeRefreshLayoutProgressBar);
    }
    // id is the one assigned just before the failed lookup, so the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

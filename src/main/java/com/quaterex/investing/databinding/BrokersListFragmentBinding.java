/*
 * Binds the brokers list screen, whose root is a CustomSwipeRefreshLayout holding a ListView, a
 * ProgressBar and an empty-data label. bind looks up each child in order and hands the label to
 * BrokersDirectoryEmptyLabelBinding.bind. It then takes refreshLayout from the root itself. A
 * missing child stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;

public final class BrokersListFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final ListView brokersListView;

  /**
   * A nested binding whose root is the view found under brokers_no_data.
   */
  @NonNull
  public final BrokersDirectoryEmptyLabelBinding brokersNoData;

  @NonNull
  public final ProgressBar brokersSpinner;

  /**
   * The same object as rootView. It is exposed publicly, while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  private BrokersListFragmentBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull ListView brokersListView, @NonNull BrokersDirectoryEmptyLabelBinding brokersNoData,
      @NonNull ProgressBar brokersSpinner,
      @NonNull CustomSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.brokersListView = brokersListView;
    this.brokersNoData = brokersNoData;
    this.brokersSpinner = brokersSpinner;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.brokers_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokersListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brokers_list_view;
      ListView brokersListView = ViewBindings.findChildViewById(rootView, id);
      if (brokersListView == null) {
        break missingId;
      }

      id = R.id.brokers_no_data;
      // Fetched as a plain View and then wrapped by the nested binding, which casts it to
      // TextViewExtended.
      View brokersNoData = ViewBindings.findChildViewById(rootView, id);
      if (brokersNoData == null) {
        break missingId;
      }
      // The nested bind only checks for null and casts. A brokers_no_data view of the wrong type
      // therefore fails with ClassCastException, not with the missing-id message.
      BrokersDirectoryEmptyLabelBinding binding_brokersNoData = BrokersDirectoryEmptyLabelBinding.bind(brokersNoData);

      id = R.id.brokers_spinner;
      ProgressBar brokersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brokersSpinner == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is cast rather than looked up; findChildViewById
      // searches only below the root.
      CustomSwipeRefreshLayout refreshLayout = (CustomSwipeRefreshLayout) rootView;

      return new BrokersListFragmentBinding((CustomSwipeRefreshLayout) rootView, brokersListView,
          binding_brokersNoData, brokersSpinner, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

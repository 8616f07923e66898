/*
 * Binds a swipe-to-refresh layout holding a list, a spinner, a "no positions" text and an included
 * loading layout. inflate inflates R.layout.position_summary_fragment and passes its root to bind.
 * bind looks up each required child in order and binds the include through
 * LoadingDataLayoutBinding.bind. The root itself serves as refreshLayout. It builds the binding
 * when all are found, or throws naming the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QualeLinFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final ListView dataList;

  /**
   * This is the same object as rootView, filled by casting the root rather than by a child lookup.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar listSpinner;

  /**
   * This is a nested binding rather than a View; its root is the view found under
   * R.id.loading_layout.
   */
  @NonNull
  public final LoadingDataLayoutBinding loadingLayout;

  @NonNull
  public final TextViewExtended noPositions;

  private QualeLinFragmentBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull ListView dataList, @NonNull CustomSwipeRefreshLayout refreshLayout,
      @NonNull ProgressBar listSpinner, @NonNull LoadingDataLayoutBinding loadingLayout,
      @NonNull TextViewExtended noPositions) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.refreshLayout = refreshLayout;
    this.listSpinner = listSpinner;
    this.loadingLayout = loadingLayout;
    this.noPositions = noPositions;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualeLinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualeLinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the refresh layout itself for bind. Attaching then needs a
    // non-null parent, because the next step dereferences it.
    View root = inflater.inflate(R.layout.position_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualeLinFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each lookup that returns null breaks to the throw after the block, with id still naming that
    // view; only full success returns from inside.
    missingId: {
      id = R.id.dataList;
      ListView dataList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // This cast is not checked for null: a root that is not a CustomSwipeRefreshLayout throws
      // ClassCastException here, after dataList was already found.
      CustomSwipeRefreshLayout refreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.list_spinner;
      ProgressBar listSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (listSpinner == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // The include is fetched as a plain View and only then bound. A missing include fails like
      // any other view, before LoadingDataLayoutBinding.bind runs.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingDataLayoutBinding binding_loadingLayout = LoadingDataLayoutBinding.bind(loadingLayout);

      id = R.id.no_positions;
      TextViewExtended noPositions = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (noPositions == null) {
        break missingId;
      }

      // rootView and refreshLayout receive the same object, so either field can be used to control
      // refreshing.
      return new QualeLinFragmentBinding((CustomSwipeRefreshLayout) rootView, dataList,
          refreshLayout, listSpinner, binding_loadingLayout, noPositions);
    }
    // getResourceName gives the package:id/name form of the failed id, such as the no_positions
    // entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

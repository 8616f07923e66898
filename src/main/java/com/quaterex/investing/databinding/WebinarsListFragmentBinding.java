/*
 * Gives typed access to the views of the webinars_list_fragment layout, whose root is a
 * CustomSwipeRefreshLayout. inflate builds the tree and passes its top view to bind, which
 * requires three children below it and throws if any is absent. The swipe layout field is not
 * looked up; it is the root itself.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebinarsListFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from the root it received.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextViewExtended webinarsNoData;

  @NonNull
  public final RecyclerView webinarsRecyclerView;

  @NonNull
  public final ProgressBar webinarsSpinner;

  private WebinarsListFragmentBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout swipeLayout, @NonNull TextViewExtended webinarsNoData,
      @NonNull RecyclerView webinarsRecyclerView, @NonNull ProgressBar webinarsSpinner) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.webinarsNoData = webinarsNoData;
    this.webinarsRecyclerView = webinarsRecyclerView;
    this.webinarsSpinner = webinarsSpinner;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflating with attachToRoot false keeps
   * root as the layout's own top view rather than parent, which bind depends on.
   */
  @NonNull
  public static WebinarsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webinars_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarsListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException before any child is searched.
      CustomSwipeRefreshLayout swipeLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.webinars_no_data;
      TextViewExtended webinarsNoData =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (webinarsNoData == null) {
        break missingId;
      }

      id = R.id.webinars_recycler_view;
      RecyclerView webinarsRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (webinarsRecyclerView == null) {
        break missingId;
      }

      id = R.id.webinars_spinner;
      ProgressBar webinarsSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webinarsSpinner == null) {
        break missingId;
      }

      // The first two constructor arguments are the same root object.
      return new WebinarsListFragmentBinding((CustomSwipeRefreshLayout) rootView, swipeLayout,
          webinarsNoData, webinarsRecyclerView, webinarsSpinner);
    }
    // id still holds the id of the absent child, e.g. R.id.webinars_recycler_view when
    // webinars_no_data was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

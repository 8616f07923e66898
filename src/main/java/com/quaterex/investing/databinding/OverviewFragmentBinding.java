/*
 * Gives typed references to the views of one layout whose root is a CustomSwipeRefreshLayout
 * containing a LinearLayout and a LockableScrollView. inflate creates it unattached, optionally
 * adds it to the parent, then calls bind. bind finds both children by id or throws a
 * NullPointerException naming the missing one.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.view.components.LockableScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Set from the same cast root bind passes as rootLayout, so this field and getRoot() are one
   * object.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LockableScrollView scrollView;

  private OverviewFragmentBinding(@NonNull CustomSwipeRefreshLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull LockableScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the new root; attaching happens on the next lines,
    // before bind can fail.
    View root = inflater.inflate(2131558881, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CustomSwipeRefreshLayout; any other type throws ClassCastException once
   * contentLayout has been found.
   */
  @NonNull
  public static OverviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = 2131363342;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      CustomSwipeRefreshLayout rootLayout = (CustomSwipeRefreshLayout) rootView;
      id = 2131364161;
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new OverviewFragmentBinding((CustomSwipeRefreshLayout) rootView, contentLayout,
          rootLayout, scrollView);
    }
    // If contentLayout is missing, its id is reported and scrollView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

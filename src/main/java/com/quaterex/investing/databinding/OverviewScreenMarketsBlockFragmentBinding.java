/*
 * Gives typed references to one LinearLayout-rooted layout and its Category header. inflate
 * creates the layout unattached, optionally adds it to the parent, then calls bind, which finds
 * the header by id or throws a NullPointerException naming it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.Category;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenMarketsBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Category marketsHeader;

  /**
   * Not found by id: bind passes the root, so marketsSection and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout marketsSection;

  /**
   * Parameter names differ from the fields: categoryHeader fills marketsHeader and contentLayout
   * fills marketsSection.
   */
  private OverviewScreenMarketsBlockFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull Category categoryHeader, @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.marketsHeader = categoryHeader;
    this.marketsSection = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverviewScreenMarketsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewScreenMarketsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand when asked, before bind runs; a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(2131558886, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenMarketsBlockFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363357;
      Category categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;
      // The same rootLayout reference fills both the first and the third parameter.
      return new OverviewScreenMarketsBlockFragmentBinding(rootLayout, categoryHeader, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of one LinearLayout-rooted layout holding a Category header
 * and a TableLayout. inflate creates the layout unattached, optionally adds it to the parent, and
 * calls bind. bind finds the header and the table by id, throws a NullPointerException naming
 * whichever is missing first, and otherwise builds the binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.Category;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenContractsBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Category categoryHeader;

  /**
   * Not found by id: bind passes the root itself, so contentLayout and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TableLayout contractsTable;

  private OverviewScreenContractsBlockFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull Category categoryHeader,
      @NonNull LinearLayout contentLayout, @NonNull TableLayout contractsTable) {
    this.rootLayout = rootLayout;
    this.categoryHeader = categoryHeader;
    this.contentLayout = contentLayout;
    this.contractsTable = contractsTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverviewScreenContractsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewScreenContractsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when asked; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(2131558882, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenContractsBlockFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = 2131363758;
      Category categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      // The cast comes before the table lookup, so a non-LinearLayout root throws
      // ClassCastException here, after the header is found.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = 2131363760;
      TableLayout contractsTable = ViewBindings.findChildViewById(rootView, id);
      if (contractsTable == null) {
        break missingId;
      }

      return new OverviewScreenContractsBlockFragmentBinding((LinearLayout) rootView,
          categoryHeader, rootLayout, contractsTable);
    }
    // If both views are absent, id is the header's, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of one ConstraintLayout-rooted layout holding a Category
 * header and a TableLayout. inflate creates it unattached, optionally adds it to the parent, then
 * calls bind. bind finds both views by id, throws a NullPointerException naming the first missing
 * one, and otherwise builds the binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.Category;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenHoldingsBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Category categoryHeader;

  /**
   * bind passes the root itself here, so contentLayout and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the constructor's holdingsTable parameter; the field and parameter names differ.
   */
  @NonNull
  public final TableLayout overviewHoldingsTable;

  private OverviewScreenHoldingsBlockFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Category categoryHeader, @NonNull ConstraintLayout contentLayout,
      @NonNull TableLayout holdingsTable) {
    this.rootLayout = rootLayout;
    this.categoryHeader = categoryHeader;
    this.contentLayout = contentLayout;
    this.overviewHoldingsTable = holdingsTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverviewScreenHoldingsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewScreenHoldingsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when asked, before bind runs; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(2131558885, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenHoldingsBlockFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = 2131363027;
      Category categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      // The cast comes before the table lookup, so a root of another type throws
      // ClassCastException after the header is found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = 2131363781;
      TableLayout holdingsTable = ViewBindings.findChildViewById(rootView, id);
      if (holdingsTable == null) {
        break missingId;
      }

      return new OverviewScreenHoldingsBlockFragmentBinding((ConstraintLayout) rootView,
          categoryHeader, rootLayout, holdingsTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

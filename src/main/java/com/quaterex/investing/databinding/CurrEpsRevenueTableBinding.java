/*
 * Wraps the curr_eps_revenue_table layout. inflate builds the view tree from
 * R.layout.curr_eps_revenue_table and hands its root to bind. bind resolves thirteen required
 * child views by resource id and stores them, with the root, in final fields. The root itself
 * serves as both rootView and tableLayout, so it must be a LinearLayout. Lookups run in a fixed
 * order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. After construction the fields never change, so callers read them directly
 * instead of searching the tree again.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrEpsRevenueTableBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as tableLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final View leftSeparator;

  @NonNull
  public final View rightSeparator;

  @NonNull
  public final RelativeLayout tableCell1;

  @NonNull
  public final RelativeLayout tableCell2;

  @NonNull
  public final RelativeLayout tableCell3;

  @NonNull
  public final RelativeLayout tableCell4;

  @NonNull
  public final RelativeLayout tableCell5;

  @NonNull
  public final TextViewExtended tvDate;

  @NonNull
  public final TextViewExtended tvDateHeader;

  @NonNull
  public final TextViewExtended tvEps;

  @NonNull
  public final TextViewExtended tvEpsHeader;

  @NonNull
  public final TextViewExtended tvRevenue;

  @NonNull
  public final TextViewExtended tvRevenueHeader;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private CurrEpsRevenueTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableLayout, @NonNull View leftSeparator,
      @NonNull View rightSeparator, @NonNull RelativeLayout tableCell1,
      @NonNull RelativeLayout tableCell2, @NonNull RelativeLayout tableCell3,
      @NonNull RelativeLayout tableCell4, @NonNull RelativeLayout tableCell5,
      @NonNull TextViewExtended tvDate, @NonNull TextViewExtended tvDateHeader,
      @NonNull TextViewExtended tvEps, @NonNull TextViewExtended tvEpsHeader,
      @NonNull TextViewExtended tvRevenue, @NonNull TextViewExtended tvRevenueHeader) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.leftSeparator = leftSeparator;
    this.rightSeparator = rightSeparator;
    this.tableCell1 = tableCell1;
    this.tableCell2 = tableCell2;
    this.tableCell3 = tableCell3;
    this.tableCell4 = tableCell4;
    this.tableCell5 = tableCell5;
    this.tvDate = tvDate;
    this.tvDateHeader = tvDateHeader;
    this.tvEps = tvEps;
    this.tvEpsHeader = tvEpsHeader;
    this.tvRevenue = tvRevenue;
    this.tvRevenueHeader = tvRevenueHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is left
   * unattached.
   */
  @NonNull
  public static CurrEpsRevenueTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrEpsRevenueTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while deferring attachment. Attaching is then done by hand, so inflate still returns the new
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.curr_eps_revenue_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves the views of a tree that is already inflated, such as one from inflate; it does no
   * inflation of its own.
   */
  @NonNull
  public static CurrEpsRevenueTableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Because this cast comes first, a root that is not a LinearLayout fails with
      // ClassCastException before any id lookup.
      LinearLayout tableLayout = (LinearLayout) rootView;

      // Order matters only for the error: if both separators are missing, the message names
      // leftSeparator, because the block is left at the first null.
      id = R.id.leftSeparator;
      View leftSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leftSeparator == null) {
        break missingId;
      }

      id = R.id.rightSeparator;
      View rightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightSeparator == null) {
        break missingId;
      }

      id = R.id.table_cell_1;
      RelativeLayout tableCell1 = ViewBindings.findChildViewById(rootView, id);
      if (tableCell1 == null) {
        break missingId;
      }

      id = R.id.table_cell_2;
      RelativeLayout tableCell2 = ViewBindings.findChildViewById(rootView, id);
      if (tableCell2 == null) {
        break missingId;
      }

      id = R.id.table_cell_3;
      RelativeLayout tableCell3 = ViewBindings.findChildViewById(rootView, id);
      if (tableCell3 == null) {
        break missingId;
      }

      id = R.id.table_cell_4;
      RelativeLayout tableCell4 = ViewBindings.findChildViewById(rootView, id);
      if (tableCell4 == null) {
        break missingId;
      }

      id = R.id.table_cell_5;
      RelativeLayout tableCell5 = ViewBindings.findChildViewById(rootView, id);
      if (tableCell5 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewExtended tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateHeader;
      TextViewExtended tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      // The field is tvEps but the id is R.id.tvEPS; renaming the field does not change which view
      // is bound.
      id = R.id.tvEPS;
      TextViewExtended tvEps = ViewBindings.findChildViewById(rootView, id);
      if (tvEps == null) {
        break missingId;
      }

      id = R.id.tvEPSHeader;
      TextViewExtended tvEpsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEpsHeader == null) {
        break missingId;
      }

      id = R.id.tvRevenue;
      TextViewExtended tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tvRevenueHeader;
      TextViewExtended tvRevenueHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new CurrEpsRevenueTableBinding((LinearLayout) rootView, tableLayout, leftSeparator,
          rightSeparator, tableCell1, tableCell2, tableCell3, tableCell4, tableCell5, tvDate,
          tvDateHeader, tvEps, tvEpsHeader, tvRevenue, tvRevenueHeader);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvRevenue yields a
    // message ending in id/tvRevenue. The lookups after tvRevenue are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

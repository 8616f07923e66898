/*
 * Holds typed references into an inflated contract_scrollable_table_cell layout: top and bottom
 * separators, a value text and the content layout. The content layout is the root view itself
 * rather than a looked-up child. inflate and inflateAndAttach both funnel into bind, which checks
 * three ids in order and throws on the first missing one.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContractScrollableTableCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final View separatorTop;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextViewExtended valueText;

  private ContractScrollableTableCellBinding(@NonNull LinearLayout rootView,
      @NonNull View separatorTop, @NonNull LinearLayout contentLayout,
      @NonNull View separatorBottom, @NonNull TextViewExtended valueText) {
    this.rootView = rootView;
    this.separatorTop = separatorTop;
    this.contentLayout = contentLayout;
    this.separatorBottom = separatorBottom;
    this.valueText = valueText;
  }

  @NonNull
  public static ContractScrollableTableCellBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_scrollable_table_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractScrollableTableCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator_top;
      // separator_top is checked first, so if several views are missing, the error names
      // separator_top and the later ids are never tried.
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly. A root that is not a LinearLayout
      // throws ClassCastException before separator_bottom is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextViewExtended valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // contentLayout and rootView are the same object, passed twice.
      return new ContractScrollableTableCellBinding((LinearLayout) rootView, separatorTop,
          contentLayout, separatorBottom, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContractScrollableTableCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means there are no parent layout params and no addView call.
    return inflateAndAttach(inflater, null, false);
  }
}

/*
 * Binds an inflated contract_table_cell layout to a holder with the root, a separator and a value
 * text. The root doubles as contentLayout. bind needs two child ids, checked in order, and throws
 * a NullPointerException naming the first one missing. inflate and inflateAndAttach only inflate
 * and then delegate to bind.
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

public final class ContractTableCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewExtended valueText;

  private ContractTableCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View separator,
      @NonNull TextViewExtended valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.valueText = valueText;
  }

  @NonNull
  public static ContractTableCellBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_table_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractTableCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first step is a cast with no lookup, so a root of the wrong type fails here with
      // ClassCastException before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The separator field is filled from the separator_bottom id, so a missing-view error for
      // this field names separator_bottom.
      id = R.id.separator_bottom;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextViewExtended valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // contentLayout is the same object as the root, so getRoot() and contentLayout are
      // interchangeable.
      return new ContractTableCellBinding((LinearLayout) rootView, contentLayout, separator,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContractTableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}

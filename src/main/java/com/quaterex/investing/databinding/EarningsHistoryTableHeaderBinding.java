/*
 * Wraps earnings_history_table_header, a LinearLayout holding four header text views. bind treats
 * the root itself as tableLayout, then looks up the four children by id in order. It throws a
 * NullPointerException named after the first child that is absent. inflate builds the tree,
 * optionally attaches it to a parent, and always finishes through bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EarningsHistoryTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final TextViewExtended tvHeaderActualHeader;

  @NonNull
  public final TextViewExtended tvHeaderDateHeader;

  @NonNull
  public final TextViewExtended tvHeaderForecastHeader;

  /**
   * Bound from R.id.vdummyView and typed as TextViewExtended, so the layout must hold that type
   * under that id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewExtended vDummyView;

  private EarningsHistoryTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableLayout, @NonNull TextViewExtended tvHeaderActualHeader,
      @NonNull TextViewExtended tvHeaderDateHeader,
      @NonNull TextViewExtended tvHeaderForecastHeader, @NonNull TextViewExtended vDummyView) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tvHeaderActualHeader = tvHeaderActualHeader;
    this.tvHeaderDateHeader = tvHeaderDateHeader;
    this.tvHeaderForecastHeader = tvHeaderForecastHeader;
    this.vDummyView = vDummyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsHistoryTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsHistoryTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus a manual addView keeps the return value as the inflated root rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.earnings_history_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsHistoryTableHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Unlike the child lookups, this cast fails with ClassCastException, not the missing-view
      // error, if the root is not a LinearLayout.
      LinearLayout tableLayout = (LinearLayout) rootView;

      id = R.id.tvHeaderActualHeader;
      TextViewExtended tvHeaderActualHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderActualHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderDateHeader;
      TextViewExtended tvHeaderDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDateHeader == null) {
        break missingId;
      }

      // The ids tvHeaderForcastHeader and vdummyView are spelled differently from their fields;
      // the lookup uses the id, not the field name.
      id = R.id.tvHeaderForcastHeader;
      TextViewExtended tvHeaderForecastHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderForecastHeader == null) {
        break missingId;
      }

      id = R.id.vdummyView;
      TextViewExtended vDummyView = ViewBindings.findChildViewById(rootView, id);
      if (vDummyView == null) {
        break missingId;
      }

      return new EarningsHistoryTableHeaderBinding((LinearLayout) rootView, tableLayout,
          tvHeaderActualHeader, tvHeaderDateHeader, tvHeaderForecastHeader, vDummyView);
    }
    // id still holds the id of the failing lookup. For example, a missing tvHeaderDateHeader
    // reports id/tvHeaderDateHeader, and the later two views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

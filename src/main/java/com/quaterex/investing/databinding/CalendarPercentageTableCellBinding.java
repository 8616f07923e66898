/*
 * Wraps one percentage table cell, a ConstraintLayout holding two TextViewExtended views and an
 * ImageView, in final references. The binding can be created on its own through inflate or
 * inflateInto. It is also nested inside CalendarOverviewFragmentBinding, whose bind passes each
 * included cell's root to bind here, so failures inside a cell are reported with this file's child
 * ids.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarPercentageTableCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended percentageText;

  @NonNull
  public final TextViewExtended changeText;

  /**
   * This field is looked up by R.id.cell_arrow_image, not arrow_image, so the field name and the
   * resource id differ.
   */
  @NonNull
  public final ImageView arrowImage;

  private CalendarPercentageTableCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended percentageText, @NonNull TextViewExtended changeText,
      @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.percentageText = percentageText;
    this.changeText = changeText;
    this.arrowImage = arrowImage;
  }

  @NonNull
  public static CalendarPercentageTableCellBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup intoThis, boolean owner) {
    View view = inflater.inflate(R.layout.calendar_percentage_table_cell, intoThis, false);
    if(owner) {
      intoThis.addView(view);
    }
    return CalendarPercentageTableCellBinding.bind(view);
  }

  /**
   * The three lookups run in the order percentage_text, change_text, cell_arrow_image. If two of
   * them are missing, the message names the earlier one. The cast of the root to ConstraintLayout
   * comes last.
   */
  @NonNull
  public static CalendarPercentageTableCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.percentage_text;
      TextViewExtended percentageText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextViewExtended changeText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.cell_arrow_image;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root's class is checked only here, after all three children have been found.
      return new CalendarPercentageTableCellBinding((ConstraintLayout) rootView, percentageText,
          changeText, arrowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarPercentageTableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}

/*
 * Binds one row of the holiday list, with nine required children under a ConstraintLayout root,
 * including a Guideline and a Barrier used for constraint layout positioning. inflate builds the
 * row and passes it to bind. bind checks each child in a fixed order and throws on the first
 * absent id. The name and holidayType texts come from ids that differ from their field names.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolidayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final View background;

  @NonNull
  public final TextViewExtended date;

  @NonNull
  public final FlagImageView flag;

  /**
   * Guideline is a ConstraintLayout helper that marks a fixed position for other views to
   * constrain against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Filled from the view with id holiday_name.
   */
  @NonNull
  public final TextViewExtended name;

  /**
   * Filled from the view with id note, not from an id named after the field.
   */
  @NonNull
  public final TextViewExtended holidayType;

  private HolidayListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull TextViewExtended date, @NonNull FlagImageView flag, @NonNull Guideline guideline,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull Barrier barrier,
      @NonNull TextViewExtended name, @NonNull TextViewExtended holidayType) {
    this.rootView = rootView;
    this.background = background;
    this.date = date;
    this.flag = flag;
    this.guideline = guideline;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.barrier = barrier;
    this.name = name;
    this.holidayType = holidayType;
  }

  @NonNull
  public static HolidayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added below only when attachToParent is true,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.holiday_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewExtended date = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.flag;
      FlagImageView flag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The casts to Guideline and Barrier require those exact helper types at these ids; another
      // type throws ClassCastException.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Looked up under holiday_name and stored in the name field.
      id = R.id.holiday_name;
      TextViewExtended name = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextViewExtended holidayType = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (holidayType == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so all nine @NonNull fields receive real views.
      return new HolidayListItemBinding((ConstraintLayout) rootView, background, date, flag,
          guideline, topDivider, bottomDivider, barrier, name, holidayType);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

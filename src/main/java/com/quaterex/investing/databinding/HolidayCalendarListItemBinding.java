/*
 * Binds one row of the holiday calendar list: a background view, date, name and note texts, a flag
 * image, and top and bottom dividers under a ConstraintLayout root. inflate creates the row and
 * calls bind. bind resolves the seven children in a fixed order and either returns the holder or
 * throws, naming the first absent id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolidayCalendarListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final View background;

  @NonNull
  public final TextViewExtended date;

  @NonNull
  public final TextViewExtended name;

  @NonNull
  public final FlagImageView flag;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextViewExtended note;

  private HolidayCalendarListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull TextViewExtended date, @NonNull TextViewExtended name,
      @NonNull FlagImageView flag, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull TextViewExtended note) {
    this.rootView = rootView;
    this.background = background;
    this.date = date;
    this.name = name;
    this.flag = flag;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.note = note;
  }

  @NonNull
  public static HolidayCalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is then added to it directly.
    View root = inflater.inflate(R.layout.holiday_calendar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayCalendarListItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path,
    // with id recording which lookup failed.
    missingId: {
      id = R.id.background;
      // background, topDivider and bottomDivider are not cast, so any view type with these ids is
      // accepted.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewExtended date = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewExtended name = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.flag;
      // The view with id flag must be a FlagImageView, or this cast throws before the null check
      // runs.
      FlagImageView flag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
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

      // note is checked last, so it is reported only when every earlier child was found.
      id = R.id.note;
      TextViewExtended note = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for the cast to succeed.
      return new HolidayCalendarListItemBinding((ConstraintLayout) rootView, background, date, name,
          flag, topDivider, bottomDivider, note);
    }
    // Example: with date absent, id equals R.id.date here, and the exception message names the
    // date resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

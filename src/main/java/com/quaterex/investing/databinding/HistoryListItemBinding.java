/*
 * Binds one history list row, with nine required children under a ConstraintLayout root, so
 * adapters can fill title, subtitle, value and change texts, the icon and arrow images, two
 * containers and a separator. inflate builds the row layout and passes it to bind. bind checks
 * each child in declaration order and throws on the first absent id. Four of the text fields take
 * their views from generic column ids rather than ids matching their own names, so the field-to-id
 * mapping matters when editing the layout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * Filled from the view with id column_1.
   */
  @NonNull
  public final TextViewExtended title;

  /**
   * Filled from the view with id column_2.
   */
  @NonNull
  public final TextViewExtended subtitle;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Filled from the view with id column_3, looked up after value_icon.
   */
  @NonNull
  public final TextViewExtended value;

  @NonNull
  public final ConstraintLayout changeContainer;

  /**
   * Filled from the view with id column_4, which is looked up after change_container.
   */
  @NonNull
  public final TextViewExtended change;

  @NonNull
  public final ConstraintLayout extraContainer;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View separator;

  private HistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended title, @NonNull TextViewExtended subtitle,
      @NonNull AppCompatImageView icon, @NonNull TextViewExtended value,
      @NonNull ConstraintLayout changeContainer, @NonNull TextViewExtended change,
      @NonNull ConstraintLayout extraContainer, @NonNull AppCompatImageView arrow,
      @NonNull View separator) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.value = value;
    this.changeContainer = changeContainer;
    this.change = change;
    this.extraContainer = extraContainer;
    this.arrow = arrow;
    this.separator = separator;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so a layout missing both column_3 and separator reports
    // column_3.
    missingId: {
      id = R.id.column_1;
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.column_2;
      TextViewExtended subtitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.value_icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.column_3;
      TextViewExtended value = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.change_container;
      // The cast means the view with id change_container must be a ConstraintLayout; another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout changeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeContainer == null) {
        break missingId;
      }

      id = R.id.column_4;
      TextViewExtended change = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.extra_container;
      ConstraintLayout extraContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so any view type with this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // All nine children are non-null at this point, matching the @NonNull fields.
      return new HistoryListItemBinding((ConstraintLayout) rootView, title, subtitle, icon, value,
          changeContainer, change, extraContainer, arrow, separator);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

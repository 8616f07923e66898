/*
 * Binds the add_economic_alert_fragment layout, a RelativeLayout root with sixteen required
 * descendants: images, text views, two ConstraintLayout sections, two nested RelativeLayouts and a
 * divider. inflate builds the tree and hands it to bind. bind resolves each child by id in a fixed
 * order that differs from the field order, stopping at the first absent view. It then throws with
 * that view's resource name. On success every field is non-null, and the constructor wires them
 * into the public final fields that callers use to fill in and react to the alert screen.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddEconomicAlertFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView checkmark;

  /**
   * Holds the child with id alert_container, a RelativeLayout nested under the root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewExtended description;

  /**
   * Holds the plain View with id alert_divider; it is the last lookup, so it is reported only when
   * all fifteen others were found.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Holds the view with id alert_icon; R.id.icon is not the id used here.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewExtended label;

  @NonNull
  public final TextViewExtended hint;

  @NonNull
  public final ConstraintLayout panel;

  /**
   * A second nested RelativeLayout, found by the id row, separate from both the root and
   * container.
   */
  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextViewExtended subtitle;

  /**
   * Holds the view with id alert_title.
   */
  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final TextViewExtended value;

  /**
   * Parameters arrive in field order, which differs from the order in which bind finds the views.
   */
  private AddEconomicAlertFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView badge, @NonNull ImageView checkmark, @NonNull RelativeLayout container,
      @NonNull TextViewExtended description, @NonNull View divider,
      @NonNull ConstraintLayout footer, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull TextViewExtended label, @NonNull TextViewExtended hint,
      @NonNull ConstraintLayout panel, @NonNull RelativeLayout row,
      @NonNull TextViewExtended subtitle, @NonNull TextViewExtended title,
      @NonNull TextViewExtended value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.badge = badge;
    this.checkmark = checkmark;
    this.container = container;
    this.description = description;
    this.divider = divider;
    this.footer = footer;
    this.icon = icon;
    this.image = image;
    this.label = label;
    this.hint = hint;
    this.panel = panel;
    this.row = row;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEconomicAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEconomicAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it;
    // adding happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.add_economic_alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEconomicAlertFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.arrow;
      // The lookup order is arrow, alert_container, description, badge, row, label, hint,
      // subtitle, checkmark, alert_icon, footer, alert_title, image, panel, value, alert_divider.
      // If badge (fourth) and footer (eleventh) are both missing, only badge is named.
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.alert_container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextViewExtended description = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.row;
      RelativeLayout row = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.label;
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.hint;
      TextViewExtended hint = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextViewExtended subtitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.checkmark;
      ImageView checkmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.footer;
      // footer and panel are typed as ConstraintLayout; if the layout declares either id on a
      // different view type, this cast throws ClassCastException, not the missing-view exception.
      ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.value;
      TextViewExtended value = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.alert_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the type ImageView or
      // TextViewExtended, so swapping two such arguments still compiles but binds the wrong view
      // to the field.
      return new AddEconomicAlertFragmentBinding((RelativeLayout) rootView, arrow, badge, checkmark,
          container, description, divider, footer, icon, image, label, hint, panel, row, subtitle,
          title, value);
    }
    // Reached only by a break; id then holds whichever of the sixteen ids was being checked when
    // the null result appeared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

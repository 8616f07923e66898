/*
 * Binds a header layout made of a title, a divider and an icon inside a ConstraintLayout. The
 * inflate methods inflate the layout and pass its root to bind, which looks up the three children
 * in a fixed order and builds the object only when all are found. The lookup order decides which
 * ID is named in the error when several views are missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PremarketHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  private PremarketHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended title, @NonNull View divider, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
    this.icon = icon;
  }

  @NonNull
  public static PremarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558922, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremarketHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = 2131363861;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363862;
      // The divider is kept as a plain View, so any view type with this ID passes the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363863;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new PremarketHeaderBinding((ConstraintLayout) rootView, title, divider, icon);
    }
    // The resource name, a package:type/entry string, makes the failure readable. The exception is
    // a NullPointerException, so callers that catch missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

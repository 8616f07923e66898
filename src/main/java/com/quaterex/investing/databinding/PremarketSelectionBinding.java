/*
 * Binds a selection row: a ConstraintLayout root holding a title, a divider, an icon and a
 * subtitle. The inflate methods inflate the layout and pass its root to bind. bind looks up the
 * four children in order and builds the object only when all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class PremarketSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended subtitle;

  private PremarketSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended title, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextViewExtended subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @NonNull
  public static PremarketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root during inflation. The view
    // is added to parent below only when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(2131558926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremarketSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = 2131363860;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363862;
      // This ID is shared with the divider in PremarketHeaderBinding, so renaming that resource
      // changes both lookups.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364249;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364250;
      TextViewExtended subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException rather than the missing-view error.
      return new PremarketSelectionBinding((ConstraintLayout) rootView, title, divider, icon,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a table cell layout with a ConstraintLayout root, holding a plain View and a
 * TextViewExtended found inside it. inflate calls inflateWithParent with no parent, which inflates
 * the layout, optionally adds it to the parent and hands the root to bind. bind is the one place
 * that resolves the children, and it throws if either is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollableTableCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextViewExtended textView;

  private ScrollableTableCellBinding(@NonNull ConstraintLayout rootView, @NonNull View itemView,
      @NonNull TextViewExtended textView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableTableCellBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflating detached and adding afterwards keeps the parent's layout params on the root while
    // the caller decides on attachment; with attachToRoot true, root must not be null.
    View rootView = inflater.inflate(2131558976, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ScrollableTableCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131364315;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = 2131364716;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after both children were found.
      return new ScrollableTableCellBinding((ConstraintLayout) rootView, itemView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollableTableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}

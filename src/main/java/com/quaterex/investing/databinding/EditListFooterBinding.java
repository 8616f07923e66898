/*
 * Wraps a footer layout whose root is the only view it exposes. bind takes that root as the footer
 * itself, so there are no child lookups and no missing-id path. inflateAttached inflates the
 * layout and passes it to bind; inflate does the same with no parent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class EditListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final RelativeLayout footerLayout;

  private EditListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static EditListFooterBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558580, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListFooterBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure bind reports on its own; with no child lookups, a
    // null root would otherwise reach the cast and the constructor unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footerLayout and the root are the same object, so the cast fails with ClassCastException if
    // the layout's root is not a RelativeLayout.
    RelativeLayout footerLayout = (RelativeLayout) rootView;

    return new EditListFooterBinding((RelativeLayout) rootView, footerLayout);
  }

  @NonNull
  public static EditListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }
}

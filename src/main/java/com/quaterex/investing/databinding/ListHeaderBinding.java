/*
 * Binds a list header whose whole layout is a single view that also serves as the divider. inflate
 * creates that view and hands it to bind, which does no child lookup and only checks that the view
 * is non-null.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @Override @NonNull public View getRoot() { return rootView; }

  /**
   * The same object as the root, since bind passes rootView for both; changes to it change
   * getRoot().
   */
  @NonNull
  public final View divider;

  private ListHeaderBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the header view itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(2131558672, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // This check is the only failure bind can raise, because there are no children to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListHeaderBinding(rootView, rootView);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

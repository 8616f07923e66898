/*
 * Binds the two required children of the custom_chooser_dialog layout, a ListView and a footer
 * LinearLayout, under a LinearLayout root. inflate delegates to bind, which searches each id in
 * turn and throws with the resource name of the first one not found. Otherwise it returns a
 * binding holding the root and both views.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomChooserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout footerLayout;

  private CustomChooserDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static CustomChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only feeds layout params to the inflated root.
   */
  @NonNull
  public static CustomChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChooserDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomChooserDialogBinding((LinearLayout) rootView, listView, footerLayout);
    }
    // id is list_view or footer_layout, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

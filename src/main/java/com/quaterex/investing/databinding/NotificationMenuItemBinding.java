/*
 * Binds the notification_menu_item layout, a RelativeLayout root with a required label text view
 * and a required divider. inflate builds the tree and passes its root to bind. bind looks up the
 * label first and then the divider, returning a binding only when both are found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended labelText;

  @NonNull
  public final View divider;

  private NotificationMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended labelText, @NonNull View divider) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.divider = divider;
  }

  @NonNull
  public static NotificationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no layout parameters and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The root is added to the parent only on request, so a null parent
    // must come with attachToParent false.
    View root = inflater.inflate(R.layout.notification_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.notification_label_text;
      // The generic lookup casts to TextViewExtended at this assignment. A view of another class
      // under notification_label_text throws ClassCastException.
      TextViewExtended labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The divider is the view with id bottom_divider, the same id the skeleton list item binds
      // to its sixth placeholder.
      id = R.id.bottom_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new NotificationMenuItemBinding((RelativeLayout) rootView, labelText, divider);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

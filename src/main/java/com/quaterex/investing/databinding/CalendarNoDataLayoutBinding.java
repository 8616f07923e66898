/*
 * Binds a layout with a ConstraintLayout root, an AppCompatImageView and two TextViewExtended
 * children. Both inflate overloads build the view tree from one fixed layout and pass its root to
 * bind. bind resolves the three children in order and returns the binding only if all are present.
 * Otherwise it throws NullPointerException carrying the missing resource's name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended messageText;

  private CalendarNoDataLayoutBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView noDataIcon,
                                      @NonNull TextViewExtended titleText,
                                      @NonNull TextViewExtended messageText) {
    this.rootView = rootView;
    this.noDataIcon = noDataIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static CalendarNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(2131558485, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoDataLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The method stops at the first null, so once one child is missing, later children are not
    // looked up.
    missingId: {
      id = 2131363537;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException here, not
      // the missing-view error.
      AppCompatImageView noDataIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = 2131363539;
      TextViewExtended titleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363541;
      TextViewExtended messageText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different type throws ClassCastException
      // after all lookups succeed.
      return new CalendarNoDataLayoutBinding((ConstraintLayout) rootView, noDataIcon, titleText,
          messageText);
    }
    // For example, if the icon is absent, id is 2131363537 and that resource's name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

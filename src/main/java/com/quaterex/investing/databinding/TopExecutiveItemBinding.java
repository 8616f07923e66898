/*
 * Gives typed access to the views of the top_executive_item layout: the root ConstraintLayout,
 * exposed a second time as itemLayout, and two TextViewExtended children. bind either returns an
 * instance with every field set or throws a NullPointerException naming the first missing ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopExecutiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Bound to the view with ID executive_role.
   */
  @NonNull
  public final TextViewExtended firstText;

  /**
   * Bound to the view with ID executive_name.
   */
  @NonNull
  public final TextViewExtended secondText;

  private TopExecutiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextViewExtended firstText,
      @NonNull TextViewExtended secondText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopExecutiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopExecutiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_executive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopExecutiveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when both children exist. itemLayout and rootView end up as the
      // same object.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.executive_role;
      // findChildViewById returns null when no descendant has this ID. That null breaks to the
      // error path with id still set to executive_role.
      TextViewExtended firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.executive_name;
      TextViewExtended secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new TopExecutiveItemBinding((ConstraintLayout) rootView, itemLayout, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

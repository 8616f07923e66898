/*
 * Wraps a view from the activity_pro_popup layout in typed references to its ConstraintLayout root
 * and five child views: container, divider, icon, title and toolbar. Both inflate overloads build
 * the view tree and then call bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws. Callers keep the returned object, reach the children through its
 * public final fields, and use getRoot for the view to hand to setContentView or to a parent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextViewExtended title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is left unattached;
    // callers must add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read the parent's layout params without adding
    // the root, so the addView below is the only place attachment happens, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pro_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProPopupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.icon;
      // Lookups go icon, divider, container, title, toolbar, and the first one that returns null
      // ends the search, so only that one id is reported even if several are missing.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, not the missing-view exception.
      return new ActivityProPopupBinding((ConstraintLayout) rootView, container, divider, icon,
          title, toolbar);
    }
    // getResourceName turns the numeric id left in id into its full resource name; for example, if
    // only title is absent, id still holds R.id.title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

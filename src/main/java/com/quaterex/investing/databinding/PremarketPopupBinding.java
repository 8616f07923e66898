/*
 * Binds a popup layout whose ConstraintLayout root holds four guidelines, a title, an icon, a
 * subtitle and a divider. Both inflate methods inflate the layout and pass the root to bind. bind
 * looks up eight children by ID in a fixed order and stops at the first one that is absent,
 * reporting its ID. The root is exposed twice, through getRoot and as the container field, so both
 * refer to the same view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PremarketPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * This is the same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  private PremarketPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuideline, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout container, @NonNull TextViewExtended title,
      @NonNull ImageView icon, @NonNull TextViewExtended subtitle, @NonNull View divider,
      @NonNull Guideline topGuideline, @NonNull Guideline bottomGuideline) {
    this.rootView = rootView;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.divider = divider;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
  }

  @NonNull
  public static PremarketPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremarketPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Adding to it is done below,
    // so the null-parent case of the one-argument inflate never reaches addView.
    View root = inflater.inflate(2131558923, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremarketPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = 2131362203;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362727;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no ID lookup and cannot be missing. If
      // the root is some other type, the cast fails with a ClassCastException, not the
      // missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131363865;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363866;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363867;
      TextViewExtended subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364267;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364394;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = 2131364564;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each field passed to the constructor is
      // non-null.
      return new PremarketPopupBinding((ConstraintLayout) rootView, startGuideline, centerGuideline,
          container, title, icon, subtitle, divider, topGuideline, bottomGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. With both the title and the divider absent, the
    // message names the title's ID, since the title is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

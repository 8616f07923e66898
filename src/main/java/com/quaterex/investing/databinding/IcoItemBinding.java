/*
 * Binds one ICO list item: ten text views, a divider, an icon image and a secondary container
 * field, all under a ConstraintLayout root. inflate creates the item layout and calls bind. bind
 * looks up the children in field order and throws, naming the first absent id. secondaryContainer
 * is taken from the root without a lookup, so the holder exposes the same ConstraintLayout through
 * both getRoot and that field.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IcoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended text1;

  @NonNull
  public final TextViewExtended text2;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended text3;

  @NonNull
  public final ExtendedImageView icon;

  @NonNull
  public final TextViewExtended text4;

  @NonNull
  public final TextViewExtended text5;

  /**
   * Refers to the same object as rootView, so layout or visibility changes made through this field
   * also apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout secondaryContainer;

  @NonNull
  public final TextViewExtended text6;

  @NonNull
  public final TextViewExtended text7;

  @NonNull
  public final TextViewExtended text8;

  @NonNull
  public final TextViewExtended text9;

  @NonNull
  public final TextViewExtended text10;

  private IcoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewExtended text1,
      @NonNull TextViewExtended text2, @NonNull View divider, @NonNull TextViewExtended text3,
      @NonNull ExtendedImageView icon, @NonNull TextViewExtended text4,
      @NonNull TextViewExtended text5, @NonNull ConstraintLayout secondaryContainer,
      @NonNull TextViewExtended text6, @NonNull TextViewExtended text7,
      @NonNull TextViewExtended text8, @NonNull TextViewExtended text9,
      @NonNull TextViewExtended text10) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.divider = divider;
    this.text3 = text3;
    this.icon = icon;
    this.text4 = text4;
    this.text5 = text5;
    this.secondaryContainer = secondaryContainer;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
  }

  @NonNull
  public static IcoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params during inflation; attaching happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ico_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcoItemBinding bind(@NonNull View rootView) {
    int id;
    // With twelve lookups, the order here fixes which id is reported: if text3 and text9 are both
    // absent, only text3 appears in the error.
    missingId: {
      id = R.id.text1;
      TextViewExtended text1 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextViewExtended text2 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text3;
      TextViewExtended text3 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.icon;
      // The view with id icon must be an ExtendedImageView, or the cast throws before the null
      // check.
      ExtendedImageView icon = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text4;
      TextViewExtended text4 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextViewExtended text5 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // The root view itself doubles as this container.
      ConstraintLayout secondaryContainer = (ConstraintLayout) rootView;

      // The secondaryContainer step changes no id and does no null check, so id is set again here
      // before the next lookup can fail.
      id = R.id.text6;
      TextViewExtended text6 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextViewExtended text7 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextViewExtended text8 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextViewExtended text9 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextViewExtended text10 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as secondaryContainer, so both fields hold the
      // same instance.
      return new IcoItemBinding((ConstraintLayout) rootView, text1, text2, divider, text3, icon,
          text4, text5, secondaryContainer, text6, text7, text8, text9, text10);
    }
    // A failure at text6 or later still names the right resource, because each lookup sets id
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a two-column key-stats row in which each half has its own container, label, stars and
 * value. inflate builds the view and hands it to bind, which resolves all eight children in a
 * fixed order and returns them together only when every one is present. If any is missing, bind
 * throws an exception naming the first absent ID in that order. Unlike the single-column row, no
 * child here is optional.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.StarsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyStatsListItemDualDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * The root is typed as LinearLayout, so bind's final cast requires the layout's top view to be a
   * LinearLayout.
   */
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewExtended label;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextViewExtended secondLabel;

  @NonNull
  public final StarsView secondStars;

  @NonNull
  public final TextViewExtended secondValue;

  @NonNull
  public final StarsView stars;

  @NonNull
  public final TextViewExtended value;

  private KeyStatsListItemDualDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextViewExtended label,
      @NonNull LinearLayout secondContainer, @NonNull TextViewExtended secondLabel,
      @NonNull StarsView secondStars, @NonNull TextViewExtended secondValue,
      @NonNull StarsView stars, @NonNull TextViewExtended value) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.secondContainer = secondContainer;
    this.secondLabel = secondLabel;
    this.secondStars = secondStars;
    this.secondValue = secondValue;
    this.stars = stars;
    this.value = value;
  }

  @NonNull
  public static KeyStatsListItemDualDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the row itself, which bind needs as its
    // root.
    View root = inflater.inflate(2131558663, parent, false);
    // Passing true with a null parent reaches addView on null, so callers must supply a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyStatsListItemDualDataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; a break leaves it naming the lookup that failed, and
    // the code after the block reads it.
    missingId: {
      id = 2131362318;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363224;
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The second column's children are resolved between label and stars; if the first container
      // and label exist but this is missing, the message names secondContainer, even when later
      // views are also absent.
      id = 2131364217;
      LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131364226;
      TextViewExtended secondLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131364230;
      StarsView secondStars = (StarsView) ViewBindings.findChildViewById(rootView, id);
      if (secondStars == null) {
        break missingId;
      }

      id = 2131364232;
      TextViewExtended secondValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = 2131364384;
      StarsView stars = (StarsView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = 2131364716;
      TextViewExtended value = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast happens only after all children are found, so a wrong root type surfaces as a
      // ClassCastException here, not as a missing-view message.
      return new KeyStatsListItemDualDataBinding((LinearLayout) rootView, container, label,
          secondContainer, secondLabel, secondStars, secondValue, stars, value);
    }
    // Reached only by a break, so id always holds the ID that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KeyStatsListItemDualDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }
}

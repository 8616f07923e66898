/*
 * Binds the ads_free_value layout: a ConstraintLayout root holding a text label and an image icon.
 * inflate creates the tree and calls bind. bind looks up ads_free_value_label and then
 * ads_free_value_icon, stopping at the first one missing. That view's resource name goes into the
 * thrown exception, so a returned binding always has both fields set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdsFreeValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id ads_free_value_icon; the field name is shorter than the id.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Holds the view with id ads_free_value_label.
   */
  @NonNull
  public final TextViewExtended label;

  private AdsFreeValueBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextViewExtended label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFreeValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the caller must attach getRoot() and it starts without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFreeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_free_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFreeValueBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ads_free_value_label;
      // The label is checked before the icon, so if both are missing the exception names the
      // label's id.
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ads_free_value_icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The constructor takes icon before label, the reverse of the lookup order; keep arguments
      // aligned with the parameter list.
      return new AdsFreeValueBinding((ConstraintLayout) rootView, icon, label);
    }
    // id holds the value last assigned before the break, either the label's id or the icon's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

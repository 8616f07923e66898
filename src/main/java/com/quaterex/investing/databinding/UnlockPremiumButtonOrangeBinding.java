/*
 * Binds the unlock_premium_button_orange layout by collecting seven required children of its
 * ConstraintLayout root. These are constraint helpers (a Barrier, a Guideline and a Group)
 * alongside a spacer, the title text and two images. bind looks them up one after another, stops
 * at the first missing ID and reports it in a NullPointerException. On success the constructor
 * stores each view in a public final field.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnlockPremiumButtonOrangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Bound to the view with ID guidelineEnd.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View spacerView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * Filled from the view with ID icon_image, which arrives through the constructor parameter
   * iconImage.
   */
  @NonNull
  public final ImageView layoverButtonLeadingIcon;

  @NonNull
  public final ImageView arrowImage;

  private UnlockPremiumButtonOrangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Guideline guideline, @NonNull View spacerView,
      @NonNull Group contentGroup, @NonNull TextViewExtended titleText,
      @NonNull ImageView iconImage, @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.spacerView = spacerView;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.layoverButtonLeadingIcon = iconImage;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPremiumButtonOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPremiumButtonOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_premium_button_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPremiumButtonOrangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Barrier, Guideline and Group are View subclasses that carry IDs, so they are found by the
      // same lookup as ordinary widgets.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // The generic lookup casts to the declared type on assignment. A view with this ID that is
      // not a Group throws ClassCastException rather than breaking to the error path.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast to ConstraintLayout happens
      // last, so a wrong root type surfaces only here.
      return new UnlockPremiumButtonOrangeBinding((ConstraintLayout) rootView, barrier, guideline,
          spacerView, contentGroup, titleText, iconImage, arrowImage);
    }
    // For example, if both spacerView and arrow_image are absent, id still holds spacerView here,
    // because that lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

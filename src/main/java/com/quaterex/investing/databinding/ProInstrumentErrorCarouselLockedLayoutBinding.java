/*
 * Binds the three child views that an inflated ConstraintLayout must contain to final fields: an
 * ImageView, a TextViewExtended and a DynamicLayoverUnlockButton. Both inflate overloads end in
 * bind, which looks each child up in a fixed order and either builds the binding or throws, naming
 * the first child it could not find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.unlockPremiumView.DynamicLayoverUnlockButton;

public final class ProInstrumentErrorCarouselLockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewExtended message;

  @NonNull
  public final DynamicLayoverUnlockButton unlockButton;

  private ProInstrumentErrorCarouselLockedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextViewExtended message,
      @NonNull DynamicLayoverUnlockButton unlockButton) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInstrumentErrorCarouselLockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProInstrumentErrorCarouselLockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView leaves attachment to the caller's
    // flag, while parent still supplies the layout params; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.pro_instrument_error_carousel_locked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentErrorCarouselLockedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view is reported by its resource name.
    missingId: {
      // If image and message were both missing, the break happens here while id still holds this
      // value, so only the image is reported.
      id = 2131363139;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363140;
      TextViewExtended message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = 2131363141;
      DynamicLayoverUnlockButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ProInstrumentErrorCarouselLockedLayoutBinding((ConstraintLayout) rootView, image,
          message, unlockButton);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

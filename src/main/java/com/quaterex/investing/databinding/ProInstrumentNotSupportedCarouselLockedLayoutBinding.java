/*
 * Wraps an inflated ConstraintLayout that holds five required children: an image, a title, a
 * subtitle, a DynamicLayoverUnlockButton and a message text. inflate builds the views and hands
 * the root to bind. bind resolves each child, then passes all five to the private constructor,
 * which stores them in final fields. If any child is missing, no binding is returned and the
 * exception names the first missing child.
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

public final class ProInstrumentNotSupportedCarouselLockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final TextViewExtended subtitle;

  @NonNull
  public final DynamicLayoverUnlockButton unlockButton;

  @NonNull
  public final TextViewExtended message;

  private ProInstrumentNotSupportedCarouselLockedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextViewExtended title,
      @NonNull TextViewExtended subtitle, @NonNull DynamicLayoverUnlockButton unlockButton,
      @NonNull TextViewExtended message) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.unlockButton = unlockButton;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInstrumentNotSupportedCarouselLockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the caller must add the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProInstrumentNotSupportedCarouselLockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps inflation the same whether or not the
    // caller attaches; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pro_instrument_not_supported_carousel_locked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentNotSupportedCarouselLockedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view is reported by its resource name.
    missingId: {
      // Lookups go image, title, subtitle, unlockButton, message; if the layout lacks both title
      // and message, only the title is named.
      id = 2131363136;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363138;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363140;
      TextViewExtended subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363141;
      DynamicLayoverUnlockButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The message is checked last, so a missing message is reported only when the other four
      // children were all found.
      id = 2131363144;
      TextViewExtended message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast rather than looked up; it must itself be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ProInstrumentNotSupportedCarouselLockedLayoutBinding((ConstraintLayout) rootView,
          image, title, subtitle, unlockButton, message);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into the
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four children of an inflated ConstraintLayout: a title, an image, a
 * subtitle and a button text. The inflate overloads create the view hierarchy and pass its root to
 * bind. bind checks each child in turn and fails fast on the first absent one, so a binding exists
 * only when all four fields are set.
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

public final class ProInstrumentErrorCarouselUnlockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewExtended subtitle;

  @NonNull
  public final TextViewExtended button;

  private ProInstrumentErrorCarouselUnlockedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended title, @NonNull ImageView image,
      @NonNull TextViewExtended subtitle, @NonNull TextViewExtended button) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInstrumentErrorCarouselUnlockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProInstrumentErrorCarouselUnlockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.pro_instrument_error_carousel_unlocked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentErrorCarouselUnlockedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view is reported by its resource name.
    missingId: {
      // The checks run in the order title, image, subtitle, button, and the first null one decides
      // which name the exception reports.
      id = 2131362552;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362553;
      // The local imageView is what the constructor stores in the image field.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362554;
      TextViewExtended subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131362555;
      TextViewExtended button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each @NonNull field receives a non-null view;
      // a root that is not a ConstraintLayout fails the cast instead.
      return new ProInstrumentErrorCarouselUnlockedLayoutBinding((ConstraintLayout) rootView, title,
          imageView, subtitle, button);
    }
    // This runs only after a break, when id still holds the value of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

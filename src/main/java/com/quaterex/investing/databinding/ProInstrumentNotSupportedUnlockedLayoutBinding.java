/*
 * Exposes four required children of an inflated ConstraintLayout as fields: an image, a title, a
 * subtitle and a button text. Each inflate overload creates the views and delegates to bind. bind
 * finds each child by id in turn and stops at the first one missing, which leaves id set so the
 * error message can name that child.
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

public final class ProInstrumentNotSupportedUnlockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final TextViewExtended subtitle;

  @NonNull
  public final TextViewExtended button;

  private ProInstrumentNotSupportedUnlockedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextViewExtended title,
      @NonNull TextViewExtended subtitle, @NonNull TextViewExtended button) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInstrumentNotSupportedUnlockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProInstrumentNotSupportedUnlockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_instrument_not_supported_unlocked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentNotSupportedUnlockedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view is reported by its resource name.
    missingId: {
      // A null result from any of the four lookups skips the constructor and jumps straight to the
      // code that builds the error message.
      id = 2131363137;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363142;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363143;
      TextViewExtended subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363144;
      TextViewExtended button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This is reached only after all four lookups return non-null, which is what keeps the
      // @NonNull fields truthful; the root itself must be a ConstraintLayout.
      return new ProInstrumentNotSupportedUnlockedLayoutBinding((ConstraintLayout) rootView, image,
          title, subtitle, button);
    }
    // The name comes from whichever lookup broke out of the block, never from a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

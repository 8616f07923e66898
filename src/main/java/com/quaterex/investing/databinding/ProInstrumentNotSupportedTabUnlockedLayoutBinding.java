/*
 * Binds the unlocked not-supported tab layout, a ConstraintLayout holding an image and three
 * TextViewExtended views, to typed final fields. inflate delegates to inflateWithParent, which
 * inflates the layout and passes the root to bind. bind finds the four children by id in a fixed
 * order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProInstrumentNotSupportedTabUnlockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewExtended sub2Text;

  @NonNull
  public final TextViewExtended subText;

  @NonNull
  public final TextViewExtended text;

  /**
   * Private, so instances come only from bind, after every view is found non-null.
   */
  private ProInstrumentNotSupportedTabUnlockedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextViewExtended sub2Text,
      @NonNull TextViewExtended subText, @NonNull TextViewExtended text) {
    this.rootView = rootView;
    this.image = image;
    this.sub2Text = sub2Text;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInstrumentNotSupportedTabUnlockedLayoutBinding inflateWithParent(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches by itself. The branch below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_instrument_not_supported_tab_unlocked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentNotSupportedTabUnlockedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in this order: image, sub2 text, sub text, text. If sub2 and text are both
    // missing, the message names instrument_not_supported_sub2_text.
    missingId: {
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.instrument_not_supported_image);
      if (image == null) {
        id = R.id.instrument_not_supported_image;
        break missingId;
      }
      TextViewExtended sub2Text = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.instrument_not_supported_sub2_text);
      if (sub2Text == null) {
        id = R.id.instrument_not_supported_sub2_text;
        break missingId;
      }
      TextViewExtended subText = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.instrument_not_supported_sub_text);
      if (subText == null) {
        id = R.id.instrument_not_supported_sub_text;
        break missingId;
      }
      // The text field uses instrument_not_supported_text, the same id the locked variant binds as
      // subText.
      TextViewExtended text = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.instrument_not_supported_text);
      if (text == null) {
        id = R.id.instrument_not_supported_text;
        break missingId;
      }
      // The root is cast last. A root of another layout class throws ClassCastException.
      return new ProInstrumentNotSupportedTabUnlockedLayoutBinding((ConstraintLayout) rootView,
          image, sub2Text, subText, text);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProInstrumentNotSupportedTabUnlockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root gets no layout params from a parent.
    return inflateWithParent(inflater, null, false);
  }
}

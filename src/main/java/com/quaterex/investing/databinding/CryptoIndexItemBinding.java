/*
 * Wraps an inflated crypto_index_item layout in a holder of seven typed child views under a
 * ConstraintLayout root: name, icon, value, change, time and extra texts plus a divider. inflate
 * reaches bind through inflateAndAttach. bind resolves the children one id at a time and either
 * returns the holder or throws on the first id not found. The holder's fields are final, so
 * rebinding means calling bind again on a view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoIndexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended nameText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextViewExtended valueText;

  @NonNull
  public final TextViewExtended changeText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended timeText;

  @NonNull
  public final TextViewExtended extraText;

  private CryptoIndexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended nameText, @NonNull AppCompatImageView iconImage,
      @NonNull TextViewExtended valueText, @NonNull TextViewExtended changeText,
      @NonNull View divider, @NonNull TextViewExtended timeText,
      @NonNull TextViewExtended extraText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.changeText = changeText;
    this.divider = divider;
    this.timeText = timeText;
    this.extraText = extraText;
  }

  @NonNull
  public static CryptoIndexItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crypto_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoIndexItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: nameText, icon_image, index_value_text, changeText,
    // divider, timeText, extraText. For example, if divider and timeText are both missing, the
    // first four succeed and the error names divider.
    missingId: {
      id = R.id.nameText;
      TextViewExtended nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // valueText is filled from the index_value_text id, so an error for this field shows
      // index_value_text.
      id = R.id.index_value_text;
      TextViewExtended valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextViewExtended changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextViewExtended timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextViewExtended extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is done only after all seven lookups succeed, so a wrongly
      // typed root with all children present fails with ClassCastException.
      return new CryptoIndexItemBinding((ConstraintLayout) rootView, nameText, iconImage, valueText,
          changeText, divider, timeText, extraText);
    }
    // id is the id whose lookup returned null; getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CryptoIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate never attaches: the parent is null and attachToParent is false, so addView is
    // skipped.
    return inflateAndAttach(inflater, null, false);
  }
}

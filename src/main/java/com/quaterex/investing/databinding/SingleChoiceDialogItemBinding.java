/*
 * Binds single_choice_dialog_item, whose ConstraintLayout root holds a text view and a radio
 * button. bind looks up both by ID and stores them with the root through the private constructor.
 * inflate wraps layout inflation around bind, so either entry point yields the same three
 * references.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleChoiceDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended itemName;

  @NonNull
  public final AppCompatRadioButton itemRadioButton;

  private SingleChoiceDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended itemName, @NonNull AppCompatRadioButton itemRadioButton) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemRadioButton = itemRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false with a non-null parent still lets the root's layout_ attributes be resolved
    // against that parent; attaching, if requested, happens through addView, which needs the
    // parent to be non-null.
    View root = inflater.inflate(R.layout.single_choice_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceDialogItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // Only two lookups run in order. If item_name is absent, item_radio_button is never searched
    // and the message names item_name even when both are missing.
    missingId: {
      id = R.id.item_name;
      TextViewExtended itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_radio_button;
      AppCompatRadioButton itemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioButton == null) {
        break missingId;
      }

      // An item_radio_button view that is not assignable to AppCompatRadioButton fails before this
      // point with ClassCastException; a non-ConstraintLayout root fails here.
      return new SingleChoiceDialogItemBinding((ConstraintLayout) rootView, itemName,
          itemRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toggle button layout, a ConstraintLayout root holding an icon and an extended text
 * view. inflate delegates to inflateAndAttach with no parent, and both routes finish in bind. bind
 * finds the two children by id, icon first and then text, and throws naming the first one that is
 * absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToggleButtonExtendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextViewExtended buttonText;

  private ToggleButtonExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull TextViewExtended buttonText) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleButtonExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root stands alone until the caller adds it.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ToggleButtonExtendedBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toggle_button_extended, parent, false);
    // Only here is the root added to parent; a null parent with the flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleButtonExtendedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each null lookup breaks out with id naming the missing view; the return inside the block
    // runs only when both views are found.
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextViewExtended buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ConstraintLayout fails here.
      return new ToggleButtonExtendedBinding((ConstraintLayout) rootView, buttonIcon, buttonText);
    }
    // getResourceName turns the kept id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a main tab button: a ConstraintLayout root holding a text label and an icon. inflate
 * creates the view and hands it to bind, which resolves the label and then the icon by ID. If
 * either is missing, bind throws an exception naming it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainTabButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended label;

  /**
   * Parameters take the label before the icon, the reverse of the field declarations.
   */
  private MainTabButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewExtended label,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.icon = icon;
  }

  @NonNull
  public static MainTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the button layout itself; attaching with a null parent would call
    // addView on null.
    View root = inflater.inflate(2131558680, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the icon, so when both are absent the message names the label.
      id = 2131363046;
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // If the label exists but the icon does not, id holds this ID and the exception names the
      // icon.
      id = 2131363047;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a wrong root type fails only here.
      return new MainTabButtonBinding((ConstraintLayout) rootView, label, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

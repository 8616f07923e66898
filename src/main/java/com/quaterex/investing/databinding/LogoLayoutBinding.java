/*
 * Binds the logo layout: a RelativeLayout root with a text label and an ImageView. inflate creates
 * the view and passes it to bind, which resolves the label and then the logo by ID. If either is
 * missing, bind throws an exception naming it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended label;

  @NonNull
  public final ImageView logo;

  /**
   * Parameters take the label before the logo, matching the order in which bind looks them up.
   */
  private LogoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExtended label,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.label = label;
    this.logo = logo;
  }

  @NonNull
  public static LogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout itself; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(2131558674, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is checked first, so when both are missing the message names the label.
      id = 2131362513;
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363315;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root of another type fails here with a
      // ClassCastException.
      return new LogoLayoutBinding((RelativeLayout) rootView, label, logo);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, leaving it to the caller to attach getRoot().
    return inflate(inflater, null, false);
  }
}

/*
 * Binds one inflated key-stats row, keeping direct references to its label, stars and value
 * children plus a container and guideline that may be absent. Both inflate overloads pass the new
 * view to bind, which looks up each child by ID once so callers never search the tree again. If a
 * required child is missing, bind throws an exception that names that child's resource.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.StarsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyStatsListItemDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @Override @NonNull public View getRoot() { return rootView; }

  /**
   * Holds null when the layout has no such child, because bind stores the lookup result without
   * checking it; the same holds for guideline.
   */
  public final LinearLayout container;

  public final Guideline guideline;

  @NonNull
  public final TextViewExtended label;

  @NonNull
  public final StarsView stars;

  @NonNull
  public final TextViewExtended value;

  private KeyStatsListItemDataBinding(@NonNull View rootView, LinearLayout container,
      Guideline guideline, @NonNull TextViewExtended label, @NonNull StarsView stars,
      @NonNull TextViewExtended value) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.label = label;
    this.stars = stars;
    this.value = value;
  }

  @NonNull
  public static KeyStatsListItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item view itself rather than the parent, so
    // bind always receives the row's own root; attaching is done by hand below.
    View root = inflater.inflate(2131558662, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyStatsListItemDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched, so
    // the code after the block reports exactly which view was absent.
    missingId: {
      // The container and guideline are optional in this layout.
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362318);
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362966);

      id = 2131363224;
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131364384;
      StarsView stars = (StarsView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // For example, if label and stars are found but this lookup returns null, id equals this
      // value's ID at the break and the message names the value view.
      id = 2131364716;
      TextViewExtended value = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new KeyStatsListItemDataBinding(rootView, container, guideline, label, stars, value);
    }
    // Turns the numeric ID into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KeyStatsListItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attached nor given a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }
}

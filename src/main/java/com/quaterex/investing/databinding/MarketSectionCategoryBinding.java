/*
 * Binds a market section category row: a RelativeLayout root, used as the container, holding an
 * icon and a label. inflate creates the view and passes it to bind, which takes the root as the
 * container and then resolves the icon and label by ID. If either child is missing, bind throws an
 * exception naming it.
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

public final class MarketSectionCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * Not a child lookup: the root view under a second name, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended label;

  private MarketSectionCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView icon, @NonNull TextViewExtended label) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static MarketSectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558682, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSectionCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type fails with a
      // ClassCastException before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // The icon is checked before the label; when both are missing, the message names the icon.
      id = 2131362311;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362312;
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as container.
      return new MarketSectionCategoryBinding((RelativeLayout) rootView, container, icon, label);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketSectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

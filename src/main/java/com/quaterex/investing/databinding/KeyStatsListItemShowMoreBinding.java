/*
 * Binds the show-more row: a root ConstraintLayout holding an icon and a label. inflate creates
 * the view and passes it to bind, which treats the root as the container, then resolves the icon
 * and label by ID. If either is missing, bind throws an exception naming it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyStatsListItemShowMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Returns the same object that container holds, because bind takes both from rootView.
   */
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * Not a child lookup: this is the root view under a second name, so changes made through it
   * apply to getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextViewExtended label;

  private KeyStatsListItemShowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView icon,
      @NonNull TextViewExtended label) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static KeyStatsListItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the row itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(2131558664, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyStatsListItemShowMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // before the icon or label is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The icon is checked before the label; when both are missing, the exception names the icon.
      id = 2131364307;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364308;
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as container.
      return new KeyStatsListItemShowMoreBinding((ConstraintLayout) rootView, container, icon, label);
    }
    // id holds the ID of whichever lookup returned null, giving its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KeyStatsListItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

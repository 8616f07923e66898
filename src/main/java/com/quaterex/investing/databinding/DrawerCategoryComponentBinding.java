/*
 * Holds typed references to the views of the drawer_category_component layout: a title, a count
 * text and a content layout under a RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind looks up the children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerCategoryComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextViewExtended countText;

  private DrawerCategoryComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended titleText, @NonNull RelativeLayout itemLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextViewExtended countText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerCategoryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerCategoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done below when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_category_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerCategoryComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.titleText;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after titleText has
      // already been checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextViewExtended countText = ViewBindings.findChildViewById(rootView, R.id.countText);
      if (countText == null) {
        break missingId;
      }

      return new DrawerCategoryComponentBinding((RelativeLayout) rootView, titleText, itemLayout,
          contentLayout, countText);
    }
    // Example: if titleText exists but contentLayout does not, id is R.id.contentLayout at the
    // break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

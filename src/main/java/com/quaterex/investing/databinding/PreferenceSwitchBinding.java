/*
 * Holds a row layout with a switch, a title and a summary text, rooted at a LinearLayout. A caller
 * either inflates the layout through one of the inflate methods or passes an already inflated view
 * to bind. Both paths end in bind, which finds each child by ID and builds the object only when
 * all three are present. Once built, the object just keeps the root and its three children for the
 * caller to read.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreferenceSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final TextViewExtended summary;

  private PreferenceSwitchBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat toggle,
      @NonNull TextViewExtended title, @NonNull TextViewExtended summary) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.title = title;
    this.summary = summary;
  }

  @NonNull
  public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only supplies layout params for the
    // root, and the view is added by hand below. When attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(2131558914, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = 2131361796;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = 2131364416;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364536;
      TextViewExtended summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new PreferenceSwitchBinding((LinearLayout) rootView, toggle, title, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a screen row that shows a title and a version text, rooted at a RelativeLayout. Both
 * inflate methods end in bind, which looks up the two children by ID and throws if either is
 * missing, so a built object always holds non-null views.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreferenceVersionScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final TextViewExtended version;

  private PreferenceVersionScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended title, @NonNull TextViewExtended version) {
    this.rootView = rootView;
    this.title = title;
    this.version = version;
  }

  @NonNull
  public static PreferenceVersionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceVersionScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558915, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceVersionScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = 2131364416;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364536;
      // The version text is found with the same ID that PreferenceSwitchBinding uses for its
      // summary, and the title shares that class's title ID as well.
      TextViewExtended version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a RelativeLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new PreferenceVersionScreenBinding((RelativeLayout) rootView, title, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

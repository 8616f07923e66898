/*
 * Binds a layout holding a ListView and a TextViewExtended: inflate builds the tree without
 * attaching during inflation, and bind finds both views by id and throws NullPointerException
 * naming the first one absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertFeedFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextViewExtended filterText;

  private AlertFeedFilterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull TextViewExtended filterText) {
    this.rootView = rootView;
    this.listView = listView;
    this.filterText = filterText;
  }

  @NonNull
  public static AlertFeedFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFeedFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always false here, because LayoutInflater with true returns the parent instead of the root
    // that bind must search.
    View root = inflater.inflate(2131558450, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFeedFilterFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // The list is searched first: if both views are missing, only this id is reported.
      id = 2131362025;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131362991;
      TextViewExtended filterText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, after both
      // lookups succeed.
      return new AlertFeedFilterFragmentBinding((RelativeLayout) rootView, listView, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

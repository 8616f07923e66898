/*
 * Wraps the generic dialog layout so callers reach its list, title text and divider through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It then either builds the immutable holder or throws,
 * naming the first id it could not find. The one-argument inflate builds a tree with no parent and
 * leaves it detached.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ListView list;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final View divider;

  private GenericDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull TextViewExtended title, @NonNull View divider) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    this.divider = divider;
  }

  @NonNull
  public static GenericDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the view is added by hand below, so a given parent can still supply
    // layout params while the flag alone decides attachment; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.generic_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dialog_title_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type fails with a
      // ClassCastException rather than the missing-view error.
      return new GenericDialogLayoutBinding((RelativeLayout) rootView, list, title, divider);
    }
    // Example: if list is found but dialog_title is not, id still equals R.id.dialog_title, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

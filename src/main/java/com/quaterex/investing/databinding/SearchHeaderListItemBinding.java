/*
 * Holds the views of a search list header row: a ConstraintLayout root, a plain View and a
 * TextViewExtended. Every factory path ends in bind, which finds both children under the root in a
 * fixed order. It returns a binding only when both exist, so callers can use the public fields
 * without null checks.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchHeaderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextViewExtended textView;

  private SearchHeaderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemView,
      @NonNull TextViewExtended textView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent, if any, only supplies layout params during inflation. It is attached by addView
    // below only when attachToRoot is true, which then needs a non-null parent.
    View rootView = inflater.inflate(2131558978, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static SearchHeaderListItemBinding bind(@NonNull View rootView) {
    int id;
    // If itemView is missing, id still holds its value when the break jumps to the throw, so the
    // message names itemView's resource rather than the text view's.
    missingId: {
      id = 2131362988;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = 2131362990;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SearchHeaderListItemBinding((ConstraintLayout) rootView, itemView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}

/*
 * Binds a layout whose root is itself a CheckedTextView. Because there are no children to look up,
 * binding reduces to a null check and a cast, and both fields refer to the same object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ZendeskSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;
  @Override @NonNull public CheckedTextView getRoot() { return rootView; }

  @NonNull
  public final CheckedTextView checkedText;

  private ZendeskSpinnerDropdownBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @NonNull
  public static ZendeskSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens afterwards, so bind receives the
    // CheckedTextView and not the parent.
    View root = inflater.inflate(2131559053, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskSpinnerDropdownBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null. This check makes such a call
    // fail with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException. checkedText and rootView end up as the
    // same instance.
    CheckedTextView checkedText = (CheckedTextView) rootView;

    return new ZendeskSpinnerDropdownBinding((CheckedTextView) rootView, checkedText);
  }
}

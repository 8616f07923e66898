/*
 * Inflates or wraps a header layout whose root is a LinearLayout and exposes its two text views as
 * final fields. Both inflate methods create the layout and then pass the root to bind, which looks
 * up each child and builds the instance, so a returned binding holds non-null views.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.AutoResizeTextView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewExtended textView;

  @NonNull
  public final AutoResizeTextView autoResizeTextView;

  private ScreenHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextViewExtended textView,
      @NonNull AutoResizeTextView autoResizeTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.autoResizeTextView = autoResizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHeaderBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent is passed only so the inflater can give the new root matching layout params.
    // Attaching happens in the step below, so a null root is fine when attachToRoot is false, but
    // true needs a non-null root.
    View rootView = inflater.inflate(2131558975, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ScreenHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID that was looked up last, so a failed check breaks out here and the
    // exception names the first missing view, never a later one.
    missingId: {
      id = 2131362479;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364156;
      AutoResizeTextView autoResizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoResizeTextView == null) {
        break missingId;
      }

      return new ScreenHeaderBinding((LinearLayout) rootView, textView, autoResizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}

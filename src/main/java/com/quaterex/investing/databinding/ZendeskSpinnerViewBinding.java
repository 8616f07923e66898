/*
 * Binds a layout whose root is a single TextViewExtended. Bind checks for null and casts, and both
 * fields hold that one view, so text set through either one shows in the same place.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;

public final class ZendeskSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final TextViewExtended rootView;
  @Override @NonNull public TextViewExtended getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended textView;

  private ZendeskSpinnerViewBinding(@NonNull TextViewExtended rootView,
      @NonNull TextViewExtended textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static ZendeskSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the text view itself. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(2131559054, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskSpinnerViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the message "rootView", because the annotation does not
    // enforce non-null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextViewExtended. textView and rootView are
    // the same instance.
    TextViewExtended textView = (TextViewExtended) rootView;

    return new ZendeskSpinnerViewBinding((TextViewExtended) rootView, textView);
  }
}

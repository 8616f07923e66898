/*
 * Wraps the time frame item layout, whose root is itself the only bound view, so the binding's
 * root and timeFrameText are the same TextViewExtended object. Both inflate overloads go through
 * bind, which does no child lookup and only checks for null and casts.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;

public final class TimeFrameItemBinding implements ViewBinding {
  @NonNull
  private final TextViewExtended rootView;

  @NonNull
  public final TextViewExtended timeFrameText;

  private TimeFrameItemBinding(@NonNull TextViewExtended rootView,
      @NonNull TextViewExtended timeFrameText) {
    this.rootView = rootView;
    this.timeFrameText = timeFrameText;
  }

  @Override
  @NonNull
  public TextViewExtended getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only by the addView call below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.time_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFrameItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of any other type throws ClassCastException here.
    TextViewExtended timeFrameText = (TextViewExtended) rootView;

    return new TimeFrameItemBinding((TextViewExtended) rootView, timeFrameText);
  }
}

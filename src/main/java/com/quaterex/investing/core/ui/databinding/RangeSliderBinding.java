/*
 * Wraps a layout whose root is itself a RangeSlider, so there are no child views to find. inflate
 * inflates without attaching, adds the root to the parent only when asked, and bind casts the
 * root.
 */
package com.quaterex.investing.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

import coreui.CoreUiLayouts;

import androidx.viewbinding.ViewBinding;

public final class RangeSliderBinding implements ViewBinding {
  @NonNull
  private final RangeSlider rootView;

  private RangeSliderBinding(@NonNull RangeSlider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RangeSlider getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSliderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(CoreUiLayouts.rangeSlider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSliderBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a RangeSlider.
    return new RangeSliderBinding((RangeSlider) rootView);
  }
}

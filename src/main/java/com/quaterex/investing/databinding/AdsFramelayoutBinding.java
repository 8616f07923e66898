/*
 * Binds the ads_framelayout layout, a single FrameLayout root with no children found by id.
 * inflate builds the view and bind wraps it, setting both the root and container to that same
 * FrameLayout. The only failures are a null argument and a root of another type.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;

public final class AdsFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to the root; bind never searches for a child.
   */
  @NonNull
  public final FrameLayout container;

  private AdsFramelayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.ads_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFramelayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new AdsFramelayoutBinding((FrameLayout) rootView, container);
  }
}

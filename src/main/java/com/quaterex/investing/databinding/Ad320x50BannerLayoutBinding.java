/*
 * Wraps the ad_320x50_banner_layout layout, whose root is itself a FrameLayout. bind does no child
 * lookups, so container and getRoot return the same view, and this binding never throws for a
 * missing child.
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

public final class Ad320x50BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout container;

  private Ad320x50BannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ad320x50BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ad320x50BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the explicit addView below decides whether the root
    // is actually attached.
    View root = inflater.inflate(R.layout.ad_320x50_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ad320x50BannerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with the message rootView rather than later at the cast.
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a FrameLayout, this cast throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new Ad320x50BannerLayoutBinding((FrameLayout) rootView, container);
  }
}

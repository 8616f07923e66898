/*
 * Wraps the overview_screen_video_ads_block_fragment layout, whose root is a FrameLayout that is
 * also exposed as adsContainer. bind looks up no children, so it cannot fail on a missing id; it
 * only checks for null and casts.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;

public final class OverviewScreenVideoAdsBlockFragmentBinding implements ViewBinding {
  /**
   * The same object as the root: bind passes root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  private final FrameLayout rootLayout;

  private OverviewScreenVideoAdsBlockFragmentBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout adsContainer) {
    this.rootLayout = rootLayout;
    this.adsContainer = adsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static OverviewScreenVideoAdsBlockFragmentBinding inflateAttached(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_screen_video_ads_block_fragment, parent, false);
    
    if (attachToParent) {
      parent.addView(root);
    }
    
    return bind(root);
  }

  @NonNull
  public static OverviewScreenVideoAdsBlockFragmentBinding bind(@NonNull View rootView) {
    // With no id lookups, this null check is the only validation, and its message names the
    // parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new OverviewScreenVideoAdsBlockFragmentBinding(root, root);
  }

  @NonNull
  public static OverviewScreenVideoAdsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }
}

/*
 * Binds a screen layout with a banner area, a content container and a progress bar under a
 * RelativeLayout root. bind finds the banner view and wraps it in its own binding. It then finds
 * the container and the progress bar, and uses the root as contentLayout. A missing child stops
 * bind with a NullPointerException naming its id. inflate and inflateAttached both route through
 * bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyDrawerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * The banner is exposed as a nested binding rather than a bare view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final Ad320x50BannerLayoutBinding bannerLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  private EmptyDrawerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Ad320x50BannerLayoutBinding bannerLayout, @NonNull FrameLayout container,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.container = container;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static EmptyDrawerActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558583, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDrawerActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that could not be found.
    int id;
    missingId: {
      // The banner lookup comes first, so a layout missing both the banner and the container
      // reports the banner's id.
      id = 2131361968;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the banner is found and before the container lookup. Any
      // exception it throws leaves this method at once, without reaching the missing-id message
      // below.
      Ad320x50BannerLayoutBinding binding_bannerLayout = Ad320x50BannerLayoutBinding.bind(bannerLayout);

      id = 2131362463;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // contentLayout is the root cast to RelativeLayout, so it matches the type getRoot()
      // returns.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131362912;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new EmptyDrawerActivityBinding((RelativeLayout) rootView, binding_bannerLayout,
          container, contentLayout, progressBar);
    }
    // id holds whichever of the banner, container or progress bar was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyDrawerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }
}

/*
 * Holds typed references into the activity_drawer_ad layout: the nested banner binding for
 * bannerAd and the drawerAdContainer FrameLayout. inflate inflates it, adds it to the parent only
 * on request, and passes the root to bind. bind checks bannerAd first, then the container, and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;

public final class ActivityDrawerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Ad320x50BannerLayoutBinding bannerAd;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityDrawerAdBinding(@NonNull RelativeLayout rootView,
      @NonNull Ad320x50BannerLayoutBinding bannerAd, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drawer_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The banner view is wrapped in its own binding before the container is looked up, so a
      // missing container is reported only after this call.
      Ad320x50BannerLayoutBinding bindingBannerAd = Ad320x50BannerLayoutBinding.bind(bannerAd);

      id = R.id.drawerAdContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      // Breaking here leaves id at drawerAdContainer, the name used in the error below.
      if (frameLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new ActivityDrawerAdBinding((RelativeLayout) rootView, bindingBannerAd, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the activity_alerts_feed_filter layout: a nested banner binding, and
 * the alertsFeedFilterContainer FrameLayout exposed as frameLayout. inflate inflates the layout,
 * optionally adds it to the parent, and calls bind. bind looks up the two children in order and
 * throws a NullPointerException naming the first one not found.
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

public final class ActivityAlertsFeedFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the bannerAd child view, built through Ad320x50BannerLayoutBinding.bind rather
   * than holding the view itself.
   */
  @NonNull
  public final Ad320x50BannerLayoutBinding bannerAd;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityAlertsFeedFilterBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAlertsFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alerts_feed_filter, parent, false);
    // Parent must be non-null here; inflation above passed false, so this is the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsFeedFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the throw below names the lookup that failed, for
      // example bannerAd if the banner is absent.
      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      Ad320x50BannerLayoutBinding bindingBannerAd = Ad320x50BannerLayoutBinding.bind(bannerAd);

      id = R.id.alertsFeedFilterContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityAlertsFeedFilterBinding((RelativeLayout) rootView, bindingBannerAd,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

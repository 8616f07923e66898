/*
 * Binds a layout whose RelativeLayout root holds an optional banner and a required FrameLayout.
 * bind first checks for the banner and, if it is present, wraps it in a nested
 * Ad320x50BannerLayoutBinding. It then requires the FrameLayout and throws with that view's
 * resource name if it is absent. Callers must null-check adBanner before using it, unlike
 * contentContainer.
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

public final class ArticlesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * Null when the inflated tree has no view with the banner ID. Otherwise it is the nested binding
   * built from that view.
   */
  @Nullable
  public final Ad320x50BannerLayoutBinding adBanner;

  @NonNull
  public final FrameLayout contentContainer;

  private ArticlesActivityBinding(@NonNull RelativeLayout rootView,
                                  @Nullable Ad320x50BannerLayoutBinding adBanner,
                                  @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static ArticlesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558464, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesActivityBinding bind(@NonNull View rootView) {
    // The banner is optional; the content container is required.
    int id;
    missingId: {
      id = 2131361968;
      // A missing banner never breaks out of the block, and id is overwritten by the next lookup,
      // so the error path can only ever name the content container.
      View adBanner = ViewBindings.findChildViewById(rootView, id);
      Ad320x50BannerLayoutBinding binding_adBanner;
      if (adBanner != null) {
        // Any exception thrown by the nested bind passes straight out of this method, because
        // nothing here catches it.
        binding_adBanner = Ad320x50BannerLayoutBinding.bind(adBanner);
      } else {
        binding_adBanner = null;
      }

      id = 2131362100;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException.
      return new ArticlesActivityBinding((RelativeLayout) rootView, binding_adBanner,
          contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

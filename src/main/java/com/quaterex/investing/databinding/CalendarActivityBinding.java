/*
 * Binds a layout whose RelativeLayout root contains a banner, an ImageView and a FrameLayout. Here
 * the banner is required: its absence breaks out like any other missing child. When the banner is
 * present, it is wrapped in a nested Ad320x50BannerLayoutBinding before the remaining lookups run.
 * The root is also exposed as contentLayout, so the two names refer to one view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * Declared non-null because bind never constructs this class without a banner.
   */
  @NonNull
  public final Ad320x50BannerLayoutBinding adBanner;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  private CalendarActivityBinding(@NonNull RelativeLayout rootView,
                                  @NonNull Ad320x50BannerLayoutBinding adBanner,
                                  @NonNull ImageView calendarIcon,
                                  @NonNull FrameLayout contentContainer,
                                  @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.calendarIcon = calendarIcon;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the new view. Attaching is done separately and needs
    // a non-null parent.
    View root = inflater.inflate(2131558483, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131361968;
      View adBanner = ViewBindings.findChildViewById(rootView, id);
      Ad320x50BannerLayoutBinding binding_adBanner;
      if (adBanner != null) {
        // If the banner is found but its own bind throws, that exception leaves this method before
        // the icon and container are looked up.
        binding_adBanner = Ad320x50BannerLayoutBinding.bind(adBanner);
      } else {
        // A missing banner exits here with id still at 2131361968, so the exception names the
        // banner resource.
        break missingId;
      }

      id = 2131362258;
      ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = 2131362259;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This is the root itself, taken without a lookup. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new CalendarActivityBinding((RelativeLayout) rootView, binding_adBanner, calendarIcon,
          contentContainer, contentLayout);
    }
    // Reached only through a break, with id set to whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

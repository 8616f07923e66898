/*
 * Binds defaultSwiperefreshHeadLayout, whose root is a RelativeLayout, to typed fields for an
 * image, a progress bar, title and subtitle text views and a footer layout. inflate never attaches
 * during inflation and instead adds the root to the parent when attachToParent is true, then
 * delegates to bind. bind checks five children in order and throws naming the first missing one.
 */
package com.quaterex.investing.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import coreui.CoreUiIds;
import coreui.CoreUiLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefaultSwiperefreshHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView, taken from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout footerLayout;

  private DefaultSwiperefreshHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout container,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, since the flag passed is false.
    View root = inflater.inflate(CoreUiLayouts.defaultSwiperefreshHeadLayout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every break leaves id at the child that was missing; the container cast sets no id, so the
    // lookups after it report their own ids.
    missingId: {
      id = CoreUiIds.swipeImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException before any further lookup if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = CoreUiIds.swipeProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = CoreUiIds.swipeTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CoreUiIds.swipeSubtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = CoreUiIds.swipeFooterLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new DefaultSwiperefreshHeadLayoutBinding((RelativeLayout) rootView, imageView,
          container, progressBar, titleView, subtitleView, footerLayout);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

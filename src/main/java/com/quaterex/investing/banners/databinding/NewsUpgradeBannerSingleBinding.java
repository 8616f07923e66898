/*
 * Binds the news_upgrade_banner_single layout to typed fields for a button, a frame, two image
 * views and title and subtitle text views. inflate places the layout's views directly inside the
 * given parent and binds that parent as the root. bind looks up the six children in field order
 * and stops at the first missing one, throwing with its resource name.
 */
package com.quaterex.investing.banners.databinding;

import app.ui2.BannerIds;
import com.quaterex.investing.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.quaterex.investing.TextViewLite;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsUpgradeBannerSingleBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final TextViewLite titleView;

  @NonNull
  public final TextViewLite subtitleView;

  private NewsUpgradeBannerSingleBinding(@NonNull View rootView, @NonNull AppCompatButton button,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatImageView badgeView, @NonNull TextViewLite titleView,
      @NonNull TextViewLite subtitleView) {
    this.rootView = rootView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsUpgradeBannerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views go into it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.news_upgrade_banner_single, parent);
    // Binding the parent finds the newly added children beneath it.
    return bind(parent);
  }

  @NonNull
  public static NewsUpgradeBannerSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id set to the id being searched, so later children are
    // skipped; for example, if the button exists but the frame does not, the message names the
    // frame's id.
    missingId: {
      id = BannerIds.actionView;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = BannerIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = BannerIds.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = BannerIds.badgeView;
      AppCompatImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = BannerIds.titleView;
      TextViewLite titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = BannerIds.subtitleView;
      TextViewLite subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new NewsUpgradeBannerSingleBinding(rootView, button, frameLayout, iconView, badgeView,
          titleView, subtitleView);
    }
    // Only reachable through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

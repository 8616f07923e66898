/*
 * Binds news_upgrade_banner_pager_view, whose root is a ConstraintLayout, to typed fields for an
 * image, a linear layout and title and subtitle text views. inflate never attaches during
 * inflation; it adds the root to the parent only when asked and then calls bind. bind checks each
 * child in order and throws naming the first missing id.
 */
package com.quaterex.investing.banners.databinding;

import app.ui2.BannerIds;
import com.quaterex.investing.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.TextViewLite;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsUpgradeBannerPagerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is taken from the root, not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewLite titleView;

  @NonNull
  public final TextViewLite subtitleView;

  private NewsUpgradeBannerPagerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextViewLite titleView,
      @NonNull TextViewLite subtitleView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsUpgradeBannerPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsUpgradeBannerPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching, so the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.news_upgrade_banner_pager_view, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsUpgradeBannerPagerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root itself serves as container; the cast throws ClassCastException if rootView is not
      // a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = BannerIds.iconView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = BannerIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The same root is passed both as rootView and as container.
      return new NewsUpgradeBannerPagerViewBinding((ConstraintLayout) rootView, container, imageView,
          linearLayout, titleView, subtitleView);
    }
    // Reached only by a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

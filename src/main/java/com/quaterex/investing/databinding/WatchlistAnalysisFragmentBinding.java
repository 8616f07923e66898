/*
 * Wraps the watchlist_analysis_fragment layout in view binding. inflate creates the view tree, and
 * bind looks up each required child by id, failing fast if any is absent. The result exposes the
 * toolbar with its title, close and sort views, a TabLayout and a ViewPager2 as final fields, and
 * getRoot returns the LinearLayout root. The constructor is private and both inflate overloads end
 * in bind, so bind is the only path that creates an instance.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchlistAnalysisFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * This is a separate view found under close_iv_click_view, distinct from the closeIv image.
   */
  @NonNull
  public final View closeIvClickView;

  /**
   * Looked up as a LinearLayout, not an image; the up and down arrows are held in separate fields.
   */
  @NonNull
  public final LinearLayout sortIv;

  @NonNull
  public final AppCompatImageView sortIvDown;

  @NonNull
  public final AppCompatImageView sortIvUp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewExtended titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private WatchlistAnalysisFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull View closeIvClickView,
      @NonNull LinearLayout sortIv, @NonNull AppCompatImageView sortIvDown,
      @NonNull AppCompatImageView sortIvUp, @NonNull TabLayout tabLayout,
      @NonNull TextViewExtended titleTv, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeIvClickView = closeIvClickView;
    this.sortIv = sortIv;
    this.sortIvDown = sortIvDown;
    this.sortIvUp = sortIvUp;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params and the inflater returns
    // this layout's root rather than parent. The addView below does the attaching, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.watchlist_analysis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistAnalysisFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step stores the id before searching, so on any break id names the view that was not
    // found. For example, if every view up to sort_iv exists but sort_iv_down does not, id is
    // R.id.sort_iv_down when the block exits.
    missingId: {
      id = R.id.close_iv;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but a
      // different class fails the cast with ClassCastException instead of producing the
      // missing-view error.
      AppCompatImageView closeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_iv_click_view;
      View closeIvClickView = ViewBindings.findChildViewById(rootView, id);
      if (closeIvClickView == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      LinearLayout sortIv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.sort_iv_down;
      AppCompatImageView sortIvDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIvDown == null) {
        break missingId;
      }

      id = R.id.sort_iv_up;
      AppCompatImageView sortIvUp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIvUp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextViewExtended titleTv = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new WatchlistAnalysisFragmentBinding((LinearLayout) rootView, closeIv, closeIvClickView,
          sortIv, sortIvDown, sortIvUp, tabLayout, titleTv, toolbar, viewPager);
    }
    // Reached only through a break. getResourceName turns the failing id into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

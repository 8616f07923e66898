/*
 * Binds the category_pager_fragment layout, whose RelativeLayout root contains a TabPageIndicator,
 * two RelativeLayout sections and a LockableViewPager. The inflate methods produce the tree and
 * defer to bind. bind casts the root first, then looks up tab_indicator, top_layout, bottom_layout
 * and view_pager in that order, and throws on the first one that is absent. The binding holds the
 * root twice, as rootView and as contentLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.view.components.LockableViewPager;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * This is the same object that getRoot returns, so any change made through it affects the root
   * itself.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Only the reference is stored here; no adapter or link to tabIndicator is set in this class.
   */
  @NonNull
  public final LockableViewPager viewPager;

  private CategoryPagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TabPageIndicator tabIndicator,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabIndicator = tabIndicator;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CategoryPagerFragmentBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup intoThis, boolean owner) {
    // The layout is inflated against intoThis but not attached during inflation; attaching depends
    // only on owner.
    View view = inflater.inflate(R.layout.category_pager_fragment, intoThis, false);
    if(owner) {
      intoThis.addView(view);
    }
    return CategoryPagerFragmentBinding.bind(view);
  }

  /**
   * A root that is not a RelativeLayout throws ClassCastException at the first cast, before any
   * child lookup runs.
   */
  @NonNull
  public static CategoryPagerFragmentBinding bind(@NonNull View rootView) {
    // The root itself doubles as the content layout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.tab_indicator;
      TabPageIndicator tabIndicator = (TabPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LockableViewPager viewPager = (LockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CategoryPagerFragmentBinding((RelativeLayout) rootView, contentLayout, tabIndicator,
          topLayout, bottomLayout, viewPager);
    }
    // Example: if tab_indicator and top_layout exist but bottom_layout does not, the third lookup
    // breaks out and the message ends in id/bottom_layout; view_pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Creates the tree without a parent and without attaching it; the caller must place the root.
   */
  @NonNull
  public static CategoryPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}

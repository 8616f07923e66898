/*
 * Wraps the category_pager_fragment_with_view_pager layout in an object holding typed references
 * to its RelativeLayout root, an optional separator, a TabPageIndicator and a ViewPager. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent, then call
 * bind, which also works on a view inflated elsewhere. bind looks each child up once and throws a
 * NullPointerException naming the first required view it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryPagerFragmentWithViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final RelativeLayout container;

  /**
   * This is the only nullable view. bind stores whatever the lookup returns without checking it,
   * so callers must test separator before using it.
   */
  @Nullable
  public final View separator;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private CategoryPagerFragmentWithViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @Nullable View separator,
      @NonNull TabPageIndicator tabIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.separator = separator;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CategoryPagerFragmentWithViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPagerFragmentWithViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.category_pager_fragment_with_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPagerFragmentWithViewPagerBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    missingId: {
      // container is the root cast, not a child lookup, so it is the same object getRoot()
      // returns. A root of any other type throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      // No id is recorded before this lookup because a missing separator does not stop binding.
      View separator = ViewBindings.findChildViewById(rootView, 2131362707);

      id = 2131363086;
      TabPageIndicator tabIndicator = ViewBindings.findChildViewById(rootView, 2131363086);
      if (tabIndicator == null) {
        break missingId;
      }

      id = 2131363791;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, 2131363791);
      if (viewPager == null) {
        break missingId;
      }

      return new CategoryPagerFragmentWithViewPagerBinding((RelativeLayout) rootView, container,
          separator, tabIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

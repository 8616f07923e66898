/*
 * Inflates or wraps the author profile pager layout and exposes its child views as typed final
 * fields. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order, hands the nested author block to AuthorViewComponentBinding.bind, and casts the root to
 * RelativeLayout. The first id that cannot be found ends the lookup and is reported by resource
 * name in a NullPointerException, so a constructed instance holds no null view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.crypto.currency.R;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

public final class AuthorProfilePagerFragmentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its root is the child found under the id author_view.
   */
  @NonNull
  public final AuthorViewComponentBinding authorView;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * Bound from the id no_data, so the field name and the layout id differ.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ViewPager pager;

  private AuthorProfilePagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AuthorViewComponentBinding authorView, @NonNull TabPageIndicator indicator,
      @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout noDataLayout,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.indicator = indicator;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorProfilePagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorProfilePagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent forced to false and added separately, so bind
    // receives the inflated layout root rather than the parent that inflate returns when it
    // attaches. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.author_profile_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorProfilePagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures. Each failed lookup breaks out with id still
    // holding the id that failed, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.author_view;
      View authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }
      // The nested block is bound as soon as it is found. A missing child inside it throws from
      // AuthorViewComponentBinding.bind before the later ids here are checked.
      AuthorViewComponentBinding binding_authorView = AuthorViewComponentBinding.bind(authorView);

      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AuthorProfilePagerFragmentBinding((RelativeLayout) rootView, binding_authorView,
          indicator, loadingLayout, noDataLayout, pager);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which identifies
    // the absent view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

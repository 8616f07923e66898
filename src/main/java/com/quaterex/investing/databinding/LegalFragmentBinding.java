/*
 * Binds the legal screen's layout: a ConstraintLayout root holding a ViewPager and a
 * TabPageIndicator. inflate creates the view and hands it to bind, which resolves the pager and
 * then the indicator by ID. If either is missing, bind throws an exception naming it, and the two
 * are returned together only when both exist.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LegalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Parameters take the pager before the indicator, the reverse of the field declarations.
   */
  private LegalFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull TabPageIndicator indicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.indicator = indicator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the fragment layout itself; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(2131558668, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is checked first, so when both views are absent the message names the pager.
      id = 2131363791;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131364440;
      TabPageIndicator indicator = (TabPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type shows up as a
      // ClassCastException only when both children exist.
      return new LegalFragmentBinding((ConstraintLayout) rootView, pager, indicator);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

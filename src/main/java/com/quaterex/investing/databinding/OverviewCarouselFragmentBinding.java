/*
 * Gives typed, final references to the views of one layout whose root is a ConstraintLayout.
 * inflate creates the layout unattached, optionally adds it to the parent, then calls bind. bind
 * resolves six children by id, throws a NullPointerException naming the first one missing, and
 * otherwise builds the binding through the private constructor.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaterex.investing.textview.TextViewExtended;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * bind passes the cast root here, so contentLayout is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * topFragmentContainer and bottomFragmentContainer share a type, so only the argument order in
   * bind keeps them apart; the top one is looked up after viewPager.
   */
  @NonNull
  public final FrameLayout topFragmentContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout bottomFragmentContainer;

  private OverviewCarouselFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextViewExtended titleText,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout topFragmentContainer,
      @NonNull ViewPager2 viewPager, @NonNull FrameLayout bottomFragmentContainer) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.topFragmentContainer = topFragmentContainer;
    this.viewPager = viewPager;
    this.bottomFragmentContainer = bottomFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverviewCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the new root, not parent, is returned; parent, if given, only
    // lends layout parameters.
    View root = inflater.inflate(2131558879, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a later binding failure leaves the view in parent; a
      // null parent with a true flag throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all six required ids.
   */
  @NonNull
  public static OverviewCarouselFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = 2131362396;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131363178;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast precedes the tabLayout lookup, so a root of another type fails with
      // ClassCastException before the tabs, pager or containers are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = 2131363887;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363888;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131363889;
      FrameLayout topFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topFragmentContainer == null) {
        break missingId;
      }

      id = 2131363890;
      FrameLayout bottomFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentContainer == null) {
        break missingId;
      }

      // The cast root is passed twice, as the root and as contentLayout; the lookups above ran in
      // a different order from these arguments.
      return new OverviewCarouselFragmentBinding((ConstraintLayout) rootView, backButton,
          rootLayout, titleText, tabLayout, topFragmentContainer, viewPager, bottomFragmentContainer
      );
    }
    // id holds the first failed lookup, e.g. the back button's id if both it and the title are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

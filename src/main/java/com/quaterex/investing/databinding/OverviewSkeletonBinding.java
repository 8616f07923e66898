/*
 * Binds the overview_skeleton layout, whose root is a ShimmerFrameLayout from the Shimmer library,
 * to eleven numbered placeholder views and a footer. bind looks up skeleton_item_1 through
 * skeleton_item_11 and then skeleton_footer, in that order. It throws a NullPointerException
 * naming the first absent id, so a returned binding has every placeholder.
 * OverviewScreenTableBlockFragmentBinding builds one of these from its skeleton child, and the
 * layout can also be inflated on its own through the inflate methods.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Each numbered item is typed as plain View, so callers get no widget-specific methods without a
   * cast. Each item comes from the id skeleton_item_N with the same N.
   */
  @NonNull
  public final View skeletonItem1;

  @NonNull
  public final View skeletonItem2;

  @NonNull
  public final View skeletonItem3;

  @NonNull
  public final View skeletonItem4;

  @NonNull
  public final View skeletonItem5;

  @NonNull
  public final View skeletonItem6;

  @NonNull
  public final View skeletonItem7;

  @NonNull
  public final View skeletonItem8;

  @NonNull
  public final View skeletonItem9;

  @NonNull
  public final View skeletonItem10;

  @NonNull
  public final View skeletonItem11;

  /**
   * This is the same ShimmerFrameLayout as getRoot(). bind casts the root rather than looking it
   * up by id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final View skeletonFooter;

  private OverviewSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeletonItem1, @NonNull View skeletonItem2, @NonNull View skeletonItem3,
      @NonNull View skeletonItem4, @NonNull View skeletonItem5, @NonNull View skeletonItem6,
      @NonNull View skeletonItem7, @NonNull View skeletonItem8, @NonNull View skeletonItem9,
      @NonNull View skeletonItem10, @NonNull View skeletonItem11,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull View skeletonFooter) {
    this.rootView = rootView;
    this.skeletonItem1 = skeletonItem1;
    this.skeletonItem2 = skeletonItem2;
    this.skeletonItem3 = skeletonItem3;
    this.skeletonItem4 = skeletonItem4;
    this.skeletonItem5 = skeletonItem5;
    this.skeletonItem6 = skeletonItem6;
    this.skeletonItem7 = skeletonItem7;
    this.skeletonItem8 = skeletonItem8;
    this.skeletonItem9 = skeletonItem9;
    this.skeletonItem10 = skeletonItem10;
    this.skeletonItem11 = skeletonItem11;
    this.shimmerContainer = shimmerContainer;
    this.skeletonFooter = skeletonFooter;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root layout params from parent without attaching it. The explicit
   * addView attaches it only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static OverviewSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.skeleton_item_1;
      View skeletonItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem1 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_2;
      View skeletonItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem2 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_3;
      View skeletonItem3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem3 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_4;
      View skeletonItem4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem4 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_5;
      View skeletonItem5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem5 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_6;
      View skeletonItem6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem6 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_7;
      View skeletonItem7 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem7 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_8;
      View skeletonItem8 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem8 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_9;
      View skeletonItem9 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem9 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_10;
      View skeletonItem10 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem10 == null) {
        break missingId;
      }

      id = R.id.skeleton_item_11;
      View skeletonItem11 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem11 == null) {
        break missingId;
      }

      // This cast runs after all eleven items were found and before the footer lookup. A root of
      // another class throws ClassCastException here rather than the missing-view
      // NullPointerException.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = R.id.skeleton_footer;
      View skeletonFooter = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFooter == null) {
        break missingId;
      }

      return new OverviewSkeletonBinding((ShimmerFrameLayout) rootView, skeletonItem1, skeletonItem2,
          skeletonItem3, skeletonItem4, skeletonItem5, skeletonItem6, skeletonItem7, skeletonItem8,
          skeletonItem9, skeletonItem10, skeletonItem11, shimmerContainer, skeletonFooter);
    }
    // For example, a skeleton whose seventh item is absent passes six checks and breaks with id
    // equal to R.id.skeleton_item_7. The message then ends with that resource's full name, and
    // skeleton_footer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pro_instrument_carousel_skeleton_layout tree, a FrameLayout root holding a
 * ShimmerFrameLayout and eight plain placeholder views, to typed fields. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the shimmer container first and then
 * the eight views in numeric order, and throws a NullPointerException naming the first id it
 * cannot find. On success, the private constructor stores all nine references in final fields.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProInstrumentCarouselSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so callers can use its own methods without
   * a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The eight placeholders are bound as plain View, so a view of any class under these ids
   * satisfies the lookup, and no cast can fail for them.
   */
  @NonNull
  public final View skeletonView1;

  @NonNull
  public final View skeletonView2;

  @NonNull
  public final View skeletonView3;

  @NonNull
  public final View skeletonView4;

  @NonNull
  public final View skeletonView5;

  @NonNull
  public final View skeletonView6;

  @NonNull
  public final View skeletonView7;

  @NonNull
  public final View skeletonView8;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ProInstrumentCarouselSkeletonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View skeletonView1,
      @NonNull View skeletonView2, @NonNull View skeletonView3, @NonNull View skeletonView4,
      @NonNull View skeletonView5, @NonNull View skeletonView6, @NonNull View skeletonView7,
      @NonNull View skeletonView8) {
    this.rootLayout = rootView;
    this.shimmerLayout = shimmerLayout;
    this.skeletonView1 = skeletonView1;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
    this.skeletonView8 = skeletonView8;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProInstrumentCarouselSkeletonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProInstrumentCarouselSkeletonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies LayoutParams; the addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_instrument_carousel_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentCarouselSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and leaves id on the failed lookup for the throw below.
    missingId: {
      id = R.id.shimmerLayout;
      // The only cast among the child lookups: a view under this id that is not a
      // ShimmerFrameLayout throws ClassCastException before the null check.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.skeletonView1;
      View skeletonView1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView1 == null) {
        break missingId;
      }

      id = R.id.skeletonView2;
      View skeletonView2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView2 == null) {
        break missingId;
      }

      id = R.id.skeletonView3;
      View skeletonView3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView3 == null) {
        break missingId;
      }

      id = R.id.skeletonView4;
      View skeletonView4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView4 == null) {
        break missingId;
      }

      id = R.id.skeletonView5;
      View skeletonView5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView5 == null) {
        break missingId;
      }

      id = R.id.skeletonView6;
      View skeletonView6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView6 == null) {
        break missingId;
      }

      id = R.id.skeletonView7;
      View skeletonView7 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView7 == null) {
        break missingId;
      }

      // Last lookup. With several placeholders missing, the lowest-numbered one is reported; for
      // example, if skeletonView3 and skeletonView7 are both absent, the message names
      // skeletonView3.
      id = R.id.skeletonView8;
      View skeletonView8 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView8 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine children were found, and throws
      // ClassCastException if the root has another type.
      return new ProInstrumentCarouselSkeletonLayoutBinding((FrameLayout) rootView, shimmerLayout,
          skeletonView1, skeletonView2, skeletonView3, skeletonView4, skeletonView5, skeletonView6,
          skeletonView7, skeletonView8);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the fields and static factories for the shimmer skeleton of the top list section: one
 * ShimmerFrameLayout and fourteen plain skeleton views. The class is abstract, and its concrete
 * subclass fills the fields from the inflated layout. inflate goes through the data-binding
 * library's inflateInternal with this layout id and no parent, and bind resolves an already
 * inflated view in the same way. The overloads without a component use the library's default
 * component.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class TopListSectionShimmerViewBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout skeletonShimmerView;

  @NonNull
  public final View skeletonView1;

  @NonNull
  public final View skeletonView10;

  @NonNull
  public final View skeletonView11;

  @NonNull
  public final View skeletonView12;

  @NonNull
  public final View skeletonView13;

  @NonNull
  public final View skeletonView14;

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

  @NonNull
  public final View skeletonView9;

  /**
   * Takes the skeleton views in the order their names sort as text (1, 10 to 14, then 2 to 9), not
   * in numeric order, so the subclass must pass them by that position; _localFieldCount goes on to
   * the superclass.
   */
  protected TopListSectionShimmerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout skeletonShimmerView, View skeletonView1,
      View skeletonView10, View skeletonView11, View skeletonView12, View skeletonView13,
      View skeletonView14, View skeletonView2, View skeletonView3, View skeletonView4,
      View skeletonView5, View skeletonView6, View skeletonView7, View skeletonView8,
      View skeletonView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonShimmerView = skeletonShimmerView;
    this.skeletonView1 = skeletonView1;
    this.skeletonView10 = skeletonView10;
    this.skeletonView11 = skeletonView11;
    this.skeletonView12 = skeletonView12;
    this.skeletonView13 = skeletonView13;
    this.skeletonView14 = skeletonView14;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
    this.skeletonView8 = skeletonView8;
    this.skeletonView9 = skeletonView9;
  }

  @NonNull
  public static TopListSectionShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil is used when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopListSectionShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and attach false, so the root is returned unattached.
    return ViewDataBinding.<TopListSectionShimmerViewBinding>inflateInternal(inflater, R.layout.top_list_section_shimmer_view, null, false, component);
  }

  public static TopListSectionShimmerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopListSectionShimmerViewBinding bind(@NonNull View view, Object component) {
    // The library looks up the binding for this layout id and the cast narrows it, so the view
    // must come from this layout.
    return (TopListSectionShimmerViewBinding)bind(component, view, R.layout.top_list_section_shimmer_view);
  }
}

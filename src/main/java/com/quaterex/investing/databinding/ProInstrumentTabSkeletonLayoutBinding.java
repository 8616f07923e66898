/*
 * Binds a skeleton placeholder layout: a FrameLayout root holding a ShimmerFrameLayout and five
 * plain views. inflate and inflateWithParent inflate pro_instrument_tab_skeleton_layout and hand
 * its root to bind. bind finds skeleton_shimmer_view and view1 to view5 by id, and throws a
 * NullPointerException naming the first one absent. It uses the same ids as the carousel skeleton
 * data binding but binds only five of that binding's eight plain views.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProInstrumentTabSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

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

  /**
   * Private, so instances come only from bind, with every view already checked non-null.
   */
  private ProInstrumentTabSkeletonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull View skeletonView1,
      @NonNull View skeletonView2, @NonNull View skeletonView3, @NonNull View skeletonView4,
      @NonNull View skeletonView5) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
    this.skeletonView1 = skeletonView1;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInstrumentTabSkeletonLayoutBinding inflateWithParent(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches by itself. Attachment happens only in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_instrument_tab_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentTabSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in this order: shimmer, view1, view2, view3, view4, view5. If view2 and view5 are
    // both missing, the message names view2.
    missingId: {
      // Only this lookup is cast. A view under skeleton_shimmer_view that is not a
      // ShimmerFrameLayout throws ClassCastException.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.skeleton_shimmer_view);
      if (shimmerView == null) {
        id = R.id.skeleton_shimmer_view;
        break missingId;
      }
      // skeletonView1 to skeletonView5 come from ids view1 to view5. They are typed as plain View,
      // so no cast is needed.
      View skeletonView1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (skeletonView1 == null) {
        id = R.id.view1;
        break missingId;
      }
      View skeletonView2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (skeletonView2 == null) {
        id = R.id.view2;
        break missingId;
      }
      View skeletonView3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (skeletonView3 == null) {
        id = R.id.view3;
        break missingId;
      }
      View skeletonView4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (skeletonView4 == null) {
        id = R.id.view4;
        break missingId;
      }
      View skeletonView5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (skeletonView5 == null) {
        id = R.id.view5;
        break missingId;
      }
      // The root is cast to FrameLayout only after all six lookups succeed. Any other root class
      // throws ClassCastException.
      return new ProInstrumentTabSkeletonLayoutBinding((FrameLayout) rootView, shimmerView,
          skeletonView1, skeletonView2, skeletonView3, skeletonView4, skeletonView5);
    }
    // getResourceName converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProInstrumentTabSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached. The caller must add the returned root to a view
    // tree.
    return inflateWithParent(inflater, null, false);
  }
}

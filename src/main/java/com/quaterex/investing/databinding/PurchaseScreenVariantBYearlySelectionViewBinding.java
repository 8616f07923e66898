/*
 * Binds a ConstraintLayout-rooted layout to eleven fields: six TextViewExtended views, an
 * ImageView, a nested ConstraintLayout, a ShimmerFrameLayout and a FrameLayout. Control runs from
 * inflate to bind to the private constructor. bind verifies each of the ten child ids before
 * constructing anything, so the constructor only ever receives non-null views. Several ids are
 * shared with the other purchase bindings, sometimes under different field names.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurchaseScreenVariantBYearlySelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended firstTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextViewExtended secondTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewExtended thirdTextView;

  @NonNull
  public final TextViewExtended fourthTextView;

  @NonNull
  public final TextViewExtended fifthTextView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextViewExtended sixthTextView;

  /**
   * Parameters follow the order of the lookups in bind, which is ascending id order, not a
   * grouping by view type.
   */
  private PurchaseScreenVariantBYearlySelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended firstTextView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull FrameLayout frameContainer, @NonNull TextViewExtended secondTextView,
      @NonNull ImageView imageView, @NonNull TextViewExtended thirdTextView,
      @NonNull TextViewExtended fourthTextView, @NonNull TextViewExtended fifthTextView,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextViewExtended sixthTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.shimmerLayout = shimmerLayout;
    this.frameContainer = frameContainer;
    this.secondTextView = secondTextView;
    this.imageView = imageView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.constraintContainer = constraintContainer;
    this.sixthTextView = sixthTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseScreenVariantBYearlySelectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseScreenVariantBYearlySelectionViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root, which bind needs, while still
    // using the parent for layout params. addView below attaches it when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(2131558950, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseScreenVariantBYearlySelectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // firstTextView uses the id that the monthly variant B binding exposes as thirdTextView.
      // secondTextView uses the id that the yearly variant A binding exposes as firstTextView.
      id = 2131363874;
      TextViewExtended firstTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364299;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = 2131364331;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131364858;
      TextViewExtended secondTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The ImageView check sits between two text views only because lookups follow ascending ids.
      // A missing image at this point means thirdTextView onward are never looked up.
      id = 2131364860;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364862;
      TextViewExtended thirdTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364863;
      TextViewExtended fourthTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131364864;
      TextViewExtended fifthTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131364866;
      ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = 2131364868;
      TextViewExtended sixthTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The unchecked cast of rootView fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new PurchaseScreenVariantBYearlySelectionViewBinding((ConstraintLayout) rootView,
          firstTextView, shimmerLayout, frameContainer, secondTextView, imageView, thirdTextView,
          fourthTextView, fifthTextView, constraintContainer, sixthTextView);
    }
    // Converts the remembered id to its resource name; for a break at the last lookup, this is the
    // id of sixthTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

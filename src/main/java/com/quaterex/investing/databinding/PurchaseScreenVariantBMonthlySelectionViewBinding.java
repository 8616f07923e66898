/*
 * Binds a ConstraintLayout-rooted layout to public fields: an ImageView, three TextViewExtended
 * views, a nested ConstraintLayout, a ShimmerFrameLayout and a FrameLayout. inflate builds the
 * tree and delegates to bind, which checks each id in turn and builds the binding only once all
 * seven are found. The object does not change after construction and simply hands out the
 * looked-up views and the root.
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

public final class PurchaseScreenVariantBMonthlySelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewExtended firstTextView;

  /**
   * A second ConstraintLayout below the root, distinct from rootView, which is the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextViewExtended secondTextView;

  @NonNull
  public final TextViewExtended thirdTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  private PurchaseScreenVariantBMonthlySelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextViewExtended firstTextView,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextViewExtended secondTextView,
      @NonNull TextViewExtended thirdTextView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.constraintContainer = constraintContainer;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.shimmerLayout = shimmerLayout;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseScreenVariantBMonthlySelectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseScreenVariantBMonthlySelectionViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the new root rather than the parent,
    // which is what bind must receive. Attachment follows only on request.
    View root = inflater.inflate(2131558949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseScreenVariantBMonthlySelectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A break from this labeled block skips the constructor and lands at the throw below, with
      // id still set to the lookup that returned null.
      id = 2131363433;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // firstTextView reuses the id bound as secondTextView in the variant A monthly binding, and
      // secondTextView below reuses the id of that binding's fourthTextView. Field names therefore
      // do not line up across variants.
      id = 2131363435;
      TextViewExtended firstTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363437;
      ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = 2131363439;
      TextViewExtended secondTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363874;
      TextViewExtended thirdTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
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

      return new PurchaseScreenVariantBMonthlySelectionViewBinding((ConstraintLayout) rootView,
          imageView, firstTextView, constraintContainer, secondTextView, thirdTextView,
          shimmerLayout, frameContainer);
    }
    // Only reached after a break; getResourceName gives the readable name put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted layout to eight typed fields: a ShimmerFrameLayout, a
 * FrameLayout and six TextViewExtended views. inflate creates the view tree and hands its root to
 * bind. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout and all eight ids are present below it. A missing view stops binding with a
 * NullPointerException naming that id, so callers never receive a partly filled binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurchaseScreenVariantAYearlySelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextViewExtended firstTextView;

  @NonNull
  public final TextViewExtended secondTextView;

  @NonNull
  public final TextViewExtended thirdTextView;

  @NonNull
  public final TextViewExtended fourthTextView;

  @NonNull
  public final TextViewExtended fifthTextView;

  @NonNull
  public final TextViewExtended sixthTextView;

  private PurchaseScreenVariantAYearlySelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull FrameLayout frameContainer,
      @NonNull TextViewExtended firstTextView, @NonNull TextViewExtended secondTextView,
      @NonNull TextViewExtended thirdTextView, @NonNull TextViewExtended fourthTextView,
      @NonNull TextViewExtended fifthTextView, @NonNull TextViewExtended sixthTextView) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.frameContainer = frameContainer;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @NonNull
  public static PurchaseScreenVariantAYearlySelectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseScreenVariantAYearlySelectionViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the new root instead of the parent,
    // while still sizing it from the parent's layout params. The manual addView then attaches it
    // only when asked.
    View root = inflater.inflate(2131558948, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseScreenVariantAYearlySelectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The shimmer and container lookups use the same two ids as the monthly variant A binding, so
    // both layouts share those view ids. Lookups then continue in ascending id order.
    missingId: {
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

      // From here six text views are checked one after another. The first one absent ends the
      // block with id still set to it, and the later ones are not looked up.
      id = 2131364858;
      TextViewExtended firstTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364861;
      TextViewExtended secondTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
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

      id = 2131364865;
      TextViewExtended sixthTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // The cast is unchecked until here: a root that is not a ConstraintLayout throws
      // ClassCastException, after all children were found.
      return new PurchaseScreenVariantAYearlySelectionViewBinding((ConstraintLayout) rootView,
          shimmerLayout, frameContainer, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView, sixthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

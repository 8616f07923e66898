/*
 * Binds the views of a FrameLayout-rooted layout to final public fields: four TextViewExtended
 * views, a ShimmerFrameLayout and an inner FrameLayout. Both inflate overloads end in bind, which
 * resolves every child by resource id and either returns a complete binding or throws, so a
 * returned object never holds a null field. The binding keeps no other state, and each inflate or
 * bind call creates a new, independent instance.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurchaseScreenVariantAMonthlySelectionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended firstTextView;

  @NonNull
  public final TextViewExtended secondTextView;

  @NonNull
  public final TextViewExtended thirdTextView;

  @NonNull
  public final TextViewExtended fourthTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  private PurchaseScreenVariantAMonthlySelectionViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewExtended firstTextView, @NonNull TextViewExtended secondTextView,
      @NonNull TextViewExtended thirdTextView, @NonNull TextViewExtended fourthTextView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.shimmerLayout = shimmerLayout;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static PurchaseScreenVariantAMonthlySelectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout params from a container and
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseScreenVariantAMonthlySelectionViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it yet still return the inflated root, which bind needs. Attaching is done by hand below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131558947, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseScreenVariantAMonthlySelectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it holding the view that was not
      // found. If several are missing, the earliest in this ascending order is reported.
      id = 2131363434;
      TextViewExtended firstTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363435;
      TextViewExtended secondTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363436;
      TextViewExtended thirdTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131363439;
      TextViewExtended fourthTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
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

      return new PurchaseScreenVariantAMonthlySelectionViewBinding((FrameLayout) rootView,
          firstTextView, secondTextView, thirdTextView, fourthTextView, shimmerLayout,
          frameContainer);
    }
    // The numeric id is resolved to its resource name only on failure, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

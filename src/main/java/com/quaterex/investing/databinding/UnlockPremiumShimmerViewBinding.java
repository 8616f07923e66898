/*
 * Binds the shimmer placeholder layout, a ShimmerFrameLayout root holding an icon and a label
 * view. inflate optionally attaches the root to a parent and then calls bind. bind finds the icon
 * and then the label by id, and throws with the resource name of the first one missing. getRoot
 * and shimmerContainer both return the same root object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnlockPremiumShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView shimmerIcon;

  @NonNull
  public final View shimmerLabel;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private UnlockPremiumShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView shimmerIcon, @NonNull View shimmerLabel,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmerIcon = shimmerIcon;
    this.shimmerLabel = shimmerLabel;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPremiumShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPremiumShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.unlock_premium_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPremiumShimmerViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // A break leaves the block with id set to the absent view; the return inside runs only after
    // both lookups succeed.
    missingId: {
      id = R.id.shimmer_icon;
      ImageView shimmerIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_label;
      View shimmerLabel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel == null) {
        break missingId;
      }

      // The root is the container; a root of another type throws ClassCastException here.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new UnlockPremiumShimmerViewBinding((ShimmerFrameLayout) rootView, shimmerIcon,
          shimmerLabel, shimmerContainer);
    }
    // Resolves the kept id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lazy-loading footer: a RelativeLayout root with a divider, a progress bar and a label.
 * inflate creates the view and hands it to bind, which uses the root as the container and resolves
 * the three children in order. bind throws on the first one that is missing, naming its ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LazyLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended label;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters run divider, progressBar, label, which is not the order the fields are declared in;
   * callers of this constructor must follow this order.
   */
  private LazyLoadingFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View divider, @NonNull ProgressBar progressBar,
      @NonNull TextViewExtended label) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.progressBar = progressBar;
    this.label = label;
  }

  @NonNull
  public static LazyLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns the footer itself; attaching with a null
    // parent would call addView on null.
    View root = inflater.inflate(2131558666, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LazyLoadingFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same object as the root; the cast fails before any lookup if the root is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // Kept as a plain View, so the layout may use any view type for the divider without a cast
      // failing.
      id = 2131363240;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If the divider exists but the progress bar does not, id holds this ID at the break and the
      // message names the progress bar.
      id = 2131363241;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363242;
      TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field is non-null.
      return new LazyLoadingFooterBinding((RelativeLayout) rootView, container, divider,
          progressBar, label);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LazyLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

/*
 * Wraps the purchase_fragment_dynamic layout, whose ConstraintLayout root holds a progress bar, a
 * WebView and an inner container. bind finds those three children by ID and throws a
 * NullPointerException naming the first one that is missing. The inflate overloads inflate the
 * layout and then call bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurchaseFragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under ID dynamic_loading_progress_bar, which is distinct from the
   * loading_progress_bar ID used by the other purchase layouts.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final WebView contentWebView;

  /**
   * Inner ConstraintLayout with ID content_container; it has the same type as the root but is a
   * separate view.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  private PurchaseFragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull WebView contentWebView,
      @NonNull ConstraintLayout contentContainer) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.contentWebView = contentWebView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind must
    // receive; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.purchase_fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseFragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the missing ID, which skips the
    // return.
    missingId: {
      id = R.id.dynamic_loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.content_web_view;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      return new PurchaseFragmentDynamicBinding((ConstraintLayout) rootView, loadingProgressBar,
          contentWebView, contentContainer);
    }
    // Converts the numeric ID into its resource name, for example package:id/content_web_view, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chart_webview_layout layout: a RelativeLayout root holding a ProgressBar and a
 * WebView. inflate inflates the layout, optionally attaches it, and returns bind's result. bind
 * fails with a NullPointerException naming whichever of the two views it cannot find first.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ChartWebviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ChartWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chart_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartWebviewLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = 2131362354;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131362354);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362355;
      // Checked only after progressBar resolved, so a layout missing both reports the progress
      // bar's ID.
      WebView webView = ViewBindings.findChildViewById(rootView, 2131362355);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new ChartWebviewLayoutBinding((RelativeLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

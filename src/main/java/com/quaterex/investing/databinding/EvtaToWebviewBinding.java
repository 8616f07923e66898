/*
 * Binds the views of the top_brokers_webview layout to typed fields, so callers reach the web
 * view, progress bar and frame container without further lookups. Both inflate overloads end in
 * bind. bind either returns a fully populated instance or throws, naming the first child ID it
 * could not find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.features.evtato.BrokersWebview;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvtaToWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrokersWebview webview;

  @NonNull
  public final ProgressBar spinnerView;

  @NonNull
  public final FrameLayout frameLayout;

  private EvtaToWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrokersWebview webview, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.webview = webview;
    // The view with ID progress_bar is exposed under the field name spinnerView.
    this.spinnerView = progressBar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvtaToWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvtaToWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.top_brokers_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvtaToWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path while id still
    // holds the ID being searched. For example, webview is reported before progress_bar when both
    // are absent.
    missingId: {
      id = R.id.webview;
      BrokersWebview webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_broker_frame_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException here.
      return new EvtaToWebviewBinding((ConstraintLayout) rootView, webview, progressBar,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

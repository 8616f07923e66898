/*
 * Wraps i_frame_activity_layout, a RelativeLayout with a close button, a text view and a
 * FrameLayout meant to hold a web view. inflate and inflateAndAttach inflate the layout and call
 * bind. bind checks three ids in order and either builds the instance or throws an exception
 * naming the first one missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class IFrameActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextViewExtended iframeText;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so instances come only from bind with all three views found and non-null.
   */
  private IFrameActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextViewExtended iframeText,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.iframeText = iframeText;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IFrameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static IFrameActivityLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean toAttach) {
    // The parent supplies layout params only. When toAttach is true the root is added below, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.i_frame_activity_layout, parent, false);
    if (toAttach) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IFrameActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to it, so the throw below names that id.
    // close_button is checked first, so it is reported whenever it is missing.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iframe_text;
      TextViewExtended iframeText = ViewBindings.findChildViewById(rootView, id);
      if (iframeText == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new IFrameActivityLayoutBinding((RelativeLayout) rootView, closeButton, iframeText,
          webViewContainer);
    }
    // For example, if web_view_container alone is absent, id holds R.id.web_view_container and the
    // message ends in id/web_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

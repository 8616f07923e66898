/*
 * Gives typed access to the webinar_active_consent_activity layout, whose RelativeLayout root
 * holds a single FrameLayout container. inflate builds the tree and passes it to bind. bind
 * returns a binding only when the container is found below the root, and otherwise throws, naming
 * its id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;

public final class WebinarActiveConsentActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the other bindings here, it is a RelativeLayout, and bind
   * casts the given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  private WebinarActiveConsentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarActiveConsentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarActiveConsentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params only. Attachment happens through addView, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.webinar_active_consent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarActiveConsentActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The one required child. If it is missing, id keeps this value and the exception names
      // webinar_active_consent_container.
      id = R.id.webinar_active_consent_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new WebinarActiveConsentActivityBinding((RelativeLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

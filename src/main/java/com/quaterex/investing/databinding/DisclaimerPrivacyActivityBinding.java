/*
 * Binds the disclaimer_privacy_activity layout: a RelativeLayout root holding a FrameLayout
 * container. bind finds the container by id or throws NullPointerException naming the id. The
 * inflate overloads create the root and pass it to bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DisclaimerPrivacyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final FrameLayout disclaimerFragmentContainer;

  private DisclaimerPrivacyActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout disclaimerFragmentContainer) {
    this.rootView = rootView;
    this.disclaimerFragmentContainer = disclaimerFragmentContainer;
  }

  @NonNull
  public static DisclaimerPrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerPrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and attaching is done only when attachToParent is true; that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.disclaimer_privacy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerPrivacyActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, the message always names
      // disclaimer_fragment_container, and a view of another class throws ClassCastException.
      id = R.id.disclaimer_fragment_container;
      FrameLayout disclaimerFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top view must be one.
      return new DisclaimerPrivacyActivityBinding((RelativeLayout) rootView,
          disclaimerFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

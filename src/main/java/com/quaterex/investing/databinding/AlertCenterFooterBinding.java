/*
 * Binds the alert_center_footer layout, whose root is a RelativeLayout with no children looked up
 * by id. bind exposes that root twice, through getRoot and the container field. inflate builds the
 * view, optionally adds it to a parent, and returns the binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;

public final class AlertCenterFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout container;

  private AlertCenterFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCenterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unattached and has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCenterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the conditional addView below is what attaches
    // the root.
    View root = inflater.inflate(R.layout.alert_center_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCenterFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Fails at once with the message rootView when given null, before the cast is reached.
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout container = (RelativeLayout) rootView;

    return new AlertCenterFooterBinding((RelativeLayout) rootView, container);
  }
}

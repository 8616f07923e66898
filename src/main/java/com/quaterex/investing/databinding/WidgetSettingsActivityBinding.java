/*
 * Wraps an inflated settings layout whose root is a RelativeLayout, following the ViewBinding
 * contract: inflate builds the view tree and passes it to bind, and getRoot returns that root. No
 * child views are looked up, so the binding holds only the root.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WidgetSettingsActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so a null parent works only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.widget_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetSettingsActivityBinding((RelativeLayout) rootView);
  }
}

/*
 * Binds the brokers list footer, whose only named view is the root itself. bind checks the root
 * for null and then exposes that same RelativeLayout both through getRoot and as the public footer
 * field.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.crypto.currency.R;

public final class BrokersListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind passes a single cast view for both.
   */
  @NonNull
  public final RelativeLayout footer;

  private BrokersListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokersListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokersListFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.brokers_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokersListFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The footer is the root view itself, so no child lookup is done. A root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout footer = (RelativeLayout) rootView;
    return new BrokersListFooterBinding((RelativeLayout) rootView, footer);
  }
}

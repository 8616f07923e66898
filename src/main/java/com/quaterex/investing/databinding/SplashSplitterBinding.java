/*
 * Wraps the splash_splitter layout. The binding keeps only its RelativeLayout root and exposes no
 * child fields. Both inflate overloads inflate the layout and pass it to bind.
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

public final class SplashSplitterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SplashSplitterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashSplitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashSplitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_splitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashSplitterBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is an explicit null test, which throws
    // with the parameter name as message. A non-null root of another type fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplashSplitterBinding((RelativeLayout) rootView);
  }
}

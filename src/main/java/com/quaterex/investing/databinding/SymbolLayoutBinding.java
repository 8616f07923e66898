/*
 * Binds symbol_layout, whose root view is itself a Chip, so bind performs no child lookups and the
 * binding holds only that root.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class SymbolLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SymbolLayoutBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.symbol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolLayoutBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, so this explicit check is what turns a
    // null root into a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than Chip or its subclasses throws ClassCastException
    // here.
    return new SymbolLayoutBinding((Chip) rootView);
  }
}

/*
 * Wraps the peer_compare_no_results layout, whose root is one TextViewExtended. bind skips any id
 * lookup and exposes that root as noResultsText.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;

public final class GalvaLixNoResultsBinding implements ViewBinding {
  @NonNull
  private final TextViewExtended rootView;

  /**
   * Refers to the very view stored in rootView, because the layout contains no other view.
   */
  @NonNull
  public final TextViewExtended noResultsText;

  private GalvaLixNoResultsBinding(@NonNull TextViewExtended rootView,
      @NonNull TextViewExtended noResultsText) {
    this.rootView = rootView;
    this.noResultsText = noResultsText;
  }

  @Override
  @NonNull
  public TextViewExtended getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvaLixNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peer_compare_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixNoResultsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is caught here and reported by argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextViewExtended; any other type makes this cast throw
    // ClassCastException.
    TextViewExtended noResultsText = (TextViewExtended) rootView;

    return new GalvaLixNoResultsBinding((TextViewExtended) rootView, noResultsText);
  }
}

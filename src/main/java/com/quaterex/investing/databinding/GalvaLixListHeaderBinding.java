/*
 * Wraps the peer_compare_list_header layout, whose root is itself a single TextViewExtended. bind
 * therefore does no child lookup and exposes that root as headerText.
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

public final class GalvaLixListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextViewExtended rootView;

  /**
   * The same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final TextViewExtended headerText;

  private GalvaLixListHeaderBinding(@NonNull TextViewExtended rootView,
      @NonNull TextViewExtended headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextViewExtended getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvaLixListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peer_compare_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixListHeaderBinding bind(@NonNull View rootView) {
    // There is no id lookup here that could fail, so a null root is rejected explicitly, with the
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is any other view type.
    TextViewExtended headerText = (TextViewExtended) rootView;

    return new GalvaLixListHeaderBinding((TextViewExtended) rootView, headerText);
  }
}

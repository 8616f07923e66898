/*
 * Binds article_content, a layout whose root is a single TextViewExtended with no looked-up
 * children, so binding is only a null check and a cast.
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

public final class ArticleContentBinding implements ViewBinding {
  @NonNull
  private final TextViewExtended rootView;

  private ArticleContentBinding(@NonNull TextViewExtended rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewExtended getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleContentBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard before the cast. A non-null root of
    // another view type fails below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArticleContentBinding((TextViewExtended) rootView);
  }
}

/*
 * Wraps article_promo_view so callers get its root as a typed FrameLayout. Both inflate methods
 * lead through bind to the private constructor, and bind does nothing beyond a null check and a
 * cast.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;

/**
 * The layout is a bare FrameLayout with no required children. It is exposed both through getRoot()
 * and as promoContainer, which is the same object.
 */
public final class ArticlePromoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout promoContainer;

  /**
   * bind passes the root as both arguments, so rootView and promoContainer end up as one object.
   */
  private ArticlePromoViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootView_) {
    this.rootView = rootView;
    this.promoContainer = rootView_;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePromoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ArticlePromoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_promo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePromoViewBinding bind(@NonNull View rootView) {
    // The only guard before the cast; a non-null root of another view type fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final FrameLayout rootView_ = (FrameLayout) rootView;

    return new ArticlePromoViewBinding((FrameLayout) rootView, rootView_);
  }
}

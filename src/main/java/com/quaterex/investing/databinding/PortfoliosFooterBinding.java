/*
 * Binds the views of the portfolios_footer layout so callers can reach its text, its image and its
 * root without repeated lookups. The inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by id, stops at the first one missing and throws with that id's
 * resource name; otherwise it builds an immutable holder. bind can also be called directly on a
 * view inflated elsewhere, as long as its root is a RelativeLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class PortfoliosFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExtended addPortfolioText;

  @NonNull
  public final ImageView imageViewAddPortfolio;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout container;

  private PortfoliosFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended addPortfolioText, @NonNull ImageView imageViewAddPortfolio,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.addPortfolioText = addPortfolioText;
    this.imageViewAddPortfolio = imageViewAddPortfolio;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfoliosFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfoliosFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portfolios_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfoliosFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_portfolio_text;
      TextViewExtended addPortfolioText = ViewBindings.findChildViewById(rootView, id);
      if (addPortfolioText == null) {
        break missingId;
      }

      id = R.id.imageViewAddPortfolio;
      ImageView imageViewAddPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddPortfolio == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, and only after
      // both children were found.
      RelativeLayout container = (RelativeLayout) rootView;

      return new PortfoliosFooterBinding((RelativeLayout) rootView, addPortfolioText,
          imageViewAddPortfolio, container);
    }
    // id still holds the lookup that failed, for example R.id.imageViewAddPortfolio when only the
    // image is absent, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

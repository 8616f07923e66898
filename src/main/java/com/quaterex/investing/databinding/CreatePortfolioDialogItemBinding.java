/*
 * Binds the create_portfolio_dialog_item layout: a ConstraintLayout root with one required
 * create_portfolio text view. With only one lookup, bind checks it directly instead of using a
 * labeled block. It throws with the resolved resource name when that view is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreatePortfolioDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended createPortfolio;

  /**
   * Reached only after bind has found createPortfolio, so the field is never null.
   */
  private CreatePortfolioDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended createPortfolio) {
    this.rootView = rootView;
    this.createPortfolio = createPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePortfolioDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePortfolioDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view is returned. When attachToParent is true,
    // the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_portfolio_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePortfolioDialogItemBinding bind(@NonNull View rootView) {
    // The id appears twice, in the lookup and in the message, so both must change together.
    TextViewExtended createPortfolio = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.create_portfolio);
    if (createPortfolio == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.create_portfolio);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top view to be a ConstraintLayout.
    return new CreatePortfolioDialogItemBinding((ConstraintLayout) rootView, createPortfolio);
  }
}

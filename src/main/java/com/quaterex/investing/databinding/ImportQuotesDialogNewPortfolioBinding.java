/*
 * Wraps import_quotes_dialog_new_portfolio, a LinearLayout holding a divider, two RelativeLayout
 * containers, a portfolio image, a name and a ProgressBar. inflate and inflateAndAttach inflate it
 * and delegate to bind. bind looks up six ids in a fixed order. It builds the instance only when
 * all six are present, otherwise it throws an exception naming the first id missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class ImportQuotesDialogNewPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view class under the divider id is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout openNewPortfolioBtn;

  @NonNull
  public final RelativeLayout openNewPortfolioBtnProgress;

  @NonNull
  public final ImageView portfolioImage;

  @NonNull
  public final TextViewExtended portfolioName;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind. The root stays private and is exposed through
   * getRoot as a LinearLayout.
   */
  private ImportQuotesDialogNewPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout openNewPortfolioBtn,
      @NonNull RelativeLayout openNewPortfolioBtnProgress, @NonNull ImageView portfolioImage,
      @NonNull TextViewExtended portfolioName, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.divider = divider;
    this.openNewPortfolioBtn = openNewPortfolioBtn;
    this.openNewPortfolioBtnProgress = openNewPortfolioBtnProgress;
    this.portfolioImage = portfolioImage;
    this.portfolioName = portfolioName;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportQuotesDialogNewPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ImportQuotesDialogNewPortfolioBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean toAttach) {
    // The parent is passed for layout params only. When toAttach is true the root is added below,
    // and a non-null parent is then required.
    View root = inflater.inflate(R.layout.import_quotes_dialog_new_portfolio, parent, false);
    if (toAttach) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportQuotesDialogNewPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's id, which the
    // throw after the block turns into a name.
    missingId: {
      id = R.id.divider;
      // Because the target type is View, a view found under this id never fails the generic cast,
      // unlike the typed lookups below.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.open_new_portfolio_btn;
      RelativeLayout openNewPortfolioBtn = ViewBindings.findChildViewById(rootView, id);
      if (openNewPortfolioBtn == null) {
        break missingId;
      }

      // open_new_portfolio_btn_progress is a separate id from open_new_portfolio_btn, and both
      // must exist for bind to succeed.
      id = R.id.open_new_portfolio_btn_progress;
      RelativeLayout openNewPortfolioBtnProgress = ViewBindings.findChildViewById(rootView, id);
      if (openNewPortfolioBtnProgress == null) {
        break missingId;
      }

      id = R.id.portfolio_image;
      ImageView portfolioImage = ViewBindings.findChildViewById(rootView, id);
      if (portfolioImage == null) {
        break missingId;
      }

      id = R.id.portfolioName;
      TextViewExtended portfolioName = ViewBindings.findChildViewById(rootView, id);
      if (portfolioName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout. This
      // is reached only after all six lookups succeed.
      return new ImportQuotesDialogNewPortfolioBinding((LinearLayout) rootView, divider,
          openNewPortfolioBtn, openNewPortfolioBtnProgress, portfolioImage, portfolioName,
          progress);
    }
    // For example, if progress alone is absent, id is still R.id.progress here and the message
    // ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps holdings_no_items, a ConstraintLayout holding an image, a title, a subtitle and an
 * add_symbol text. inflate and inflateAndAttach inflate it and delegate to bind. bind looks up
 * four ids in order and returns an instance only when all are present, otherwise it throws an
 * exception naming the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class HoldingsNoItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended addSymbol;

  @NonNull
  public final ImageView emptyPortfolioImage;

  @NonNull
  public final TextViewExtended subTitle;

  @NonNull
  public final TextViewExtended title;

  /**
   * Private, so the four view fields are populated only through bind once each lookup has
   * succeeded.
   */
  private HoldingsNoItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended addSymbol, @NonNull ImageView emptyPortfolioImage,
      @NonNull TextViewExtended subTitle, @NonNull TextViewExtended title) {
    this.rootView = rootView;
    this.addSymbol = addSymbol;
    this.emptyPortfolioImage = emptyPortfolioImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldingsNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static HoldingsNoItemsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean toAttach) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching happens below when
    // toAttach is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holdings_no_items, parent, false);
    if (toAttach) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldingsNoItemsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, keeping the failing id in id for the
    // message built after it.
    missingId: {
      id = R.id.add_symbol;
      TextViewExtended addSymbol = ViewBindings.findChildViewById(rootView, id);
      if (addSymbol == null) {
        break missingId;
      }

      id = R.id.emptyPortfolioImage;
      ImageView emptyPortfolioImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPortfolioImage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextViewExtended subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // This id is taken from com.appsflyer.R rather than the app's own R, so the lookup and any
      // error message use whatever value that class defines for title.
      id = com.appsflyer.R.id.title;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout. This runs
      // only once all four children were found.
      return new HoldingsNoItemsBinding((ConstraintLayout) rootView, addSymbol,
          emptyPortfolioImage, subTitle, title);
    }
    // Resolves the remembered id to a package:id/name string. For example, if only subTitle is
    // absent, the message ends in id/subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

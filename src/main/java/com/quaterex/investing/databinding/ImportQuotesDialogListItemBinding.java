/*
 * Wraps import_quotes_dialog_list_item, a RelativeLayout row with a mainInfo container, a
 * portfolio image and a portfolio name. inflate and inflateAndAttach inflate the row and pass it
 * to bind. bind checks the three ids in order, then either returns the binding or throws an
 * exception naming the first absent id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class ImportQuotesDialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainInfo;

  @NonNull
  public final ImageView portfolioImage;

  @NonNull
  public final TextViewExtended portfolioName;

  /**
   * Private, so each instance is built by bind only after every lookup has returned a view.
   */
  private ImportQuotesDialogListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainInfo, @NonNull ImageView portfolioImage,
      @NonNull TextViewExtended portfolioName) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.portfolioImage = portfolioImage;
    this.portfolioName = portfolioName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportQuotesDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ImportQuotesDialogListItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean toAttach) {
    // attachToRoot is false, so the parent only provides layout params. Attaching happens below
    // when toAttach is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.import_quotes_dialog_list_item, parent, false);
    if (toAttach) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportQuotesDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. Since mainInfo is checked first, it is the id
    // reported whenever it is missing, even if others are missing too.
    missingId: {
      id = R.id.mainInfo;
      RelativeLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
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

      // Casting the root throws ClassCastException when the row's root is not a RelativeLayout.
      return new ImportQuotesDialogListItemBinding((RelativeLayout) rootView, mainInfo,
          portfolioImage, portfolioName);
    }
    // Turns the remaining id into a package:id/name string. For example, with only portfolioName
    // absent, the message ends in id/portfolioName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

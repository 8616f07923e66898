/*
 * Binds the confirm_delete_portfolio_dialog layout, whose root is a RelativeLayout, to six
 * required child views. inflate produces the tree and passes it to bind. bind looks up each id in
 * turn and either builds the holder or throws, naming the first id it could not find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDeletePortfolioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonsUpperBorder;

  @NonNull
  public final TextViewExtended cancelButton;

  @NonNull
  public final TextViewExtended createButton;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final ImageView titleBlueHeadline;

  @NonNull
  public final TextViewExtended tvDialogBody;

  /**
   * Called only from bind once all six views are found, so no field is ever null.
   */
  private ConfirmDeletePortfolioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonsUpperBorder, @NonNull TextViewExtended cancelButton,
      @NonNull TextViewExtended createButton, @NonNull TextViewExtended title,
      @NonNull ImageView titleBlueHeadline, @NonNull TextViewExtended tvDialogBody) {
    this.rootView = rootView;
    this.buttonsUpperBorder = buttonsUpperBorder;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.title = title;
    this.titleBlueHeadline = titleBlueHeadline;
    this.tvDialogBody = tvDialogBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeletePortfolioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeletePortfolioDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's top view. When asked,
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_delete_portfolio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDeletePortfolioDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The first null lookup breaks to the throw after this block and skips the remaining lookups.
    missingId: {
      id = R.id.buttonsUpperBorder;
      ImageView buttonsUpperBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonsUpperBorder == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextViewExtended cancelButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      TextViewExtended createButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the com.appsflyer R class. The lookup uses
      // whatever integer that class holds for title.
      id = com.appsflyer.R.id.title;
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_blue_headline;
      ImageView titleBlueHeadline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBlueHeadline == null) {
        break missingId;
      }

      id = R.id.tvDialogBody;
      TextViewExtended tvDialogBody = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBody == null) {
        break missingId;
      }

      // Reached only with all six views found. The cast assumes the layout's top view is a
      // RelativeLayout.
      return new ConfirmDeletePortfolioDialogBinding((RelativeLayout) rootView, buttonsUpperBorder,
          cancelButton, createButton, title, titleBlueHeadline, tvDialogBody);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

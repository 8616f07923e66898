/*
 * Holds typed references to the views of the new_portfolio_dialog layout: a relative-layout root,
 * two image views, three extended text views, a nested relative layout and an edit text. The
 * inflate methods inflate the layout detached, add it to the parent only on request, and pass the
 * root to bind. bind checks the seven children by id one after another and stops at the first that
 * is absent, reporting that id in an exception, so a binding is built only when every child is
 * present.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class NewPortfolioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonsUpperBorder;

  @NonNull
  public final TextViewExtended cancelButton;

  @NonNull
  public final TextViewExtended createButton;

  @NonNull
  public final RelativeLayout editTextWrapper;

  @NonNull
  public final EditText edtAddPortfolio;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final ImageView titleBlueHeadline;

  private NewPortfolioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonsUpperBorder, @NonNull TextViewExtended cancelButton,
      @NonNull TextViewExtended createButton, @NonNull RelativeLayout editTextWrapper,
      @NonNull EditText edtAddPortfolio, @NonNull TextViewExtended title,
      @NonNull ImageView titleBlueHeadline) {
    this.rootView = rootView;
    this.buttonsUpperBorder = buttonsUpperBorder;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.editTextWrapper = editTextWrapper;
    this.edtAddPortfolio = edtAddPortfolio;
    this.title = title;
    this.titleBlueHeadline = titleBlueHeadline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPortfolioDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; when attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.new_portfolio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPortfolioDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.buttonsUpperBorder;
      // Each null lookup breaks out of missingId, leaving id set to the id just tried.
      ImageView buttonsUpperBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsUpperBorder == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextViewExtended cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      TextViewExtended createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.editTextWrapper;
      RelativeLayout editTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editTextWrapper == null) {
        break missingId;
      }

      id = R.id.edt_add_portfolio;
      EditText edtAddPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (edtAddPortfolio == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups; the layout's title view
      // must carry it, or bind throws here.
      id = com.appsflyer.R.id.title;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_blue_headline;
      ImageView titleBlueHeadline = ViewBindings.findChildViewById(rootView, id);
      if (titleBlueHeadline == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the root itself to be a RelativeLayout.
      return new NewPortfolioDialogBinding((RelativeLayout) rootView, buttonsUpperBorder,
          cancelButton, createButton, editTextWrapper, edtAddPortfolio, title, titleBlueHeadline);
    }
    // Converts the failed id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewPortfolioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflateAndAttach(inflater, null, false);
  }
}

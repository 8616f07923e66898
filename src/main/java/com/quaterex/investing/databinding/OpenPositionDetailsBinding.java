/*
 * Gives typed, non-null references to the views of the open_position_details layout, so callers
 * need no lookups of their own. inflate and inflateAttached inflate the layout and pass its root
 * to bind. bind finds each required child by id in a fixed order and hands all 29 of them to the
 * private constructor. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that id's resource, so a binding is only built when every child is
 * present. The root must be a RelativeLayout and is reached through getRoot.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The only way to get an instance is bind, since the constructor is private; inflate and
 * inflateAttached both end by calling bind.
 */
public final class OpenPositionDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actionsFirstRow;

  @NonNull
  public final LinearLayout actionsSecondRow;

  /**
   * Held as a plain View, so bind does no cast on this lookup and any view class under
   * bottom_separator is accepted.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextViewExtended buySellLabel;

  @NonNull
  public final TextViewExtended buySellValue;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextViewExtended closeText;

  @NonNull
  public final TextViewExtended costLabel;

  @NonNull
  public final TextViewExtended costValue;

  @NonNull
  public final TextViewExtended dailyLabel;

  @NonNull
  public final TextViewExtended dailyValue;

  @NonNull
  public final TextViewExtended date;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final TextViewExtended deleteText;

  @NonNull
  public final RelativeLayout editButton;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final TextViewExtended editText;

  @NonNull
  public final TextViewExtended marketValue;

  @NonNull
  public final TextViewExtended marketValueLabel;

  @NonNull
  public final TextViewExtended openLabel;

  @NonNull
  public final TextViewExtended openValue;

  @NonNull
  public final TextViewExtended pointValueOrLeverageLabel;

  @NonNull
  public final TextViewExtended pointValueOrLeverageValue;

  @NonNull
  public final RelativeLayout quoteButton;

  @NonNull
  public final AppCompatImageView quoteImage;

  @NonNull
  public final TextViewExtended quoteText;

  /**
   * Like bottomSeparator, typed as a plain View, with no cast in bind.
   */
  @NonNull
  public final View topSeparator;

  /**
   * The view bind was given, cast to RelativeLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Only stores its arguments, because every null check has already happened in bind; the
   * parameter order must match the argument list of the call at the end of bind.
   */
  private OpenPositionDetailsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout actionsFirstRow, @NonNull LinearLayout actionsSecondRow,
      @NonNull View bottomSeparator, @NonNull TextViewExtended buySellLabel,
      @NonNull TextViewExtended buySellValue, @NonNull RelativeLayout closeButton,
      @NonNull AppCompatImageView closeImage, @NonNull TextViewExtended closeText,
      @NonNull TextViewExtended costLabel, @NonNull TextViewExtended costValue,
      @NonNull TextViewExtended dailyLabel, @NonNull TextViewExtended dailyValue,
      @NonNull TextViewExtended date, @NonNull RelativeLayout deleteButton,
      @NonNull AppCompatImageView deleteImage, @NonNull TextViewExtended deleteText,
      @NonNull RelativeLayout editButton, @NonNull AppCompatImageView editImage,
      @NonNull TextViewExtended editText, @NonNull TextViewExtended marketValue,
      @NonNull TextViewExtended marketValueLabel, @NonNull TextViewExtended openLabel,
      @NonNull TextViewExtended openValue, @NonNull TextViewExtended pointValueOrLeverageLabel,
      @NonNull TextViewExtended pointValueOrLeverageValue, @NonNull RelativeLayout quoteButton,
      @NonNull AppCompatImageView quoteImage, @NonNull TextViewExtended quoteText,
      @NonNull View topSeparator) {
    this.rootLayout = rootLayout;
    this.actionsFirstRow = actionsFirstRow;
    this.actionsSecondRow = actionsSecondRow;
    this.bottomSeparator = bottomSeparator;
    this.buySellLabel = buySellLabel;
    this.buySellValue = buySellValue;
    this.closeButton = closeButton;
    this.closeImage = closeImage;
    this.closeText = closeText;
    this.costLabel = costLabel;
    this.costValue = costValue;
    this.dailyLabel = dailyLabel;
    this.dailyValue = dailyValue;
    this.date = date;
    this.deleteButton = deleteButton;
    this.deleteImage = deleteImage;
    this.deleteText = deleteText;
    this.editButton = editButton;
    this.editImage = editImage;
    this.editText = editText;
    this.marketValue = marketValue;
    this.marketValueLabel = marketValueLabel;
    this.openLabel = openLabel;
    this.openValue = openValue;
    this.pointValueOrLeverageLabel = pointValueOrLeverageLabel;
    this.pointValueOrLeverageValue = pointValueOrLeverageValue;
    this.quoteButton = quoteButton;
    this.quoteImage = quoteImage;
    this.quoteText = quoteText;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; when it
   * is false, parent is still passed to the inflater, which uses it to build layout params for the
   * root.
   */
  @NonNull
  public static OpenPositionDetailsBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true, the inflater
    // would return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.open_position_details, parent, false);
    
    if (attachToParent) {
      parent.addView(root);
    }
    
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one inflated here; rootView must be
   * a RelativeLayout or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static OpenPositionDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, and falls through
    // to the throw below; only a full set of views reaches the constructor.
    missingId: {
      // id is set before each lookup so the reported name matches the view that was not found: if
      // close_image is absent, id still holds R.id.close_image when the break reaches the throw,
      // and later views are never looked up.
      id = R.id.actions_first_row;
      // findChildViewById searches the views under rootView; the cast assumes this id is on a
      // LinearLayout, and a view of another class throws ClassCastException rather than the
      // missing-view error.
      LinearLayout actionsFirstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsFirstRow == null) {
        break missingId;
      }

      id = R.id.actions_second_row;
      LinearLayout actionsSecondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsSecondRow == null) {
        break missingId;
      }

      // id is assigned inside the call's argument, which Java evaluates before the call runs, so
      // id already names bottom_separator if the result is null.
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id = R.id.bottom_separator);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.buy_sell_label;
      TextViewExtended buySellLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (buySellLabel == null) {
        break missingId;
      }

      id = R.id.buy_sell_value;
      TextViewExtended buySellValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (buySellValue == null) {
        break missingId;
      }

      id = R.id.close_button;
      RelativeLayout closeButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextViewExtended closeText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.cost_label;
      TextViewExtended costLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.cost_value;
      TextViewExtended costValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.daily_label;
      TextViewExtended dailyLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dailyLabel == null) {
        break missingId;
      }

      id = R.id.daily_value;
      TextViewExtended dailyValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dailyValue == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewExtended date = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_button;
      RelativeLayout deleteButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_image;
      AppCompatImageView deleteImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextViewExtended deleteText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit_button;
      RelativeLayout editButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_image;
      AppCompatImageView editImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextViewExtended editText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.market_value;
      TextViewExtended marketValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.market_value_label;
      TextViewExtended marketValueLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (marketValueLabel == null) {
        break missingId;
      }

      id = R.id.open_label;
      TextViewExtended openLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (openLabel == null) {
        break missingId;
      }

      id = R.id.open_value;
      TextViewExtended openValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (openValue == null) {
        break missingId;
      }

      id = R.id.point_value_or_leverage_label;
      TextViewExtended pointValueOrLeverageLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (pointValueOrLeverageLabel == null) {
        break missingId;
      }

      id = R.id.point_value_or_leverage_value;
      TextViewExtended pointValueOrLeverageValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (pointValueOrLeverageValue == null) {
        break missingId;
      }

      id = R.id.quote_button;
      RelativeLayout quoteButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (quoteButton == null) {
        break missingId;
      }

      id = R.id.quote_image;
      AppCompatImageView quoteImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextViewExtended quoteText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      // As with bottom_separator, the inline assignment sets id before the lookup runs.
      View topSeparator = ViewBindings.findChildViewById(rootView, id = R.id.top_separator);
      if (topSeparator == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order; swapping two views of the
      // same type would still compile but store them in the wrong fields.
      return new OpenPositionDetailsBinding((RelativeLayout) rootView, actionsFirstRow,
          actionsSecondRow, bottomSeparator, buySellLabel, buySellValue, closeButton, closeImage,
          closeText, costLabel, costValue, dailyLabel, dailyValue, date, deleteButton, deleteImage,
          deleteText, editButton, editImage, editText, marketValue, marketValueLabel, openLabel,
          openValue, pointValueOrLeverageLabel, pointValueOrLeverageValue, quoteButton, quoteImage,
          quoteText, topSeparator);
    }
    // getResourceName turns the numeric id into its full name, in package:type/entry form, for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OpenPositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes get no parent to become layout
    // params, so they take effect only once it is added with params elsewhere.
    return inflateAttached(inflater, null, false);
  }
}

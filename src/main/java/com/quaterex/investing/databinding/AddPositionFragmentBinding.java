/*
 * Binds the views of the add-position layout to typed fields, so callers reach each child without
 * doing their own id lookups. An instance comes only from bind. The caller can call bind directly
 * on an inflated tree, or use one of the inflate overloads, which inflate the layout and then call
 * bind. bind looks up every child by id under the root and stops at the first required view that
 * is absent. It then hands all results to the private constructor, so every field marked non-null
 * holds a view once an instance exists. Three views, mainInfo, screenSpinner and searchButton, are
 * looked up without a check and may be null.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

/**
 * Holds view references only and no other state; the fields are final, so a binding always points
 * at the views of the one tree it was bound to.
 */
public final class AddPositionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ScrollView, which is the type bind casts the
   * root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final ProgressBar addBtnLoadingSpinner;

  @NonNull
  public final TextViewExtended amountLabel;

  @NonNull
  public final View amountSeparator;

  @NonNull
  public final EditTextExtended amountValue;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final RelativeLayout buyButton;

  @NonNull
  public final TextViewExtended buyText;

  @NonNull
  public final TextViewExtended commissionLabel;

  @NonNull
  public final View commissionSeparator;

  @NonNull
  public final EditTextExtended commissionValue;

  @NonNull
  public final TextViewExtended dateLabel;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final TextViewExtended dateValue;

  @NonNull
  public final RelativeLayout extraView;

  @NonNull
  public final TextViewExtended leverageLabel;

  @NonNull
  public final View leverageSeparator;

  @NonNull
  public final TextViewExtended leverageValue;

  /**
   * Has no non-null annotation because bind stores whatever the lookup returns; it is null when
   * the layout has no view with this id, so check it before use.
   */
  public final RelativeLayout mainInfo;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextViewExtended pointValueLabel;

  @NonNull
  public final View pointValueSeparator;

  @NonNull
  public final EditTextExtended pointValueValue;

  @NonNull
  public final TextViewExtended positionMarket;

  @NonNull
  public final TextViewExtended positionName;

  @NonNull
  public final TextViewExtended positionSymbol;

  @NonNull
  public final TextViewExtended priceLabel;

  @NonNull
  public final View priceSeparator;

  @NonNull
  public final EditTextExtended priceValue;

  /**
   * Optional like mainInfo; null when the layout has no screen_spinner.
   */
  public final ProgressBar screenSpinner;

  /**
   * Optional; null when no view with the search_button id exists under the root.
   */
  public final ImageView searchButton;

  @NonNull
  public final RelativeLayout sellButton;

  @NonNull
  public final TextViewExtended sellText;

  @NonNull
  public final TextViewExtended sendButton;

  @NonNull
  public final View separator;

  @NonNull
  public final View topSeparator;

  /**
   * Private, so bind is the only way to build an instance, and it passes arguments in exactly this
   * order. Many parameters share a type (View, TextViewExtended), so swapping two in either place
   * would still compile but wire fields to the wrong views.
   */
  private AddPositionFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout actionButtons,
      @NonNull ProgressBar addBtnLoadingSpinner, @NonNull TextViewExtended amountLabel, @NonNull View amountSeparator,
      @NonNull EditTextExtended amountValue, @NonNull ImageView arrowButton, @NonNull RelativeLayout buyButton,
      @NonNull TextViewExtended buyText, @NonNull TextViewExtended commissionLabel, @NonNull View commissionSeparator,
      @NonNull EditTextExtended commissionValue, @NonNull TextViewExtended dateLabel, @NonNull View dateSeparator,
      @NonNull TextViewExtended dateValue, @NonNull RelativeLayout extraView,
      @NonNull TextViewExtended leverageLabel, @NonNull View leverageSeparator,
      @NonNull TextViewExtended leverageValue, RelativeLayout mainInfo, @NonNull RelativeLayout mainLayout,
      @NonNull TextViewExtended pointValueLabel, @NonNull View pointValueSeparator,
      @NonNull EditTextExtended pointValueValue, @NonNull TextViewExtended positionMarket,
      @NonNull TextViewExtended positionName, @NonNull TextViewExtended positionSymbol,
      @NonNull TextViewExtended priceLabel, @NonNull View priceSeparator, @NonNull EditTextExtended priceValue,
      ProgressBar screenSpinner, ImageView searchButton, @NonNull RelativeLayout sellButton,
      @NonNull TextViewExtended sellText, @NonNull TextViewExtended sendButton, @NonNull View separator,
      @NonNull View topSeparator) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.addBtnLoadingSpinner = addBtnLoadingSpinner;
    this.amountLabel = amountLabel;
    this.amountSeparator = amountSeparator;
    this.amountValue = amountValue;
    this.arrowButton = arrowButton;
    this.buyButton = buyButton;
    this.buyText = buyText;
    this.commissionLabel = commissionLabel;
    this.commissionSeparator = commissionSeparator;
    this.commissionValue = commissionValue;
    this.dateLabel = dateLabel;
    this.dateSeparator = dateSeparator;
    this.dateValue = dateValue;
    this.extraView = extraView;
    this.leverageLabel = leverageLabel;
    this.leverageSeparator = leverageSeparator;
    this.leverageValue = leverageValue;
    this.mainInfo = mainInfo;
    this.mainLayout = mainLayout;
    this.pointValueLabel = pointValueLabel;
    this.pointValueSeparator = pointValueSeparator;
    this.pointValueValue = pointValueValue;
    this.positionMarket = positionMarket;
    this.positionName = positionName;
    this.positionSymbol = positionSymbol;
    this.priceLabel = priceLabel;
    this.priceSeparator = priceSeparator;
    this.priceValue = priceValue;
    this.screenSpinner = screenSpinner;
    this.searchButton = searchButton;
    this.sellButton = sellButton;
    this.sellText = sellText;
    this.sendButton = sendButton;
    this.separator = separator;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; the narrowed return type lets callers use scroll
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static AddPositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater returns the parent rather
    // than the new view when it attaches, and bind needs the layout's own root. A given parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.add_position_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is added to parent before binding, so a missing required view throws only after the
    // view is already attached.
    return bind(root);
  }

  @NonNull
  public static AddPositionFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that was not found.
    int id;
    // Each required lookup first stores its id in id, so after a break the code below knows which
    // view was missing. Checks run in this order, so if both amount_label and price_value are
    // absent, the error names amount_label, the earlier one.
    missingId: {
      id = R.id.action_buttons;
      // findChildViewById returns null when no descendant has the id. The result is assigned
      // through a generic type parameter, so a view of a different class with this id fails with
      // ClassCastException here rather than returning null.
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.add_btn_loading_spinner;
      ProgressBar addBtnLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addBtnLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextViewExtended amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_separator;
      View amountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (amountSeparator == null) {
        break missingId;
      }

      id = R.id.amount_value;
      EditTextExtended amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      RelativeLayout buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_text;
      TextViewExtended buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.commission_label;
      TextViewExtended commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.commission_separator;
      View commissionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (commissionSeparator == null) {
        break missingId;
      }

      id = R.id.commission_value;
      EditTextExtended commissionValue = ViewBindings.findChildViewById(rootView, id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextViewExtended dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_separator;
      View dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextViewExtended dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.extra_view;
      RelativeLayout extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.leverage_label;
      TextViewExtended leverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (leverageLabel == null) {
        break missingId;
      }

      id = R.id.leverage_separator;
      View leverageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leverageSeparator == null) {
        break missingId;
      }

      id = R.id.leverage_value;
      TextViewExtended leverageValue = ViewBindings.findChildViewById(rootView, id);
      if (leverageValue == null) {
        break missingId;
      }

      // Optional: there is no null check and no break, so a missing mainInfo leaves the field
      // null. id still holds leverage_value's id, which is harmless because the next required
      // lookup overwrites id before any break.
      RelativeLayout mainInfo = ViewBindings.findChildViewById(rootView, R.id.mainInfo);

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.point_value_label;
      TextViewExtended pointValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointValueLabel == null) {
        break missingId;
      }

      id = R.id.point_value_separator;
      View pointValueSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pointValueSeparator == null) {
        break missingId;
      }

      id = R.id.point_value_value;
      EditTextExtended pointValueValue = ViewBindings.findChildViewById(rootView, id);
      if (pointValueValue == null) {
        break missingId;
      }

      id = R.id.position_market;
      TextViewExtended positionMarket = ViewBindings.findChildViewById(rootView, id);
      if (positionMarket == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextViewExtended positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.position_symbol;
      TextViewExtended positionSymbol = ViewBindings.findChildViewById(rootView, id);
      if (positionSymbol == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextViewExtended priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_separator;
      View priceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.price_value;
      EditTextExtended priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // Optional as well; absent views here yield null fields instead of an exception.
      ProgressBar screenSpinner = ViewBindings.findChildViewById(rootView, R.id.screen_spinner);

      // The id comes from another library's R class rather than the app's own; like screenSpinner,
      // a missing view leaves the field null.
      ImageView searchButton = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.search_button);

      id = R.id.sell_button;
      RelativeLayout sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.sell_text;
      TextViewExtended sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextViewExtended sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast assumes the layout root is a
      // ScrollView and throws ClassCastException otherwise, and the argument order must match the
      // constructor.
      return new AddPositionFragmentBinding((ScrollView) rootView, actionButtons,
          addBtnLoadingSpinner, amountLabel, amountSeparator, amountValue, arrowButton, buyButton,
          buyText, commissionLabel, commissionSeparator, commissionValue, dateLabel, dateSeparator,
          dateValue, extraView, leverageLabel, leverageSeparator, leverageValue, mainInfo,
          mainLayout, pointValueLabel, pointValueSeparator, pointValueValue, positionMarket,
          positionName, positionSymbol, priceLabel, priceSeparator, priceValue, screenSpinner,
          searchButton, sellButton, sellText, sendButton, separator, topSeparator);
    }
    // Turns the numeric id into its full package:type/name resource name, so the message names the
    // absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a required
    // field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven children of the watchlist_no_items_variant_b layout: the
 * add-symbol and create-advanced-portfolio texts, an "or" text, a phone image, two numbered
 * subtitles and a title. These are the variant A ids without sub titles 3 and 4. inflate builds
 * the tree and hands it to bind. bind finds each child below the root, or throws a
 * NullPointerException naming the first missing one.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class WatchlistNoItemsVariantBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended addSymbol;

  @NonNull
  public final TextViewExtended createAdvancedPortfolio;

  @NonNull
  public final TextViewExtended emptyWatchlistOrText;

  @NonNull
  public final ImageView emptyWatchlistPhoneImage;

  @NonNull
  public final TextViewExtended emptyWatchlistSubTitle1;

  @NonNull
  public final TextViewExtended emptyWatchlistSubTitle2;

  @NonNull
  public final TextViewExtended emptyWatchlistTitle;

  /**
   * Private, so instances come only from bind, after each of the seven views has been found.
   */
  private WatchlistNoItemsVariantBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended addSymbol, @NonNull TextViewExtended createAdvancedPortfolio,
      @NonNull TextViewExtended emptyWatchlistOrText,
      @NonNull ImageView emptyWatchlistPhoneImage,
      @NonNull TextViewExtended emptyWatchlistSubTitle1,
      @NonNull TextViewExtended emptyWatchlistSubTitle2,
      @NonNull TextViewExtended emptyWatchlistTitle) {
    this.rootView = rootView;
    this.addSymbol = addSymbol;
    this.createAdvancedPortfolio = createAdvancedPortfolio;
    this.emptyWatchlistOrText = emptyWatchlistOrText;
    this.emptyWatchlistPhoneImage = emptyWatchlistPhoneImage;
    this.emptyWatchlistSubTitle1 = emptyWatchlistSubTitle1;
    this.emptyWatchlistSubTitle2 = emptyWatchlistSubTitle2;
    this.emptyWatchlistTitle = emptyWatchlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistNoItemsVariantBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistNoItemsVariantBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params to the inflater. The root is attached afterwards by
    // addView, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.watchlist_no_items_variant_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistNoItemsVariantBBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported.
    int id;
    // Seven lookups in field order, each setting id first. If empty_watchlist_or_text and
    // empty_watchlist_title are both absent, the break happens at the or-text, and that is the
    // only id reported.
    missingId: {
      id = R.id.add_symbol;
      TextViewExtended addSymbol = ViewBindings.findChildViewById(rootView, id);
      if (addSymbol == null) {
        break missingId;
      }

      id = R.id.create_advanced_portfolio;
      TextViewExtended createAdvancedPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (createAdvancedPortfolio == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_or_text;
      TextViewExtended emptyWatchlistOrText = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistOrText == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_phone_image;
      // The ImageView type comes from the assignment target of the generic lookup. A different
      // view class at this id throws a ClassCastException here instead of the missing-view
      // exception.
      ImageView emptyWatchlistPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistPhoneImage == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_sub_title_1;
      TextViewExtended emptyWatchlistSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistSubTitle1 == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_sub_title_2;
      TextViewExtended emptyWatchlistSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistSubTitle2 == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_title;
      TextViewExtended emptyWatchlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistTitle == null) {
        break missingId;
      }

      // Argument order must match the parameter order. Six of the parameters are TextViewExtended,
      // so a swap would compile and silently bind the wrong views.
      return new WatchlistNoItemsVariantBBinding((ConstraintLayout) rootView, addSymbol,
          createAdvancedPortfolio, emptyWatchlistOrText, emptyWatchlistPhoneImage,
          emptyWatchlistSubTitle1, emptyWatchlistSubTitle2, emptyWatchlistTitle);
    }
    // Runs only after a break. getResourceName maps the id held in id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

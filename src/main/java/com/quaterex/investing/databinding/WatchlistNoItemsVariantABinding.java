/*
 * Gives typed access to the nine children of the watchlist_no_items_variant_a layout: the
 * add-symbol and create-advanced-portfolio texts, an "or" text, a phone image, four numbered
 * subtitles and a title. It carries the same ids as the variant B binding, plus sub titles 3 and
 * 4. inflate builds the tree and passes it to bind. bind finds every child below the root, or
 * throws naming the first one it could not find.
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

public final class WatchlistNoItemsVariantABinding implements ViewBinding {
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

  /**
   * The four subtitles are separate fields, each tied to its own numbered id. Adding or removing
   * one means changing the field, the constructor parameter, the assignment and the lookup in bind
   * together.
   */
  @NonNull
  public final TextViewExtended emptyWatchlistSubTitle1;

  @NonNull
  public final TextViewExtended emptyWatchlistSubTitle2;

  @NonNull
  public final TextViewExtended emptyWatchlistSubTitle3;

  @NonNull
  public final TextViewExtended emptyWatchlistSubTitle4;

  @NonNull
  public final TextViewExtended emptyWatchlistTitle;

  private WatchlistNoItemsVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended addSymbol, @NonNull TextViewExtended createAdvancedPortfolio,
      @NonNull TextViewExtended emptyWatchlistOrText,
      @NonNull ImageView emptyWatchlistPhoneImage,
      @NonNull TextViewExtended emptyWatchlistSubTitle1,
      @NonNull TextViewExtended emptyWatchlistSubTitle2,
      @NonNull TextViewExtended emptyWatchlistSubTitle3,
      @NonNull TextViewExtended emptyWatchlistSubTitle4,
      @NonNull TextViewExtended emptyWatchlistTitle) {
    this.rootView = rootView;
    this.addSymbol = addSymbol;
    this.createAdvancedPortfolio = createAdvancedPortfolio;
    this.emptyWatchlistOrText = emptyWatchlistOrText;
    this.emptyWatchlistPhoneImage = emptyWatchlistPhoneImage;
    this.emptyWatchlistSubTitle1 = emptyWatchlistSubTitle1;
    this.emptyWatchlistSubTitle2 = emptyWatchlistSubTitle2;
    this.emptyWatchlistSubTitle3 = emptyWatchlistSubTitle3;
    this.emptyWatchlistSubTitle4 = emptyWatchlistSubTitle4;
    this.emptyWatchlistTitle = emptyWatchlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistNoItemsVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistNoItemsVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params, and attaching is left to
    // addView. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.watchlist_no_items_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistNoItemsVariantABinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported.
    int id;
    // Nine lookups run in field order, and id is set before each one. For example, if sub_title_2
    // and the title are both missing, the break happens at sub_title_2, and that is the name in
    // the exception.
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
      // This is the only lookup here typed as ImageView. The assignment fixes the expected class,
      // so a view of another type under this id throws a ClassCastException at this line.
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

      id = R.id.empty_watchlist_sub_title_3;
      TextViewExtended emptyWatchlistSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistSubTitle3 == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_sub_title_4;
      TextViewExtended emptyWatchlistSubTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistSubTitle4 == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_title;
      TextViewExtended emptyWatchlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eight of them share the type
      // TextViewExtended, so swapping two would still compile but would bind the wrong views to
      // the fields.
      return new WatchlistNoItemsVariantABinding((ConstraintLayout) rootView, addSymbol,
          createAdvancedPortfolio, emptyWatchlistOrText, emptyWatchlistPhoneImage,
          emptyWatchlistSubTitle1, emptyWatchlistSubTitle2, emptyWatchlistSubTitle3,
          emptyWatchlistSubTitle4, emptyWatchlistTitle);
    }
    // The break leaves the block only on a failed lookup, and a successful run returns from inside
    // it. This line therefore runs only when some required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

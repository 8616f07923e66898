/*
 * Binds the watchlist_fragment_layout tree to typed fields. These include the quote, edit and news
 * RecyclerViews, loading layouts and spinners, several FrameLayout containers, and nested bindings
 * for included layouts such as the footer, the guest sign-in block, the analysis button and three
 * empty-state variants. inflate produces the view tree and passes it to bind, which finds every
 * child in a fixed order and either returns a complete instance or throws for the first absent id.
 * Each nested binding is created as soon as its view is found, so an include's own bind runs
 * before the later lookups here. getRoot() and listSc return the same RelativeLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchlistFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView editQuoteList;

  /**
   * Nested binding for the include found under R.id.footer; its inner views are reached through
   * this object.
   */
  @NonNull
  public final PortfolioListFooterBinding footer;

  @NonNull
  public final ProgressBar fullScreenLoadingSpinner;

  @NonNull
  public final GuestSignInLayoutBinding guestSignIn;

  /**
   * This is the same object as rootView. It is never searched for, so it cannot cause the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout listSc;

  @NonNull
  public final NestedScrollView listsScroll;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final PortfolioNoItemsLocalBinding localPortfolioNoItems;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RelativeLayout newsLoadingLayout;

  @NonNull
  public final ProgressBar newsLoadingSpinner;

  @NonNull
  public final RecyclerView quoteList;

  /**
   * Filled from R.id.trade_now, so the layout id differs from this field name.
   */
  @NonNull
  public final FrameLayout lorleNia;

  /**
   * Nested binding created from the view under R.id.watchlist_analysis; watchlistAnalysisHolder is
   * a separate FrameLayout.
   */
  @NonNull
  public final ProAnalysisButtonBinding watchlistAnalysis;

  @NonNull
  public final FrameLayout watchlistAnalysisHolder;

  @NonNull
  public final FrameLayout galroZaContainer;

  /**
   * Filled from R.id.watchlist_news_container, not from an id that matches the field name.
   */
  @NonNull
  public final FrameLayout valreTraContainer;

  /**
   * This and the two variant fields below are separate empty-state bindings. bind requires all
   * three views to exist and binds each one independently.
   */
  @NonNull
  public final WatchlistNoItemsBinding watchlistNoItems;

  @NonNull
  public final WatchlistNoItemsVariantABinding watchlistNoItemsVariantA;

  @NonNull
  public final WatchlistNoItemsVariantBBinding watchlistNoItemsVariantB;

  private WatchlistFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView editQuoteList, @NonNull PortfolioListFooterBinding footer,
      @NonNull ProgressBar fullScreenLoadingSpinner, @NonNull GuestSignInLayoutBinding guestSignIn,
      @NonNull RelativeLayout listSc, @NonNull NestedScrollView listsScroll,
      @NonNull RelativeLayout loadingLayout, @NonNull PortfolioNoItemsLocalBinding localPortfolioNoItems,
      @NonNull RecyclerView newsList, @NonNull RelativeLayout newsLoadingLayout,
      @NonNull ProgressBar newsLoadingSpinner, @NonNull RecyclerView quoteList,
      @NonNull FrameLayout lorleNia, @NonNull ProAnalysisButtonBinding watchlistAnalysis,
      @NonNull FrameLayout watchlistAnalysisHolder, @NonNull FrameLayout galroZaContainer,
      @NonNull FrameLayout valreTraContainer, @NonNull WatchlistNoItemsBinding watchlistNoItems,
      @NonNull WatchlistNoItemsVariantABinding watchlistNoItemsVariantA,
      @NonNull WatchlistNoItemsVariantBBinding watchlistNoItemsVariantB) {
    this.rootView = rootView;
    this.editQuoteList = editQuoteList;
    this.footer = footer;
    this.fullScreenLoadingSpinner = fullScreenLoadingSpinner;
    this.guestSignIn = guestSignIn;
    this.listSc = listSc;
    this.listsScroll = listsScroll;
    this.loadingLayout = loadingLayout;
    this.localPortfolioNoItems = localPortfolioNoItems;
    this.newsList = newsList;
    this.newsLoadingLayout = newsLoadingLayout;
    this.newsLoadingSpinner = newsLoadingSpinner;
    this.quoteList = quoteList;
    this.lorleNia = lorleNia;
    this.watchlistAnalysis = watchlistAnalysis;
    this.watchlistAnalysisHolder = watchlistAnalysisHolder;
    this.galroZaContainer = galroZaContainer;
    this.valreTraContainer = valreTraContainer;
    this.watchlistNoItems = watchlistNoItems;
    this.watchlistNoItemsVariantA = watchlistNoItemsVariantA;
    this.watchlistNoItemsVariantB = watchlistNoItemsVariantB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's root instead of parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.watchlist_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the last id tried, so the error names the
      // first missing view. For example, if everything before news_list exists but news_list does
      // not, the message reports R.id.news_list.
      id = R.id.edit_quote_list;
      RecyclerView editQuoteList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (editQuoteList == null) {
        break missingId;
      }

      id = R.id.footer;
      // Only its nested binding is stored, so the view is found as a plain View. The nested bind
      // can throw its own missing-view error for views inside the include.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Bound at once, so a missing view inside the footer include is reported before any of the
      // remaining lookups run.
      PortfolioListFooterBinding binding_footer = PortfolioListFooterBinding.bind(footer);

      id = R.id.full_screen_loading_spinner;
      ProgressBar fullScreenLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.guest_sign_in;
      View guestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (guestSignIn == null) {
        break missingId;
      }
      GuestSignInLayoutBinding binding_guestSignIn = GuestSignInLayoutBinding.bind(guestSignIn);

      // The root view itself
      RelativeLayout listSc = (RelativeLayout) rootView;

      id = R.id.lists_scroll;
      NestedScrollView listsScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (listsScroll == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.local_portfolio_no_items;
      View localPortfolioNoItems = ViewBindings.findChildViewById(rootView, id);
      if (localPortfolioNoItems == null) {
        break missingId;
      }
      PortfolioNoItemsLocalBinding binding_localPortfolioNoItems = PortfolioNoItemsLocalBinding.bind(localPortfolioNoItems);

      id = R.id.news_list;
      RecyclerView newsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.news_loading_layout;
      RelativeLayout newsLoadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.news_loading_spinner;
      ProgressBar newsLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (newsLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.quote_list;
      RecyclerView quoteList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (quoteList == null) {
        break missingId;
      }

      id = R.id.trade_now;
      // The search uses R.id.trade_now, while the local variable and the field keep the name
      // lorleNia.
      FrameLayout lorleNia = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lorleNia == null) {
        break missingId;
      }

      id = R.id.watchlist_analysis;
      View watchlistAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (watchlistAnalysis == null) {
        break missingId;
      }
      ProAnalysisButtonBinding binding_watchlistAnalysis = ProAnalysisButtonBinding.bind(watchlistAnalysis);

      id = R.id.watchlist_analysis_holder;
      FrameLayout watchlistAnalysisHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchlistAnalysisHolder == null) {
        break missingId;
      }

      id = R.id.galroZaContainer;
      FrameLayout galroZaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (galroZaContainer == null) {
        break missingId;
      }

      id = R.id.watchlist_news_container;
      // The id searched is watchlist_news_container; the result is stored as valreTraContainer.
      FrameLayout valreTraContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (valreTraContainer == null) {
        break missingId;
      }

      id = R.id.watchlist_no_items;
      View watchlistNoItems = ViewBindings.findChildViewById(rootView, id);
      if (watchlistNoItems == null) {
        break missingId;
      }
      WatchlistNoItemsBinding binding_watchlistNoItems = WatchlistNoItemsBinding.bind(watchlistNoItems);

      id = R.id.watchlist_no_items_variant_a;
      View watchlistNoItemsVariantA = ViewBindings.findChildViewById(rootView, id);
      if (watchlistNoItemsVariantA == null) {
        break missingId;
      }
      WatchlistNoItemsVariantABinding binding_watchlistNoItemsVariantA = WatchlistNoItemsVariantABinding.bind(watchlistNoItemsVariantA);

      id = R.id.watchlist_no_items_variant_b;
      View watchlistNoItemsVariantB = ViewBindings.findChildViewById(rootView, id);
      if (watchlistNoItemsVariantB == null) {
        break missingId;
      }
      WatchlistNoItemsVariantBBinding binding_watchlistNoItemsVariantB = WatchlistNoItemsVariantBBinding.bind(watchlistNoItemsVariantB);

      // Passes the nested binding objects, not the raw views, to the constructor; listSc and
      // rootView become the same reference.
      return new WatchlistFragmentLayoutBinding((RelativeLayout) rootView, editQuoteList,
          binding_footer, fullScreenLoadingSpinner, binding_guestSignIn, listSc, listsScroll,
          loadingLayout, binding_localPortfolioNoItems, newsList, newsLoadingLayout,
          newsLoadingSpinner, quoteList, lorleNia, binding_watchlistAnalysis,
          watchlistAnalysisHolder, galroZaContainer, valreTraContainer,
          binding_watchlistNoItems, binding_watchlistNoItemsVariantA,
          binding_watchlistNoItemsVariantB);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of one inflated widget portfolio layout to typed fields, so callers can skip
 * repeated lookups. Both inflate methods build the view tree from the layout resource and pass its
 * root to bind, which can also be called on its own for a tree that already exists. bind checks
 * fourteen required children in a fixed order. It either calls the private constructor, the only
 * way to get an instance, or throws naming the first absent id. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;

public final class WidgetPortfolioLayoutLightRtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingAnimation;

  @NonNull
  public final FrameLayout noConnection;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ListView portfolioWidgetListView;

  @NonNull
  public final ImageView refreshWidgetData;

  @NonNull
  public final LinearLayout updateWidgetStrip;

  @NonNull
  public final ImageView widgetAddToPortfolio;

  @NonNull
  public final ImageView widgetLogo;

  @NonNull
  public final ImageView widgetSettings;

  @NonNull
  public final RelativeLayout widgetToolbar;

  @NonNull
  public final TextView widgetUpdateButton;

  @NonNull
  public final TextView widgetUpdateText;

  /**
   * Only bind calls this, and only after every child was found, so the constructor stores
   * references without checking them.
   */
  private WidgetPortfolioLayoutLightRtlBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingAnimation, @NonNull FrameLayout noConnection,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull ListView portfolioWidgetListView,
      @NonNull ImageView refreshWidgetData, @NonNull LinearLayout updateWidgetStrip,
      @NonNull ImageView widgetAddToPortfolio, @NonNull ImageView widgetLogo,
      @NonNull ImageView widgetSettings, @NonNull RelativeLayout widgetToolbar,
      @NonNull TextView widgetUpdateButton, @NonNull TextView widgetUpdateText) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.noConnection = noConnection;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.portfolioWidgetListView = portfolioWidgetListView;
    this.refreshWidgetData = refreshWidgetData;
    this.updateWidgetStrip = updateWidgetStrip;
    this.widgetAddToPortfolio = widgetAddToPortfolio;
    this.widgetLogo = widgetLogo;
    this.widgetSettings = widgetSettings;
    this.widgetToolbar = widgetToolbar;
    this.widgetUpdateButton = widgetUpdateButton;
    this.widgetUpdateText = widgetUpdateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, for
   * callers that add it somewhere later.
   */
  @NonNull
  public static WidgetPortfolioLayoutLightRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static WidgetPortfolioLayoutLightRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false for attaching, so it returns the layout's own root rather than
    // parent. The parent is still passed so the inflater can give the root layout params that suit
    // it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_portfolio_layout_light_rtl, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the new view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPortfolioLayoutLightRtlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On a null lookup, each check breaks out of this block with id still set to the id just
    // tried, and control falls through to the throw. Success leaves the block only through the
    // return.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // If both no_data_text and widget_logo are missing, the message names no_data_text.
      id = R.id.loading_animation;
      ProgressBar loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.no_connection;
      FrameLayout noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.portfolio_widget_list_view;
      ListView portfolioWidgetListView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioWidgetListView == null) {
        break missingId;
      }

      id = R.id.refresh_widget_data;
      ImageView refreshWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (refreshWidgetData == null) {
        break missingId;
      }

      id = R.id.update_widget_strip;
      LinearLayout updateWidgetStrip = ViewBindings.findChildViewById(rootView, id);
      if (updateWidgetStrip == null) {
        break missingId;
      }

      id = R.id.widget_add_to_portfolio;
      ImageView widgetAddToPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddToPortfolio == null) {
        break missingId;
      }

      id = R.id.widget_logo;
      ImageView widgetLogo = ViewBindings.findChildViewById(rootView, id);
      if (widgetLogo == null) {
        break missingId;
      }

      id = R.id.widget_settings;
      ImageView widgetSettings = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettings == null) {
        break missingId;
      }

      id = R.id.widget_toolbar;
      RelativeLayout widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      id = R.id.widget_update_button;
      TextView widgetUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetUpdateButton == null) {
        break missingId;
      }

      id = R.id.widget_update_text;
      TextView widgetUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (widgetUpdateText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all fourteen children were found.
      return new WidgetPortfolioLayoutLightRtlBinding((RelativeLayout) rootView, loadingAnimation,
          noConnection, noDataImage, noDataLayout, noDataText, portfolioWidgetListView,
          refreshWidgetData, updateWidgetStrip, widgetAddToPortfolio, widgetLogo, widgetSettings,
          widgetToolbar, widgetUpdateButton, widgetUpdateText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. A missing
    // widget_logo gives a message ending in id/widget_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

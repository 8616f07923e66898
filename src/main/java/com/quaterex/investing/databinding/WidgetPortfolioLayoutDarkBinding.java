/*
 * Binds the fourteen named child views of the widget_portfolio_layout_dark resource to final
 * fields under a RelativeLayout root. Either inflate overload builds the tree and passes it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks up each id in a fixed order
 * and builds the object only when every lookup succeeds, so each public field of a returned
 * instance points to a view inside the same tree. The object holds no other state and does not
 * change after construction.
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

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPortfolioLayoutDarkBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and reached through getRoot.
     */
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
     * Private, so instances come only from bind, after every view has been found.
     */
    private WidgetPortfolioLayoutDarkBinding(@NonNull RelativeLayout rootView,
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

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     * Callers that need those params use the three-argument form.
     */
    @NonNull
    public static WidgetPortfolioLayoutDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPortfolioLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here so the tree is still built against parent's
        // layout params but is attached separately below.
        View root = inflater.inflate(R.layout.widget_portfolio_layout_dark, parent, false);
        // On this path parent must be non-null, since addView is called on it directly. When
        // attachToParent is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants and
     * returns null when none carries the id.
     */
    @NonNull
    public static WidgetPortfolioLayoutDarkBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // A break out of this labelled block skips the return and falls through to the error, with
        // id still holding the lookup that failed. Example: if both no_connection and widget_logo
        // are absent, no_connection is checked second and widget_logo tenth, so the message names
        // no_connection.
        missingId: {
            id = R.id.loading_animation;
            // A view with this id but a different class fails with ClassCastException at the
            // assignment, before it reaches the null check.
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

            // Reached only when all fourteen lookups returned views. The cast fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new WidgetPortfolioLayoutDarkBinding((RelativeLayout) rootView, loadingAnimation,
                    noConnection, noDataImage, noDataLayout, noDataText, portfolioWidgetListView,
                    refreshWidgetData, updateWidgetStrip, widgetAddToPortfolio, widgetLogo,
                    widgetSettings, widgetToolbar, widgetUpdateButton, widgetUpdateText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view that was passed to bind, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the portfolio_landing_preference_fragment layout, exposing a full-screen progress bar, a
 * list container with its ListView, a single-item container, and summary and title labels. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the six children
 * in a fixed order. It returns a fully populated binding or throws a NullPointerException for the
 * first ID it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioLandingPreferenceFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar fullScreenLoadingSpinner;

    @NonNull
    public final RelativeLayout listLayout;

    @NonNull
    public final ListView portfoliosList;

    @NonNull
    public final RelativeLayout singleItem;

    @NonNull
    public final TextViewExtended summary;

    @NonNull
    public final TextViewExtended title;

    /**
     * Private; bind is its only caller, so every field is non-null once an instance exists.
     */
    private PortfolioLandingPreferenceFragmentBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ProgressBar fullScreenLoadingSpinner, @NonNull final RelativeLayout listLayout,
            @NonNull final ListView portfoliosList, @NonNull final RelativeLayout singleItem,
            @NonNull final TextViewExtended summary, @NonNull final TextViewExtended title) {
        this.rootView = rootView;
        this.fullScreenLoadingSpinner = fullScreenLoadingSpinner;
        this.listLayout = listLayout;
        this.portfoliosList = portfoliosList;
        this.singleItem = singleItem;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioLandingPreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent only when attachToParent is true; parent
     * must then be non-null. Passing parent either way lets the inflater build layout params for
     * the root.
     */
    @NonNull
    public static PortfolioLandingPreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_landing_preference_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id first, so when a lookup returns null the break leaves id pointing at
     * that view. For instance, a layout without portfolios_list stops there with id equal to
     * R.id.portfolios_list, and single_item, summary and title are not checked.
     */
    @NonNull
    public static PortfolioLandingPreferenceFragmentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.full_screen_loading_spinner;
            ProgressBar fullScreenLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenLoadingSpinner == null) {
                break missingId;
            }

            id = R.id.list_layout;
            RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.portfolios_list;
            ListView portfoliosList = ViewBindings.findChildViewById(rootView, id);
            if (portfoliosList == null) {
                break missingId;
            }

            id = R.id.single_item;
            RelativeLayout singleItem = ViewBindings.findChildViewById(rootView, id);
            if (singleItem == null) {
                break missingId;
            }

            id = R.id.summary;
            TextViewExtended summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            // This ID constant comes from another package's R class, not the app's own R like the
            // surrounding lookups.
            id = com.appsflyer.R.id.title;
            TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout means bind also fails, with ClassCastException,
            // if it is handed a view of another type.
            return new PortfolioLandingPreferenceFragmentBinding((RelativeLayout) rootView, fullScreenLoadingSpinner, listLayout, portfoliosList, singleItem, summary, title);
        }
        // The resource name in package:type/entry form makes the message identify the missing view
        // exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the portfolio_list_footer layout, exposing add and sync containers with their icons, a
 * new-sync section, an ad frame and three separator views. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each child by ID in a fixed order. It throws a
 * NullPointerException for the first missing one; rootLayout is not looked up but is taken from
 * the root view itself.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioListFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout add;

    @NonNull
    public final FrameLayout bottomAd;

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final ImageView imageViewAddPortfolio;

    @NonNull
    public final ImageView imageViewSyncPortfolio;

    /**
     * Holds the same object as rootView, cast to RelativeLayout. Unlike the other fields, it is
     * public, so callers can reach the root without getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final View middleSeparator;

    @NonNull
    public final LinearLayout newSyncSection;

    @NonNull
    public final RelativeLayout sync;

    @NonNull
    public final View topSeparator;

    /**
     * Private; bind passes every argument after checking it, so no field of an instance is null.
     */
    private PortfolioListFooterBinding(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout add, @NonNull final FrameLayout bottomAd,
            @NonNull final View bottomSeparator, @NonNull final ImageView imageViewAddPortfolio,
            @NonNull final ImageView imageViewSyncPortfolio, @NonNull final RelativeLayout rootLayout,
            @NonNull final View middleSeparator, @NonNull final LinearLayout newSyncSection,
            @NonNull final RelativeLayout sync, @NonNull final View topSeparator) {
        this.rootView = rootView;
        this.add = add;
        this.bottomAd = bottomAd;
        this.bottomSeparator = bottomSeparator;
        this.imageViewAddPortfolio = imageViewAddPortfolio;
        this.imageViewSyncPortfolio = imageViewSyncPortfolio;
        this.rootLayout = rootLayout;
        this.middleSeparator = middleSeparator;
        this.newSyncSection = newSyncSection;
        this.sync = sync;
        this.topSeparator = topSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false and added to parent only when attachToParent is
     * true, which then requires a non-null parent. The parent is still used for layout params
     * either way.
     */
    @NonNull
    public static PortfolioListFooterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs are checked in the order add, bottom_ad, bottom_separator, both image views,
     * middle_separator, new_sync_section, sync, top_separator. If bottom_ad were missing, the
     * exception would name it and no later ID would be searched.
     */
    @NonNull
    public static PortfolioListFooterBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // This ID constant is read from another package's R class rather than the app's own R.
            id = com.appsflyer.R.id.add;
            RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.bottom_ad;
            FrameLayout bottomAd = ViewBindings.findChildViewById(rootView, id);
            if (bottomAd == null) {
                break missingId;
            }

            id = R.id.bottom_separator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (bottomSeparator == null) {
                break missingId;
            }

            id = R.id.imageViewAddPortfolio;
            ImageView imageViewAddPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAddPortfolio == null) {
                break missingId;
            }

            id = R.id.imageViewSyncPortfolio;
            ImageView imageViewSyncPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSyncPortfolio == null) {
                break missingId;
            }

            // The root view is itself the rootLayout, so it needs no lookup and cannot trigger the
            // missing-ID break. A root that is not a RelativeLayout fails here with
            // ClassCastException before the remaining lookups.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.middle_separator;
            View middleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (middleSeparator == null) {
                break missingId;
            }

            id = R.id.new_sync_section;
            LinearLayout newSyncSection = ViewBindings.findChildViewById(rootView, id);
            if (newSyncSection == null) {
                break missingId;
            }

            id = R.id.sync;
            RelativeLayout sync = ViewBindings.findChildViewById(rootView, id);
            if (sync == null) {
                break missingId;
            }

            id = R.id.top_separator;
            View topSeparator = ViewBindings.findChildViewById(rootView, id);
            if (topSeparator == null) {
                break missingId;
            }

            // rootView and rootLayout are passed as the same object cast twice, so both
            // constructor slots refer to one view.
            return new PortfolioListFooterBinding((RelativeLayout) rootView, add, bottomAd,
                    bottomSeparator, imageViewAddPortfolio, imageViewSyncPortfolio, rootLayout,
                    middleSeparator, newSyncSection, sync, topSeparator);
        }
        // id still holds the last ID assigned before the break, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

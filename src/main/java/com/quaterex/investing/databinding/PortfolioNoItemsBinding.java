/*
 * Binds the portfolio_no_items layout: a ConstraintLayout holding a create-portfolio label, an
 * image, a title and a FrameLayout bound to galroZaContainer. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the four children in order. It returns a complete
 * binding or throws a NullPointerException naming the first ID it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioNoItemsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewExtended createPortfolio;

    @NonNull
    public final ImageView emptyPortfolioImage;

    @NonNull
    public final TextViewExtended title;

    @NonNull
    public final FrameLayout galroZaContainer;

    /**
     * Called only from bind, after each child has passed its null check.
     */
    private PortfolioNoItemsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextViewExtended createPortfolio, @NonNull final ImageView emptyPortfolioImage,
            @NonNull final TextViewExtended title, @NonNull final FrameLayout galroZaContainer) {
        this.rootView = rootView;
        this.createPortfolio = createPortfolio;
        this.emptyPortfolioImage = emptyPortfolioImage;
        this.title = title;
        this.galroZaContainer = galroZaContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and added to parent only when attachToParent is true, so
     * parent must then be non-null.
     */
    @NonNull
    public static PortfolioNoItemsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_no_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is stored in id before its lookup. If emptyPortfolioImage is missing, the break
     * leaves id at R.id.emptyPortfolioImage, and title and galroZaContainer are never searched.
     */
    @NonNull
    public static PortfolioNoItemsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.create_portfolio;
            TextViewExtended createPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (createPortfolio == null) {
                break missingId;
            }

            id = R.id.emptyPortfolioImage;
            ImageView emptyPortfolioImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyPortfolioImage == null) {
                break missingId;
            }

            // The title ID constant comes from another package's R class, unlike the app R used
            // for the other three lookups.
            id = com.appsflyer.R.id.title;
            TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.galroZaContainer;
            FrameLayout galroZaContainer = ViewBindings.findChildViewById(rootView, id);
            if (galroZaContainer == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails with
            // ClassCastException after every child was found.
            return new PortfolioNoItemsBinding((ConstraintLayout) rootView, createPortfolio,
                    emptyPortfolioImage, title, galroZaContainer);
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

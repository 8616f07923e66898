/*
 * Binds the portfolio_no_items_local layout: a ConstraintLayout with add-symbol and
 * create-advanced-portfolio labels, an image, and a label bound to the ID or. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the four children in
 * order. It throws a NullPointerException naming the first missing ID, so a binding never holds a
 * null view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioNoItemsLocalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewExtended addSymbol;

    @NonNull
    public final TextViewExtended createAdvancedPortfolio;

    @NonNull
    public final ImageView emptyPortfolioImage;

    /**
     * Bound to the resource ID or; the Java field carries the name orLabel instead.
     */
    @NonNull
    public final TextViewExtended orLabel;

    /**
     * Private; bind is the only caller and checks each view before passing it in.
     */
    private PortfolioNoItemsLocalBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextViewExtended addSymbol, @NonNull final TextViewExtended createAdvancedPortfolio,
            @NonNull final ImageView emptyPortfolioImage, @NonNull final TextViewExtended orLabel) {
        this.rootView = rootView;
        this.addSymbol = addSymbol;
        this.createAdvancedPortfolio = createAdvancedPortfolio;
        this.emptyPortfolioImage = emptyPortfolioImage;
        this.orLabel = orLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioNoItemsLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches manually when attachToParent is true, so bind
     * always receives the layout's own root. A null parent in that case fails at addView.
     */
    @NonNull
    public static PortfolioNoItemsLocalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_no_items_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run add_symbol, create_advanced_portfolio, emptyPortfolioImage, or. A layout
     * missing create_advanced_portfolio breaks with id set to that ID, and the later two views are
     * not searched.
     */
    @NonNull
    public static PortfolioNoItemsLocalBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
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

            id = R.id.emptyPortfolioImage;
            ImageView emptyPortfolioImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyPortfolioImage == null) {
                break missingId;
            }

            id = R.id.or;
            TextViewExtended orLabel = ViewBindings.findChildViewById(rootView, id);
            if (orLabel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout to match the field type; any other type fails
            // the cast.
            return new PortfolioNoItemsLocalBinding((ConstraintLayout) rootView, addSymbol,
                    createAdvancedPortfolio, emptyPortfolioImage, orLabel);
        }
        // Reached only through a break, so id is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

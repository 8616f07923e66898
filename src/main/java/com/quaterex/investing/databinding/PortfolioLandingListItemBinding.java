/*
 * Binds the portfolio_landing_list_item layout: a RelativeLayout root holding an info container,
 * an image, a name label and a radio button. The inflate overloads inflate the layout and delegate
 * to bind. bind resolves the four children in order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioLandingListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mainInfo;

    @NonNull
    public final ImageView portfolioImage;

    @NonNull
    public final TextViewExtended portfolioName;

    @NonNull
    public final AppCompatRadioButton portfolioRadioButton;

    /**
     * Private, and called only from bind after each child has passed its null check.
     */
    private PortfolioLandingListItemBinding(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout mainInfo, @NonNull final ImageView portfolioImage,
            @NonNull final TextViewExtended portfolioName,
            @NonNull final AppCompatRadioButton portfolioRadioButton) {
        this.rootView = rootView;
        this.mainInfo = mainInfo;
        this.portfolioImage = portfolioImage;
        this.portfolioName = portfolioName;
        this.portfolioRadioButton = portfolioRadioButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioLandingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, and the root is added manually afterwards. This
     * keeps the value handed to bind the item's own root; a null parent with attachToParent true
     * would fail at addView.
     */
    @NonNull
    public static PortfolioLandingListItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_landing_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks mainInfo, portfolio_image, portfolioName and portfolio_radio_button in that order. If
     * portfolioName were missing, id would still hold R.id.portfolioName at the break, and the
     * radio button would not be searched.
     */
    @NonNull
    public static PortfolioLandingListItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.mainInfo;
            RelativeLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
            if (mainInfo == null) {
                break missingId;
            }

            id = R.id.portfolio_image;
            ImageView portfolioImage = ViewBindings.findChildViewById(rootView, id);
            if (portfolioImage == null) {
                break missingId;
            }

            id = R.id.portfolioName;
            TextViewExtended portfolioName = ViewBindings.findChildViewById(rootView, id);
            if (portfolioName == null) {
                break missingId;
            }

            id = R.id.portfolio_radio_button;
            AppCompatRadioButton portfolioRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (portfolioRadioButton == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, which getRoot relies on
            // for its narrowed return type.
            return new PortfolioLandingListItemBinding((RelativeLayout) rootView, mainInfo, portfolioImage, portfolioName, portfolioRadioButton);
        }
        // Reached only through a break, so id always names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

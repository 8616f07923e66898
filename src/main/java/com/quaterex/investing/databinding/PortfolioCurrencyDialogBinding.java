/*
 * Wraps the inflated portfolio_currency_dialog layout and holds a typed, non-null reference to
 * each of its ten named child views. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on a view they already
 * inflated. bind looks up each child by ID in a fixed order. If any child is absent, it throws a
 * NullPointerException naming the first missing ID rather than returning a partial binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioCurrencyDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View buttonsLowerBorder;

    @NonNull
    public final View buttonsUpperBorder;

    @NonNull
    public final RelativeLayout cancelButton;

    @NonNull
    public final View cancelDivider;

    @NonNull
    public final RelativeLayout innerLayout;

    @NonNull
    public final ListView listViewCountries;

    @NonNull
    public final View shadowAboveCancel;

    @NonNull
    public final View shadowAboveList;

    @NonNull
    public final TextViewExtended title;

    @NonNull
    public final TextViewExtended tvCancelButton;

    /**
     * Only bind calls this constructor, and bind has already null-checked every argument, so the
     * NonNull annotations hold for each instance.
     */
    private PortfolioCurrencyDialogBinding(@NonNull final RelativeLayout rootView,
            @NonNull final View buttonsLowerBorder, @NonNull final View buttonsUpperBorder,
            @NonNull final RelativeLayout cancelButton, @NonNull final View cancelDivider,
            @NonNull final RelativeLayout innerLayout, @NonNull final ListView listViewCountries,
            @NonNull final View shadowAboveCancel, @NonNull final View shadowAboveList,
            @NonNull final TextViewExtended title, @NonNull final TextViewExtended tvCancelButton) {
        this.rootView = rootView;
        this.buttonsLowerBorder = buttonsLowerBorder;
        this.buttonsUpperBorder = buttonsUpperBorder;
        this.cancelButton = cancelButton;
        this.cancelDivider = cancelDivider;
        this.innerLayout = innerLayout;
        this.listViewCountries = listViewCountries;
        this.shadowAboveCancel = shadowAboveCancel;
        this.shadowAboveList = shadowAboveList;
        this.title = title;
        this.tvCancelButton = tvCancelButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the XML root are not turned into
     * real params; use the three-argument form when the target container is known.
     */
    @NonNull
    public static PortfolioCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so bind gets the
     * inflated root rather than the parent. The parent is still passed so the inflater can build
     * layout params for the root. When attachToParent is true, parent must be non-null or addView
     * throws.
     */
    @NonNull
    public static PortfolioCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_currency_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stores each ID in id before its lookup; a null result breaks out of the labelled block with
     * id still holding that value. For example, if buttonsLowerBorder is found but
     * buttonsUpperBorder is not, the exception names buttonsUpperBorder and the remaining views
     * are never searched.
     */
    @NonNull
    public static PortfolioCurrencyDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.buttonsLowerBorder;
            View buttonsLowerBorder = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLowerBorder == null) {
                break missingId;
            }

            id = R.id.buttonsUpperBorder;
            View buttonsUpperBorder = ViewBindings.findChildViewById(rootView, id);
            if (buttonsUpperBorder == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            RelativeLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // The field cancelDivider is bound to the resource ID cancel_devider; a rename on
            // either side must keep the two matched.
            id = R.id.cancel_devider;
            View cancelDivider = ViewBindings.findChildViewById(rootView, id);
            if (cancelDivider == null) {
                break missingId;
            }

            id = R.id.innerLayout;
            RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.listViewCountries;
            ListView listViewCountries = ViewBindings.findChildViewById(rootView, id);
            if (listViewCountries == null) {
                break missingId;
            }

            id = R.id.shadowAboveCancel;
            View shadowAboveCancel = ViewBindings.findChildViewById(rootView, id);
            if (shadowAboveCancel == null) {
                break missingId;
            }

            id = R.id.shadowAboveList;
            View shadowAboveList = ViewBindings.findChildViewById(rootView, id);
            if (shadowAboveList == null) {
                break missingId;
            }

            // Unlike the other lookups, this ID constant is taken from another package's R class
            // rather than the app's own.
            id = com.appsflyer.R.id.title;
            TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvCancelButton;
            TextViewExtended tvCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelButton == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout fails
            // here with ClassCastException even after every child was found.
            return new PortfolioCurrencyDialogBinding((RelativeLayout) rootView, buttonsLowerBorder,
                    buttonsUpperBorder, cancelButton, cancelDivider, innerLayout, listViewCountries,
                    shadowAboveCancel, shadowAboveList, title, tvCancelButton);
        }
        // getResourceName gives the full package:type/entry name, so the message points at the
        // exact ID to check in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the portfolio_list_edit_item layout: a RelativeLayout row with a drag-handle container,
 * handle and type images, a remove icon, an editable portfolio name and an image bound to
 * sprtr_quotes. The inflate overloads inflate the layout and pass it to bind. bind looks up the
 * six children in order. It builds the binding only if all are present, otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioListEditItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dragHandleIcon;

    @NonNull
    public final ImageView handle;

    /**
     * Bound to the same portfolioName ID as the landing list item, but typed here as an
     * EditTextExtended, so the layout must declare that view type.
     */
    @NonNull
    public final EditTextExtended portfolioName;

    @NonNull
    public final ImageView portfolioType;

    @NonNull
    public final ImageView removeHandleIcon;

    @NonNull
    public final ImageView sprtrQuotes;

    /**
     * Private and reached only from bind, after each argument has been checked for null.
     */
    private PortfolioListEditItemBinding(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout dragHandleIcon, @NonNull final ImageView handle,
            @NonNull final EditTextExtended portfolioName, @NonNull final ImageView portfolioType,
            @NonNull final ImageView removeHandleIcon, @NonNull final ImageView sprtrQuotes) {
        this.rootView = rootView;
        this.dragHandleIcon = dragHandleIcon;
        this.handle = handle;
        this.portfolioName = portfolioName;
        this.portfolioType = portfolioType;
        this.removeHandleIcon = removeHandleIcon;
        this.sprtrQuotes = sprtrQuotes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioListEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds to parent when asked, so bind receives the row's root rather
     * than the parent. With attachToParent true, parent must be non-null.
     */
    @NonNull
    public static PortfolioListEditItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_list_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The IDs are tried from dragHandleIcon through sprtr_quotes; the first null result breaks out
     * with id holding its ID. For example, a row missing removeHandleIcon reports that ID and
     * never looks up sprtr_quotes.
     */
    @NonNull
    public static PortfolioListEditItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.dragHandleIcon;
            RelativeLayout dragHandleIcon = ViewBindings.findChildViewById(rootView, id);
            if (dragHandleIcon == null) {
                break missingId;
            }

            id = R.id.handle;
            ImageView handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            id = R.id.portfolioName;
            EditTextExtended portfolioName = ViewBindings.findChildViewById(rootView, id);
            if (portfolioName == null) {
                break missingId;
            }

            id = R.id.portfolio_type;
            ImageView portfolioType = ViewBindings.findChildViewById(rootView, id);
            if (portfolioType == null) {
                break missingId;
            }

            id = R.id.removeHandleIcon;
            ImageView removeHandleIcon = ViewBindings.findChildViewById(rootView, id);
            if (removeHandleIcon == null) {
                break missingId;
            }

            id = R.id.sprtr_quotes;
            ImageView sprtrQuotes = ViewBindings.findChildViewById(rootView, id);
            if (sprtrQuotes == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type fails the cast with
            // ClassCastException.
            return new PortfolioListEditItemBinding((RelativeLayout) rootView, dragHandleIcon, handle, portfolioName, portfolioType, removeHandleIcon, sprtrQuotes);
        }
        // Only reachable via a break, so id always identifies a view that was looked up and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

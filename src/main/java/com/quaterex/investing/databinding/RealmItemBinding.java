/*
 * Binds the realm_item layout, a RelativeLayout root with a single required Quote child exposed as
 * quote. Inflation attaches only on request, and bind throws a NullPointerException naming the
 * quote id when that child is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.features.quote.ui.Quote;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealmItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public final Quote quote;

    private RealmItemBinding(@NonNull RelativeLayout rootView, @NonNull Quote quote) {
        this.rootView = rootView;
        this.quote = quote;
    }

    @NonNull
    public static RealmItemBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, which bind then
        // casts to RelativeLayout.
        View root = inflater.inflate(R.layout.realm_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return RealmItemBinding.bind(root);
    }

    @NonNull
    public static RealmItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // There is only one lookup, so a failure can only report the quote id.
        missingId: {
            id = R.id.quote;
            Quote quote = ViewBindings.findChildViewById(rootView, id);
            if (quote == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after the Quote child has been found.
            return new RealmItemBinding((RelativeLayout) rootView, quote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RealmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}

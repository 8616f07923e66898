/*
 * Binds the realm_recent_quote_list_frag layout, a RelativeLayout root with a header layout, an
 * included section header, an included no-data view and a ListView. bind casts the root first and
 * then resolves four required ids in order. Two of those children are wrapped in nested bindings
 * as soon as they are found. The first id that is missing is reported in a NullPointerException.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealmRecentQuoteListFragBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    /**
     * The same object as rootView; no lookup is made for it.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * A nested binding for the included section_header view.
     */
    @NonNull
    public final MarketSectionHeaderBinding sectionHeader;

    /**
     * A nested binding rooted at the no_data child. RecentNoDataBinding.bind casts that view to
     * TextViewExtended, so no_data must be one in this layout.
     */
    @NonNull
    public final RecentNoDataBinding noData;

    @NonNull
    public final ListView listView;

    private RealmRecentQuoteListFragBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout headerLayout,
            @NonNull MarketSectionHeaderBinding sectionHeader,
            @NonNull RecentNoDataBinding noData, @NonNull ListView listView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.sectionHeader = sectionHeader;
        this.noData = noData;
        this.listView = listView;
    }

    @NonNull
    public static RealmRecentQuoteListFragBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.realm_recent_quote_list_frag, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return RealmRecentQuoteListFragBinding.bind(root);
    }

    @NonNull
    public static RealmRecentQuoteListFragBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before any lookup. A root that is not a RelativeLayout throws
            // ClassCastException before any id is checked.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.section_header;
            View sectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeader == null) {
                break missingId;
            }
            // Built immediately, before no_data and list_view are checked, so the nested binding
            // exists even if this method later throws.
            MarketSectionHeaderBinding binding_sectionHeader = MarketSectionHeaderBinding.bind(sectionHeader);

            id = R.id.no_data;
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // RecentNoDataBinding.bind casts without checking, so a no_data view of another type
            // fails with ClassCastException rather than the missing-view NullPointerException.
            RecentNoDataBinding binding_noData = RecentNoDataBinding.bind(noData);

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Casts rootView again instead of reusing containerLayout; both arguments are the same
            // object.
            return new RealmRecentQuoteListFragBinding((RelativeLayout) rootView, containerLayout,
                    headerLayout, binding_sectionHeader, binding_noData, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RealmRecentQuoteListFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}

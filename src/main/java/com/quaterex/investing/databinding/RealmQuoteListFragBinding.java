/*
 * Binds the realm_quote_list_frag layout, a RelativeLayout root holding a DorsaDexView, header and
 * list layouts, two text views, an empty-state layout and a ListView. bind resolves seven ids in
 * order, all of them required. The section_header child is wrapped in its own
 * MarketSectionHeaderBinding partway through the sequence. The root is stored twice, as rootView
 * and as containerLayout, so both fields refer to the same object.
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
import com.quaterex.investing.feature.dorsadex.ui.components.DorsaDexView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealmQuoteListFragBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    /**
     * Resolved from the countries_dialog id.
     */
    @NonNull
    public final DorsaDexView dorsaDex;

    /**
     * The root view itself; no lookup is made for it.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * A nested binding for the included section_header view rather than a plain view.
     */
    @NonNull
    public final MarketSectionHeaderBinding sectionHeader;

    @NonNull
    public final TextViewExtended titleText;

    @NonNull
    public final RelativeLayout listLayout;

    @NonNull
    public final TextViewExtended subtitleText;

    /**
     * Resolved from the no_data id. It is typed as a RelativeLayout here, while
     * RealmRecentQuoteListFragBinding wraps its no_data view in RecentNoDataBinding.
     */
    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final ListView listView;

    private RealmQuoteListFragBinding(@NonNull RelativeLayout rootView,
            @NonNull DorsaDexView dorsaDex, @NonNull RelativeLayout containerLayout,
            @NonNull RelativeLayout headerLayout, @NonNull MarketSectionHeaderBinding sectionHeader,
            @NonNull TextViewExtended titleText, @NonNull RelativeLayout listLayout,
            @NonNull TextViewExtended subtitleText, @NonNull RelativeLayout emptyLayout,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.dorsaDex = dorsaDex;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.sectionHeader = sectionHeader;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.subtitleText = subtitleText;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
    }

    @NonNull
    public static RealmQuoteListFragBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root passed to bind.
        View root = inflater.inflate(R.layout.realm_quote_list_frag, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return RealmQuoteListFragBinding.bind(root);
    }

    @NonNull
    public static RealmQuoteListFragBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This id is checked first, so it is the one reported whenever it is missing, whatever
            // else is also absent.
            id = R.id.countries_dialog;
            DorsaDexView dorsaDex = ViewBindings.findChildViewById(rootView, id);
            if (dorsaDex == null) {
                break missingId;
            }

            // The cast sits after the first lookup but before the rest. A non-RelativeLayout root
            // therefore throws ClassCastException before header_layout and the later ids are
            // checked.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.section_header;
            // Fetched as a plain View because it is the root of an included layout; the nested
            // binding resolves its children on the next step.
            View sectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeader == null) {
                break missingId;
            }
            // The nested binding is built before title_text and the later ids are checked, so its
            // work is done even when a later lookup fails and this method throws.
            MarketSectionHeaderBinding binding_sectionHeader = MarketSectionHeaderBinding.bind(sectionHeader);

            id = R.id.title_text;
            TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.list_layout;
            RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The no_data id must resolve to a RelativeLayout in this layout.
            id = R.id.no_data;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // containerLayout is passed twice and fills both rootView and the public
            // containerLayout field.
            return new RealmQuoteListFragBinding(containerLayout, dorsaDex, containerLayout,
                    headerLayout, binding_sectionHeader, titleText, listLayout, subtitleText, emptyLayout,
                    listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RealmQuoteListFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}

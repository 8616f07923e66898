/*
 * Binds the layout R.layout.related_analysis_fragment, whose root must be a LinearLayout. bind
 * requires a Category child and a content_layout child, checked in that order. The root itself is
 * stored twice, as rootView and as teltaRoRootContainer. The first missing id is reported in a
 * NullPointerException.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeltaRoFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Category category;

    /**
     * Resolved from the content_layout id.
     */
    @NonNull
    public final LinearLayout teltaRoList;

    /**
     * The same object as rootView; no lookup is made for it.
     */
    @NonNull
    public final LinearLayout teltaRoRootContainer;

    private TeltaRoFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull Category category, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.category = category;
        this.teltaRoList = contentLayout;
        this.teltaRoRootContainer = container;
    }

    @NonNull
    public static TeltaRoFragmentBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root, which it casts to LinearLayout.
        View root = inflater.inflate(R.layout.related_analysis_fragment, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return TeltaRoFragmentBinding.bind(root);
    }

    @NonNull
    public static TeltaRoFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.category;
            // category is checked first, so it is the id reported if both lookups would fail.
            Category category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed, so a wrong root type gives
            // ClassCastException rather than the missing-view error.
            LinearLayout container = (LinearLayout) rootView;

            return new TeltaRoFragmentBinding((LinearLayout) rootView, category, contentLayout,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TeltaRoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

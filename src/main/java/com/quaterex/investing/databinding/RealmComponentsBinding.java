/*
 * Binds the realm_components layout, whose root must be a RelativeLayout, to four required child
 * views. Both inflate entry points inflate without attaching, add the root to a parent only when
 * asked, and then pass the root to bind. bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealmComponentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Resolved from the header_layout id, not from an id named after the field.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final ProgressBar progressBar;

    private RealmComponentsBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout contentLayout,
            @NonNull View placeholderView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.placeholderView = placeholderView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static RealmComponentsBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the parent only supplies LayoutParams for the root.
        // If it were true, inflate would return the parent instead of the layout root, and bind
        // would search the wrong view.
        View root = inflater.inflate(R.layout.realm_components, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return RealmComponentsBinding.bind(root);
    }

    @NonNull
    public static RealmComponentsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The lookup order decides which id is reported when several are missing. For example, if
        // recycler_view and progress_bar are both absent, the message names recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.placeholder_view;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed. A root that is not a
            // RelativeLayout therefore throws ClassCastException here, not the missing-view error.
            return new RealmComponentsBinding((RelativeLayout) rootView, recyclerView, contentLayout,
                    placeholderView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RealmComponentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached hierarchy; the caller must add getRoot() to a container itself.
        return inflateInto(inflater, null, false);
    }
}

/*
 * Binds a layout whose root is a FrameLayout and whose one required child is a ListView, found
 * under the platform ID android.R.id.list rather than an app-defined ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @Override @NonNull public FrameLayout getRoot() { return rootView; }

    @NonNull
    public final ListView listView;

    private FilterActivityBinding(@NonNull FrameLayout rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @NonNull
    public static FilterActivityBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                         ViewGroup group, boolean attachToRoot) {
        // attachToRoot is handled by the addView below; group only supplies layout parameters to
        // the inflater.
        View view = inflater.inflate(2131558600, group, false);
        if (attachToRoot) {
            group.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FilterActivityBinding bind(@NonNull View rootView) {
        // With only one child there is no labelled block: a null result throws at once, naming
        // android.R.id.list through getResourceName.
        ListView listView = (ListView) ViewBindings.findChildViewById(rootView, android.R.id.list);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(android.R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast, not searched for, and throws ClassCastException if it is not a
        // FrameLayout.
        return new FilterActivityBinding((FrameLayout) rootView, listView);
    }

    @NonNull
    public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateWithGroup with no parent, so the returned root is left unattached.
        return inflateWithGroup(inflater, null, false);
    }
}

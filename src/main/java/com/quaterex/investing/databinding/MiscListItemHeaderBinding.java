/*
 * Binds a list header layout whose root is a RelativeLayout with a title text view and a divider
 * view. The inflate methods and direct callers all go through bind. bind checks the title and then
 * the divider, and throws a NullPointerException naming whichever is missing first.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiscListItemHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextViewExtended titleView;

    private MiscListItemHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExtended titleView,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static MiscListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflateWithParent(inflater, null, false), so the resulting root is not
        // attached anywhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MiscListItemHeaderBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558709, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiscListItemHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            TextViewExtended titleView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131363968);
            if (titleView == null) {
                id = 2131363968;
                break missingId;
            }

            // No cast is needed because the divider field is typed as plain View, so any view type
            // with this ID is accepted.
            View dividerView = ViewBindings.findChildViewById(rootView, 2131363969);
            if (dividerView == null) {
                id = 2131363969;
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new MiscListItemHeaderBinding((RelativeLayout) rootView, titleView, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

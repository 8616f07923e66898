/*
 * Binds a search screen layout with a RelativeLayout root, a TabPageIndicator and a ViewPager.
 * inflateWithParent inflates the layout and passes it to bind. bind first takes the root itself as
 * rootLayout, then resolves the indicator and the pager, throwing a NullPointerException for the
 * first one absent. The rootView and rootLayout fields end up referring to the same object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TabPageIndicator tabIndicator;

    @NonNull
    public final ViewPager viewPager;

    private MultiSearchFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
            @NonNull TabPageIndicator tabIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MultiSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MultiSearchFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root itself. When attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(2131558762, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiSearchFragmentBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when both children exist.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches only below the root, so rootLayout could not be found
            // this way and is taken from rootView directly.
            TabPageIndicator tabIndicator = (TabPageIndicator) ViewBindings.findChildViewById(rootView, 2131363086);
            if (tabIndicator == null) {
                id = 2131363086;
                break missingId;
            }

            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, 2131363791);
            if (viewPager == null) {
                id = 2131363791;
                break missingId;
            }

            return new MultiSearchFragmentBinding((RelativeLayout) rootView, rootLayout, tabIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

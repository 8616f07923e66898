/*
 * Exposes a ListView, the root RelativeLayout and the binding of a nested search include. bind
 * creates the object only after both children are found by ID. The inflate methods inflate the
 * layout and then call bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZennoTecChooseCriteriaFragmentBinding implements ViewBinding {
    /**
     * Refers to the root itself: bind passes the same RelativeLayout as both rootView and
     * container.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ListView listView;
    /**
     * Built from the found include view by MenuSearchBinding.bind.
     */
    @NonNull
    public final MenuSearchBinding menuSearch;
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    private ZennoTecChooseCriteriaFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull ListView listView,
                                                       @NonNull RelativeLayout relativeLayout2, @NonNull MenuSearchBinding menuSearchBinding) {
        this.rootView = relativeLayout;
        this.listView = listView;
        this.container = relativeLayout2;
        this.menuSearch = menuSearchBinding;
    }

    @NonNull
    public static ZennoTecChooseCriteriaFragmentBinding bind(@NonNull View view) {
        int i = 2131362519;
        ListView listView = (ListView) ViewBindings.findChildViewById(view, 2131362519);
        if (listView != null) {
            // The root is cast only after the ListView is found. If the ListView is missing, a
            // root of another type fails with the NullPointerException below, not with a
            // ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = 2131364203;
            View menuSearchView = ViewBindings.findChildViewById(view, 2131364203);
            if (menuSearchView != null) {
                return new ZennoTecChooseCriteriaFragmentBinding(relativeLayout, listView, relativeLayout, MenuSearchBinding.bind(menuSearchView));
            }
        }
        // i names the lookup that failed: 2131362519 if the ListView is absent, 2131364203 if the
        // include is absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZennoTecChooseCriteriaFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ZennoTecChooseCriteriaFragmentBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                                               boolean z) {
        // Passing viewGroup with attachToRoot false means the parent only supplies the root's
        // layout parameters. When z is true, viewGroup must be non-null because addView is called
        // on it.
        View inflate = layoutInflater.inflate(2131558998, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Wraps a layout that consists of a single RelativeLayout. bind does no child lookup and stores
 * the root view twice, once as root and once as footerLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class PositionsFooterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    private final RelativeLayout root;
    @Override @NonNull public RelativeLayout getRoot() { return root; }

    private PositionsFooterBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout footerLayout) {
        this.root = root;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static PositionsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PositionsFooterBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; attachment happens only through the addView
        // below, and that call throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(2131558897, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PositionsFooterBinding bind(@NonNull View rootView) {
        // The explicit check gives a named NullPointerException, because the @NonNull annotation
        // on its own is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // footerLayout is the root itself, so both fields point to one object. A root of any other
        // type throws ClassCastException here.
        RelativeLayout footerLayout = (RelativeLayout) rootView;

        return new PositionsFooterBinding((RelativeLayout) rootView, footerLayout);
    }
}

/*
 * Binds a sticky remove-ads row: a ConstraintLayout root with a title text view, an icon and an
 * arrow image. The static inflate methods produce the root and route it through bind. bind
 * resolves title, icon and arrow in that order and throws on the first absent one. Instances only
 * hold those references and never change them.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuRemoveAdsListStickyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextViewExtended titleView;

    private MenuRemoveAdsListStickyBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewExtended titleView,
            @NonNull ImageView iconView, @NonNull ImageView arrowView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.arrowView = arrowView;
    }

    @NonNull
    public static MenuRemoveAdsListStickyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateWithParent with no parent and no attaching.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MenuRemoveAdsListStickyBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        View root = inflater.inflate(2131558706, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuRemoveAdsListStickyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The cast assumes the view with this ID is a TextViewExtended. A view of another type
            // throws ClassCastException here rather than being reported as missing.
            TextViewExtended titleView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131363402);
            if (titleView == null) {
                id = 2131363402;
                break missingId;
            }

            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363403);
            if (iconView == null) {
                id = 2131363403;
                break missingId;
            }

            ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363404);
            if (arrowView == null) {
                id = 2131363404;
                break missingId;
            }

            return new MenuRemoveAdsListStickyBinding((ConstraintLayout) rootView, titleView, iconView, arrowView);
        }
        // Only reached via break, so id holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

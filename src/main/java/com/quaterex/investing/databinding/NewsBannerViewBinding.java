/*
 * Binds a banner layout whose only referenced view is its FrameLayout root, which serves as both
 * rootView and bannerContainer. bind does no child lookups, so it fails only on a null root or one
 * of the wrong type.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class NewsBannerViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @Override @NonNull public FrameLayout getRoot() { return rootView; }

    @NonNull
    public final FrameLayout bannerContainer;

    private NewsBannerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @NonNull
    public static NewsBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static NewsBannerViewBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558764, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsBannerViewBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException named after the parameter. This is the
        // only failure bind reports itself.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same FrameLayout fills both fields. A root of any other type throws
        // ClassCastException here.
        return new NewsBannerViewBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}

/*
 * Binds the list_footer layout, whose RelativeLayout root also serves as the footerContainer
 * field, and finds the footer_shadow image below that root. Inflate creates the view and hands it
 * to bind, and bind throws a NullPointerException naming footer_shadow when that child is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the list_footer layout.
 */
public final class ListFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView footerShadow;

    /**
     * Refers to the same object as rootView and getRoot, since bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout footerContainer;

    private ListFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView footerShadow,
            @NonNull RelativeLayout footerContainer) {
        this.rootView = rootView;
        this.footerShadow = footerShadow;
        this.footerContainer = footerContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFooterBinding bind(@NonNull View rootView) {
        int id;
        // Here id is set only on the failure path, just before the break. That break is the only
        // path that reaches the code after the block, so id is always assigned when it is read
        // there.
        missingId: {
            AppCompatImageView footerShadow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.footer_shadow);
            if (footerShadow == null) {
                id = R.id.footer_shadow;
                break missingId;
            }

            // No lookup is needed because the container is the root view itself, so this step can
            // only fail through the cast.
            RelativeLayout footerContainer = (RelativeLayout) rootView;

            return new ListFooterBinding((RelativeLayout) rootView, footerShadow, footerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a promo item layout rooted in a FrameLayout, holding a ShimmerFrameLayout, a content
 * FrameLayout and an AppCompatImageView. Both inflate paths create the root and call bind. bind
 * looks up the shimmer, the content frame and the image in that order and stops at the first that
 * is missing. getRoot hands back the FrameLayout captured at bind time.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuValdaToPromoServerItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private MenuValdaToPromoServerItemBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
    }

    @NonNull
    public static MenuValdaToPromoServerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root stays detached and gets no layout params derived
        // from a parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MenuValdaToPromoServerItemBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root itself, which
        // bind then casts to FrameLayout.
        View root = inflater.inflate(2131558703, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuValdaToPromoServerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131363897);
            if (shimmerLayout == null) {
                id = 2131363897;
                break missingId;
            }

            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363898);
            if (contentFrame == null) {
                id = 2131363898;
                break missingId;
            }

            // A child with this ID that is not an AppCompatImageView throws ClassCastException
            // instead of the missing-view exception.
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364279);
            if (imageView == null) {
                id = 2131364279;
                break missingId;
            }

            return new MenuValdaToPromoServerItemBinding((FrameLayout) rootView, shimmerLayout, contentFrame, imageView);
        }
        // id is assigned before reaching here, because the only way out of the labeled block
        // without returning is a break that sets it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}

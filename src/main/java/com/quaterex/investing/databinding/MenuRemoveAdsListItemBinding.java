/*
 * Binds a remove-ads list row whose root is a ConstraintLayout holding an icon, three text views,
 * a shimmer layout and a content frame. inflate and inflateWithParent create the view from one
 * layout resource and hand it to bind, and bind can also be called with a view inflated elsewhere.
 * Lookup runs icon, title, subtitle, action, shimmer, then content frame. The first child not
 * found aborts binding with a NullPointerException naming it, and later children are not checked.
 * The constructor only stores references; all validation happens in bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuRemoveAdsListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Returns the ConstraintLayout reference that bind received, not a new inflation.
     */
    @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public final TextViewExtended actionView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextViewExtended subtitleView;

    @NonNull
    public final TextViewExtended titleView;

    private MenuRemoveAdsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
            @NonNull TextViewExtended titleView, @NonNull TextViewExtended subtitleView, @NonNull TextViewExtended actionView,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.shimmerLayout = shimmerLayout;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static MenuRemoveAdsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the returned root detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MenuRemoveAdsListItemBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested, because the parent's
        // addView call below does the attaching. The parent still shapes the inflated root's
        // layout params.
        View root = inflater.inflate(2131558705, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuRemoveAdsListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches only below the root, so these IDs must belong to
            // descendants rather than to the root itself.
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363397);
            if (iconView == null) {
                id = 2131363397;
                break missingId;
            }

            TextViewExtended titleView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131363398);
            if (titleView == null) {
                id = 2131363398;
                break missingId;
            }

            TextViewExtended subtitleView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131363399);
            if (subtitleView == null) {
                id = 2131363399;
                break missingId;
            }

            TextViewExtended actionView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131363400);
            if (actionView == null) {
                id = 2131363400;
                break missingId;
            }

            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131364330);
            if (shimmerLayout == null) {
                id = 2131364330;
                break missingId;
            }

            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131364331);
            if (contentFrame == null) {
                id = 2131364331;
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root cast throws ClassCastException
            // if the layout's top view is not a ConstraintLayout.
            return new MenuRemoveAdsListItemBinding((ConstraintLayout) rootView, iconView, titleView, subtitleView,
                    actionView, shimmerLayout, contentFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

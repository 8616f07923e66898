/*
 * Binds a menu row layout rooted in a ConstraintLayout and exposes its title, icon, value and
 * chevron views as final fields. Callers either inflate the layout through inflate or
 * inflateWithParent, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up the four children in a fixed order and stops at the first one that is absent. A
 * layout missing several views therefore reports only the earliest of them in that order.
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

public final class MenuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chevronView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextViewExtended titleView;

    @NonNull
    public final TextViewExtended valueView;

    private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewExtended titleView, @NonNull ImageView iconView,
            @NonNull TextViewExtended valueView, @NonNull ImageView chevronView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.chevronView = chevronView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching layout params. Attaching
        // happens separately below, so when attachToParent is true the parent must be non-null.
        View root = inflater.inflate(2131558704, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            TextViewExtended titleView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131363395);
            if (titleView == null) {
                id = 2131363395;
                break missingId;
            }

            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363396);
            if (iconView == null) {
                id = 2131363396;
                break missingId;
            }

            TextViewExtended valueView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131363401);
            if (valueView == null) {
                id = 2131363401;
                break missingId;
            }

            ImageView chevronView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363886);
            if (chevronView == null) {
                id = 2131363886;
                break missingId;
            }

            // Casting the root throws ClassCastException if the bound view is not a
            // ConstraintLayout.
            return new MenuItemBinding((ConstraintLayout) rootView, titleView, iconView, valueView, chevronView);
        }
        // Turns the numeric ID into its resource name, so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

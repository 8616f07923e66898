/*
 * Binds the investing_pro_locked_promo_view layout. Inflate creates the layout and calls bind,
 * which finds a title text, a lock image and a subtitle text under a ConstraintLayout root. The
 * lookups run title, then lock icon, then subtitle, and the first absent view is reported by
 * resource name in a NullPointerException.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the investing_pro_locked_promo_view layout.
 */
public final class ValdaToLockedPromoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id inv_pro_title; the field name and the id differ, so the layout must
     * keep that id for bind to find it.
     */
    @NonNull
    public final TextViewExtended bribeVoTitle;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final TextViewExtended subtitle;

    private ValdaToLockedPromoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewExtended bribeVoTitle,
            @NonNull AppCompatImageView lockIcon,
            @NonNull TextViewExtended subtitle) {
        this.rootView = rootView;
        this.bribeVoTitle = bribeVoTitle;
        this.lockIcon = lockIcon;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValdaToLockedPromoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true. Inflation is unattached and the root
     * is added afterwards, so bind receives the root directly.
     */
    @NonNull
    public static ValdaToLockedPromoViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.investing_pro_locked_promo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValdaToLockedPromoViewBinding bind(@NonNull View rootView) {
        int id;
        // Example: with lock_icon missing, the break leaves id at R.id.lock_icon, subtitle is
        // skipped and the exception names lock_icon.
        missingId: {
            id = R.id.inv_pro_title;
            TextViewExtended bribeVoTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (bribeVoTitle == null) {
                break missingId;
            }

            id = R.id.lock_icon;
            AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextViewExtended subtitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a root of another type fails with
            // ClassCastException only after all three children were found.
            return new ValdaToLockedPromoViewBinding((ConstraintLayout) rootView, bribeVoTitle,
                    lockIcon, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a purchase dialog layout rooted in a ConstraintLayout, exposing a LottieAnimationView, a
 * title, a message text view and a divider. The static inflate methods inflate the layout and
 * delegate to bind, which can also be used on a view inflated elsewhere. bind resolves the
 * animation, title, message and divider in that order. It aborts on the first absent view with a
 * NullPointerException carrying that view's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewPurchaseDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextViewExtended messageView;

    @NonNull
    public final TextViewExtended titleView;

    private NewPurchaseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull TextViewExtended titleView, @NonNull TextViewExtended messageView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static NewPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means no layout params come from a container and nothing is
        // attached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static NewPurchaseDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, is given to the inflater only for layout params. addView below
        // attaches the root once when asked, and it requires a non-null parent.
        View root = inflater.inflate(2131558763, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPurchaseDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Each lookup casts to the field's type, so a view of the wrong class under one of
            // these IDs throws ClassCastException rather than the missing-view exception.
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131361977);
            if (animationView == null) {
                id = 2131361977;
                break missingId;
            }

            TextViewExtended titleView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131361978);
            if (titleView == null) {
                id = 2131361978;
                break missingId;
            }

            TextViewExtended messageView = (TextViewExtended) ViewBindings.findChildViewById(rootView, 2131363614);
            if (messageView == null) {
                id = 2131363614;
                break missingId;
            }

            // The divider is kept as a plain View, so no cast applies to it.
            View dividerView = ViewBindings.findChildViewById(rootView, 2131364267);
            if (dividerView == null) {
                id = 2131364267;
                break missingId;
            }

            return new NewPurchaseDialogBinding((ConstraintLayout) rootView, animationView, titleView, messageView,
                    dividerView);
        }
        // getResourceName converts the captured ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the comments_block_dialog layout, a ConstraintLayout with four text views, to typed
 * fields. inflate builds the tree and passes it to bind, which requires all four views and throws
 * naming the first one it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentsBlockDialogBinding implements ViewBinding {
    @NonNull
    public final TextViewExtended blockButton;
    @NonNull
    public final TextViewExtended cancelButton;
    @NonNull
    public final TextViewExtended message;
    /**
     * Private; getRoot exposes it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextViewExtended title;

    private CommentsBlockDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewExtended blockButton, @NonNull TextViewExtended cancelButton, @NonNull TextViewExtended message, @NonNull TextViewExtended title) {
        this.rootView = rootView;
        this.blockButton = blockButton;
        this.cancelButton = cancelButton;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommentsBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentsBlockDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so layout params suit its type; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.comments_block_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentsBlockDialogBinding bind(@NonNull View rootView) {
        // i tracks the lookup in progress, in the order block_button, cancel_button, message,
        // title, so the first missing one is the one reported.
        int i = R.id.block_button;
        TextViewExtended blockButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
        if (blockButton != null) {
            i = R.id.cancel_button;
            TextViewExtended cancelButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
            if (cancelButton != null) {
                // The message and title IDs come from a different R class than block_button and
                // cancel_button, so these lookups search for that class's ID values.
                i = com.appsflyer.R.id.message;
                TextViewExtended message = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                if (message != null) {
                    i = com.appsflyer.R.id.title;
                    TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                    if (title != null) {
                        return new CommentsBlockDialogBinding((ConstraintLayout) rootView, blockButton, cancelButton, message, title);
                    }
                }
            }
        }
        // getResourceName turns the int ID left in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

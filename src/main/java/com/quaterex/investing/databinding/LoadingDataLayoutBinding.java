/*
 * Binds the loading_data_layout layout. Inflate creates the layout and calls bind, which requires
 * a ConstraintLayout root containing a RelativeLayout with id loading_data_layout. That one child
 * is the only field besides the root, and if it is missing bind throws a NullPointerException with
 * its resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the loading_data_layout layout.
 */
public final class LoadingDataLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout loadingDataLayout;

    private LoadingDataLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout loadingDataLayout) {
        this.rootView = rootView;
        this.loadingDataLayout = loadingDataLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true. Attachment happens through
     * addView after inflation, and bind always receives the newly inflated root.
     */
    @NonNull
    public static LoadingDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ConstraintLayout root and this RelativeLayout are separate views, and the root
            // is cast only after this child lookup succeeds.
            RelativeLayout loadingDataLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.loading_data_layout);
            if (loadingDataLayout == null) {
                id = R.id.loading_data_layout;
                break missingId;
            }

            return new LoadingDataLayoutBinding((ConstraintLayout) rootView, loadingDataLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

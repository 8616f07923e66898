/*
 * Inflates the widget_loading_layout resource, or wraps a view that was inflated elsewhere, and
 * exposes its root as a ViewFlipper. Both inflate overloads end in bind. Since this layout holds
 * no child views by id, bind only checks for null and casts the root.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final ViewFlipper rootView;

    private WidgetLoadingLayoutBinding(@NonNull ViewFlipper rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WidgetLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root takes layout params from it, but attaching happens in
        // the next step. For that reason parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLoadingLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ViewFlipper fails here with ClassCastException.
        return new WidgetLoadingLayoutBinding((ViewFlipper) rootView);
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootView;
    }
}

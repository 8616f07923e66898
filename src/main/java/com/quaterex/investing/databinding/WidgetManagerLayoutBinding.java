/*
 * Holds the widget_manager_layout view tree. inflate builds the tree from the layout resource and
 * hands it to bind. bind finds the portfolio_loading ProgressBar among the root's descendants and
 * stores it beside the RelativeLayout root. If that child is missing, binding stops with a
 * NullPointerException that names the id, so a returned object always has both fields non-null.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetManagerLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar portfolioLoading;

    private WidgetManagerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar portfolioLoading) {
        this.rootView = rootView;
        this.portfolioLoading = portfolioLoading;
    }

    @NonNull
    public static WidgetManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is built against parent so its layout params fit that parent, but it is never
        // attached here. addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.widget_manager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetManagerLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.portfolio_loading;
            ProgressBar portfolioLoading = ViewBindings.findChildViewById(rootView, id);
            if (portfolioLoading == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new WidgetManagerLayoutBinding((RelativeLayout) rootView, portfolioLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}

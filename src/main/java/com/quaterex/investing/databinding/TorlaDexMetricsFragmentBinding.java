/*
 * Binds a screen rooted in a LinearLayout to a FrameLayout, an AppCompatImageView, a ProgressBar
 * and the custom fixed-column table view. inflate inflates the layout and passes its root to bind.
 * bind finds the four children in a fixed order and returns a binding only when all exist;
 * otherwise it throws a NullPointerException naming the first one missing. getRoot and container
 * both return the root.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.quaterex.investing.ui.views.TorlaDexMetricsFixedColumnTable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexMetricsFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Same object as rootView: bind passes the cast root as both the first and the third
     * constructor argument.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TorlaDexMetricsFixedColumnTable metricsTable;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final LinearLayout rootView;

    private TorlaDexMetricsFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull ProgressBar progressBar, @NonNull TorlaDexMetricsFixedColumnTable torlaDexMetricsFixedColumnTable) {
        this.rootView = linearLayout;
        this.contentFrame = frameLayout;
        this.container = linearLayout2;
        this.imageView = appCompatImageView;
        this.progressBar = progressBar;
        this.metricsTable = torlaDexMetricsFixedColumnTable;
    }

    @NonNull
    public static TorlaDexMetricsFragmentBinding bind(@NonNull View view) {
        // Tracks the id of the view being looked up, for the error message
        int id = 2131362302;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362302);
        if (frameLayout != null) {
            // The root is cast only after the first lookup succeeds. If that first child is
            // absent, the missing-view exception is thrown even when the root type is wrong;
            // otherwise a wrong root type throws ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            id = 2131362911;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362911);
            if (appCompatImageView != null) {
                id = 2131363415;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363415);
                if (progressBar != null) {
                    id = 2131364442;
                    // The view under this id must be the custom table class or a subclass of it; a
                    // plain TableLayout would fail this cast with ClassCastException.
                    TorlaDexMetricsFixedColumnTable torlaDexMetricsFixedColumnTable = (TorlaDexMetricsFixedColumnTable) ViewBindings.findChildViewById(view, 2131364442);
                    if (torlaDexMetricsFixedColumnTable != null) {
                        return new TorlaDexMetricsFragmentBinding(linearLayout, frameLayout, linearLayout, appCompatImageView, progressBar, torlaDexMetricsFixedColumnTable);
                    }
                }
            }
        }
        // id still holds the last value assigned, which belongs to the view whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TorlaDexMetricsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TorlaDexMetricsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout root that bind
        // expects. A true attachToParent then adds it to viewGroup, which must not be null in that
        // case.
        View inflate = layoutInflater.inflate(2131558610, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

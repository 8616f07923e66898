/*
 * Binds an inflated layout, whose root is a LinearLayout, to typed references for its scroll
 * containers, two TableLayouts and two FrameLayouts. Callers either call inflate, which inflates
 * the layout resource and always finishes in bind, or hand an existing root straight to bind. bind
 * finds each child by resource id in a fixed order and builds the binding only when all seven
 * lookups succeed. The first child not found ends the search with a NullPointerException naming
 * it. The root is kept twice, as the private value returned by getRoot and as the public
 * contentLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexMetricsFixedColumnTableLayoutBinding implements ViewBinding {

    /**
     * Holds the same object as the root view: bind passes the cast root as both the first and the
     * fifth constructor argument, so this is not a separate child.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView bottomScroll;

    @NonNull
    public final NestedScrollView fixedColumnScroll;

    @NonNull
    public final TableLayout fixedColumnTable;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TableLayout scrollingTable;

    /**
     * Called only from bind. The argument order differs from the field declaration order, so
     * adding a view means changing this signature and the call in bind at matching positions.
     */
    private TorlaDexMetricsFixedColumnTableLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView, @NonNull HorizontalScrollView horizontalScrollView, @NonNull TableLayout tableLayout, @NonNull LinearLayout linearLayout2, @NonNull TableLayout tableLayout2, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull NestedScrollView nestedScrollView2) {
        this.rootView = linearLayout;
        this.fixedColumnScroll = nestedScrollView;
        this.horizontalScroll = horizontalScrollView;
        this.fixedColumnTable = tableLayout;
        this.contentLayout = linearLayout2;
        this.scrollingTable = tableLayout2;
        this.headerFrame = frameLayout;
        this.footerFrame = frameLayout2;
        this.bottomScroll = nestedScrollView2;
    }

    @NonNull
    public static TorlaDexMetricsFixedColumnTableLayoutBinding bind(@NonNull View view) {
        // Tracks the id of the view being looked up, for the error message
        int id = 2131362474;
        // Each lookup runs only after the previous one succeeded, and id is reassigned just before
        // it, so when a lookup returns null, id names exactly that view.
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362474);
        if (nestedScrollView != null) {
            id = 2131362477;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, 2131362477);
            if (horizontalScrollView != null) {
                id = 2131362886;
                TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, 2131362886);
                if (tableLayout != null) {
                    // The root is cast rather than looked up, so a root of another type fails here
                    // with ClassCastException, not with the missing-view message.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = 2131364166;
                    TableLayout tableLayout3 = (TableLayout) ViewBindings.findChildViewById(view, 2131364166);
                    if (tableLayout3 != null) {
                        id = 2131364167;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131364167);
                        if (frameLayout != null) {
                            id = 2131364389;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131364389);
                            if (frameLayout2 != null) {
                                id = 2131364390;
                                NestedScrollView nestedScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(view, 2131364390);
                                if (nestedScrollView2 != null) {
                                    return new TorlaDexMetricsFixedColumnTableLayoutBinding(linearLayout, nestedScrollView, horizontalScrollView, tableLayout, linearLayout, tableLayout3, frameLayout, frameLayout2, nestedScrollView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if both scroll views are found but
        // the fixed-column table is not, id was last set just before the table's lookup, so the
        // message carries the table's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TorlaDexMetricsFixedColumnTableLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TorlaDexMetricsFixedColumnTableLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, which
        // bind needs. Attaching happens separately below, so attachToParent true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558609, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Keeps typed references to the children of a layout whose root is a RelativeLayout: six required
 * views and one optional RelativeLayout. inflate and inflateWithGroup create the hierarchy and
 * call bind. bind looks up the required children in a fixed order and throws at the first missing
 * one, then looks up layoutSecond without checking the result.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FedRateMonitorToolLvexpChildChartItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    @NonNull
    public final TextViewExtended textFirst;

    @NonNull
    public final TextViewExtended textSecond;

    @NonNull
    public final View viewThird;

    @NonNull
    public final LinearLayout layoutFirst;

    // Optional: absent from some layout variants, so it may be null.
    public final RelativeLayout layoutSecond;

    private FedRateMonitorToolLvexpChildChartItemBinding(@NonNull RelativeLayout rootView,
                                                         @NonNull View viewFirst, @NonNull View viewSecond,
                                                         @NonNull TextViewExtended textFirst,
                                                         @NonNull TextViewExtended textSecond,
                                                         @NonNull View viewThird,
                                                         @NonNull LinearLayout layoutFirst,
                                                         RelativeLayout layoutSecond) {
        this.rootView = rootView;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.viewThird = viewThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
    }

    @NonNull
    public static FedRateMonitorToolLvexpChildChartItemBinding inflateWithGroup(
            @NonNull LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        // The parent only supplies layout parameters; attaching, when asked for, is done by the
        // addView below.
        View view = inflater.inflate(2131558599, group, false);
        if (attachToRoot) {
            group.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FedRateMonitorToolLvexpChildChartItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each required lookup and read only after a break, so with viewThird
        // absent the message names ID 2131363350 and layoutFirst is never searched.
        missingId: {
            id = 2131362803;
            // Plain View children need no cast, so for them only presence is checked; the typed
            // ones also throw ClassCastException if the view found is of another class.
            View viewFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewFirst == null) {
                break missingId;
            }

            id = 2131362804;
            View viewSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewSecond == null) {
                break missingId;
            }

            id = 2131362805;
            TextViewExtended textFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = 2131362806;
            TextViewExtended textSecond = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = 2131363350;
            View viewThird = ViewBindings.findChildViewById(rootView, id);
            if (viewThird == null) {
                break missingId;
            }

            id = 2131363911;
            LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            // The ID goes straight to the lookup instead of through id, so a missing view here
            // cannot reach the error path; bind still succeeds and stores null, which every use of
            // layoutSecond has to handle.
            RelativeLayout layoutSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131364112);

            return new FedRateMonitorToolLvexpChildChartItemBinding((RelativeLayout) rootView,
                    viewFirst, viewSecond, textFirst, textSecond, viewThird, layoutFirst,
                    layoutSecond);
        }
        // Only reached by a break from one of the six required lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FedRateMonitorToolLvexpChildChartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root itself.
        return inflateWithGroup(inflater, null, false);
    }
}

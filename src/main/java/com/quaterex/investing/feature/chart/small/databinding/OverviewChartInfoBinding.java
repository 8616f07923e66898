/*
 * Binds the overview_chart_info tree, a FrameLayout root with two ConstraintLayouts, five Barrier
 * helpers and seventeen TextViewExtended value views, into one object whose public final fields
 * reach each of them directly. ChartLayoutBinding.bind calls bind on its overview_info child, and
 * inflate calls it on a newly inflated tree. Either way bind checks all 24 child ids one after
 * another before it builds anything. A missing id stops the sequence and throws a
 * NullPointerException naming that id, so every field of a returned binding is non-null and fixed
 * for the binding's lifetime.
 */
package com.quaterex.investing.feature.chart.small.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class OverviewChartInfoBinding implements ViewBinding {
    /**
     * The FrameLayout root, reachable only through getRoot; every field below is found somewhere
     * beneath it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both ConstraintLayouts are found by id below the root like every other child; neither is
     * taken to be the root itself.
     */
    @NonNull
    public final ConstraintLayout bottomConstraint;

    @NonNull
    public final ConstraintLayout contentConstraint;

    /**
     * The five barriers are kept as fields although bind only checks that they exist; whatever
     * positioning they do comes from the layout, not from this class.
     */
    @NonNull
    public final Barrier infoBarrier1;

    @NonNull
    public final Barrier infoBarrier2;

    @NonNull
    public final Barrier infoBarrier3;

    @NonNull
    public final Barrier infoBarrier4;

    @NonNull
    public final Barrier infoBarrier5;

    /**
     * The numbered value views share one type, so the number in each name, matched to the
     * info_valueN id in bind, is the only thing that tells them apart.
     */
    @NonNull
    public final TextViewExtended infoValue1;

    /**
     * Fields and constructor parameters list the values in string order (1, then 10 to 17, then 2
     * to 9), while bind looks them up in numeric order; only argument position links the two
     * orders.
     */
    @NonNull
    public final TextViewExtended infoValue10;

    @NonNull
    public final TextViewExtended infoValue11;

    @NonNull
    public final TextViewExtended infoValue12;

    @NonNull
    public final TextViewExtended infoValue13;

    @NonNull
    public final TextViewExtended infoValue14;

    @NonNull
    public final TextViewExtended infoValue15;

    @NonNull
    public final TextViewExtended infoValue16;

    @NonNull
    public final TextViewExtended infoValue17;

    @NonNull
    public final TextViewExtended infoValue2;

    @NonNull
    public final TextViewExtended infoValue3;

    @NonNull
    public final TextViewExtended infoValue4;

    @NonNull
    public final TextViewExtended infoValue5;

    @NonNull
    public final TextViewExtended infoValue6;

    @NonNull
    public final TextViewExtended infoValue7;

    @NonNull
    public final TextViewExtended infoValue8;

    @NonNull
    public final TextViewExtended infoValue9;

    /**
     * With seventeen TextViewExtended parameters of the same type, a reordered argument still
     * compiles but points a field at the wrong view, so the call in bind must keep exactly this
     * position list.
     */
    private OverviewChartInfoBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout bottomConstraint,
            @NonNull ConstraintLayout contentConstraint,
            @NonNull Barrier infoBarrier1, @NonNull Barrier infoBarrier2,
            @NonNull Barrier infoBarrier3, @NonNull Barrier infoBarrier4,
            @NonNull Barrier infoBarrier5, @NonNull TextViewExtended infoValue1,
            @NonNull TextViewExtended infoValue10, @NonNull TextViewExtended infoValue11,
            @NonNull TextViewExtended infoValue12, @NonNull TextViewExtended infoValue13,
            @NonNull TextViewExtended infoValue14, @NonNull TextViewExtended infoValue15,
            @NonNull TextViewExtended infoValue16, @NonNull TextViewExtended infoValue17,
            @NonNull TextViewExtended infoValue2, @NonNull TextViewExtended infoValue3,
            @NonNull TextViewExtended infoValue4, @NonNull TextViewExtended infoValue5,
            @NonNull TextViewExtended infoValue6, @NonNull TextViewExtended infoValue7,
            @NonNull TextViewExtended infoValue8, @NonNull TextViewExtended infoValue9) {
        this.rootView = rootView;
        this.bottomConstraint = bottomConstraint;
        this.contentConstraint = contentConstraint;
        this.infoBarrier1 = infoBarrier1;
        this.infoBarrier2 = infoBarrier2;
        this.infoBarrier3 = infoBarrier3;
        this.infoBarrier4 = infoBarrier4;
        this.infoBarrier5 = infoBarrier5;
        this.infoValue1 = infoValue1;
        this.infoValue10 = infoValue10;
        this.infoValue11 = infoValue11;
        this.infoValue12 = infoValue12;
        this.infoValue13 = infoValue13;
        this.infoValue14 = infoValue14;
        this.infoValue15 = infoValue15;
        this.infoValue16 = infoValue16;
        this.infoValue17 = infoValue17;
        this.infoValue2 = infoValue2;
        this.infoValue3 = infoValue3;
        this.infoValue4 = infoValue4;
        this.infoValue5 = infoValue5;
        this.infoValue6 = infoValue6;
        this.infoValue7 = infoValue7;
        this.infoValue8 = infoValue8;
        this.infoValue9 = infoValue9;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to bind; callers using the one-argument inflate add this
        // view to a hierarchy themselves.
        return rootView;
    }

    @NonNull
    public static OverviewChartInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the tree comes back unattached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewChartInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that addView does the attaching; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.overview_chart_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewChartInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below assigns id before it searches, so when a break leaves this block the
        // throw after it names exactly the view that was not found.
        missingId: {
            id = R.id.bottom_constraint;
            // findChildViewById returns null instead of throwing when the id is absent, which is
            // why each lookup is followed by its own null check and break.
            ConstraintLayout bottomConstraint = ViewBindings.findChildViewById(rootView, id);
            if (bottomConstraint == null) {
                break missingId;
            }

            id = R.id.content_constraint;
            ConstraintLayout contentConstraint = ViewBindings.findChildViewById(rootView, id);
            if (contentConstraint == null) {
                break missingId;
            }

            // Lookups mix the two kinds in this order: value 1, barrier 1, values 2 to 13,
            // barriers 2 and 3, values 14 to 16, barriers 4 and 5, value 17. Example: if
            // info_barrier2 and info_value14 are both absent, only info_barrier2 is reported.
            id = R.id.info_value1;
            TextViewExtended infoValue1 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue1 == null) {
                break missingId;
            }

            id = R.id.info_barrier1;
            Barrier infoBarrier1 = ViewBindings.findChildViewById(rootView, id);
            if (infoBarrier1 == null) {
                break missingId;
            }

            id = R.id.info_value2;
            TextViewExtended infoValue2 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue2 == null) {
                break missingId;
            }

            id = R.id.info_value3;
            TextViewExtended infoValue3 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue3 == null) {
                break missingId;
            }

            id = R.id.info_value4;
            TextViewExtended infoValue4 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue4 == null) {
                break missingId;
            }

            id = R.id.info_value5;
            TextViewExtended infoValue5 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue5 == null) {
                break missingId;
            }

            id = R.id.info_value6;
            TextViewExtended infoValue6 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue6 == null) {
                break missingId;
            }

            id = R.id.info_value7;
            TextViewExtended infoValue7 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue7 == null) {
                break missingId;
            }

            id = R.id.info_value8;
            TextViewExtended infoValue8 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue8 == null) {
                break missingId;
            }

            id = R.id.info_value9;
            TextViewExtended infoValue9 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue9 == null) {
                break missingId;
            }

            id = R.id.info_value10;
            TextViewExtended infoValue10 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue10 == null) {
                break missingId;
            }

            id = R.id.info_value11;
            TextViewExtended infoValue11 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue11 == null) {
                break missingId;
            }

            id = R.id.info_value12;
            TextViewExtended infoValue12 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue12 == null) {
                break missingId;
            }

            id = R.id.info_value13;
            TextViewExtended infoValue13 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue13 == null) {
                break missingId;
            }

            // Reaching this lookup means values 1 to 13 were all found; a missing barrier here
            // still discards them, since nothing is kept until the constructor runs.
            id = R.id.info_barrier2;
            Barrier infoBarrier2 = ViewBindings.findChildViewById(rootView, id);
            if (infoBarrier2 == null) {
                break missingId;
            }

            id = R.id.info_barrier3;
            Barrier infoBarrier3 = ViewBindings.findChildViewById(rootView, id);
            if (infoBarrier3 == null) {
                break missingId;
            }

            id = R.id.info_value14;
            TextViewExtended infoValue14 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue14 == null) {
                break missingId;
            }

            id = R.id.info_value15;
            TextViewExtended infoValue15 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue15 == null) {
                break missingId;
            }

            id = R.id.info_value16;
            TextViewExtended infoValue16 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue16 == null) {
                break missingId;
            }

            id = R.id.info_barrier4;
            Barrier infoBarrier4 = ViewBindings.findChildViewById(rootView, id);
            if (infoBarrier4 == null) {
                break missingId;
            }

            id = R.id.info_barrier5;
            Barrier infoBarrier5 = ViewBindings.findChildViewById(rootView, id);
            if (infoBarrier5 == null) {
                break missingId;
            }

            // info_value17 is the last check; control reaches the constructor call only when it is
            // found.
            id = R.id.info_value17;
            TextViewExtended infoValue17 = ViewBindings.findChildViewById(rootView, id);
            if (infoValue17 == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException even though
            // all 24 children were found.
            return new OverviewChartInfoBinding((FrameLayout) rootView, bottomConstraint,
                    contentConstraint, infoBarrier1, infoBarrier2,
                    infoBarrier3, infoBarrier4, infoBarrier5, infoValue1, infoValue10, infoValue11,
                    infoValue12, infoValue13, infoValue14, infoValue15, infoValue16, infoValue17,
                    infoValue2, infoValue3, infoValue4, infoValue5, infoValue6, infoValue7,
                    infoValue8, infoValue9);
        }
        // getResourceName maps the failed id to its full resource name, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

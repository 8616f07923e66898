/*
 * Holds references to ten child views of a RelativeLayout layout: a line chart, a range seek bar,
 * five text views, a progress bar, a nested RelativeLayout and a LinearLayout. Callers either pass
 * an inflated view to bind or use inflate or inflateWithAttach, which inflate the layout and then
 * call bind. bind looks up every view by its numeric resource ID and creates the object only when
 * all of them are present. Because the constructor is private and only bind calls it, every public
 * field is non-null once the object exists.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.rangeSeekBar.RangeSeekBar;
import com.github.mikephil.charting_old.charts.LineChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockScreenRangeDialogBinding implements ViewBinding {
    @NonNull
    public final LineChart chart;
    /**
     * Found as a child by ID, unlike the root, which is stored in rootView.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextViewExtended fifthText;
    @NonNull
    public final TextViewExtended firstText;
    @NonNull
    public final TextViewExtended fourthText;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RangeSeekBar rangeSeekBar;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Returns the same view that bind received, after bind has cast it to RelativeLayout.
     */
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }
    @NonNull
    public final TextViewExtended secondText;
    @NonNull
    public final TextViewExtended thirdText;

    /**
     * Only bind calls this. The parameter order follows the lookup order in bind, not the
     * alphabetical field order, so firstText is second and rangeSeekBar is last.
     */
    private StockScreenRangeDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextViewExtended textViewExtended,
                                          @NonNull LinearLayout linearLayout, @NonNull TextViewExtended textViewExtended2,
                                          @NonNull LineChart lineChart, @NonNull TextViewExtended textViewExtended3,
                                          @NonNull RelativeLayout relativeLayout2, @NonNull ProgressBar progressBar,
                                          @NonNull TextViewExtended textViewExtended4, @NonNull TextViewExtended textViewExtended5,
                                          @NonNull RangeSeekBar rangeSeekBar) {
        this.rootView = relativeLayout;
        this.firstText = textViewExtended;
        this.layout = linearLayout;
        this.secondText = textViewExtended2;
        this.chart = lineChart;
        this.thirdText = textViewExtended3;
        this.container = relativeLayout2;
        this.progressBar = progressBar;
        this.fourthText = textViewExtended4;
        this.fifthText = textViewExtended5;
        this.rangeSeekBar = rangeSeekBar;
    }

    @NonNull
    public static StockScreenRangeDialogBinding bind(@NonNull View view) {
        // i is updated before each lookup, so when a check fails the exception below names that
        // view. For example, if the chart is absent, i stays 2131363007 and the message carries
        // that ID's resource name. ViewBindings.findChildViewById searches below the root and
        // returns null when no view has the ID.
        int i = 2131362516;
        TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362516);
        if (textViewExtended != null) {
            i = 2131362556;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362556);
            if (linearLayout != null) {
                i = 2131362663;
                TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362663);
                if (textViewExtended2 != null) {
                    i = 2131363007;
                    LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, 2131363007);
                    if (lineChart != null) {
                        i = 2131363253;
                        TextViewExtended textViewExtended3 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131363253);
                        if (textViewExtended3 != null) {
                            i = 2131363305;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363305);
                            if (relativeLayout != null) {
                                i = 2131363307;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363307);
                                if (progressBar != null) {
                                    i = 2131363363;
                                    TextViewExtended textViewExtended4 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131363363);
                                    if (textViewExtended4 != null) {
                                        i = 2131364121;
                                        TextViewExtended textViewExtended5 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131364121);
                                        if (textViewExtended5 != null) {
                                            i = 2131364244;
                                            RangeSeekBar rangeSeekBar = (RangeSeekBar) ViewBindings.findChildViewById(view, 2131364244);
                                            if (rangeSeekBar != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root cast runs last, so a root of another type
                                                // throws ClassCastException here even though its
                                                // children were found.
                                                return new StockScreenRangeDialogBinding((RelativeLayout) view, textViewExtended, linearLayout, textViewExtended2, lineChart, textViewExtended3, relativeLayout, progressBar, textViewExtended4, textViewExtended5, rangeSeekBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its package:type/name form for the message. The
        // NullPointerException reports a layout that lacks a required view, not a null argument.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static StockScreenRangeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, layout_ attributes on the root have no parent LayoutParams to
        // resolve against, and the root is not attached anywhere.
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static StockScreenRangeDialogBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false, so the root gets LayoutParams from
        // viewGroup but is not added to it. viewGroup may be null only when z is false, because a
        // true z calls addView on it.
        View inflate = layoutInflater.inflate(2131558997, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView. Lookups only search below the inflated root, so attaching
        // does not change what is found.
        return bind(inflate);
    }
}

/*
 * Holds typed references to the views of the earnings_tab layout, so callers reach the bar chart,
 * history table, loading indicators and web views without repeated lookups. A caller can inflate
 * the layout through inflate or inflateAndAttach, both of which end in bind, or it can pass an
 * already inflated root straight to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. It calls the private constructor only
 * after every lookup succeeds, so every public field of a returned instance is set. The root must
 * be a CustomSwipeRefreshLayout, which getRoot returns.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.Category;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;
import com.github.mikephil.charting_old.charts.BarChart;

public final class EarningsTabBinding implements ViewBinding {

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final TextViewExtended btnHistoryShowMore;

    @NonNull
    public final RelativeLayout calendarChartLayout;

    @NonNull
    public final RelativeLayout chartLayout;

    @NonNull
    public final ProgressBar chartProgressBar;

    @NonNull
    public final RelativeLayout earningsContent;

    @NonNull
    public final Category historyCategory;

    @NonNull
    public final RelativeLayout historyLayout;

    @NonNull
    public final ProgressBar historyLoading;

    @NonNull
    public final LinearLayout historyTable;

    @NonNull
    public final LinearLayout historyTableBottomSeperator;

    @NonNull
    public final RelativeLayout loadingLayout;

    /**
     * The layout's root, returned by getRoot. bind stores this same object here and in
     * swipeRefreshLayout, so the two fields always refer to one view.
     */
    @NonNull
    private final CustomSwipeRefreshLayout rootView;

    /**
     * Public alias of the root view. Because the root is the refresh layout itself, bind does no
     * separate child lookup for it.
     */
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RelativeLayout showMoreButton;

    @NonNull
    public final TextViewExtended tvNoDataToDisplay;

    @NonNull
    public final WebView webChart;

    @NonNull
    public final WebView webViewGraphEps;

    @NonNull
    public final WebView webViewGraphRevenue;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null.
     * Arguments are matched by position, so the order here must match the call in bind exactly:
     * for example, the first CustomSwipeRefreshLayout becomes rootView and the second becomes
     * swipeRefreshLayout.
     */
    private EarningsTabBinding(@NonNull CustomSwipeRefreshLayout customSwipeRefreshLayout, @NonNull BarChart barChart, @NonNull TextViewExtended textViewExtended, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout3, @NonNull Category category, @NonNull RelativeLayout relativeLayout4, @NonNull ProgressBar progressBar2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout5, @NonNull CustomSwipeRefreshLayout customSwipeRefreshLayout2, @NonNull RelativeLayout relativeLayout6, @NonNull TextViewExtended textViewExtended2, @NonNull WebView webView, @NonNull WebView webView2, @NonNull WebView webView3) {
        this.rootView = customSwipeRefreshLayout;
        this.barChart = barChart;
        this.btnHistoryShowMore = textViewExtended;
        this.calendarChartLayout = relativeLayout;
        this.chartLayout = relativeLayout2;
        this.chartProgressBar = progressBar;
        this.earningsContent = relativeLayout3;
        this.historyCategory = category;
        this.historyLayout = relativeLayout4;
        this.historyLoading = progressBar2;
        this.historyTable = linearLayout;
        this.historyTableBottomSeperator = linearLayout2;
        this.loadingLayout = relativeLayout5;
        this.swipeRefreshLayout = customSwipeRefreshLayout2;
        this.showMoreButton = relativeLayout6;
        this.tvNoDataToDisplay = textViewExtended2;
        this.webChart = webView;
        this.webViewGraphEps = webView2;
        this.webViewGraphRevenue = webView3;
    }

    /**
     * Checks the children in a fixed order and stops at the first missing one. Views are found
     * anywhere below the given view, not only among its direct children. Each result is cast to
     * its expected class, so a view with the right id but another type ends in a
     * ClassCastException rather than the NullPointerException below.
     */
    @NonNull
    public static EarningsTabBinding bind(@NonNull View view) {
        // i always holds the id of the lookup most recently attempted. When a check fails and
        // control falls through to the throw, the message therefore names exactly that view.
        int i = R.id.bar_chart;
        BarChart barChart = (BarChart) ViewBindings.findChildViewById(view, i);
        if (barChart != null) {
            i = R.id.btnHistoryShowMore;
            TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, i);
            if (textViewExtended != null) {
                i = R.id.calendar_chartLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.chart_layout;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout2 != null) {
                        i = R.id.chartProgressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            i = R.id.earningsContent;
                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout3 != null) {
                                i = R.id.historyCategory;
                                Category category = (Category) ViewBindings.findChildViewById(view, i);
                                if (category != null) {
                                    i = R.id.historyLayout;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout4 != null) {
                                        i = R.id.historyLoading;
                                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                        if (progressBar2 != null) {
                                            i = R.id.historyTable;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout != null) {
                                                i = R.id.historyTableBottomSeperator;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout2 != null) {
                                                    i = R.id.loading_layout;
                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout5 != null) {
                                                        // The root is cast only after the first twelve
                                                        // children have been found. It is not looked up by
                                                        // id because the root is the refresh layout itself;
                                                        // a root of another type fails here with a
                                                        // ClassCastException.
                                                        CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) view;
                                                        i = R.id.show_more_button;
                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                        if (relativeLayout6 != null) {
                                                            i = R.id.tvNoDataToDisplay;
                                                            TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                                            if (textViewExtended2 != null) {
                                                                i = R.id.webChart;
                                                                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                                                                if (webView != null) {
                                                                    i = R.id.web_view_graph_eps;
                                                                    WebView webView2 = (WebView) ViewBindings.findChildViewById(view, i);
                                                                    if (webView2 != null) {
                                                                        i = R.id.web_view_graph_revenue;
                                                                        WebView webView3 = (WebView) ViewBindings.findChildViewById(view, i);
                                                                        if (webView3 != null) {
                                                                            // Reached only when all seventeen child lookups have
                                                                            // succeeded. The root is passed twice, filling both
                                                                            // rootView and swipeRefreshLayout.
                                                                            return new EarningsTabBinding(customSwipeRefreshLayout, barChart, textViewExtended, relativeLayout, relativeLayout2, progressBar, relativeLayout3, category, relativeLayout4, progressBar2, linearLayout, linearLayout2, relativeLayout5, customSwipeRefreshLayout, relativeLayout6, textViewExtended2, webView, webView2, webView3);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if historyTable is absent, the checks up to historyLoading pass and i is
        // R.id.historyTable when the nested ifs fall through. The exception text then ends with
        // that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root's layout parameters from the XML are not applied and
     * the caller must add the root to a container itself.
     */
    @NonNull
    public static EarningsTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Uses viewGroup as the parent for layout parameters but inflates with attachToRoot false,
     * then adds the view by hand only when z is true. When z is true, viewGroup must be non-null;
     * a null viewGroup with z false behaves like inflate.
     */
    @NonNull
    public static EarningsTabBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.earnings_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach, so a missing child throws after the root has already been
        // added to viewGroup.
        return bind(inflate);
    }

    /**
     * Returns the refresh layout that was passed to bind or produced by inflation.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CustomSwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}

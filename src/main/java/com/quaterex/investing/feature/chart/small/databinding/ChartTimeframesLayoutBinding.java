/*
 * Holds only the LinearLayout root of chart_timeframes_layout and exposes no child views, so
 * binding it does no id lookups and cannot fail on a missing child.
 */
package com.quaterex.investing.feature.chart.small.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaterex.investing.R;

public final class ChartTimeframesLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ChartTimeframesLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartTimeframesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartTimeframesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that addView does the attaching; a true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.chart_timeframes_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartTimeframesLayoutBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into a NullPointerException with the message
        // rootView. A root that is not a LinearLayout still fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChartTimeframesLayoutBinding((LinearLayout) rootView);
    }
}

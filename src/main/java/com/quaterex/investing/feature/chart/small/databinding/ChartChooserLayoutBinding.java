/*
 * Wraps the chart_chooser_layout view tree so callers reach its image and its RelativeLayout root
 * through typed fields instead of repeated lookups. Either inflate builds the tree and hands it to
 * bind, or a caller passes an existing root straight to bind, as ChartLayoutBinding does for its
 * nested chooser. bind checks the one required child before any object is built, so a returned
 * binding always holds non-null views.
 */
package com.quaterex.investing.feature.chart.small.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;

public final class ChartChooserLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView chooserImage;

    @NonNull
    public final RelativeLayout chooserLayout;

    private ChartChooserLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView chooserImage, @NonNull RelativeLayout chooserLayout) {
        this.rootView = rootView;
        this.chooserImage = chooserImage;
        this.chooserLayout = chooserLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view comes back neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and addView does the attaching; parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.chart_chooser_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartChooserLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and reaches the throw below, with id
        // still holding the id of the view that was not found.
        missingId: {
            id = R.id.chooser_image;
            ImageView chooserImage = ViewBindings.findChildViewById(rootView, id);
            if (chooserImage == null) {
                break missingId;
            }

            // The root view itself is the chooser layout
            RelativeLayout chooserLayout = (RelativeLayout) rootView;

            // Casting rootView needs the passed view to be a RelativeLayout; any other type fails
            // with ClassCastException even when chooser_image was found.
            return new ChartChooserLayoutBinding((RelativeLayout) rootView, chooserImage,
                    chooserLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Links a RelativeLayout root to its progress bar, a second RelativeLayout and a FrameLayout, each
 * found by ID in bind. The root is exposed twice, as rootView and as firstContainer. The inflate
 * methods inflate the layout and pass the result to bind, so both paths run the same checks.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZennoTecContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout firstContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }
    @NonNull
    public final RelativeLayout secondContainer;

    private ZennoTecContainerBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
                                          @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout3,
                                          @NonNull FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.firstContainer = relativeLayout2;
        this.progressBar = progressBar;
        this.secondContainer = relativeLayout3;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ZennoTecContainerBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when all of its children exist.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i follows each lookup so that the error below names the first missing view. For example,
        // if the progress bar is found but the second container is not, i is 2131363306.
        int i = 2131362912;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362912);
        if (progressBar != null) {
            i = 2131363306;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363306);
            if (relativeLayout2 != null) {
                i = 2131364401;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131364401);
                if (frameLayout != null) {
                    return new ZennoTecContainerBinding(relativeLayout, relativeLayout, progressBar, relativeLayout2, frameLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZennoTecContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ZennoTecContainerBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the inflater only uses viewGroup for layout parameters. The
        // addView call below does the attaching when z is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(2131558999, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

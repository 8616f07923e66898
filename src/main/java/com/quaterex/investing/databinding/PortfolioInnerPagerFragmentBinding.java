/*
 * Binds a layout whose ConstraintLayout root holds a title text view, a LinearLayout of tabs and a
 * ViewPager. inflate passes no parent and no attachment to inflateWithParent, which inflates the
 * layout, attaches it by hand if asked, and calls bind. bind resolves the three children in a
 * fixed order and throws, naming the first one it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioInnerPagerFragmentBinding implements ViewBinding {
    @NonNull
    public final TextViewExtended titleText;

    @NonNull
    public final LinearLayout tabsLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    private final ConstraintLayout root;
    /**
     * Returns the same root instance on every call, namely the view that was given to bind.
     */
    @Override @NonNull public ConstraintLayout getRoot() { return root; }

    private PortfolioInnerPagerFragmentBinding(@NonNull ConstraintLayout root,
                                               @NonNull TextViewExtended titleText, @NonNull LinearLayout tabsLayout,
                                               @NonNull ViewPager viewPager) {
        this.root = root;
        this.titleText = titleText;
        this.tabsLayout = tabsLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PortfolioInnerPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PortfolioInnerPagerFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                       ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. Passing attachToParent as true with a null
        // parent fails on addView with NullPointerException.
        View root = inflater.inflate(2131558896, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioInnerPagerFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each break leaves id at the lookup that failed, so the exception below names exactly
        // that view. Reaching the return means all three children were found.
        missingId: {
            id = 2131363501;
            TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363618;
            LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout == null) {
                break missingId;
            }

            id = 2131363846;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new PortfolioInnerPagerFragmentBinding((ConstraintLayout) rootView, titleText, tabsLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

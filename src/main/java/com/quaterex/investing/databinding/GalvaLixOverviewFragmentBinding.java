/*
 * Gives typed access to the views of one inflated layout, so callers can use them without their
 * own lookups. The single-argument inflate passes no parent and no attachment to the
 * three-argument inflate. That method inflates the layout, adds it to a parent only when asked,
 * and hands the root to bind. bind finds each required child by id, wraps five included
 * sub-layouts in their own binding objects, and builds the instance through the private
 * constructor. Every field is final and set once, and a missing required child makes bind throw
 * rather than return a partial binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.ValdaToTooltipView;
import com.quaterex.investing.ui.views.unlockPremiumView.DynamicLayoverUnlockButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalvaLixOverviewFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ValdaToTooltipView tooltipView;

    /**
     * Held as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final DynamicLayoverUnlockButton unlockButton;

    @NonNull
    public final Group proGroup;

    @NonNull
    public final TextViewExtended titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextViewExtended subtitleText;

    /**
     * Unlike the plain view fields above, this field and the next four hold nested binding
     * objects, each built from the root view of an included layout, so that layout's children are
     * reached through the nested binding.
     */
    @NonNull
    public final ProInstrumentCarouselSkeletonLayoutBinding skeletonLayout;

    @NonNull
    public final ProInstrumentErrorCarouselLockedLayoutBinding errorLockedLayout;

    @NonNull
    public final ProInstrumentErrorCarouselUnlockedLayoutBinding errorUnlockedLayout;

    @NonNull
    public final ProInstrumentNotSupportedCarouselLockedLayoutBinding notSupportedLockedLayout;

    @NonNull
    public final ProInstrumentNotSupportedUnlockedLayoutBinding notSupportedUnlockedLayout;

    /**
     * This is the same object as rootView in bind, cast to FrameLayout, not the result of a
     * separate lookup.
     */
    @NonNull
    private final FrameLayout root;

    /**
     * Private, so instances come only from bind, which has already rejected every null. The
     * constructor itself stores the references without checking them.
     */
    private GalvaLixOverviewFragmentBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
                                               @NonNull ValdaToTooltipView tooltipView, @NonNull View divider,
                                               @NonNull DynamicLayoverUnlockButton unlockButton, @NonNull Group proGroup,
                                               @NonNull TextViewExtended titleText, @NonNull ConstraintLayout contentLayout,
                                               @NonNull TextViewExtended subtitleText,
                                               @NonNull ProInstrumentCarouselSkeletonLayoutBinding skeletonLayout,
                                               @NonNull ProInstrumentErrorCarouselLockedLayoutBinding errorLockedLayout,
                                               @NonNull ProInstrumentErrorCarouselUnlockedLayoutBinding errorUnlockedLayout,
                                               @NonNull ProInstrumentNotSupportedCarouselLockedLayoutBinding notSupportedLockedLayout,
                                               @NonNull ProInstrumentNotSupportedUnlockedLayoutBinding notSupportedUnlockedLayout) {
        this.root = root;
        this.container = container;
        this.tooltipView = tooltipView;
        this.divider = divider;
        this.unlockButton = unlockButton;
        this.proGroup = proGroup;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.skeletonLayout = skeletonLayout;
        this.errorLockedLayout = errorLockedLayout;
        this.errorUnlockedLayout = errorUnlockedLayout;
        this.notSupportedLockedLayout = notSupportedLockedLayout;
        this.notSupportedUnlockedLayout = notSupportedUnlockedLayout;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvaLixOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to create layout params from, and the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvaLixOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                       ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so the root gets layout params suited to it, and attaching is done by
        // hand just below.
        View root = inflater.inflate(2131558895, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvaLixOverviewFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below, with id
        // still holding the id that failed. The return inside the block runs only when every
        // lookup succeeded. For example, if container is found but tooltipView is not, id keeps
        // the tooltip's value and the exception names that resource.
        missingId: {
            id = 2131362350;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131363200;
            ValdaToTooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
            if (tooltipView == null) {
                break missingId;
            }

            id = 2131363311;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131363312;
            DynamicLayoverUnlockButton unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            id = 2131363313;
            Group proGroup = ViewBindings.findChildViewById(rootView, id);
            if (proGroup == null) {
                break missingId;
            }

            id = 2131363822;
            TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363829;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363830;
            TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131363891;
            // An included layout is fetched as a plain View and checked for null before it is
            // passed to its own binding's bind, so a null root never reaches that method. The four
            // blocks that follow work the same way.
            View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
            if (skeletonLayout == null) {
                break missingId;
            }
            ProInstrumentCarouselSkeletonLayoutBinding binding_skeletonLayout = ProInstrumentCarouselSkeletonLayoutBinding.bind(skeletonLayout);

            id = 2131363892;
            View errorLockedLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLockedLayout == null) {
                break missingId;
            }
            ProInstrumentErrorCarouselLockedLayoutBinding binding_errorLockedLayout = ProInstrumentErrorCarouselLockedLayoutBinding.bind(errorLockedLayout);

            id = 2131363893;
            View errorUnlockedLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorUnlockedLayout == null) {
                break missingId;
            }
            ProInstrumentErrorCarouselUnlockedLayoutBinding binding_errorUnlockedLayout = ProInstrumentErrorCarouselUnlockedLayoutBinding.bind(errorUnlockedLayout);

            id = 2131363894;
            View notSupportedLockedLayout = ViewBindings.findChildViewById(rootView, id);
            if (notSupportedLockedLayout == null) {
                break missingId;
            }
            ProInstrumentNotSupportedCarouselLockedLayoutBinding binding_notSupportedLockedLayout = ProInstrumentNotSupportedCarouselLockedLayoutBinding.bind(notSupportedLockedLayout);

            id = 2131363895;
            View notSupportedUnlockedLayout = ViewBindings.findChildViewById(rootView, id);
            if (notSupportedUnlockedLayout == null) {
                break missingId;
            }
            ProInstrumentNotSupportedUnlockedLayoutBinding binding_notSupportedUnlockedLayout = ProInstrumentNotSupportedUnlockedLayoutBinding.bind(notSupportedUnlockedLayout);

            // The cast assumes the inflated root is a FrameLayout; a root of any other type fails
            // here with ClassCastException.
            return new GalvaLixOverviewFragmentBinding((FrameLayout) rootView, container, tooltipView,
                    divider, unlockButton, proGroup, titleText, contentLayout, subtitleText,
                    binding_skeletonLayout, binding_errorLockedLayout, binding_errorUnlockedLayout,
                    binding_notSupportedLockedLayout, binding_notSupportedUnlockedLayout);
        }
        // Reached only through a break. getResourceName turns the failed integer id into its
        // resource name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

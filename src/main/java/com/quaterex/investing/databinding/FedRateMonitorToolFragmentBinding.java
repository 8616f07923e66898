/*
 * Keeps typed references to the children of a layout whose root is a CustomSwipeRefreshLayout:
 * containers, TextViewExtended labels, a NestedScrollView, a plain View, and an
 * AdsFramelayoutBinding that wraps one child in a binding of its own. inflate and inflateWithGroup
 * create the hierarchy and pass the root to bind, which can also take a root inflated elsewhere.
 * bind performs twenty-three lookups in a fixed order and throws, with that ID's resource name, at
 * the first one that finds nothing. Otherwise it builds the object, storing the root twice, as
 * rootView and as swipeRefreshLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and only the private constructor sets them, so a binding keeps pointing at
 * the views found when bind ran.
 */
public final class FedRateMonitorToolFragmentBinding implements ViewBinding {
    @NonNull
    private final CustomSwipeRefreshLayout rootView;
    /**
     * Gives callers the root already typed as CustomSwipeRefreshLayout, with no cast needed.
     */
    @Override @NonNull public CustomSwipeRefreshLayout getRoot() { return rootView; }

    @NonNull
    public final RelativeLayout layoutFirst;

    @NonNull
    public final RelativeLayout layoutSecond;

    @NonNull
    public final RelativeLayout layoutThird;

    @NonNull
    public final RelativeLayout layoutFourth;

    /**
     * Not a view but a second binding built in bind over the child found by ID; views inside that
     * child are reached through it rather than through this class.
     */
    @NonNull
    public final AdsFramelayoutBinding adsBinding;

    @NonNull
    public final LinearLayout layoutFifth;

    @NonNull
    public final LinearLayout layoutSixth;

    @NonNull
    public final RelativeLayout layoutSeventh;

    @NonNull
    public final TextViewExtended textFirst;

    @NonNull
    public final TextViewExtended textSecond;

    @NonNull
    public final TextViewExtended textThird;

    @NonNull
    public final TextViewExtended textFourth;

    @NonNull
    public final LinearLayout layoutEighth;

    @NonNull
    public final TextViewExtended textFifth;

    @NonNull
    public final TextViewExtended textSixth;

    @NonNull
    public final TextViewExtended textSeventh;

    @NonNull
    public final TextViewExtended textEighth;

    @NonNull
    public final TextViewExtended textNinth;

    @NonNull
    public final RelativeLayout layoutNinth;

    @NonNull
    public final TextViewExtended textTenth;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout layoutEleventh;

    /**
     * Refers to the same object as rootView, because bind casts the root for it instead of
     * searching; getRoot and this field return the one view.
     */
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Kept as a plain View, so only its presence is checked.
     */
    @NonNull
    public final View viewBottom;

    private FedRateMonitorToolFragmentBinding(@NonNull CustomSwipeRefreshLayout rootView,
                                              @NonNull RelativeLayout layoutFirst,
                                              @NonNull RelativeLayout layoutSecond,
                                              @NonNull RelativeLayout layoutThird,
                                              @NonNull RelativeLayout layoutFourth,
                                              @NonNull AdsFramelayoutBinding adsBinding,
                                              @NonNull LinearLayout layoutFifth,
                                              @NonNull LinearLayout layoutSixth,
                                              @NonNull RelativeLayout layoutSeventh,
                                              @NonNull TextViewExtended textFirst,
                                              @NonNull TextViewExtended textSecond,
                                              @NonNull TextViewExtended textThird,
                                              @NonNull TextViewExtended textFourth,
                                              @NonNull LinearLayout layoutEighth,
                                              @NonNull TextViewExtended textFifth,
                                              @NonNull TextViewExtended textSixth,
                                              @NonNull TextViewExtended textSeventh,
                                              @NonNull TextViewExtended textEighth,
                                              @NonNull TextViewExtended textNinth,
                                              @NonNull RelativeLayout layoutNinth,
                                              @NonNull TextViewExtended textTenth,
                                              @NonNull NestedScrollView scrollView,
                                              @NonNull RelativeLayout layoutEleventh,
                                              @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
                                              @NonNull View viewBottom) {
        this.rootView = rootView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.adsBinding = adsBinding;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.layoutEighth = layoutEighth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.layoutNinth = layoutNinth;
        this.textTenth = textTenth;
        this.scrollView = scrollView;
        this.layoutEleventh = layoutEleventh;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FedRateMonitorToolFragmentBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                                     ViewGroup group, boolean attachToRoot) {
        // Supplying group lets the inflater create layout parameters for that container without
        // attaching; the addView below attaches only when attachToRoot is true.
        View view = inflater.inflate(2131558598, group, false);
        if (attachToRoot) {
            group.addView(view);
        }
        // Any exception from bind leaves an already attached view inside group.
        return bind(view);
    }

    @NonNull
    public static FedRateMonitorToolFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its search, so after a break id holds the first ID not found;
        // with layoutFourth present and the ads child absent, id is 2131362198, the message names
        // that entry, and layoutFifth and every later lookup are never tried.
        missingId: {
            id = 2131362184;
            // A child found with the wrong class fails at its cast with ClassCastException, which
            // is not caught here and bypasses the missing-view message.
            RelativeLayout layoutFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = 2131362185;
            RelativeLayout layoutSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = 2131362186;
            RelativeLayout layoutThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = 2131362187;
            RelativeLayout layoutFourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFourth == null) {
                break missingId;
            }

            id = 2131362198;
            // Only the presence of this child is checked here; its contents are left to
            // AdsFramelayoutBinding.bind.
            View ads = ViewBindings.findChildViewById(rootView, id);
            if (ads == null) {
                break missingId;
            }
            // Any exception from this call leaves bind at once, before layoutFifth and the later
            // lookups are tried, and is not turned into the missing-view message.
            AdsFramelayoutBinding adsBinding = AdsFramelayoutBinding.bind(ads);

            id = 2131362557;
            LinearLayout layoutFifth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFifth == null) {
                break missingId;
            }

            id = 2131362761;
            LinearLayout layoutSixth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSixth == null) {
                break missingId;
            }

            id = 2131362791;
            RelativeLayout layoutSeventh = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSeventh == null) {
                break missingId;
            }

            id = 2131362792;
            TextViewExtended textFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = 2131362793;
            TextViewExtended textSecond = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = 2131362794;
            TextViewExtended textThird = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = 2131362795;
            TextViewExtended textFourth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = 2131362796;
            // layoutEighth sits among the text lookups because the order follows rising ID values,
            // not the kind of field.
            LinearLayout layoutEighth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEighth == null) {
                break missingId;
            }

            id = 2131362797;
            TextViewExtended textFifth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = 2131362798;
            TextViewExtended textSixth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            id = 2131362799;
            TextViewExtended textSeventh = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textSeventh == null) {
                break missingId;
            }

            id = 2131362800;
            TextViewExtended textEighth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textEighth == null) {
                break missingId;
            }

            id = 2131362801;
            TextViewExtended textNinth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textNinth == null) {
                break missingId;
            }

            id = 2131362821;
            RelativeLayout layoutNinth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutNinth == null) {
                break missingId;
            }

            id = 2131362822;
            TextViewExtended textTenth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textTenth == null) {
                break missingId;
            }

            id = 2131362823;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131363306;
            RelativeLayout layoutEleventh = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEleventh == null) {
                break missingId;
            }

            // The root is cast rather than looked up and sets no id; if it is not a
            // CustomSwipeRefreshLayout, ClassCastException is thrown here, before viewBottom is
            // searched.
            CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

            id = 2131364278;
            // Shares its ID with viewBottom in FedRateMonitorToolExpItemBinding; each search is
            // confined to the root given to it, so the two never meet.
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order; many neighbours share a
            // type, so a swap still compiles and binds a field to the wrong view. The root is cast
            // again here for rootView.
            return new FedRateMonitorToolFragmentBinding((CustomSwipeRefreshLayout) rootView,
                    layoutFirst, layoutSecond, layoutThird, layoutFourth, adsBinding, layoutFifth,
                    layoutSixth, layoutSeventh, textFirst, textSecond, textThird, textFourth,
                    layoutEighth, textFifth, textSixth, textSeventh, textEighth, textNinth,
                    layoutNinth, textTenth, scrollView, layoutEleventh, swipeRefreshLayout,
                    viewBottom);
        }
        // Uses the id left by the break; getResourceName throws Resources.NotFoundException if
        // that ID has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FedRateMonitorToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is neither attached nor given a container's layout
        // parameters.
        return inflateWithGroup(inflater, null, false);
    }
}

/*
 * Binds an overview screen rooted in a FrameLayout to its widgets and to six sub-layouts, each
 * wrapped in its own binding class. inflate inflates the layout and passes the root to bind, which
 * resolves thirty-four children by id in one nested chain. These are plain views, guidelines, text
 * and image views, two tooltip views, an unlock button, a ConstraintLayout Group and Barrier, and
 * the sub-layout views, whose own bind is called as soon as each is found. The binding is built
 * only when every lookup succeeds; the first missing id ends the chain with a NullPointerException
 * naming it. All references are final and assigned once in the constructor.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.ValdaToTooltipView;
import com.quaterex.investing.ui.views.unlockPremiumView.DynamicLayoverUnlockButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexOverviewFragmentBinding implements ViewBinding {

    /**
     * A ConstraintLayout Barrier: the library positions it at the outer edge of the views it
     * references, so its place follows their sizes rather than a fixed offset.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * The plain View found right after the Barrier in bind. Like every View-typed field here, it
     * gets no cast, so any view class with that id is accepted.
     */
    @NonNull
    public final View barrierView;

    /**
     * Set from the constructor's guideline4 argument, the last Guideline that bind finds.
     * guideline and guideline2 are the first two, and topGuideline is the third.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final View bottomView;

    /**
     * Built by passing the view found under its id to that sub-layout's own bind. The outer
     * binding keeps the result, so callers reach the sub-layout's views through it.
     */
    @NonNull
    public final ProInstrumentCarouselSkeletonLayoutBinding skeletonCarouselBinding;

    /**
     * The first of the six sub-layouts to be bound, right after the lock Group. If its view is
     * missing, none of the other five sub-layouts are looked up.
     */
    @NonNull
    public final TorlaDexCardsGridLayoutBinding cardsGridBinding;

    @NonNull
    public final TextViewExtended changeText;

    /**
     * A ConstraintLayout child found by id, distinct from the root, which is a FrameLayout;
     * getRoot never returns this.
     */
    @NonNull
    public final ConstraintLayout torlaDexContainer;

    /**
     * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
     * references, so one call changes a whole set of views together.
     */
    @NonNull
    public final Group lockGroup;

    @NonNull
    public final TextViewExtended detailText;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * The locked and unlocked error sub-layouts are separate bindings, and both are always present
     * after bind succeeds; bind sets no visibility on either.
     */
    @NonNull
    public final ProInstrumentErrorCarouselLockedLayoutBinding errorLockedCarouselBinding;

    @NonNull
    public final ProInstrumentErrorCarouselUnlockedLayoutBinding errorUnlockedCarouselBinding;

    @NonNull
    public final TextViewExtended footerText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextViewExtended labelText;

    /**
     * Typed as plain View, so bind only checks that something exists under its id.
     */
    @NonNull
    public final View lockedViewsDarkOverlay;

    /**
     * Like the error pair, both not-supported sub-layouts must exist for bind to succeed, even
     * though they are separate bindings.
     */
    @NonNull
    public final ProInstrumentNotSupportedCarouselLockedLayoutBinding notSupportedLockedCarouselBinding;

    @NonNull
    public final ProInstrumentNotSupportedUnlockedLayoutBinding notSupportedUnlockedCarouselBinding;

    @NonNull
    public final TextViewExtended secondaryLabelText;

    /**
     * Both tooltip views are cast to the same custom class: tooltipView is the first one found,
     * and secondTooltipView is the one under the next id.
     */
    @NonNull
    public final ValdaToTooltipView secondTooltipView;

    @NonNull
    public final View separator;

    @NonNull
    public final View separator2;

    @NonNull
    public final ValdaToTooltipView tooltipView;

    @NonNull
    public final TextViewExtended footnoteText;

    /**
     * Set from the constructor's guideline3 argument, the third Guideline that bind finds, looked
     * up just before bottomGuideline.
     */
    @NonNull
    public final Guideline topGuideline;

    /**
     * Holds only the root passed to bind, cast to FrameLayout; it is returned by getRoot and not
     * exposed otherwise.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextViewExtended subtitleText;

    @NonNull
    public final TextViewExtended titleText;

    /**
     * Cast to the custom unlock button class, so a view of another class under this id fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final DynamicLayoverUnlockButton unlockButton;

    @NonNull
    public final TextViewExtended valueText;

    /**
     * Takes thirty-five arguments in the order bind finds the views, root first. The six
     * sub-layout bindings come between the Group and the Barrier, so inserting a view means
     * matching positions here and in the call in bind.
     */
    private TorlaDexOverviewFragmentBinding(@NonNull FrameLayout frameLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull ConstraintLayout constraintLayout, @NonNull TextViewExtended textViewExtended, @NonNull TextViewExtended textViewExtended2, @NonNull TextViewExtended textViewExtended3, @NonNull TextViewExtended textViewExtended4, @NonNull ImageView imageView, @NonNull TextViewExtended textViewExtended5, @NonNull TextViewExtended textViewExtended6, @NonNull TextViewExtended textViewExtended7, @NonNull TextViewExtended textViewExtended8, @NonNull View view4, @NonNull View view5, @NonNull ValdaToTooltipView valdaToTooltipView, @NonNull ValdaToTooltipView valdaToTooltipView2, @NonNull View view6, @NonNull DynamicLayoverUnlockButton dynamicLayoverUnlockButton, @NonNull Group group, @NonNull TorlaDexCardsGridLayoutBinding torlaDexCardsGridLayoutBinding, @NonNull ProInstrumentCarouselSkeletonLayoutBinding proInstrumentCarouselSkeletonLayoutBinding, @NonNull ProInstrumentErrorCarouselLockedLayoutBinding proInstrumentErrorCarouselLockedLayoutBinding, @NonNull ProInstrumentErrorCarouselUnlockedLayoutBinding proInstrumentErrorCarouselUnlockedLayoutBinding, @NonNull ProInstrumentNotSupportedCarouselLockedLayoutBinding proInstrumentNotSupportedCarouselLockedLayoutBinding, @NonNull ProInstrumentNotSupportedUnlockedLayoutBinding proInstrumentNotSupportedUnlockedLayoutBinding, @NonNull Barrier barrier, @NonNull View view7, @NonNull TextViewExtended textViewExtended9, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull View view8) {
        this.rootView = frameLayout;
        // The parameters share names with the fields guideline and guideline2, so the this prefix
        // is what makes these lines assign the fields.
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.divider = view;
        this.divider2 = view2;
        this.divider3 = view3;
        this.torlaDexContainer = constraintLayout;
        this.titleText = textViewExtended;
        this.subtitleText = textViewExtended2;
        this.valueText = textViewExtended3;
        this.changeText = textViewExtended4;
        this.iconImage = imageView;
        this.labelText = textViewExtended5;
        this.secondaryLabelText = textViewExtended6;
        this.detailText = textViewExtended7;
        this.footerText = textViewExtended8;
        this.separator = view4;
        this.separator2 = view5;
        this.tooltipView = valdaToTooltipView;
        this.secondTooltipView = valdaToTooltipView2;
        this.lockedViewsDarkOverlay = view6;
        this.unlockButton = dynamicLayoverUnlockButton;
        this.lockGroup = group;
        // The sub-layout bindings are stored exactly as their bind calls returned them; the outer
        // class holds no other link to those layouts' views.
        this.cardsGridBinding = torlaDexCardsGridLayoutBinding;
        this.skeletonCarouselBinding = proInstrumentCarouselSkeletonLayoutBinding;
        this.errorLockedCarouselBinding = proInstrumentErrorCarouselLockedLayoutBinding;
        this.errorUnlockedCarouselBinding = proInstrumentErrorCarouselUnlockedLayoutBinding;
        this.notSupportedLockedCarouselBinding = proInstrumentNotSupportedCarouselLockedLayoutBinding;
        this.notSupportedUnlockedCarouselBinding = proInstrumentNotSupportedUnlockedLayoutBinding;
        this.barrier = barrier;
        this.barrierView = view7;
        this.footnoteText = textViewExtended9;
        // From here, parameter names and field names diverge: guideline3 becomes topGuideline,
        // guideline4 becomes bottomGuideline, and view8 becomes bottomView.
        this.topGuideline = guideline3;
        this.bottomGuideline = guideline4;
        this.bottomView = view8;
    }

    /**
     * Looks up every child beneath view by id, and view itself must be a FrameLayout for the final
     * cast to succeed.
     */
    @NonNull
    public static TorlaDexOverviewFragmentBinding bind(@NonNull View view) {
        // Tracks the id of the view being looked up, for the error message
        int id = 2131362203;
        // id is set before each lookup, and the next lookup runs only inside the previous null
        // check, so on failure id names exactly the child that was not found.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362203);
        if (guideline != null) {
            id = 2131362727;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, 2131362727);
            if (guideline2 != null) {
                id = 2131362755;
                // The three Views found next are stored as divider, divider2 and divider3, and
                // they are not cast.
                View view1 = ViewBindings.findChildViewById(view, 2131362755);
                if (view1 != null) {
                    id = 2131362770;
                    View view2 = ViewBindings.findChildViewById(view, 2131362770);
                    if (view2 != null) {
                        id = 2131362846;
                        View view3 = ViewBindings.findChildViewById(view, 2131362846);
                        if (view3 != null) {
                            id = 2131362847;
                            // This ConstraintLayout is a child; the root is cast to FrameLayout
                            // separately at the end.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362847);
                            if (constraintLayout != null) {
                                id = 2131362848;
                                // A run of four consecutive text view lookups; they become
                                // titleText, subtitleText, valueText and changeText, in that
                                // order.
                                TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362848);
                                if (textViewExtended != null) {
                                    id = 2131362849;
                                    TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362849);
                                    if (textViewExtended2 != null) {
                                        id = 2131362850;
                                        TextViewExtended textViewExtended3 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362850);
                                        if (textViewExtended3 != null) {
                                            id = 2131362851;
                                            TextViewExtended textViewExtended4 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362851);
                                            if (textViewExtended4 != null) {
                                                id = 2131362852;
                                                // The single ImageView lookup sits between the
                                                // fourth and fifth text views, matching its position
                                                // as the twelfth constructor argument.
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362852);
                                                if (imageView != null) {
                                                    id = 2131362853;
                                                    // The next four text views become labelText,
                                                    // secondaryLabelText, detailText and footerText.
                                                    TextViewExtended textViewExtended5 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362853);
                                                    if (textViewExtended5 != null) {
                                                        id = 2131362854;
                                                        TextViewExtended textViewExtended6 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362854);
                                                        if (textViewExtended6 != null) {
                                                            id = 2131362855;
                                                            TextViewExtended textViewExtended7 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362855);
                                                            if (textViewExtended7 != null) {
                                                                id = 2131362856;
                                                                TextViewExtended textViewExtended8 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362856);
                                                                if (textViewExtended8 != null) {
                                                                    id = 2131362933;
                                                                    // Stored as separator and separator2, with no cast.
                                                                    View view4 = ViewBindings.findChildViewById(view, 2131362933);
                                                                    if (view4 != null) {
                                                                        id = 2131362938;
                                                                        View view5 = ViewBindings.findChildViewById(view, 2131362938);
                                                                        if (view5 != null) {
                                                                            id = 2131363197;
                                                                            // Each cast assumes the view's class, so a mismatch
                                                                            // raises ClassCastException here instead of the
                                                                            // missing-view message.
                                                                            ValdaToTooltipView valdaToTooltipView = (ValdaToTooltipView) ViewBindings.findChildViewById(view, 2131363197);
                                                                            if (valdaToTooltipView != null) {
                                                                                id = 2131363198;
                                                                                ValdaToTooltipView valdaToTooltipView2 = (ValdaToTooltipView) ViewBindings.findChildViewById(view, 2131363198);
                                                                                if (valdaToTooltipView2 != null) {
                                                                                    id = 2131363311;
                                                                                    // Stored as lockedViewsDarkOverlay and checked only
                                                                                    // for presence.
                                                                                    View view6 = ViewBindings.findChildViewById(view, 2131363311);
                                                                                    if (view6 != null) {
                                                                                        id = 2131363312;
                                                                                        DynamicLayoverUnlockButton dynamicLayoverUnlockButton = (DynamicLayoverUnlockButton) ViewBindings.findChildViewById(view, 2131363312);
                                                                                        if (dynamicLayoverUnlockButton != null) {
                                                                                            id = 2131363313;
                                                                                            // The last plain-widget lookup before the
                                                                                            // sub-layouts; the Group must be found before any
                                                                                            // sub-layout is bound.
                                                                                            Group group = (Group) ViewBindings.findChildViewById(view, 2131363313);
                                                                                            if (group != null) {
                                                                                                id = 2131363782;
                                                                                                View cardsGridView = ViewBindings.findChildViewById(view, 2131363782);
                                                                                                if (cardsGridView != null) {
                                                                                                    // The sub-layout binding is created at once, before
                                                                                                    // the next id is searched. Any exception its bind
                                                                                                    // throws leaves this method immediately, and id is
                                                                                                    // not updated for it.
                                                                                                    TorlaDexCardsGridLayoutBinding torlaDexCardsGridLayoutBinding = TorlaDexCardsGridLayoutBinding.bind(cardsGridView);
                                                                                                    id = 2131363891;
                                                                                                    View skeletonView = ViewBindings.findChildViewById(view, 2131363891);
                                                                                                    if (skeletonView != null) {
                                                                                                        // Each sub-layout view is found as an untyped View
                                                                                                        // and converted by its own binding class, so the
                                                                                                        // outer binding never casts these views itself.
                                                                                                        ProInstrumentCarouselSkeletonLayoutBinding proInstrumentCarouselSkeletonLayoutBinding = ProInstrumentCarouselSkeletonLayoutBinding.bind(skeletonView);
                                                                                                        id = 2131363892;
                                                                                                        View errorLockedView = ViewBindings.findChildViewById(view, 2131363892);
                                                                                                        if (errorLockedView != null) {
                                                                                                            ProInstrumentErrorCarouselLockedLayoutBinding proInstrumentErrorCarouselLockedLayoutBinding = ProInstrumentErrorCarouselLockedLayoutBinding.bind(errorLockedView);
                                                                                                            id = 2131363893;
                                                                                                            View errorUnlockedView = ViewBindings.findChildViewById(view, 2131363893);
                                                                                                            if (errorUnlockedView != null) {
                                                                                                                ProInstrumentErrorCarouselUnlockedLayoutBinding proInstrumentErrorCarouselUnlockedLayoutBinding = ProInstrumentErrorCarouselUnlockedLayoutBinding.bind(errorUnlockedView);
                                                                                                                id = 2131363894;
                                                                                                                View notSupportedLockedView = ViewBindings.findChildViewById(view, 2131363894);
                                                                                                                if (notSupportedLockedView != null) {
                                                                                                                    ProInstrumentNotSupportedCarouselLockedLayoutBinding proInstrumentNotSupportedCarouselLockedLayoutBinding = ProInstrumentNotSupportedCarouselLockedLayoutBinding.bind(notSupportedLockedView);
                                                                                                                    id = 2131363895;
                                                                                                                    View notSupportedUnlockedView = ViewBindings.findChildViewById(view, 2131363895);
                                                                                                                    if (notSupportedUnlockedView != null) {
                                                                                                                        // The sixth and last sub-layout; after this, the
                                                                                                                        // remaining lookups return to direct widgets of this
                                                                                                                        // layout.
                                                                                                                        ProInstrumentNotSupportedUnlockedLayoutBinding proInstrumentNotSupportedUnlockedLayoutBinding = ProInstrumentNotSupportedUnlockedLayoutBinding.bind(notSupportedUnlockedView);
                                                                                                                        id = 2131363956;
                                                                                                                        // The Barrier lookup runs only after all six
                                                                                                                        // sub-layouts were bound, so a missing Barrier
                                                                                                                        // leaves those bindings created and then discarded
                                                                                                                        // with the thrown exception.
                                                                                                                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, 2131363956);
                                                                                                                        if (barrier != null) {
                                                                                                                            id = 2131363957;
                                                                                                                            View view7 = ViewBindings.findChildViewById(view, 2131363957);
                                                                                                                            if (view7 != null) {
                                                                                                                                id = 2131364151;
                                                                                                                                // The ninth text view, stored as footnoteText.
                                                                                                                                TextViewExtended textViewExtended9 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131364151);
                                                                                                                                if (textViewExtended9 != null) {
                                                                                                                                    id = 2131364394;
                                                                                                                                    // These two Guidelines become topGuideline and
                                                                                                                                    // bottomGuideline, and the order of the two lookups
                                                                                                                                    // matches the order of their constructor arguments.
                                                                                                                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, 2131364394);
                                                                                                                                    if (guideline3 != null) {
                                                                                                                                        id = 2131364564;
                                                                                                                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, 2131364564);
                                                                                                                                        if (guideline4 != null) {
                                                                                                                                            id = 2131364811;
                                                                                                                                            // The final lookup; its success is the only path to
                                                                                                                                            // the constructor call below.
                                                                                                                                            View view8 = ViewBindings.findChildViewById(view, 2131364811);
                                                                                                                                            if (view8 != null) {
                                                                                                                                                // The root is cast only after all thirty-four
                                                                                                                                                // children are found, so a root that is not a
                                                                                                                                                // FrameLayout fails here with ClassCastException.
                                                                                                                                                return new TorlaDexOverviewFragmentBinding((FrameLayout) view, guideline, guideline2, view1, view2, view3, constraintLayout, textViewExtended, textViewExtended2, textViewExtended3, textViewExtended4, imageView, textViewExtended5, textViewExtended6, textViewExtended7, textViewExtended8, view4, view5, valdaToTooltipView, valdaToTooltipView2, view6, dynamicLayoverUnlockButton, group, torlaDexCardsGridLayoutBinding, proInstrumentCarouselSkeletonLayoutBinding, proInstrumentErrorCarouselLockedLayoutBinding, proInstrumentErrorCarouselUnlockedLayoutBinding, proInstrumentNotSupportedCarouselLockedLayoutBinding, proInstrumentNotSupportedUnlockedLayoutBinding, barrier, view7, textViewExtended9, guideline3, guideline4, view8);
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
        // For example, if every lookup through the Barrier succeeds but the View after it is
        // missing, id was last set to that View's id. The message names it, and the footnote text,
        // the last two guidelines and the final View are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TorlaDexOverviewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        // Satisfies ViewBinding with the narrower FrameLayout return type, so callers need no
        // cast.
        return this.rootView;
    }

    @NonNull
    public static TorlaDexOverviewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the layout root, which bind requires
        // to be a FrameLayout. A true attachToParent then adds it to viewGroup, which must be
        // non-null.
        View inflate = layoutInflater.inflate(2131558612, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

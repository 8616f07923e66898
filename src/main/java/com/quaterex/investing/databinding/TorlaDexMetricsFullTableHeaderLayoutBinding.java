/*
 * Binds a header row whose root is a ConstraintLayout to three Guidelines, four TextViewExtended
 * labels and five plain View dividers. inflate inflates the layout and hands its root to bind,
 * which resolves the twelve children one after another, each only after the one before it was
 * found. When all twelve exist, bind builds the binding with the root cast to ConstraintLayout.
 * Otherwise, the id recorded before the failed lookup names the missing view in a
 * NullPointerException. Every reference is final and set once, so a binding never points at a
 * different view afterwards.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexMetricsFullTableHeaderLayoutBinding implements ViewBinding {

    /**
     * The dividers are typed as plain View and bind applies no cast to them, so a child of any
     * view class with the right id is accepted.
     */
    @NonNull
    public final View dividerFive;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTwo;

    /**
     * A ConstraintLayout Guideline draws nothing; it only gives the other children a line to
     * constrain against.
     */
    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final TextViewExtended headerFourText;

    @NonNull
    public final TextViewExtended headerOneText;

    @NonNull
    public final TextViewExtended headerThreeText;

    @NonNull
    public final TextViewExtended headerTwoText;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline thirdGuideline;

    /**
     * Arguments arrive as the root, the three guidelines, the four labels and then the five
     * dividers, the same order in which bind finds them. view through view5 map to dividerOne
     * through dividerFive.
     */
    private TorlaDexMetricsFullTableHeaderLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextViewExtended textViewExtended, @NonNull TextViewExtended textViewExtended2, @NonNull TextViewExtended textViewExtended3, @NonNull TextViewExtended textViewExtended4, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
        this.rootView = constraintLayout;
        this.firstGuideline = guideline;
        this.secondGuideline = guideline2;
        this.thirdGuideline = guideline3;
        this.headerOneText = textViewExtended;
        this.headerTwoText = textViewExtended2;
        this.headerThreeText = textViewExtended3;
        this.headerFourText = textViewExtended4;
        this.dividerOne = view;
        this.dividerTwo = view2;
        this.dividerThree = view3;
        this.dividerFour = view4;
        this.dividerFive = view5;
    }

    @NonNull
    public static TorlaDexMetricsFullTableHeaderLayoutBinding bind(@NonNull View view) {
        // Tracks the id of the view being looked up, for the error message
        int id = 2131362961;
        // The lookups form a nested chain rather than independent checks, so once one child is
        // missing, the later children are not searched at all.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362961);
        if (guideline != null) {
            id = 2131362962;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, 2131362962);
            if (guideline2 != null) {
                id = 2131362963;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, 2131362963);
                if (guideline3 != null) {
                    id = 2131363185;
                    // These casts assume the view under each id is a TextViewExtended; a different
                    // class fails with ClassCastException rather than the missing-view message.
                    TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, 2131363185);
                    if (textViewExtended != null) {
                        id = 2131363186;
                        TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131363186);
                        if (textViewExtended2 != null) {
                            id = 2131363187;
                            TextViewExtended textViewExtended3 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131363187);
                            if (textViewExtended3 != null) {
                                id = 2131363188;
                                TextViewExtended textViewExtended4 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131363188);
                                if (textViewExtended4 != null) {
                                    id = 2131364270;
                                    View view1 = ViewBindings.findChildViewById(view, 2131364270);
                                    if (view1 != null) {
                                        id = 2131364271;
                                        View view2 = ViewBindings.findChildViewById(view, 2131364271);
                                        if (view2 != null) {
                                            id = 2131364272;
                                            View view3 = ViewBindings.findChildViewById(view, 2131364272);
                                            if (view3 != null) {
                                                id = 2131364273;
                                                View view4 = ViewBindings.findChildViewById(view, 2131364273);
                                                if (view4 != null) {
                                                    id = 2131364274;
                                                    View view5 = ViewBindings.findChildViewById(view, 2131364274);
                                                    if (view5 != null) {
                                                        // The root is cast only here, after all twelve
                                                        // children were found, so a root that is not a
                                                        // ConstraintLayout fails with ClassCastException at
                                                        // this point.
                                                        return new TorlaDexMetricsFullTableHeaderLayoutBinding((ConstraintLayout) view, guideline, guideline2, guideline3, textViewExtended, textViewExtended2, textViewExtended3, textViewExtended4, view1, view2, view3, view4, view5);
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
        // For example, if the first guideline is found but the second is not, id was reassigned to
        // the second guideline's id just before its lookup. The message then names that guideline,
        // and none of the later ten children are searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TorlaDexMetricsFullTableHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the overload below never adds the view anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TorlaDexMetricsFullTableHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always passed as false so the inflater returns the layout root that bind
        // needs. A true attachToParent adds the view afterwards and requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558611, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds the views of the chinese_terms_and_conditions layout to typed fields so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and passes its root
 * to bind. bind finds each required child by ID and either returns a binding holding all seven or
 * throws naming the first one it could not find. Callers that already have an inflated tree can
 * call bind directly, and getRoot returns the top-level ConstraintLayout to show.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChineseTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton agreeButton;
    @NonNull
    public final View bottomSeparator;
    @NonNull
    public final AppCompatButton disagreeButton;
    @NonNull
    public final TextViewExtended header;
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextViewExtended termsAndConditions;
    @NonNull
    public final ScrollView termsScroll;
    @NonNull
    public final View titleSeparator;

    /**
     * Private, so instances come only from bind, after every view passed here has been checked
     * non-null.
     */
    private ChineseTermsAndConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton agreeButton, @NonNull View bottomSeparator, @NonNull AppCompatButton disagreeButton, @NonNull TextViewExtended header, @NonNull TextViewExtended termsAndConditions, @NonNull ScrollView termsScroll, @NonNull View titleSeparator) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.bottomSeparator = bottomSeparator;
        this.disagreeButton = disagreeButton;
        this.header = header;
        this.termsAndConditions = termsAndConditions;
        this.termsScroll = termsScroll;
        this.titleSeparator = titleSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChineseTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChineseTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to the parent's
        // type without attaching; attaching happens below only on request. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.chinese_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChineseTermsAndConditionsBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so a null result falls through to the throw with
        // that ID. For example, if agree is found but bottom_separator is not, the later lookups
        // are skipped and the message names bottom_separator.
        int i = R.id.agree;
        AppCompatButton agreeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
        if (agreeButton != null) {
            i = R.id.bottom_separator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, i);
            if (bottomSeparator != null) {
                i = R.id.disagree;
                AppCompatButton disagreeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                if (disagreeButton != null) {
                    i = R.id.header;
                    TextViewExtended header = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                    if (header != null) {
                        i = R.id.terms_and_conditions;
                        TextViewExtended termsAndConditions = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                        if (termsAndConditions != null) {
                            i = R.id.terms_scroll;
                            ScrollView termsScroll = (ScrollView) ViewBindings.findChildViewById(rootView, i);
                            if (termsScroll != null) {
                                i = R.id.title_separator;
                                View titleSeparator = ViewBindings.findChildViewById(rootView, i);
                                if (titleSeparator != null) {
                                    // The root is cast to ConstraintLayout, so a tree whose top
                                    // view is another type fails here with ClassCastException.
                                    return new ChineseTermsAndConditionsBinding((ConstraintLayout) rootView, agreeButton, bottomSeparator, disagreeButton, header, termsAndConditions, termsScroll, titleSeparator);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID left in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

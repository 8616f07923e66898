/*
 * Wraps the rate-us layout so callers get its five required text views as typed fields instead of
 * looking each one up by id. Both inflate overloads end in bind, and callers that already hold an
 * inflated view can call bind directly. bind finds each child, casts it and builds an immutable
 * holder whose getRoot returns the ConstraintLayout root. If the layout lacks any of the five ids,
 * bind throws rather than returning a half-filled binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

/**
 * Only bind creates instances, because the constructor is private, and every field is final and
 * set once.
 */
public final class RateUsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewExtended maybeLaterButton;

    @NonNull
    public final TextViewExtended noThanksButton;

    @NonNull
    public final TextViewExtended rateAppButton;

    @NonNull
    public final TextViewExtended rateUsSubTitle;

    @NonNull
    public final TextViewExtended rateUsTitle;

    private RateUsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewExtended maybeLaterButton, @NonNull TextViewExtended noThanksButton, @NonNull TextViewExtended rateAppButton, @NonNull TextViewExtended rateUsSubTitle, @NonNull TextViewExtended rateUsTitle) {
        this.rootView = rootView;
        this.maybeLaterButton = maybeLaterButton;
        this.noThanksButton = noThanksButton;
        this.rateAppButton = rateAppButton;
        this.rateUsSubTitle = rateUsSubTitle;
        this.rateUsTitle = rateUsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false inflates the view on its own, with no parent layout
        // params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with false and then added by hand, so root is the layout's
        // own top view and not the parent, which is what bind expects. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.rate_us_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateUsFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed, so the code after the block can name that view.
        missingId: {
            id = R.id.maybe_later_button;
            TextViewExtended maybeLaterButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (maybeLaterButton == null) {
                break missingId;
            }

            id = R.id.no_thanks_button;
            TextViewExtended noThanksButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (noThanksButton == null) {
                break missingId;
            }

            id = R.id.rate_app_button;
            TextViewExtended rateAppButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (rateAppButton == null) {
                break missingId;
            }

            id = R.id.rate_us_sub_title;
            TextViewExtended rateUsSubTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (rateUsSubTitle == null) {
                break missingId;
            }

            id = R.id.rate_us_title;
            TextViewExtended rateUsTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (rateUsTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new RateUsFragmentBinding((ConstraintLayout) rootView, maybeLaterButton,
                    noThanksButton, rateAppButton, rateUsSubTitle, rateUsTitle);
        }
        // getResourceName turns the numeric id into a readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout R.layout.related_analysis_item, whose root must be a ConstraintLayout. The
 * layout has a divider, an image, title and subtitle text views, a Barrier and an included ticker
 * layout. bind resolves all six ids in order and treats each as required. The ticker child is
 * wrapped in an ArticleTickerLayoutBinding once found. The first missing id is reported in a
 * NullPointerException.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeltaRoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public final View divider;

    /**
     * Resolved from the article_image id.
     */
    @NonNull
    public final ExtendedImageView imageView;

    /**
     * Resolved from the article_title id; subtitleText comes from article_subtitle.
     */
    @NonNull
    public final TextViewExtended titleText;

    @NonNull
    public final TextViewExtended subtitleText;

    /**
     * A ConstraintLayout helper view; it is looked up and required like any other child.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * A nested binding for the included ticker_layout view rather than a plain view.
     */
    @NonNull
    public final ArticleTickerLayoutBinding tickerLayout;

    private TeltaRoItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ExtendedImageView imageView, @NonNull TextViewExtended titleText,
            @NonNull TextViewExtended subtitleText, @NonNull Barrier barrier,
            @NonNull ArticleTickerLayoutBinding tickerLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.barrier = barrier;
        this.tickerLayout = tickerLayout;
    }

    @NonNull
    public static TeltaRoItemBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the ConstraintLayout root, not the parent.
        View root = inflater.inflate(R.layout.related_analysis_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return TeltaRoItemBinding.bind(root);
    }

    @NonNull
    public static TeltaRoItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // divider is checked first, so it is the id reported whenever it is missing.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.article_image;
            ExtendedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.article_title;
            TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.article_subtitle;
            TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.ticker_layout;
            // Fetched as a plain View because it is the root of an included layout. Anything
            // thrown by ArticleTickerLayoutBinding.bind on the next line passes straight out of
            // this method.
            View tickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (tickerLayout == null) {
                break missingId;
            }
            ArticleTickerLayoutBinding binding_tickerLayout = ArticleTickerLayoutBinding.bind(tickerLayout);

            // The cast to ConstraintLayout runs only after all six lookups succeed, so a wrong
            // root type surfaces as ClassCastException here.
            return new TeltaRoItemBinding((ConstraintLayout) rootView, divider, imageView,
                    titleText, subtitleText, barrier, binding_tickerLayout);
        }
        // Example: if article_title is absent, the search stops at the third check with id equal
        // to R.id.article_title, and the message ends with that id's "package:id/name" string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TeltaRoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}

/*
 * Collects six child views of a RelativeLayout layout: an image, a nested RelativeLayout, a
 * progress bar, a ListView and two text views. bind finds each one by its ID in a fixed order and
 * builds the object only when none is missing. Otherwise it throws a NullPointerException that
 * names the first absent view. inflate and inflateWithAttach inflate the layout and then delegate
 * to bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZennoTecFragmentBinding implements ViewBinding {
    /**
     * Unlike in ZennoTecQuotesFragmentBinding, this container is a child found by ID, not the
     * root.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextViewExtended emptyText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }
    @NonNull
    public final TextViewExtended titleText;

    /**
     * The parameter order matches the lookup order in bind. The nested RelativeLayout found by
     * 2131363364 goes to container, the text view found by 2131364153 goes to titleText, and the
     * one found by 2131364571 goes to emptyText.
     */
    private ZennoTecFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
                                         @NonNull RelativeLayout relativeLayout2, @NonNull ProgressBar progressBar,
                                         @NonNull TextViewExtended textViewExtended, @NonNull ListView listView, @NonNull TextViewExtended textViewExtended2) {
        this.rootView = relativeLayout;
        this.imageView = imageView;
        this.container = relativeLayout2;
        this.progressBar = progressBar;
        this.titleText = textViewExtended;
        this.listView = listView;
        this.emptyText = textViewExtended2;
    }

    @NonNull
    public static ZennoTecFragmentBinding bind(@NonNull View view) {
        // Each assignment to i comes before its lookup. When a view is absent, control falls
        // through the nesting to the throw with i still holding that view's ID, for example
        // 2131364403 when the ListView is missing.
        int i = 2131362989;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362989);
        if (imageView != null) {
            i = 2131363364;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363364);
            if (relativeLayout != null) {
                i = 2131363978;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363978);
                if (progressBar != null) {
                    i = 2131364153;
                    TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, 2131364153);
                    if (textViewExtended != null) {
                        i = 2131364403;
                        ListView listView = (ListView) ViewBindings.findChildViewById(view, 2131364403);
                        if (listView != null) {
                            i = 2131364571;
                            TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131364571);
                            if (textViewExtended2 != null) {
                                // The root cast to RelativeLayout runs only after all six lookups
                                // succeed.
                                return new ZennoTecFragmentBinding((RelativeLayout) view, imageView, relativeLayout, progressBar, textViewExtended, listView, textViewExtended2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZennoTecFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no LayoutParams from a container and stays unattached.
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ZennoTecFragmentBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout parameters. The addView below
        // needs a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(2131559001, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds a RelativeLayout layout with a FrameLayout, an image, four nested RelativeLayouts, a
 * ListView, three text views and a nested section header binding, and exposes each as a field.
 * bind looks up every child by ID in a fixed order and binds the header include through
 * MarketSectionHeaderBinding.bind as soon as it is found. It throws a NullPointerException naming
 * the first missing ID. The root itself is exposed both as rootView and as container. inflate and
 * inflateWithAttach inflate the layout and then call bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZennoTecQuotesFragmentBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final RelativeLayout emptyContainer;
    @NonNull
    public final TextViewExtended emptyText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }
    /**
     * Created by MarketSectionHeaderBinding.bind from the include view found by 2131363535.
     */
    @NonNull
    public final MarketSectionHeaderBinding sectionHeader;
    @NonNull
    public final RelativeLayout sortContainer;
    @NonNull
    public final TextViewExtended sortText;
    @NonNull
    public final TextViewExtended titleText;

    /**
     * After the root, the RelativeLayout parameters map to container, contentContainer,
     * emptyContainer, sortContainer and listContainer in that order. bind's local names are
     * shifted by one against these: relativeLayout2 becomes contentContainer, relativeLayout3
     * becomes emptyContainer, relativeLayout4 becomes sortContainer and relativeLayout5 becomes
     * listContainer.
     */
    private ZennoTecQuotesFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout,
                                               @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2,
                                               @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
                                               @NonNull MarketSectionHeaderBinding marketSectionHeaderBinding, @NonNull TextViewExtended textViewExtended,
                                               @NonNull RelativeLayout relativeLayout5, @NonNull TextViewExtended textViewExtended2,
                                               @NonNull RelativeLayout relativeLayout6, @NonNull ListView listView, @NonNull TextViewExtended textViewExtended3) {
        this.rootView = relativeLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.container = relativeLayout2;
        this.contentContainer = relativeLayout3;
        this.emptyContainer = relativeLayout4;
        this.sectionHeader = marketSectionHeaderBinding;
        this.titleText = textViewExtended;
        this.sortContainer = relativeLayout5;
        this.sortText = textViewExtended2;
        this.listContainer = relativeLayout6;
        this.listView = listView;
        this.emptyText = textViewExtended3;
    }

    @NonNull
    public static ZennoTecQuotesFragmentBinding bind(@NonNull View view) {
        // i is set before each lookup, so the final throw reports the view that was not found. For
        // example, a missing ListView leaves i at 2131363946.
        int i = 2131362684;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362684);
        if (frameLayout != null) {
            i = 2131362989;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362989);
            if (imageView != null) {
                // The cast runs after the FrameLayout and image are found. A root of another type
                // therefore gets the NullPointerException if either of those is missing, and a
                // ClassCastException here otherwise.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = 2131363343;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363343);
                if (relativeLayout2 != null) {
                    i = 2131363364;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363364);
                    if (relativeLayout3 != null) {
                        i = 2131363535;
                        // The header include is fetched as a plain View and bound right away,
                        // before the title and sort views are checked. Any failure inside that
                        // nested bind surfaces first.
                        View headerView = ViewBindings.findChildViewById(view, 2131363535);
                        if (headerView != null) {
                            MarketSectionHeaderBinding bind = MarketSectionHeaderBinding.bind(headerView);
                            i = 2131363540;
                            TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, 2131363540);
                            if (textViewExtended != null) {
                                i = 2131363544;
                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363544);
                                if (relativeLayout4 != null) {
                                    i = 2131363545;
                                    TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131363545);
                                    if (textViewExtended2 != null) {
                                        i = 2131363546;
                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363546);
                                        if (relativeLayout5 != null) {
                                            i = 2131363946;
                                            ListView listView = (ListView) ViewBindings.findChildViewById(view, 2131363946);
                                            if (listView != null) {
                                                i = 2131364571;
                                                TextViewExtended textViewExtended3 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131364571);
                                                if (textViewExtended3 != null) {
                                                    // The local text view names differ from the fields:
                                                    // textViewExtended becomes titleText,
                                                    // textViewExtended2 becomes sortText and
                                                    // textViewExtended3 becomes emptyText.
                                                    return new ZennoTecQuotesFragmentBinding(relativeLayout, frameLayout, imageView, relativeLayout, relativeLayout2, relativeLayout3, bind, textViewExtended, relativeLayout4, textViewExtended2, relativeLayout5, listView, textViewExtended3);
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
        // getResourceName resolves i to the package:type/name string used in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZennoTecQuotesFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no LayoutParams from a container and is left unattached.
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ZennoTecQuotesFragmentBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout parameters. The addView below
        // requires a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(2131559004, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

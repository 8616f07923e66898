/*
 * Exposes a RelativeLayout and a text view found by ID under the footer root. bind checks that
 * both children exist and then casts the root. inflate and inflateWithAttach inflate the layout
 * before calling bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is a LinearLayout. ZennoTecItemBinding also uses this binding for its footer
 * include.
 */
public final class ZennoTecFooterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    private final LinearLayout rootView;
    @Override @NonNull public LinearLayout getRoot() { return rootView; }
    @NonNull
    public final TextViewExtended textView;

    private ZennoTecFooterBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextViewExtended textViewExtended) {
        this.rootView = linearLayout;
        this.container = relativeLayout;
        this.textView = textViewExtended;
    }

    @NonNull
    public static ZennoTecFooterBinding bind(@NonNull View view) {
        // i is updated before each lookup: a missing container reports 2131361989 and a missing
        // text view reports 2131361990.
        int i = 2131361989;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131361989);
        if (relativeLayout != null) {
            i = 2131361990;
            TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, 2131361990);
            if (textViewExtended != null) {
                // The root cast runs only after both lookups succeed. Since
                // ZennoTecItemBinding.bind passes its include view here, that view must be a
                // LinearLayout or this throws ClassCastException.
                return new ZennoTecFooterBinding((LinearLayout) view, relativeLayout, textViewExtended);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZennoTecFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ZennoTecFooterBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters. A true z needs a non-null viewGroup because
        // addView is then called on it.
        View inflate = layoutInflater.inflate(2131559000, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

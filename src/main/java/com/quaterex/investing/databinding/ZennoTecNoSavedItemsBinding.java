/*
 * Links a LinearLayout root to three text views and a nested LinearLayout. bind looks up each one
 * by ID and rejects a layout where any of them is missing. inflate and inflateWithAttach inflate
 * the layout and then run the same bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZennoTecNoSavedItemsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextViewExtended buttonText;
    @NonNull
    public final TextViewExtended messageText;
    @NonNull
    private final LinearLayout rootView;
    @Override @NonNull public LinearLayout getRoot() { return rootView; }
    @NonNull
    public final TextViewExtended titleText;

    /**
     * The arguments follow the lookup order: 2131362876 becomes titleText, 2131362877 becomes
     * messageText, 2131364227 becomes buttonLayout and 2131364228 becomes buttonText.
     */
    private ZennoTecNoSavedItemsBinding(@NonNull LinearLayout linearLayout, @NonNull TextViewExtended textViewExtended,
                                             @NonNull TextViewExtended textViewExtended2, @NonNull LinearLayout linearLayout2,
                                             @NonNull TextViewExtended textViewExtended3) {
        this.rootView = linearLayout;
        this.titleText = textViewExtended;
        this.messageText = textViewExtended2;
        this.buttonLayout = linearLayout2;
        this.buttonText = textViewExtended3;
    }

    @NonNull
    public static ZennoTecNoSavedItemsBinding bind(@NonNull View view) {
        // i tracks the lookup in progress, so the throw below names the first missing view. For
        // example, if only buttonText is absent, i is 2131364228.
        int i = 2131362876;
        TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362876);
        if (textViewExtended != null) {
            i = 2131362877;
            TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362877);
            if (textViewExtended2 != null) {
                i = 2131364227;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364227);
                if (linearLayout != null) {
                    i = 2131364228;
                    TextViewExtended textViewExtended3 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131364228);
                    if (textViewExtended3 != null) {
                        // The root cast to LinearLayout runs only after all four lookups succeed.
                        return new ZennoTecNoSavedItemsBinding((LinearLayout) view, textViewExtended, textViewExtended2, linearLayout, textViewExtended3);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZennoTecNoSavedItemsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root gets no LayoutParams from a container and is not attached.
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ZennoTecNoSavedItemsBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup is used for layout parameters only. When z is true it must be non-null, since
        // addView is called on it.
        View inflate = layoutInflater.inflate(2131559003, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

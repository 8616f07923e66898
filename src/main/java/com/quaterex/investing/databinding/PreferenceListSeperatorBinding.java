/*
 * Binds a layout whose root is itself a TextViewExtended. bind does no lookups and stores that
 * single view as both root and text, so the two fields always refer to the same object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;

public final class PreferenceListSeperatorBinding implements ViewBinding {
    @NonNull
    public final TextViewExtended text;

    @NonNull
    private final TextViewExtended root;
    @Override @NonNull public TextViewExtended getRoot() { return root; }

    private PreferenceListSeperatorBinding(@NonNull TextViewExtended root, @NonNull TextViewExtended text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public static PreferenceListSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PreferenceListSeperatorBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. Attaching happens only through the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(2131558910, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceListSeperatorBinding bind(@NonNull View rootView) {
        // Gives a named NullPointerException because @NonNull is not checked at runtime. There is
        // no id lookup here that could fail instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextViewExtended throws ClassCastException on this cast.
        TextViewExtended text = (TextViewExtended) rootView;

        return new PreferenceListSeperatorBinding((TextViewExtended) rootView, text);
    }
}

/*
 * Binds the label_value_view layout. Inflate creates the layout and calls bind, which finds the
 * label and value text views under a RelativeLayout root and stores them for direct access. The
 * lookup checks label first and then value, and the first one missing is reported by resource name
 * in a NullPointerException.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the label_value_view layout.
 */
public final class LabelValueViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewExtended label;

    @NonNull
    public final TextViewExtended value;

    private LabelValueViewBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExtended label,
            @NonNull TextViewExtended value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelValueViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null. The view is inflated unattached and
     * added afterwards, so bind always works on the inflated root.
     */
    @NonNull
    public static LabelValueViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.label_value_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelValueViewBinding bind(@NonNull View rootView) {
        int id;
        // If label is missing, the break leaves id as R.id.label and value is never looked up; if
        // only value is missing, id is R.id.value.
        missingId: {
            id = R.id.label;
            TextViewExtended label = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.value;
            TextViewExtended value = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException when bind is given a root of
            // another type, even after both children were found.
            return new LabelValueViewBinding((RelativeLayout) rootView, label, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

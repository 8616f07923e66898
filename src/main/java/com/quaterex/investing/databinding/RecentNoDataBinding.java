/*
 * Binds the recent_no_data layout, which consists of a single TextViewExtended. That view is
 * exposed both as the root and as textView. There are no child lookups, so bind only rejects null
 * and casts.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;

public final class RecentNoDataBinding implements ViewBinding {
    @NonNull
    private final TextViewExtended rootView;
    @Override @NonNull public TextViewExtended getRoot() { return rootView; }

    @NonNull
    public final TextViewExtended textView;

    private RecentNoDataBinding(@NonNull TextViewExtended rootView,
            @NonNull TextViewExtended textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static RecentNoDataBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the root is the text view itself.
        View root = inflater.inflate(R.layout.recent_no_data, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return RecentNoDataBinding.bind(root);
    }

    @NonNull
    public static RecentNoDataBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null argument is turned into a named
        // NullPointerException here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is an unchecked cast: a root of another type throws ClassCastException. rootView
        // and textView end up as the same object.
        TextViewExtended textView = (TextViewExtended) rootView;
        return new RecentNoDataBinding((TextViewExtended) rootView, textView);
    }

    @NonNull
    public static RecentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}

/*
 * Binds a layout whose top view is itself a Toolbar, so bind makes no child lookups and the
 * rootView and toolbar fields point to the same object. The inflate overloads create the layout
 * and pass it to bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.crypto.currency.R;

public final class SignInToolBarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * This is the same instance as rootView, offered under a field name for callers.
     */
    @NonNull
    public final Toolbar toolbar;

    private SignInToolBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInToolBarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the Toolbar itself, so the cast in bind applies to
        // it.
        View root = inflater.inflate(R.layout.sign_in_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInToolBarBinding bind(@NonNull View rootView) {
        // Java lets null pass a reference cast, so without this check a null rootView would
        // produce a binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the toolbar.
        Toolbar toolbar = (Toolbar) rootView;

        return new SignInToolBarBinding(toolbar, toolbar);
    }
}

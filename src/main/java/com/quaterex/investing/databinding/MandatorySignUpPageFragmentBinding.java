/*
 * Declares the data-binding type for the mandatory_sign_up_page_fragment layout, exposing its
 * header text, logo image and footer text as fields. Each inflate overload goes through
 * inflateInternal and each bind variant goes through ViewDataBinding.bind, all with the same
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

/**
 * Abstract, so instances come from a concrete subclass that the data-binding runtime picks when
 * inflateInternal or ViewDataBinding.bind runs for this layout id.
 */
public abstract class MandatorySignUpPageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextViewExtended headerText;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final TextViewExtended footerText;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores the
     * three views supplied by the subclass.
     */
    protected MandatorySignUpPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewExtended headerText, AppCompatImageView logoView, TextViewExtended footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.logoView = logoView;
        this.footerText = footerText;
    }

    @Deprecated
    public static MandatorySignUpPageFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must carry this layout's binding for the
        // cast to succeed.
        return (MandatorySignUpPageFragmentBinding)ViewDataBinding.bind(component, view, R.layout.mandatory_sign_up_page_fragment);
    }

    @NonNull
    public static MandatorySignUpPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment by going through the two-argument overload
        // with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MandatorySignUpPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MandatorySignUpPageFragmentBinding)inflateInternal(inflater, R.layout.mandatory_sign_up_page_fragment, null, false, component);
    }

    @NonNull
    public static MandatorySignUpPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, which is the only path that passes a parent and
        // an attach flag to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MandatorySignUpPageFragmentBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MandatorySignUpPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MandatorySignUpPageFragmentBinding)inflateInternal(inflater, R.layout.mandatory_sign_up_page_fragment, root, attachToRoot, component);
    }
}

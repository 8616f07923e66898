/*
 * Holds the views of one sibling-dropdown row: a RelativeLayout root, a nested RelativeLayout that
 * groups the flag and the name, two text views and an image view. The inflate overloads build the
 * row and hand it to bind; callers that already hold an inflated row can call bind directly. bind
 * resolves the five ids in a fixed order, and the first one it cannot find ends the process with
 * an exception. A successful bind returns final references that stay valid as long as the row view
 * does.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.textview.TextViewExtended;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class SiblingDropdownItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FlagImageView instrumentFlag;

    @NonNull
    public final RelativeLayout instrumentFlagAndName;

    @NonNull
    public final TextViewExtended instrumentName;

    @NonNull
    public final TextViewExtended instrumentStatus;

    @NonNull
    public final AppCompatImageView selectedInstrument;

    private SiblingDropdownItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FlagImageView instrumentFlag, @NonNull RelativeLayout instrumentFlagAndName, @NonNull TextViewExtended instrumentName,
            @NonNull TextViewExtended instrumentStatus, @NonNull AppCompatImageView selectedInstrument) {
        this.rootView = rootView;
        this.instrumentFlag = instrumentFlag;
        this.instrumentFlagAndName = instrumentFlagAndName;
        this.instrumentName = instrumentName;
        this.instrumentStatus = instrumentStatus;
        this.selectedInstrument = selectedInstrument;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiblingDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the row is built detached, which is what a caller adding
        // it later needs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiblingDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps root as the row itself, so the
        // RelativeLayout cast in bind applies to the row, not to the parent.
        View root = inflater.inflate(R.layout.sibling_dropdown_item, parent, false);
        // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiblingDropdownItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Breaking out of this block leaves id holding the first id that was not found. For
        // example, if instrumentName is absent, the flag and its container bind first, and the
        // message then names instrumentName.
        missingId: {
            id = R.id.instrumentFlag;
            FlagImageView instrumentFlag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
            if (instrumentFlag == null) {
                break missingId;
            }

            id = R.id.instrumentFlagAndName;
            // The flag and the name are also looked up from rootView rather than from this
            // container, so they are found wherever they sit under the root.
            RelativeLayout instrumentFlagAndName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (instrumentFlagAndName == null) {
                break missingId;
            }

            id = R.id.instrumentName;
            TextViewExtended instrumentName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentName == null) {
                break missingId;
            }

            id = R.id.instrumentStatus;
            TextViewExtended instrumentStatus = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentStatus == null) {
                break missingId;
            }

            id = R.id.selectedInstrument;
            AppCompatImageView selectedInstrument = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedInstrument == null) {
                break missingId;
            }

            // The cast requires the row's top view to be a RelativeLayout; otherwise a
            // ClassCastException is thrown.
            return new SiblingDropdownItemBinding((RelativeLayout) rootView, instrumentFlag,
                    instrumentFlagAndName, instrumentName, instrumentStatus, selectedInstrument);
        }
        // The numeric id is converted to its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

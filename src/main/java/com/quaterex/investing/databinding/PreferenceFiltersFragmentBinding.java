/*
 * Gives typed access to sixteen child views of a layout with a LinearLayout root. Among them are
 * three RelativeLayout and ImageView pairs, several TextViewExtended labels, a divider, a
 * SwitchCompat and a FrameLayout. inflate and inflateWithParent create the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and either builds the binding from
 * all of them or throws, naming the first id it could not find. The inflater never adds the view
 * to the parent; when attachment is requested, it is done by a separate addView call.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreferenceFiltersFragmentBinding implements ViewBinding {
    @NonNull
    public final TextViewExtended titleText;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextViewExtended firstText;

    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextViewExtended secondTitleText;

    @NonNull
    public final TextViewExtended secondSubtitleText;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextViewExtended thirdText;

    @NonNull
    public final RelativeLayout thirdRow;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextViewExtended thirdSubtitleText;

    /**
     * bind only looks this switch up. Its checked state is left exactly as the layout inflated it.
     */
    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextViewExtended footerText;

    @NonNull
    public final FrameLayout footerFrame;

    /**
     * This is the same object as rootView in bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    @Override @NonNull public LinearLayout getRoot() { return root; }

    /**
     * Private and unchecked: the arguments come only from bind, which has already rejected every
     * null.
     */
    private PreferenceFiltersFragmentBinding(@NonNull LinearLayout root, @NonNull TextViewExtended titleText,
                                             @NonNull RelativeLayout firstRow, @NonNull ImageView firstIcon,
                                             @NonNull TextViewExtended firstText, @NonNull View divider,
                                             @NonNull TextViewExtended secondTitleText,
                                             @NonNull TextViewExtended secondSubtitleText,
                                             @NonNull RelativeLayout secondRow, @NonNull ImageView secondIcon,
                                             @NonNull TextViewExtended thirdText, @NonNull RelativeLayout thirdRow,
                                             @NonNull ImageView thirdIcon,
                                             @NonNull TextViewExtended thirdSubtitleText,
                                             @NonNull SwitchCompat toggleSwitch, @NonNull TextViewExtended footerText,
                                             @NonNull FrameLayout footerFrame) {
        this.root = root;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.divider = divider;
        this.secondTitleText = secondTitleText;
        this.secondSubtitleText = secondSubtitleText;
        this.secondRow = secondRow;
        this.secondIcon = secondIcon;
        this.thirdText = thirdText;
        this.thirdRow = thirdRow;
        this.thirdIcon = thirdIcon;
        this.thirdSubtitleText = thirdSubtitleText;
        this.toggleSwitch = toggleSwitch;
        this.footerText = footerText;
        this.footerFrame = footerFrame;
    }

    @NonNull
    public static PreferenceFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like inflateWithParent with no parent and no attachment, so the returned root is
        // detached and has no layout params from a parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PreferenceFiltersFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                     ViewGroup parent, boolean attachToParent) {
        // Passing false lets a given parent supply layout params, while attaching stays under this
        // method's control. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(2131558904, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceFiltersFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The views are looked up in the order listed, so when several are missing the exception
        // names only the first one. For example, if both firstIcon and footerText are absent, id
        // stops at firstIcon's value and footerText is never looked up.
        missingId: {
            id = 2131362048;
            TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362049;
            RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = 2131362051;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = 2131362495;
            TextViewExtended firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362535;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362538;
            TextViewExtended secondTitleText = ViewBindings.findChildViewById(rootView, id);
            if (secondTitleText == null) {
                break missingId;
            }

            id = 2131362539;
            TextViewExtended secondSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (secondSubtitleText == null) {
                break missingId;
            }

            id = 2131362544;
            RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = 2131362545;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = 2131362581;
            TextViewExtended thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131362588;
            RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = 2131362589;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = 2131362842;
            TextViewExtended thirdSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (thirdSubtitleText == null) {
                break missingId;
            }

            id = 2131362843;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = 2131363081;
            TextViewExtended footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = 2131363082;
            FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            // All sixteen lookups succeeded at this point. The root cast still fails with
            // ClassCastException if the root is not a LinearLayout.
            return new PreferenceFiltersFragmentBinding((LinearLayout) rootView, titleText, firstRow,
                    firstIcon, firstText, divider, secondTitleText, secondSubtitleText, secondRow, secondIcon,
                    thirdText, thirdRow, thirdIcon, thirdSubtitleText, toggleSwitch, footerText, footerFrame);
        }
        // Reached only through a break. The message carries the resource name, not the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

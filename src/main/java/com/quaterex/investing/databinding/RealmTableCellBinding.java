/*
 * Binds the realm_table_cell layout, whose root must be a LinearLayout. Of its eight lookups only
 * first_text, second_stars and fourth_text are required. The two side layouts, second_text,
 * first_stars and third_text may be missing and become null fields. bind runs every lookup in
 * order, so a layout without the optional views still binds, but callers must null-check the
 * @Nullable fields before touching them.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.StarsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealmTableCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    /**
     * Null when the bound layout has no left_layout view.
     */
    @Nullable
    public final LinearLayout leftLayout;

    @NonNull
    public final TextViewExtended firstText;

    /**
     * Null when there is no right_layout view.
     */
    @Nullable
    public final LinearLayout rightLayout;

    @Nullable
    public final TextViewExtended secondText;

    /**
     * Optional, unlike secondStars; null when the layout has no first_stars view.
     */
    @Nullable
    public final StarsView firstStars;

    @Nullable
    public final TextViewExtended thirdText;

    /**
     * Required: a missing second_stars view ends binding with an exception.
     */
    @NonNull
    public final StarsView secondStars;

    @NonNull
    public final TextViewExtended fourthText;

    private RealmTableCellBinding(@NonNull LinearLayout rootView, @Nullable LinearLayout leftLayout,
            @NonNull TextViewExtended firstText, @Nullable LinearLayout rightLayout,
            @Nullable TextViewExtended secondText, @Nullable StarsView firstStars,
            @Nullable TextViewExtended thirdText, @NonNull StarsView secondStars,
            @NonNull TextViewExtended fourthText) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.firstText = firstText;
        this.rightLayout = rightLayout;
        this.secondText = secondText;
        this.firstStars = firstStars;
        this.thirdText = thirdText;
        this.secondStars = secondStars;
        this.fourthText = fourthText;
    }

    @NonNull
    public static RealmTableCellBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the LinearLayout root that bind casts.
        View root = inflater.inflate(R.layout.realm_table_cell, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return RealmTableCellBinding.bind(root);
    }

    @NonNull
    public static RealmTableCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // No null check follows, so an absent left_layout just leaves a null field and the
            // search continues.
            id = R.id.left_layout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);

            // The first required id. If it is missing, the message names first_text even when
            // left_layout is absent too, because optional ids never trigger the error.
            id = R.id.first_text;
            TextViewExtended firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // Four optional lookups in a row. Each overwrites id, but id is only read after a
            // required check fails, and by then a required id has been written.
            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.second_text;
            TextViewExtended secondText = ViewBindings.findChildViewById(rootView, id);

            id = R.id.first_stars;
            StarsView firstStars = ViewBindings.findChildViewById(rootView, id);

            id = R.id.third_text;
            TextViewExtended thirdText = ViewBindings.findChildViewById(rootView, id);

            // Example: when both second_stars and fourth_text are absent, the message names
            // second_stars because it is checked first.
            id = R.id.second_stars;
            StarsView secondStars = ViewBindings.findChildViewById(rootView, id);
            if (secondStars == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TextViewExtended fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all three required views have been
            // found.
            return new RealmTableCellBinding((LinearLayout) rootView, leftLayout, firstText, rightLayout,
                    secondText, firstStars, thirdText, secondStars, fourthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RealmTableCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}

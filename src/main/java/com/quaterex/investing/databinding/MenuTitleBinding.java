/*
 * Binds a menu header layout with six LinearLayout sections and an optional RelativeLayout header.
 * inflateWithParent inflates the layout and passes it to bind, which requires each of the six
 * sections in turn and throws a NullPointerException naming the first missing one. The header
 * lookup comes after the sections, and a missing header does not fail binding, so headerLayout may
 * be null and callers must check it before use. The root is kept as a plain View and is also
 * stored as dividerView.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @Override @NonNull public View getRoot() { return rootView; }

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout firstSection;

    /**
     * Null when the inflated layout has no child with the header ID. The other seven fields are
     * non-null after bind.
     */
    @Nullable
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout fifthSection;

    @NonNull
    public final LinearLayout fourthSection;

    @NonNull
    public final LinearLayout secondSection;

    @NonNull
    public final LinearLayout sixthSection;

    @NonNull
    public final LinearLayout thirdSection;

    private MenuTitleBinding(@NonNull View rootView, @NonNull View dividerView, @NonNull LinearLayout firstSection,
            @NonNull LinearLayout secondSection, @NonNull LinearLayout thirdSection, @NonNull LinearLayout fourthSection,
            @NonNull LinearLayout fifthSection, @NonNull LinearLayout sixthSection, @Nullable RelativeLayout headerLayout) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static MenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MenuTitleBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558708, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The six section lookups run first to sixth. Each null result breaks out with that
            // section's ID and skips the rest.
            LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362711);
            if (firstSection == null) {
                id = 2131362711;
                break missingId;
            }

            LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362712);
            if (secondSection == null) {
                id = 2131362712;
                break missingId;
            }

            LinearLayout thirdSection = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362713);
            if (thirdSection == null) {
                id = 2131362713;
                break missingId;
            }

            LinearLayout fourthSection = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362714);
            if (fourthSection == null) {
                id = 2131362714;
                break missingId;
            }

            LinearLayout fifthSection = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362715);
            if (fifthSection == null) {
                id = 2131362715;
                break missingId;
            }

            LinearLayout sixthSection = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362716);
            if (sixthSection == null) {
                id = 2131362716;
                break missingId;
            }

            // Optional: present only in some layout variants.
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362875);

            // rootView is passed twice, once as the root and once as dividerView, so both fields
            // refer to the same view object.
            return new MenuTitleBinding(rootView, rootView, firstSection, secondSection, thirdSection, fourthSection,
                    fifthSection, sixthSection, headerLayout);
        }
        // For example, if thirdSection is absent, id holds the third section's ID and sections
        // four to six are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding that pairs a row's constraint layout root with its icon and text views, built
 * either by inflating the layout or by binding an existing view; bind fails fast with the missing
 * id's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

/**
 * Binding for one row of menu_pro_item. MenuValdaToItemBinding also uses it for each of its
 * four sub-rows.
 */
public final class MenuProItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView menuItemIcon;

    @NonNull
    public final TextViewExtended menuItemText;

    private MenuProItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView menuItemIcon,
            @NonNull TextViewExtended menuItemText) {
        this.rootView = rootView;
        this.menuItemIcon = menuItemIcon;
        this.menuItemText = menuItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuProItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent LayoutParams and is not attached.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static MenuProItemBinding inflateAndAttach(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflating without attaching keeps the row root as the view bind receives; with
        // attachToRoot true the row is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_pro_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuProItemBinding bind(@NonNull View rootView) {
        int id;
        // When MenuValdaToItemBinding calls this for one of its rows, a failure here names the
        // inner missing id, and the outer bind stops at that point.
        missingId: {
            id = R.id.menu_item_icon;
            AppCompatImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuItemIcon == null) {
                break missingId;
            }

            id = R.id.menu_item_text;
            TextViewExtended menuItemText = ViewBindings.findChildViewById(rootView, id);
            if (menuItemText == null) {
                break missingId;
            }

            // The cast assumes the row root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new MenuProItemBinding((ConstraintLayout) rootView, menuItemIcon, menuItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

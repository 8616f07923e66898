/*
 * Binds a search bar layout whose root is a RelativeLayout, exposing a nested container, a clear
 * button, an EditTextExtended input and a search icon. inflate delegates to inflateWithParent,
 * which inflates the layout and passes it through bind. bind can also wrap a view that was
 * inflated elsewhere. Children are resolved in the order container, clear button, input, icon, and
 * binding fails with a NullPointerException on the first one not found.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Returns the outer RelativeLayout, which is a different view from the searchContainer child
     * found below the root.
     */
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final EditTextExtended searchInput;

    @NonNull
    public final RelativeLayout searchContainer;

    @NonNull
    public final ImageView searchIcon;

    private MenuSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout searchContainer,
            @NonNull ImageButton clearButton, @NonNull EditTextExtended searchInput, @NonNull ImageView searchIcon) {
        this.rootView = rootView;
        this.searchContainer = searchContainer;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }

    @NonNull
    public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MenuSearchBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation does not attach by itself. Attachment, if requested, is a separate addView
        // call, so the root is added once.
        View root = inflater.inflate(2131558707, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Looked up first, so a layout lacking this view reports its ID even if the other
            // three views are also absent.
            RelativeLayout searchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363390);
            if (searchContainer == null) {
                id = 2131363390;
                break missingId;
            }

            ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131363391);
            if (clearButton == null) {
                id = 2131363391;
                break missingId;
            }

            EditTextExtended searchInput = (EditTextExtended) ViewBindings.findChildViewById(rootView, 2131363392);
            if (searchInput == null) {
                id = 2131363392;
                break missingId;
            }

            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131363393);
            if (searchIcon == null) {
                id = 2131363393;
                break missingId;
            }

            // Arguments follow the constructor's order, not the field declaration order:
            // container, clear button, input, icon.
            return new MenuSearchBinding((RelativeLayout) rootView, searchContainer, clearButton, searchInput, searchIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

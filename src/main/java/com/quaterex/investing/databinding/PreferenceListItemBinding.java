/*
 * Binds a list row whose RelativeLayout root holds two TextViewExtended children, a title and a
 * subtitle. inflate and inflateWithParent inflate the row, attach it by hand only when asked, and
 * call bind. bind finds both children by id and throws, naming the first one that is missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreferenceListItemBinding implements ViewBinding {
    @NonNull
    public final TextViewExtended titleText;

    @NonNull
    public final TextViewExtended subtitleText;

    @NonNull
    private final RelativeLayout root;
    @Override @NonNull public RelativeLayout getRoot() { return root; }

    private PreferenceListItemBinding(@NonNull RelativeLayout root, @NonNull TextViewExtended titleText,
                                      @NonNull TextViewExtended subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PreferenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PreferenceListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the row itself. Passing a parent with attachToParent false
        // gives the row layout params from that parent but leaves it detached for the caller to
        // add.
        View root = inflater.inflate(2131558908, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // bind accepts any RelativeLayout root that has children with these two ids;
        // PreferenceListNoDividerBinding looks up the same two ids. If titleText is missing,
        // subtitleText is never looked up and the exception names the title's id.
        missingId: {
            id = 2131364416;
            TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364536;
            TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Both children were found. The cast throws ClassCastException if rootView is not a
            // RelativeLayout.
            return new PreferenceListItemBinding((RelativeLayout) rootView, titleText,
                    subtitleText);
        }
        // Reached only through a break, with id holding whichever of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

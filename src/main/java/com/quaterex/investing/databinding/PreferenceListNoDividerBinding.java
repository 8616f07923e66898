/*
 * Binds a row layout with a RelativeLayout root and two TextViewExtended children, looked up by
 * the same two ids that PreferenceListItemBinding uses. The inflate methods inflate the layout
 * from its own resource, attach it only when asked, and pass the root to bind. bind either returns
 * a binding holding both views or throws, naming the first missing id.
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

public final class PreferenceListNoDividerBinding implements ViewBinding {
    @NonNull
    public final TextViewExtended titleText;

    @NonNull
    public final TextViewExtended subtitleText;

    @NonNull
    private final RelativeLayout root;
    @Override @NonNull public RelativeLayout getRoot() { return root; }

    private PreferenceListNoDividerBinding(@NonNull RelativeLayout root, @NonNull TextViewExtended titleText,
                                           @NonNull TextViewExtended subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PreferenceListNoDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PreferenceListNoDividerBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        // This inflates a different layout resource from PreferenceListItemBinding, even though
        // bind below expects the same child ids. Setting attachToParent to true with a null parent
        // throws NullPointerException on addView.
        View root = inflater.inflate(2131558909, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceListNoDividerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A break skips the return and carries the failed id to the throw. For example, a root
        // that has the title but no subtitle ends with id at the subtitle's value.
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

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new PreferenceListNoDividerBinding((RelativeLayout) rootView, titleText,
                    subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a layout with a LinearLayout root holding a ProgressBar and a TextViewExtended message.
 * The inflate methods inflate it, attach it by hand only when asked, and pass the root to bind.
 * bind finds the progress bar first and the message second, and throws, naming the first of them
 * that is missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreferenceScreenBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextViewExtended messageText;

    @NonNull
    private final LinearLayout root;
    @Override @NonNull public LinearLayout getRoot() { return root; }

    private PreferenceScreenBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar,
                                    @NonNull TextViewExtended messageText) {
        this.root = root;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @NonNull
    public static PreferenceScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PreferenceScreenBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching waits for the
        // addView call, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(2131558913, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each failed lookup breaks out with id still set to that view's id, so the message below
        // names it. If progressBar is missing, messageText is never looked up.
        missingId: {
            id = 2131363302;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This id is also used by the two preference list row bindings. findChildViewById
            // searches only under rootView, so sharing the id across layouts causes no clash.
            id = 2131364536;
            TextViewExtended messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new PreferenceScreenBinding((LinearLayout) rootView, progressBar, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

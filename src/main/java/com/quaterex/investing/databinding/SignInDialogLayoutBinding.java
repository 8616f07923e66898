/*
 * Binds the sign-in dialog layout: a ConstraintLayout root holding four required text views. The
 * inflate overloads inflate the layout and pass it to bind, which looks up each id in turn and
 * throws with the name of the first one it cannot find. Two of the ids come from another library's
 * R class, so the layout's views must carry those exact ids.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class SignInDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewExtended laterButton;

    @NonNull
    public final TextViewExtended message;

    @NonNull
    public final TextViewExtended signInButton;

    @NonNull
    public final TextViewExtended title;

    private SignInDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewExtended laterButton, @NonNull TextViewExtended message,
            @NonNull TextViewExtended signInButton, @NonNull TextViewExtended title) {
        this.rootView = rootView;
        this.laterButton = laterButton;
        this.message = message;
        this.signInButton = signInButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and does not attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false argument keeps root as the dialog layout itself. When a parent is given, it
        // still supplies layout params.
        View root = inflater.inflate(R.layout.sign_in_dialog_layout, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInDialogLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A break leaves id set to the id that failed, and the code after the block turns it into
        // the error message.
        missingId: {
            id = R.id.later_button;
            TextViewExtended laterButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            // This id is read from com.appsflyer.R rather than the app's R, so the message view
            // must carry that same numeric id. The title lookup below works the same way.
            id = com.appsflyer.R.id.message;
            TextViewExtended message = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.signin_button;
            TextViewExtended signInButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.title;
            TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new SignInDialogLayoutBinding((ConstraintLayout) rootView, laterButton, message,
                    signInButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

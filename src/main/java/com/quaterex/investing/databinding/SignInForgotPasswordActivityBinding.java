/*
 * Binds a RelativeLayout root that has one required FrameLayout child. inflate builds the layout
 * and passes it to bind, and bind fails with the child's resource name if the layout lacks it. A
 * successful bind gives typed access to both the root and the frame.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;

public final class SignInForgotPasswordActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The frame is located by its id anywhere under the root, not only as a direct child.
     */
    @NonNull
    public final FrameLayout signInForgotPasswordFragmentFrame;

    private SignInForgotPasswordActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout signInForgotPasswordFragmentFrame) {
        this.rootView = rootView;
        this.signInForgotPasswordFragmentFrame = signInForgotPasswordFragmentFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false flag give a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the RelativeLayout itself, which the cast in bind
        // relies on.
        View root = inflater.inflate(R.layout.sign_in_forgot_password_activity, parent, false);
        // When this is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInForgotPasswordActivityBinding bind(@NonNull View rootView) {
        // The required child is looked up; a missing id is reported.
        int id;
        // With only one lookup, a break here always means that the frame's id is missing.
        missingId: {
            id = R.id.sign_in_forgot_password_fragment_frame;
            FrameLayout signInForgotPasswordFragmentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (signInForgotPasswordFragmentFrame == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new SignInForgotPasswordActivityBinding((RelativeLayout) rootView, signInForgotPasswordFragmentFrame);
        }
        // The id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the email sign-in form in email_login_layout: the email and password
 * fields, the send, forgot-password and sign-up controls, a header and a loading indicator.
 * Callers go through inflate or inflateAndAttach, which both end in bind, or they bind an existing
 * root directly. bind resolves all seven children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The root must be a ConstraintLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

public final class EmailLoginLayoutBinding implements ViewBinding {

    @NonNull
    public final EditTextExtended email;

    @NonNull
    public final TextViewExtended forgotPasswordButton;

    @NonNull
    public final EditTextExtended password;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewExtended sendLoginButton;

    @NonNull
    public final ProgressBar signInLoader;

    @NonNull
    public final TextViewExtended signUpButton;

    @NonNull
    public final TextViewExtended signUpHeader;

    /**
     * Fields are filled by argument position, so bind's call must keep this order; for example,
     * editTextExtended2 becomes password.
     */
    private EmailLoginLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditTextExtended editTextExtended, @NonNull TextViewExtended textViewExtended, @NonNull EditTextExtended editTextExtended2, @NonNull TextViewExtended textViewExtended2, @NonNull ProgressBar progressBar, @NonNull TextViewExtended textViewExtended3, @NonNull TextViewExtended textViewExtended4) {
        this.rootView = constraintLayout;
        this.email = editTextExtended;
        this.forgotPasswordButton = textViewExtended;
        this.password = editTextExtended2;
        this.sendLoginButton = textViewExtended2;
        this.signInLoader = progressBar;
        this.signUpButton = textViewExtended3;
        this.signUpHeader = textViewExtended4;
    }

    /**
     * Stops at the first missing child, checking from email through sign_up_header. i keeps the id
     * last tried so the exception can name it, and the root is cast to ConstraintLayout only after
     * all seven children are found.
     */
    @NonNull
    public static EmailLoginLayoutBinding bind(@NonNull View view) {
        int i = R.id.email;
        EditTextExtended editTextExtended = (EditTextExtended) ViewBindings.findChildViewById(view, i);
        if (editTextExtended != null) {
            i = R.id.forgot_password_button;
            TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, i);
            if (textViewExtended != null) {
                i = R.id.password;
                EditTextExtended editTextExtended2 = (EditTextExtended) ViewBindings.findChildViewById(view, i);
                if (editTextExtended2 != null) {
                    i = R.id.send_login_button;
                    TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                    if (textViewExtended2 != null) {
                        i = R.id.sign_in_loader;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            i = R.id.sign_up_button;
                            TextViewExtended textViewExtended3 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                            if (textViewExtended3 != null) {
                                i = R.id.sign_up_header;
                                TextViewExtended textViewExtended4 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                if (textViewExtended4 != null) {
                                    return new EmailLoginLayoutBinding((ConstraintLayout) view, editTextExtended, textViewExtended, editTextExtended2, textViewExtended2, progressBar, textViewExtended3, textViewExtended4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only sign_in_loader is absent, four checks pass and i is
        // R.id.sign_in_loader. The message then ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is given, so the root's XML layout parameters are not applied.
     */
    @NonNull
    public static EmailLoginLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup for layout parameters and adds the root only when z is true,
     * which then needs viewGroup to be non-null.
     */
    @NonNull
    public static EmailLoginLayoutBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.email_login_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

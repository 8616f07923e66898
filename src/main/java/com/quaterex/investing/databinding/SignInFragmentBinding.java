/*
 * Binds the sign-in fragment layout: a ScrollView root, a header text view and four included
 * sub-layouts, each exposed through its own binding class. bind looks up each include's top view
 * by id and passes it at once to that layout's own bind, which checks the included layout's own
 * children. The steps run in a fixed order, and a missing id stops the process. The id may belong
 * to this layout or, through a nested bind, to one of the included layouts. A complete
 * SignInFragmentBinding exists only when every nested binding has succeeded.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class SignInFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextViewExtended emailHeader;

    /**
     * These four fields hold nested binding objects, not views; use their getRoot to reach each
     * included top view.
     */
    @NonNull
    public final EmailLoginLayoutBinding emailSection;

    @NonNull
    public final SignUpLayoutBinding signUpSection;

    @NonNull
    public final SocialLoginLayoutBinding socialSection;

    @NonNull
    public final SignInToolBarBinding toolbar;

    private SignInFragmentBinding(@NonNull ScrollView rootView,
            @NonNull TextViewExtended emailHeader, @NonNull EmailLoginLayoutBinding emailSection,
            @NonNull SignUpLayoutBinding signUpSection,
            @NonNull SocialLoginLayoutBinding socialSection,
            @NonNull SignInToolBarBinding toolbar) {
        this.rootView = rootView;
        this.emailHeader = emailHeader;
        this.emailSection = emailSection;
        this.signUpSection = signUpSection;
        this.socialSection = socialSection;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached layout, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root as the ScrollView itself; attaching is done below when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.email_header;
            TextViewExtended emailHeader = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (emailHeader == null) {
                break missingId;
            }

            id = R.id.email_section;
            // The include's top view is fetched as a plain View, because its concrete type belongs
            // to the included layout. The nested bind performs the casts.
            View emailSection = ViewBindings.findChildViewById(rootView, id);
            if (emailSection == null) {
                break missingId;
            }
            // The nested bind runs straight away, so a missing view inside the email section
            // throws from EmailLoginLayoutBinding.bind before the later sections are looked up.
            EmailLoginLayoutBinding binding_emailSection = EmailLoginLayoutBinding.bind(emailSection);

            id = R.id.sign_up_section;
            View signUpSection = ViewBindings.findChildViewById(rootView, id);
            if (signUpSection == null) {
                break missingId;
            }
            SignUpLayoutBinding binding_signUpSection = SignUpLayoutBinding.bind(signUpSection);

            id = R.id.social_section;
            View socialSection = ViewBindings.findChildViewById(rootView, id);
            if (socialSection == null) {
                break missingId;
            }
            SocialLoginLayoutBinding binding_socialSection = SocialLoginLayoutBinding.bind(socialSection);

            // Here R.id.toolbar is the include's id, and SignInToolBarBinding.bind treats the view
            // it receives as the Toolbar itself.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            SignInToolBarBinding binding_toolbar = SignInToolBarBinding.bind(toolbar);

            // The ScrollView cast fails with ClassCastException if the layout's top view is of
            // another type.
            return new SignInFragmentBinding((ScrollView) rootView, emailHeader,
                    binding_emailSection, binding_signUpSection, binding_socialSection, binding_toolbar
                   );
        }
        // This path reports only ids looked up in this method; errors from the nested binds
        // propagate as those methods throw them.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the mandatory_sign_up_illustration_screen layout, a ConstraintLayout root holding a pager
 * with its tab strip, text views, images, a close control and an included social-login block.
 * Inflate creates the view and passes it to bind, which runs nine lookups in a fixed order and
 * stops at the first missing view, reporting its resource name in a NullPointerException. The
 * included block is wrapped in its own NewSocialLoginLayoutBinding, so its children are reached
 * through that nested object rather than through fields of this class.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the mandatory_sign_up_illustration_screen layout.
 */
public final class MandatorySignUpIllustrationScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewExtended termsAndConditionText;

    /**
     * Typed as a plain View, so bind looks it up without a cast and accepts any widget type with
     * this id.
     */
    @NonNull
    public final View closeButton;

    /**
     * Separate from closeButton; the two come from different ids, closeButton and closeButtonView,
     * and each lookup must succeed.
     */
    @NonNull
    public final AppCompatImageView closeButtonView;

    @NonNull
    public final AppCompatImageView investingLogo;

    @NonNull
    public final TextViewExtended loginText;

    /**
     * Holds the binding of the included layout rather than a view, built by
     * NewSocialLoginLayoutBinding.bind from the view found under new_social_login_layout.
     */
    @NonNull
    public final NewSocialLoginLayoutBinding socialLoginLayout;

    /**
     * The pager and the tab layout are bound as independent fields, and this class does not link
     * them, so any pairing is done by the code using the binding.
     */
    @NonNull
    public final ViewPager signUpIllustrationPager;

    @NonNull
    public final TabLayout signUpIllustrationTabLayout;

    @NonNull
    public final TextViewExtended signUpWithEmailText;

    private MandatorySignUpIllustrationScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewExtended termsAndConditionText,
            @NonNull View closeButton,
            @NonNull AppCompatImageView closeButtonView,
            @NonNull AppCompatImageView investingLogo,
            @NonNull TextViewExtended loginText,
            @NonNull NewSocialLoginLayoutBinding socialLoginLayout,
            @NonNull ViewPager signUpIllustrationPager,
            @NonNull TabLayout signUpIllustrationTabLayout,
            @NonNull TextViewExtended signUpWithEmailText) {
        this.rootView = rootView;
        this.termsAndConditionText = termsAndConditionText;
        this.closeButton = closeButton;
        this.closeButtonView = closeButtonView;
        this.investingLogo = investingLogo;
        this.loginText = loginText;
        this.socialLoginLayout = socialLoginLayout;
        this.signUpIllustrationPager = signUpIllustrationPager;
        this.signUpIllustrationTabLayout = signUpIllustrationTabLayout;
        this.signUpWithEmailText = signUpWithEmailText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MandatorySignUpIllustrationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MandatorySignUpIllustrationScreenBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mandatory_sign_up_illustration_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MandatorySignUpIllustrationScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup starts with the view whose id is TermsAndConditionText, with a capital first
            // letter, unlike the field name.
            id = R.id.TermsAndConditionText;
            TextViewExtended termsAndConditionText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionText == null) {
                break missingId;
            }

            id = R.id.closeButton;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.closeButtonView;
            AppCompatImageView closeButtonView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButtonView == null) {
                break missingId;
            }

            id = R.id.investingLogo;
            AppCompatImageView investingLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (investingLogo == null) {
                break missingId;
            }

            id = R.id.loginText;
            TextViewExtended loginText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.new_social_login_layout;
            // Found as an untyped View because it is the root of the included layout, whose widget
            // type is set by that layout.
            View socialLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialLoginLayout == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind always receives a real view. An
            // exception it throws propagates out of this method without going through the
            // missing-id handling below.
            NewSocialLoginLayoutBinding binding_socialLoginLayout = NewSocialLoginLayoutBinding.bind(socialLoginLayout);

            id = R.id.signUpIllustrationPager;
            ViewPager signUpIllustrationPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (signUpIllustrationPager == null) {
                break missingId;
            }

            id = R.id.signUpIllustrationTabLayout;
            TabLayout signUpIllustrationTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (signUpIllustrationTabLayout == null) {
                break missingId;
            }

            id = R.id.signUpWithEmailText;
            TextViewExtended signUpWithEmailText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (signUpWithEmailText == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameters. Swapping two
            // TextViewExtended arguments would still compile but would put the wrong views in the
            // fields.
            return new MandatorySignUpIllustrationScreenBinding((ConstraintLayout) rootView,
                    termsAndConditionText, closeButton, closeButtonView, investingLogo, loginText,
                    binding_socialLoginLayout, signUpIllustrationPager, signUpIllustrationTabLayout,
                    signUpWithEmailText);
        }
        // Example: if signUpIllustrationTabLayout is absent, id holds
        // R.id.signUpIllustrationTabLayout and the message names it, and later views such as
        // signUpWithEmailText are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Runs a single screen that holds both an email sign-in form and an email sign-up form, plus
 * Google and Facebook login buttons, and switches between the two forms by changing which section
 * is visible. Focus and text listeners check each field and store the pass or fail result in the
 * field's tag, and the submit buttons are enabled only when the required tags are all true. Each
 * submission is packed into an authenticate-action Intent and handed to SignInUtils. SignInUtils
 * reports back through the SignInCallbacks methods, which reset the loaders and then route to an
 * error display, a confirmation screen or sign-in completion. Call order matters: onAttach reads
 * the arguments and creates SignInUtils, onCreateView builds and wires the view once, onResume
 * registers the callbacks and attaches the listeners, and onPause detaches them again.
 */
package com.quaterex.investing.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.quaterex.investing.FontManager;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.responses.AuthenticationResponse;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.ForgotPasswordActivity;
import com.quaterex.investing.ui.activities.MandatorySignupActivity;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.CustomTypefaceSpan;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.quaterex.investing.utilities.misc.LoginScreenController;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.AnalyticsTracker;
import app.analytics3.PerfTrace;

import session.SessionCleaner;

import auth.AuthAction;
import auth.AuthMode;
import auth.AuthNetwork;
import auth.EntryPoint;

import authdata.AuthResult;

import app.core2.DateFormatter;

import country.CountryItem;

import signin.SignInUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Lazy;

import com.quaterex.investing.services.ads.AdReadinessCheck;

import social.SocialNetwork;

import snackbar.SnackbarHelper;

import app.core.AppRestartManager;
import managers.UserPropertiesManager;

import login.LoginViewModel;

import signup.SignUpViewModel;

import colors.DrawableResolver;

import org.jetbrains.annotations.NotNull;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import common.settings.RemoteConfigKey;

import state.AuthState;

import logging.Logger;

/**
 * Implements SignInCallbacks so that SignInUtils, registered in onResume, can report results here;
 * navigation and confirmation go through fragmentController, which onAttach takes from the parent
 * fragment.
 */
public class SignInFragment extends BaseFragment implements SignInUtils.SignInCallbacks {
    /**
     * Argument key for hiding the back button; onAttach honours a stored true only when the
     * LOCK_SIGN_IN_BACKDOOR remote config flag is also true.
     */
    private static final String DISABLE_BACK_BUTTON = "DISABLE_BACK_BUTTON";
    /**
     * Preference key; when the stored boolean is true, onBrokerNameReceived logs the resolved deal
     * id and broadcasts it as a "get_dfp_log" local broadcast.
     */
    private static final String PREF_SHOW_DEAL_ID = "pref_show_deal_id";
    /**
     * Stays null when there is no parent fragment, because casting null does not throw, and also
     * when the parent has the wrong type, because the ClassCastException is only logged.
     */
    private LoginScreenController fragmentController;
    /**
     * Koin lazy holders: each dependency is resolved on the first getValue() call, such as in
     * initViewModelObservers or a click handler, not when the fragment is constructed.
     */
    private final Lazy<LoginViewModel> viewModel = ViewModelCompat.viewModel(this, LoginViewModel.class, null);
    private final Lazy<SignUpViewModel> signUpViewModel = ViewModelCompat.viewModel(this, SignUpViewModel.class);
    private final Lazy<AppRestartManager> appRestartManager = KoinJavaComponent.inject(AppRestartManager.class);
    private final Lazy<UserPropertiesManager> userPropertiesManager = KoinJavaComponent.inject(UserPropertiesManager.class);
    private final Lazy<DrawableResolver> currencyIconResourceProvider = KoinJavaComponent.inject(DrawableResolver.class);
    private final Lazy<AdReadinessCheck> adsVisibilityState = KoinJavaComponent.inject(AdReadinessCheck.class);
    private View rootView;
    private EditTextExtended loginEmail;
    private EditTextExtended loginPassword;
    private TextViewExtended facebookButtonText;
    private RelativeLayout facebookButton;
    private TextViewExtended restorePurchase;
    private RelativeLayout googleButton;
    private TextViewExtended googleButtonText;
    private View emailSection;
    private ProgressBar restorePurchaseLoader;
    private View signUpSection;
    private TextViewExtended forgotPasswordButton;
    private TextViewExtended signUpButton;
    private TextViewExtended emailHeader;
    private TextViewExtended sendSignInButton;
    private TextViewExtended signInLink;
    private TextViewExtended sendSignUpButton;
    private TextViewExtended firstNameError;
    private EditTextExtended firstName;
    private TextViewExtended lastNameError;
    private EditTextExtended lastName;
    private TextViewExtended signUpEmailError;
    private EditTextExtended signUpEmail;
    private TextViewExtended signUpPasswordError;
    private EditTextExtended signUpPassword;
    private TextViewExtended termsText;
    private CheckBox termsCheckbox;
    private ProgressBar signInLoader;
    private ProgressBar signUpLoader;
    private ProgressBar facebookLoader;
    private ProgressBar googleLoader;
    private ProgressBar brokerPromotionLoader;
    private CheckBox brokerConsent;
    private TextViewExtended brokerPromotion;
    /**
     * The field currently being edited, set by focusListener and corrected by switchFocus;
     * validateField and the keyboard-hiding calls read it, and it is null until a field first
     * gains focus.
     */
    private View focusedView;
    private EditTextExtended phoneNumber;
    private TextViewExtended signUpPhoneError;
    private AppCompatImageView countryFlag;
    private TextViewExtended countryPrefix;
    private View phoneSection;
    /**
     * Gaining focus records the view, clears the compound drawables on the four email and password
     * fields, hides that field's sign-up error text and paints the field neutral; losing focus
     * runs validateField, so error styling shows only after the user leaves a field.
     */
    private View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        if (hasFocus) {
            focusedView = v;
            if (v == loginEmail || v == loginPassword || v == signUpEmail || v == signUpPassword) {
                EditTextExtended editText = ((EditTextExtended) v);
                editText.setCompoundDrawablesRelative(null, null, null, null);
            }

            if (focusedView == signUpEmail) {
                signUpEmailError.setVisibility(View.GONE);
            } else if (focusedView == signUpPassword) {
                signUpPasswordError.setVisibility(View.GONE);
            }
            // The cast holds because this listener is only installed through setFieldListeners,
            // which takes an EditTextExtended.
            showHideFieldError(false, (EditTextExtended) focusedView);
        } else {
            validateField(v);
        }
    };
    private CallbackManager facebookCallbackManager;
    private String brokerDealIdFromWebinars;
    /**
     * A single watcher is shared by every field, and the callbacks are not told which view
     * changed, so the edited field is worked out by comparing text hash codes.
     */
    private TextWatcher fieldsValidator = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // When the hash of the changing text differs from the hash of the focused field's
            // text, switchFocus picks the field whose text matches, so that afterTextChanged
            // validates that field; if nothing matches, focusedView stays as it was.
            if (focusedView != null && ((EditText) focusedView).getText().hashCode() != s.hashCode()) {
                switchFocus(s.hashCode());
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Rechecks the field on every keystroke, so its tag and colours follow the text, and
            // then refreshes the button for the current mode.
            validateField(focusedView);

            if (isSignUp) {
                renderSignupButtonState();
            } else {
                // Unboxing these tags depends on initUI having set them to false first; the
                // sign-in button is enabled only when both the email tag and the password tag are
                // true.
                if ((boolean) loginEmail.getTag() && (boolean) loginPassword.getTag()) {
                    sendSignInButton.setBackgroundColor(getResources().getColor(R.color.c293));
                    sendSignInButton.setTextColor(getResources().getColor(R.color.c8));
                    sendSignInButton.setEnabled(true);
                } else {
                    sendSignInButton.setBackgroundColor(getResources().getColor(R.color.c525));
                    sendSignInButton.setTextColor(getResources().getColor(R.color.c268));
                    sendSignInButton.setEnabled(false);
                }
            }
        }
    };
    /**
     * Toggling the terms checkbox re-runs the same gate the text watcher uses, so checking it can
     * enable the sign-up button without any text edit.
     */
    private CheckBox.OnCheckedChangeListener termsChecked = (compoundButton, isChecked) -> renderSignupButtonState();
    private EntryPoint entryPoint;
    private boolean isSignUp = false;
    private boolean disableBackBtn = false;
    /**
     * -1 means no deal; only a value above 0 is sent as "broker_deal_id" with sign-up and social
     * sign-in.
     */
    private int brokerDealId = -1;
    /**
     * Holds the Google account between onActivityResult and onGoogleTokenReceived;
     * onGooglePlusFinished sets it back to null after sending it.
     */
    private GoogleSignInAccount account;
    private SignInUtils signInUtils;
    /**
     * Created only when Google Play services is available and the social network setting contains
     * "GP"; the Google button handler uses it.
     */
    private GoogleSignInClient googleSignInClient;

    /**
     * creates a new instance of this fragment
     *
     * @param isSignUp true if we wish to load the sign up screen immediately
     * @param dealId   deal id coming from webinars, if any
     * @return the newly created instance
     */
    public static SignInFragment newInstance(boolean isSignUp, String dealId, EntryPoint entryPoint) {
        // In this overload DISABLE_BACK_BUTTON is always stored as false, so the back button stays
        // available whatever the remote config says.
        Bundle args = new Bundle();
        args.putBoolean("SIGN_UP", isSignUp);
        args.putString("deal_id", dealId);
        args.putBoolean(DISABLE_BACK_BUTTON, false);
        // The entry point is stored as a Serializable and read back in onAttach; it may be null,
        // and every place that adds "ENTRY_POINT" to an Intent checks for that first.
        args.putSerializable("entry_point_key", entryPoint);

        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Same as the three-argument overload, but lets the caller request hiding the back button;
     * onAttach applies that request only when the remote config lock flag is on.
     */
    public static SignInFragment newInstance(boolean isSignUp, String dealId, boolean disableBackBtn, EntryPoint entryPoint) {
        Bundle args = new Bundle();
        args.putBoolean("SIGN_UP", isSignUp);
        args.putString("deal_id", dealId);
        args.putBoolean(DISABLE_BACK_BUTTON, disableBackBtn);
        args.putSerializable("entry_point_key", entryPoint);

        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.sign_in_fragment;
    }

    /**
     * Used only when the host is MandatorySignupActivity and its action bar has been hidden; the
     * in-layout toolbar then provides the title and a back arrow that calls the activity's back
     * handling.
     */
    private void createToolbar() {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        // The title is chosen from the mode at this moment only; switching modes later through
        // showSignIn or showSignUp does not retitle this toolbar.
        toolbar.setTitle(isSignUp ? meta.getTerm(R.string.sign_up_screen_title) : meta.getTerm(R.string.sign_in_screen_title));
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // PerfTrace brackets the body of the lifecycle step, so start and stop must stay around
        // all of the work being timed.
        PerfTrace screenTrace = new PerfTrace(this, "onAttach");
        screenTrace.start();
        super.onAttach(context);
        if (getArguments() != null) {
            // Defaults to an empty string, so the TextUtils.isEmpty checks in onResume and in the
            // submit paths treat a missing argument as no webinar deal.
            brokerDealIdFromWebinars = getArguments().getString("deal_id", "");
            isSignUp = getArguments().getBoolean("SIGN_UP", false);
            disableBackBtn = getArguments().getBoolean(DISABLE_BACK_BUTTON, false) && remoteConfigRepository.getBoolean(RemoteConfigKey.LOCK_SIGN_IN_BACKDOOR);
            entryPoint = (EntryPoint) getArguments().getSerializable("entry_point_key");
            // Rebuilds the options menu so that it reflects the mode and back-button setting just
            // read.
            getActivity().invalidateOptionsMenu();
        }

        try {
            fragmentController = (LoginScreenController) getParentFragment();
        } catch (ClassCastException e) {
            Logger.error("Parent fragment should implement LoginScreenController");
        }
        // Must be created here, before onCreateView, because initUI uses it for the terms text and
        // the Google sign-in client.
        signInUtils = new SignInUtils();

        screenTrace.stop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace screenTrace = new PerfTrace(this, "onCreateView");
        screenTrace.start();
        // rootView is kept after the view is destroyed, so inflating, finding views, setting up
        // the UI and adding observers happen only on the first onCreateView; later calls return
        // the same view with its state intact.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            findView();
            initUI();
            initViewModelObservers();
        }
        screenTrace.stop();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        PerfTrace screenTrace = new PerfTrace(this, "onViewCreated");
        screenTrace.start();

        FragmentActivity activity = getActivity();
        // The action bar is hidden and the toolbar is shown only for this host, and only when the
        // host actually has an action bar.
        if (activity instanceof MandatorySignupActivity) {
            ActionBar actionBar = ((MandatorySignupActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
                createToolbar();
            }
        }
        screenTrace.stop();
    }

    /**
     * Must run before initUI and the listener setup, since every view field used later is assigned
     * here.
     */
    private void findView() {
        facebookButton = rootView.findViewById(R.id.facebook_button);
        googleButton = rootView.findViewById(R.id.google_button);
        facebookButtonText = rootView.findViewById(R.id.facebook_button_text);
        googleButtonText = rootView.findViewById(R.id.google_button_text);
        facebookLoader = rootView.findViewById(R.id.facebook_loader);
        googleLoader = rootView.findViewById(R.id.google_loader);

        emailHeader = rootView.findViewById(R.id.email_header);
        emailSection = rootView.findViewById(R.id.email_section);
        loginEmail = rootView.findViewById(R.id.email);
        loginPassword = rootView.findViewById(R.id.password);
        sendSignInButton = rootView.findViewById(R.id.send_login_button);
        signUpButton = rootView.findViewById(R.id.sign_up_button);
        forgotPasswordButton = rootView.findViewById(R.id.forgot_password_button);
        signInLoader = rootView.findViewById(R.id.sign_in_loader);

        signUpSection = rootView.findViewById(R.id.sign_up_section);
        firstName = rootView.findViewById(R.id.first_name);
        firstNameError = rootView.findViewById(R.id.first_name_error);
        lastName = rootView.findViewById(R.id.last_name);
        lastNameError = rootView.findViewById(R.id.last_name_error);
        signUpEmail = rootView.findViewById(R.id.sign_up_email);
        signUpEmailError = rootView.findViewById(R.id.sign_up_email_error);
        signUpPassword = rootView.findViewById(R.id.sign_up_password);
        signUpPasswordError = rootView.findViewById(R.id.sign_up_password_error);
        sendSignUpButton = rootView.findViewById(R.id.sign_up_send_button);
        restorePurchase = rootView.findViewById(R.id.restore_purchase);
        signInLink = rootView.findViewById(R.id.sign_up_sign_in);
        restorePurchaseLoader = rootView.findViewById(R.id.purchase_loader);
        signUpLoader = rootView.findViewById(R.id.sign_up_loader);
        brokerConsent = rootView.findViewById(R.id.broker_promotion);
        brokerPromotion = rootView.findViewById(R.id.broker_promotion_text);
        brokerPromotionLoader = rootView.findViewById(R.id.promotional_loader);

        phoneSection = rootView.findViewById(R.id.phone_section);
        countryFlag =  rootView.findViewById(R.id.country_flag);
        countryPrefix =  rootView.findViewById(R.id.phone_prefix);
        phoneNumber =  rootView.findViewById(R.id.phone_field);
        signUpPhoneError = rootView.findViewById(R.id.phone_error);

        termsText = rootView.findViewById(R.id.terms_agreement);
        termsCheckbox = rootView.findViewById(R.id.terms_checkbox);
    }

    /**
     * Does nothing when the requested mode is already showing; showSignIn and showSignUp also set
     * isSignUp themselves.
     */
    public void changeScreenMode(boolean isSignUp) {
        if (isSignUp != this.isSignUp) {
            this.isSignUp = isSignUp;
            if (isSignUp) {
                showSignUp();
            } else {
                showSignIn();
            }
        }
    }

    /**
     * Shows the starting mode, disables both submit buttons, sets the localized hints and sets
     * every validation tag to false; the tag step is required because the validators and button
     * gates unbox these tags.
     */
    private void initUI() {

        if (isSignUp) {
            showSignUp();
        } else {
            showSignIn();
        }

        // Both buttons start disabled until the text watcher or the terms listener finds the
        // required fields valid.
        sendSignInButton.setEnabled(false);
        sendSignUpButton.setEnabled(false);

        firstName.setHint(meta.getTerm(R.string.sign_up_screen_first_hint_text));
        lastName.setHint(meta.getTerm(R.string.sign_up_screen_last_hint_text));

        loginPassword.setHint(meta.getTerm(R.string.sign_in_screen_password_hint_text));
        signUpPassword.setHint(meta.getTerm(R.string.sign_in_screen_password_hint_text));

        loginEmail.setHint(meta.getTerm(R.string.sign_in_screen_email_hint_text));
        signUpEmail.setHint(meta.getTerm(R.string.sign_in_screen_email_hint_text));

        phoneNumber.setHint(meta.getTerm(R.string.sign_up_phone_hint));

        // A tag holds a field's last validation result as a Boolean; starting at false means an
        // untouched field counts as invalid.
        firstName.setTag(false);
        lastName.setTag(false);
        signUpEmail.setTag(false);
        signUpPassword.setTag(false);
        loginEmail.setTag(false);
        loginPassword.setTag(false);
        phoneNumber.setTag(false);

        initSocialButtons();
        initPurchaseButton();
        initSignInLink();

        // Showing the "New terms and conditions" text
        signInUtils.initTermsText(getActivity(), termsText, meta.getTerm(R.string.new_terms_and_conditions));
    }

    private void initViewModelObservers() {

        // Any restart state other than an error restarts the app; an error state leaves the screen
        // as it is.
        viewModel.getValue().getRestartState().observe(this, authState -> {
            if (authState instanceof AuthState.AuthStateError) {
                return;
            }
            appRestartManager.getValue().restartApp(true);
        });

        // Only a success state whose data is true restarts the app; any other state, including
        // errors, finishes the host activity when one is attached, and the user properties are
        // refreshed in both cases.
        viewModel.getValue().getSignInState().observe(this, stringAuthState -> {
            if (stringAuthState instanceof AuthState.AuthStateSuccess && ((AuthState.AuthStateSuccess<Boolean>) stringAuthState).getData()) {
                appRestartManager.getValue().restartApp(true);
            } else {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
            userPropertiesManager.getValue().update();
        });

        // Swaps the restore-purchase text and its spinner while a restore started from
        // RestorePurchaseSpan is running.
        viewModel.getValue().getRestoreLoading().observe(this, isRestoring -> {
            if (isRestoring) {
                restorePurchaseLoader.setVisibility(View.VISIBLE);
                restorePurchase.setVisibility(View.GONE);
            } else {
                restorePurchaseLoader.setVisibility(View.GONE);
                restorePurchase.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Called from every onResume; the click listeners simply replace the earlier ones, and the
     * field listeners added here are removed in onPause, so each field has one watcher at a time.
     */
    private void initListeners() {
        signUpButton.setOnClickListener(v -> {
            showSignUp();

            new AnalyticsEventBuilder(getActivity())
                    .setCategory("User management")
                    .setAction("Sign In")
                    .setLabel("Tap on Sign Up")
                    .sendEvent();

        });

        forgotPasswordButton.setOnClickListener(v -> {

            new AnalyticsEventBuilder(getActivity())
                    .setCategory("User management")
                    .setAction("Sign In")
                    .setLabel("Tap on Forgot Password")
                    .sendEvent();

            Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
            startActivity(intent);
        });
        // Hides the keyboard, puts a spinner on the button, and sends the email, the password and
        // the optional entry point as an authenticate Intent; the result comes back through the
        // SignInCallbacks methods.
        sendSignInButton.setOnClickListener(v -> {
            DateFormatter.hideKeyboard(focusedView);

            showHideLoadingOnButton(true, sendSignInButton, signInLoader);
            Intent intent = new Intent("com.quaterex.investing.ACTION_AUTHENTICATE");
            intent.putExtra("email", loginEmail.getText().toString());
            intent.putExtra("password", loginPassword.getText().toString());
            if (entryPoint != null){
                intent.putExtra("ENTRY_POINT", entryPoint.getValue());
            }
            signInUtils.signInWithEmail(getContext(), intent);

            new AnalyticsEventBuilder(getActivity())
                    .setCategory("User management")
                    .setAction("Sign In")
                    .setLabel("Tap on Sign in with email")
                    .sendEvent();
        });

        // Submitting a sign-up first checks the password rule, then requires broker consent when
        // the consent box is shown, and only then sends the form.
        sendSignUpButton.setOnClickListener(v -> {
            // The password tag does not include the rule from validatePassword, so the rule is
            // checked here; when it fails, the error text is shown and nothing is sent.
            if (!validatePassword(signUpPassword.getText().toString())) {
                signUpPasswordError.setVisibility(View.VISIBLE);
            } else {
                // If the consent box is visible but unchecked, the promotion text and checkbox get
                // error styling, and a listener restores the normal styling once it is checked;
                // the form is not sent, and the user has to tap again.
                if (brokerConsent.getVisibility() != View.GONE && !brokerConsent.isChecked()) {
                    brokerPromotion.setTextColor(getResources().getColor(R.color.c430));
                    brokerConsent.setButtonDrawable(R.drawable.icn_checkbox_error);
                    brokerConsent.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            brokerPromotion.setTextColor(getResources().getColor(R.color.c277));
                            brokerConsent.setButtonDrawable(R.drawable.broker_checkbox_selector);
                        }
                    });
                } else {

                    DateFormatter.hideKeyboard(focusedView);
                    showHideLoadingOnButton(true, sendSignUpButton, signUpLoader);
                    Intent intent = new Intent("com.quaterex.investing.ACTION_AUTHENTICATE");
                    intent.putExtra("email", signUpEmail.getText().toString());
                    intent.putExtra("firstname", firstName.getText().toString());
                    intent.putExtra("lastname", lastName.getText().toString());
                    intent.putExtra("password", signUpPassword.getText().toString());

                    if (entryPoint != null) {
                        intent.putExtra("ENTRY_POINT", entryPoint.getValue());
                    }

                    // Phone extras are added only while the phone section is visible, which
                    // onCountrySelected sets; the prefix name comes from the tag that same method
                    // stores.
                    if (phoneSection.getVisibility() == View.VISIBLE) {
                        intent.putExtra("PHONE_NUMBER", phoneNumber.getText().toString());
                        intent.putExtra("PHONE_PREFIX_CODE", countryPrefix.getText().toString());
                        intent.putExtra("PHONE_PREFIX_NAME", (String) countryPrefix.getTag());
                    }

                    if (brokerDealId > 0) {
                        intent.putExtra("broker_deal_id", brokerDealId);
                    }
                    // A webinar deal id counts only when it is non-empty and not "0"; for example,
                    // "0" or "" leaves out the flag.
                    if (!TextUtils.isEmpty(brokerDealIdFromWebinars) && !brokerDealIdFromWebinars.equals("0")) {
                        intent.putExtra("is_from_webinar", true);
                    }

                    signInUtils.signUpWithEmail(getContext(), intent);

                    new AnalyticsEventBuilder(getActivity())
                            .setCategory("User management")
                            .setAction("Sign Up")
                            .setLabel("Tap on Sign up with email")
                            .sendEvent();
                }

                // Reached in every case where the password rule passed, including when consent
                // blocked the submission, and it reports the email network only while in sign-up
                // mode.
                if (isSignUp) {
                    signUpViewModel.getValue().onNetworkSelected(entryPoint, AuthMode.SIGN_UP, AuthNetwork.EMAIL);
                }
            }
        });

        // The cast assumes the host is a BaseActivity; the chosen country comes back through
        // onCountrySelected.
        phoneSection.setOnClickListener(v -> {
            signInUtils.showCountryPicker((BaseActivity) getActivity());
        });

        // The phone field is left out here; it gets its listeners in onCountrySelected once a
        // country has been chosen.
        setFieldListeners(loginPassword);
        setFieldListeners(loginEmail);
        setFieldListeners(signUpEmail);
        setFieldListeners(signUpPassword);
        setFieldListeners(firstName);
        setFieldListeners(lastName);
    }

    /**
     * Installs the shared focus listener and the shared text watcher; removeFieldListeners undoes
     * both for the same field.
     */
    private void setFieldListeners(EditTextExtended EditTextExtended) {
        EditTextExtended.setOnFocusChangeListener(focusListener);
        EditTextExtended.addTextChangedListener(fieldsValidator);
    }

    private void removeFieldListeners(EditTextExtended EditTextExtended) {
        EditTextExtended.setOnFocusChangeListener(null);
        EditTextExtended.removeTextChangedListener(fieldsValidator);
    }

    /**
     * The setting is a comma-separated list of network codes; for example, "GP,FB" shows both
     * buttons, while "FB" hides the Google button.
     */
    private void initSocialButtons() {
        List<String> networks = Arrays.asList(meta.getSetting(R.string.social_nets).split(","));

        // Splitting an empty string gives a list with one empty item, so it is the isEmpty check
        // that detects a missing setting; in that case the social buttons are hidden and the email
        // header is made invisible.
        if (networks.size() == 0 || TextUtils.isEmpty(meta.getSetting(R.string.social_nets))) {
            emailHeader.setVisibility(View.INVISIBLE);
            googleButton.setVisibility(View.GONE);
            facebookButton.setVisibility(View.GONE);
        } else {

            // Puts both buttons into the idle state: label shown, button enabled, loader hidden.
            showHideSocialLoading(SocialNetwork.GOOGLE, View.GONE);
            showHideSocialLoading(SocialNetwork.FACEBOOK, View.GONE);

            if (mApp.isGooglePlayServicesAvailable() && networks.contains("GP")) {
                googleSignInClient = signInUtils.createGoogleSignInClient(getContext());
                googleButton.setOnClickListener(v -> {
                    if (isSignUp) {
                        signUpViewModel.getValue().onNetworkSelected(entryPoint, AuthMode.SIGN_UP, AuthNetwork.GOOGLE);
                    }
                    showHideSocialLoading(SocialNetwork.GOOGLE, View.VISIBLE);

                    new AnalyticsEventBuilder(getActivity())
                            .setCategory("User management")
                            .setAction("Social Authentication")
                            .setLabel("Tap on Social - G+")
                            .sendEvent();

                    // If an account is already signed in with Google, it is signed out on this
                    // client first, so the sign-in intent starts with no account.
                    if (GoogleSignIn.getLastSignedInAccount(getContext()) != null) {
                        Auth.GoogleSignInApi.signOut(googleSignInClient.asGoogleApiClient());
                    }
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    signInIntent.putExtra("networkId", SocialNetwork.GOOGLE);
                    // Started on the activity with request code 9999, which onActivityResult
                    // matches; the host activity has to pass the result on for it to reach this
                    // fragment.
                    getActivity().startActivityForResult(signInIntent, 9999);
                });
            } else {
                googleButton.setVisibility(View.GONE);
            }

            if (networks.contains("FB")) {
                facebookButton.setOnClickListener(v -> {
                    if (isSignUp) {
                        signUpViewModel.getValue().onNetworkSelected(entryPoint, AuthMode.SIGN_UP, AuthNetwork.FACEBOOK);
                    }
                    showHideSocialLoading(SocialNetwork.FACEBOOK, View.VISIBLE);

                    new AnalyticsEventBuilder(getActivity())
                            .setCategory("User management")
                            .setAction("Social Authentication")
                            .setLabel("Tap on Social - Facebook")
                            .sendEvent();

                    handleFacebookClick();
                });
            } else {
                facebookButton.setVisibility(View.GONE);
            }
        }

    }

    /**
     * After the Facebook SDK is initialized, a current unexpired token is used directly; otherwise
     * a new callback manager is registered and a login is started with the email and
     * public_profile permissions.
     */
    private void handleFacebookClick() {
        signInUtils.initFacebook(requireContext()
                .getApplicationContext(), () -> {

            // Each Facebook callback checks getContext first, because it can fire after the
            // fragment has been detached.
            if (getContext() == null) {
                return;
            }

            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken != null && !accessToken.isExpired()) {
                signInUtils.handleFacebookToken(getContext(), accessToken);
                return;
            }

            // Stored in a field so that onActivityResult can pass Facebook's activity result to
            // it; it stays null when the cached-token path returned earlier.
            facebookCallbackManager = CallbackManager.Factory.create();

            LoginManager loginManager = LoginManager.getInstance();

            loginManager.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    if (getContext() == null) {
                        return;
                    }
                    signInUtils.handleFacebookToken(getContext(), loginResult.getAccessToken());
                }

                @Override
                public void onCancel() {
                    if (getContext() == null) {
                        return;
                    }

                    showHideSocialLoading(SocialNetwork.FACEBOOK, View.GONE);
                }

                @Override
                public void onError(FacebookException error) {
                    if (getContext() == null) {
                        return;
                    }

                    showHideSocialLoading(SocialNetwork.FACEBOOK, View.GONE);
                    showToast(R.string.email_missing_failed_title);
                    new AnalyticsEventBuilder(getActivity())
                            .setCategory("User management")
                            .setAction("Social Authentication")
                            .setLabel("Facebook authentication failure")
                            .sendEvent();
                }
            });

            loginManager.logInWithReadPermissions(getActivity(), Arrays.asList("email", "public_profile"));
        });
    }

    /**
     * Builds the "don't have an account" style prompt followed by the sign-in title, with only the
     * title part clickable and bold; a click switches to the sign-in form.
     */
    private void initSignInLink() {

        String signupText = meta.getTerm(R.string.sign_up_screen_dont_text).concat(" ");
        SpannableString ss = new SpannableString(signupText.concat(meta.getTerm(R.string.sign_in_screen_title)));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                signUpViewModel.getValue().onActionSelected(entryPoint, AuthMode.SIGN_UP, AuthAction.SIGN_IN);
                showSignIn();

                new AnalyticsEventBuilder(getActivity())
                        .setCategory("User management")
                        .setAction("Sign Up")
                        .setLabel("Tap on Sign In")
                        .sendEvent();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.c305));
            }
        };
        // The spans start after the prefix and its added space; for example, a prefix "Have one?"
        // plus a space is 10 characters, so the span covers the 10th character to the end.
        ss.setSpan(clickableSpan, signupText.length(), ss.length(), 0);
        FontManager fontLoader = FontManager.getInstance(getActivity().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale());
        CustomTypefaceSpan boldTypefaceSpan = new CustomTypefaceSpan("", fontLoader.getTypeface(FontManager.FontType.ROBOTO_BOLD));
        ss.setSpan(boldTypefaceSpan, signupText.length(), ss.length(), 0);
        signInLink.setText(ss);
        signInLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows only the email sign-in section, records the mode, refreshes the options menu and sends
     * a "Sign In" screen event.
     */
    private void showSignIn() {
        emailSection.setVisibility(View.VISIBLE);
        signUpSection.setVisibility(View.GONE);
        isSignUp = false;
        getActivity().invalidateOptionsMenu();

        new AnalyticsEventBuilder(getActivity())
                .setScreenName("Sign In")
                .sendScreen();
    }

    /**
     * Besides switching sections, it resets the terms checkbox on every visit and reports that the
     * sign-up screen was shown.
     */
    private void showSignUp() {
        signUpSection.setVisibility(View.VISIBLE);
        emailSection.setVisibility(View.GONE);
        isSignUp = true;
        getActivity().invalidateOptionsMenu();

        new AnalyticsEventBuilder(getActivity())
                .setScreenName("Sign Up")
                .sendScreen();

        initTermsCheckbox();

        signUpViewModel.getValue().onScreenShown(entryPoint, AuthMode.SIGN_UP);
    }

    /**
     * The restore-purchase text starts hidden; the restore-loading observer in
     * initViewModelObservers can make it visible again.
     */
    private void initPurchaseButton() {
        adsVisibilityState.getValue().isReady();

        restorePurchase.setVisibility(View.GONE);
    }

    /**
     * Reflects the DISABLE_BACK_BUTTON argument combined with the remote config flag, as computed
     * in onAttach.
     */
    public boolean shouldDisableBack() {
        return disableBackBtn;
    }

    @Override
    public View getBarManagerCustomView(ActionBarManager actionBarManager) {
        // The back item is included only when back is not disabled; the item list is passed as it
        // is to the action bar manager.
        int[] items = disableBackBtn ? new int[]{-1} : new int[]{R.drawable.btn_back, -1};

        View content = actionBarManager.initItems(items);

        for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
            final int currentId = i;
            if (actionBarManager.getItemView(currentId) != null) {
                // Every item gets a listener, but only an item whose resource is the back drawable
                // acts, sending the controller back to the main screen.
                actionBarManager.getItemView(currentId).setOnClickListener(view -> {
                    if (actionBarManager.getItemResourceId(currentId) == R.drawable.btn_back) {
                        fragmentController.onBackPressed(LoginContainer.CurrentScreen.MAIN_SCREEN);
                    }
                });
            }
        }

        // meta may not be set yet when the action bar is built, so it is loaded from
        // MetaDataHelper before the title terms are read.
        if (meta == null) {
            meta = MetaDataHelper.getInstance(getContext());
        }

        if (isSignUp) {
            actionBarManager.setTitleText(meta.getTerm(R.string.sign_up_screen_title));
        } else {
            actionBarManager.setTitleText(meta.getTerm(R.string.sign_in_screen_title));
        }

        return content;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // only the lower 16 bits carry the request code
        int maskedRequestCode = requestCode & 0xffff;

        // A cancelled result hides both social loaders whichever flow was running, so both buttons
        // become usable again.
        if (resultCode == Activity.RESULT_CANCELED) {
            showHideSocialLoading(SocialNetwork.FACEBOOK, View.GONE);
            showHideSocialLoading(SocialNetwork.GOOGLE, View.GONE);
        }

        // 64206 is the Facebook login request code
        if (maskedRequestCode == 64206) {
            if (facebookCallbackManager != null) {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 9999) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when Google sign-in failed; that is logged and no
                // token is requested.
                account = task.getResult(ApiException.class);
                // The account is kept in a field so that onGoogleTokenReceived can pair it with
                // the token that this request returns.
                signInUtils.requestGoogleToken(getContext(), account.getEmail());
            } catch (ApiException exception) {
                Logger.logException(exception);
            }
        }
    }

    @Override
    public void onResume() {
        PerfTrace screenTrace = new PerfTrace(this, "onResume");
        screenTrace.start();
        super.onResume();
        // Registering lets SignInUtils deliver callbacks while the fragment is resumed; onPause
        // unregisters it.
        signInUtils.register(getContext(), this);

        // With no webinar deal id, the broker name is requested and arrives later through
        // onBrokerNameReceived; with one, that method is called at once with a null name, which
        // hides the promotion and applies the webinar id.
        if (TextUtils.isEmpty(brokerDealIdFromWebinars)) {
            signInUtils.requestBrokerName(getContext());
        } else {
            onBrokerNameReceived(null, brokerDealId);
        }
        initListeners();
        screenTrace.stop();
    }

    /**
     * Undoes what onResume set up: callbacks stop, and each email, password and name field loses
     * its focus listener and text watcher.
     */
    @Override
    public void onPause() {
        super.onPause();
        signInUtils.unregister(getContext());
        removeFieldListeners(loginPassword);
        removeFieldListeners(loginEmail);
        removeFieldListeners(signUpEmail);
        removeFieldListeners(signUpPassword);
        removeFieldListeners(firstName);
        removeFieldListeners(lastName);
    }

    /**
     * The pattern needs at least two letters and two digits anywhere in the text, and a total
     * length of 4 to 15; for example, "ab12" passes, "abc1" fails with one digit, and a
     * 16-character string fails.
     */
    private boolean validatePassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        Pattern pattern = Pattern.compile("^(?=(?:.*[a-zA-Z]){2})(?=(?:.*\\d){2}).{4,15}$");
        return pattern.matcher(password).matches();
    }

    /**
     * While loading, the button is disabled, its text is cleared and the spinner is shown; when
     * loading ends, the button is re-enabled and gets the label for the current mode rather than
     * for the button that was passed in.
     */
    private void showHideLoadingOnButton(boolean isLoading, TextViewExtended button, ProgressBar progressBar) {

        int color = getResources().getColor(R.color.c525);
        int text = isSignUp ? R.string.sign_up_screen_email_button :
                R.string.sign_in_screen_email_button;

        button.setEnabled(!isLoading);

        if (isLoading) {
            button.setText("");
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // setEnabled(!isLoading) above has just enabled the button, so this picks the enabled
            // colour at this point.
            color = button.isEnabled() ? getResources().getColor(R.color.c293) : getResources().getColor(R.color.c525);
            button.setText(meta.getTerm(text));
            progressBar.setVisibility(View.GONE);
        }

        button.setBackgroundColor(color);
    }

    /**
     * The error colour is used only when an error is requested and the field does not have focus;
     * a focused field keeps the neutral colour while the user types.
     */
    private void showHideFieldError(boolean showError, EditTextExtended EditTextExtended) {
        if (EditTextExtended != null) {
            int resId = R.color.c420;

            if (showError && !EditTextExtended.isFocused()) {
                resId = R.color.c430;
            }

            int color = getResources().getColor(resId);
            ViewCompat.setBackgroundTintList(EditTextExtended, ColorStateList.valueOf(color));
            EditTextExtended.setHintTextColor(color);
            EditTextExtended.setTextColor(color);
        }
    }

    private void showToast(int msgResId) {
        SnackbarHelper.show(rootView, meta.getTerm(msgResId));
    }

    /**
     * VISIBLE shows the loader, blanks the label and disables the button; GONE restores the label
     * and enables the button; INVISIBLE blanks the label but leaves the button enabled.
     */
    private void showHideSocialLoading(SocialNetwork id, int visibility) {

        switch (id) {
            case GOOGLE:
                googleButtonText.setText(visibility == View.GONE ? meta.getTerm(R.string.login_signin_google) :
                        "");
                googleButton.setEnabled(visibility != View.VISIBLE);
                googleLoader.setVisibility(visibility);
                break;

            case FACEBOOK:
                facebookButtonText.setText(visibility == View.GONE ? meta.getTerm(R.string.login_signin_facebook) :
                        "");
                facebookButton.setEnabled(visibility != View.VISIBLE);
                facebookLoader.setVisibility(visibility);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the submit button that matches the current mode, then leaves the error handling to
     * SignInUtils together with the parent controller.
     */
    @Override
    public void onErrorReceived(String errorMessage, int errorId, AuthResult authResult) {
        showHideLoadingOnButton(false, isSignUp ? sendSignUpButton : sendSignInButton,
                isSignUp ? signUpLoader : signInLoader);
        signInUtils.handleError(errorId, authResult, this, fragmentController);
    }

    @Override
    public void onBroadcastFailed() {
        showHideLoadingOnButton(false, isSignUp ? sendSignUpButton : sendSignInButton,
                isSignUp ? signUpLoader : signInLoader);
        showToast(R.string.validation_exisitng_email_pop_up_title);
    }

    @Override
    public void showPopup(int title, int message, int positive) {
        signInUtils.showDialog(getActivity(), meta.getTerm(title), meta.getTerm(message), meta.getTerm(positive));
    }

    /**
     * True while either social spinner is visible; onErrorsListReceived uses it to decide whether
     * to reset the social buttons or a form button.
     */
    private boolean isSocialLoading() {
        return googleLoader.getVisibility() == View.VISIBLE || facebookLoader.getVisibility() == View.VISIBLE;
    }

    /**
     * Resets whichever loader is active, clears the three sign-up field errors, then sends each
     * server error to its field text, a dialog or a snackbar.
     */
    @Override
    public void onErrorsListReceived(List<AuthenticationResponse.Data.Errors> errors) {

        if (isSocialLoading()) {
            showHideSocialLoading(SocialNetwork.GOOGLE, View.GONE);
            showHideSocialLoading(SocialNetwork.FACEBOOK, View.GONE);
        } else {
            showHideLoadingOnButton(false, isSignUp ? sendSignUpButton : sendSignInButton,
                    isSignUp ? signUpLoader : signInLoader);
        }

        firstNameError.setVisibility(View.GONE);
        lastNameError.setVisibility(View.GONE);
        signUpEmailError.setVisibility(View.GONE);

        for (AuthenticationResponse.Data.Errors error : errors) {

            TextViewExtended targetText = null;

            // Unknown or null field names map to EMAIL_PASSWORD through getByServerName, so they
            // show the sign-in popup.
            switch (Errors.getByServerName(error.fieldName)) {
                case FIRST_NAME:
                    targetText = firstNameError;
                    break;

                case LAST_NAME:
                    targetText = lastNameError;
                    break;

                case EMAIL:
                    targetText = signUpEmailError;
                    break;

                case EMAIL_PASSWORD:
                    signInUtils.showDialog(getActivity(),
                            meta.getTerm(
                                    R.string
                                            .sign_in_screen_pop_up_title),
                            meta.getTerm(
                                    R.string
                                            .sign_in_screen_pop_up_text),
                            meta.getTerm(
                                    R.string
                                            .sign_in_screen_pop_up_action));
                    break;

                case GENERAL:
                    // For general errors, the server's field name is used as the dialog title and
                    // its error text as the message.
                    signInUtils.showDialog(getActivity(), error.fieldName,
                            error.fieldError,
                            meta.getTerm(
                                    R.string
                                            .sign_in_screen_pop_up_action));

                    break;

                default:
                    SnackbarHelper.show(rootView, "Error");
            }

            if (targetText != null) {
                targetText.setText(error.fieldError);
                targetText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shown under the sign-up email field, which onErrorsListReceived hides again at the start of
     * the next error list.
     */
    @Override
    public void onEmailAlreadyExists() {
        signUpEmailError.setText(meta.getTerm(R.string.validation_exisitng_email_pop_up_text));
        signUpEmailError.setVisibility(View.VISIBLE);
    }

    /**
     * Clears every loader, lets SignInUtils act on the next action, then shows confirmation using
     * the returned pair, where first is the new-account flag and second is the mode, unless the
     * action is "save_incomplete".
     */
    @Override
    public void onNextActionReceived(String action, String message, AuthResult authResult) {
        showHideLoadingOnButton(false, isSignUp ? sendSignUpButton : sendSignInButton,
                isSignUp ? signUpLoader : signInLoader);
        showHideSocialLoading(SocialNetwork.GOOGLE, View.GONE);
        showHideSocialLoading(SocialNetwork.FACEBOOK, View.GONE);

        Pair<Boolean, Integer> info = signInUtils.handleNextAction(action, message, authResult, fragmentController);
        if (!action.equals("save_incomplete")) {
            showConfirmationScreen(authResult, info.second, info.first);
        }
    }

    /**
     * Sends the Facebook profile together with the token in both "token" and "social_token", along
     * with the same entry point, deal id and webinar extras used for email sign-up.
     */
    @Override
    public void onFacebookFinished(AuthResult authResult) {
        Intent intent = new Intent("com.quaterex.investing.ACTION_AUTHENTICATE");
        intent.putExtra("user_id", authResult.userId);
        intent.putExtra("firstname", authResult.firstName);
        intent.putExtra("lastname", authResult.lastName);
        intent.putExtra("email", authResult.email);
        intent.putExtra("image_url", authResult.imageUrl);
        intent.putExtra("AUTH_NETWORK_ID", SocialNetwork.FACEBOOK.getId());
        intent.putExtra("token", authResult.token);
        intent.putExtra("social_token", authResult.token);

        if (entryPoint != null) {
            intent.putExtra("ENTRY_POINT", entryPoint.getValue());
        }

        if (brokerDealId > 0) {
            intent.putExtra("broker_deal_id", brokerDealId);
        }
        if (!TextUtils.isEmpty(brokerDealIdFromWebinars) && !brokerDealIdFromWebinars.equals("0")) {
            intent.putExtra("is_from_webinar", true);
        }

        signInUtils.signInWithFacebook(getContext(), intent);

        new AnalyticsEventBuilder(getActivity())
                .setCategory("User management")
                .setAction("Social Authentication")
                .setLabel("Facebook Sign in success")
                .sendEvent();
    }

    /**
     * A missing photo URL is sent as an empty string; the Google auth code fills both token
     * extras.
     */
    private void onGooglePlusFinished(GoogleSignInAccount account, String authCode) {
        String imageUrl = "";
        if (account.getPhotoUrl() != null) {
            imageUrl = account.getPhotoUrl().toString();
        }

        Intent intent = new Intent("com.quaterex.investing.ACTION_AUTHENTICATE");
        intent.putExtra("user_id", account.getId());
        intent.putExtra("firstname", account.getGivenName());
        intent.putExtra("lastname", account.getFamilyName());
        intent.putExtra("email", account.getEmail());
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("AUTH_NETWORK_ID", SocialNetwork.GOOGLE.getId());
        intent.putExtra("token", authCode);
        intent.putExtra("social_token", authCode);

        if (entryPoint != null) {
            intent.putExtra("ENTRY_POINT", entryPoint.getValue());
        }

        if (brokerDealId > 0) {
            intent.putExtra("broker_deal_id", brokerDealId);
        }
        if (!TextUtils.isEmpty(brokerDealIdFromWebinars) && !brokerDealIdFromWebinars.equals("0")) {
            intent.putExtra("is_from_webinar", true);
        }

        signInUtils.signInWithGoogle(getContext(), intent);

        // Clearing the account means a later token callback without a new activity result falls
        // into the failure branch of onGoogleTokenReceived.
        this.account = null;

        new AnalyticsEventBuilder(getActivity())
                .setCategory("User management")
                .setAction("Social Authentication")
                .setLabel("G+ Sign in success")
                .sendEvent();
    }

    @Override
    public void onGoogleTokenReceived(String webToken) {

        // No stored account means there is nothing to pair the token with, so a failure message is
        // shown and the Google button is reset.
        if (account == null) {
            showToast(R.string.general_update_failure);
            showHideSocialLoading(SocialNetwork.GOOGLE, View.GONE);
            return;
        }

        onGooglePlusFinished(account, webToken);
    }

    /**
     * Checks only the two name fields and the two login fields; when no text hash matches,
     * focusedView is left unchanged.
     */
    private void switchFocus(int hashcode) {
        if (firstName.getText().hashCode() == hashcode) {
            focusedView = firstName;
        } else if (lastName.getText().hashCode() == hashcode) {
            focusedView = lastName;
        } else if (loginEmail.getText().hashCode() == hashcode) {
            focusedView = loginEmail;
        } else if (loginPassword.getText().hashCode() == hashcode) {
            focusedView = loginPassword;
        }
    }

    /**
     * Sets the tag to false and then back to true only when the mode's rule passes, so a field
     * that fails or does not belong to the current mode ends up false.
     */
    private void validateField(View view) {

        if (view == null) {
            return;
        }

        view.setTag(false);

        boolean valid;

        if (isSignUp) {
            if (view == firstName) {
                if (DateFormatter.isValidName(firstName.getText().toString())) {
                    view.setTag(true);
                }
            } else if (view == lastName) {
                if (DateFormatter.isValidName(lastName.getText().toString())) {
                    view.setTag(true);
                }
            } else if (view == signUpEmail) {
                if (DateFormatter.isValidEmail(signUpEmail.getText().toString())) {
                    view.setTag(true);
                } else if (!view.isFocused()) {
                    signUpEmailError.setVisibility(View.VISIBLE);
                }
            } else if (view == signUpPassword) {
                // The password tag is set to true whatever the text is; validatePassword here only
                // decides whether the error text shows, and the rule itself is checked when
                // sign-up is tapped.
                view.setTag(true);
                if (validatePassword(signUpPassword.getText().toString())) {
                    signUpPasswordError.setVisibility(View.GONE);
                } else if (!view.isFocused()) {
                    signUpPasswordError.setVisibility(View.VISIBLE);
                }
            } else if (view == phoneNumber) {
                // Validity depends on the country prefix name stored in the tag by
                // onCountrySelected.
                valid = signInUtils.isPhoneNumberValid(phoneNumber.getText().toString(), (String) countryPrefix.getTag());

                if (valid) {
                    signUpPhoneError.setVisibility(View.GONE);
                } else if (!view.isFocused()) {
                    signUpPhoneError.setVisibility(View.VISIBLE);
                }

                view.setTag(valid);
            }

        } else {
            if (view == loginEmail) {
                if (DateFormatter.isValidEmail(loginEmail.getText().toString())) {
                    view.setTag(true);
                }
            } else if (view == loginPassword) {
                if (!TextUtils.isEmpty(loginPassword.getText().toString())) {
                    view.setTag(true);
                }
            }
        }

        // The colour is applied to focusedView, which may be a different field from the view that
        // was just validated.
        showHideFieldError(!(boolean) view.getTag(), (EditTextExtended) focusedView);
    }

    /**
     * Enabled only when the name, email and password tags are all true and the terms box is
     * checked; for example, valid fields with a visible, unchecked terms box keep the button
     * disabled.
     */
    private void renderSignupButtonState() {
        if ((boolean) firstName.getTag() && (boolean) lastName.getTag()
                && (boolean) signUpEmail.getTag() && (boolean) signUpPassword.getTag() && termsCheckbox.isChecked()) {
            sendSignUpButton.setBackgroundColor(getResources().getColor(R.color.c293));
            sendSignUpButton.setTextColor(getResources().getColor(R.color.c8));
            sendSignUpButton.setEnabled(true);
        } else {
            sendSignUpButton.setBackgroundColor(getResources().getColor(R.color.c525));
            sendSignUpButton.setTextColor(getResources().getColor(R.color.c268));
            sendSignUpButton.setEnabled(false);
        }
    }

    /**
     * When terms are not required, the box is hidden and pre-checked so it does not block the
     * sign-up gate; the listener is attached after setChecked, so that programmatic change does
     * not trigger a re-render here.
     */
    private void initTermsCheckbox() {

        if (appSettings.isTermsCheckboxRequired()) {
            termsCheckbox.setVisibility(View.VISIBLE);
            termsCheckbox.setChecked(false);
        } else {
            termsCheckbox.setVisibility(View.GONE);
            termsCheckbox.setChecked(true);
        }
        termsCheckbox.setOnCheckedChangeListener(termsChecked);
    }

    @Override
    public void showConfirmationScreen(AuthResult authResult, int mode, boolean newAccount) {
        // A logged-in user who needs no confirmation just leaves the screen; otherwise any typed
        // phone number is added to the result before confirmation is shown.
        if (userState.getValue().isLoggedIn() && !userState.getValue().getUser().getValue().requiresConfirmation) {
            onBackPressed();
        } else {

            if (!TextUtils.isEmpty(phoneNumber.getText())) {
                authResult.phoneNumber = phoneNumber.getText().toString();
            }

            signInUtils.showConfirmation(authResult, mode, newAccount, fragmentController, entryPoint);
        }
    }

    @Override
    public void onEmailConfirmationSent() {
        showToast(R.string.resend_email_toast);
    }

    /**
     * Runs only while attached: it sets RESULT_OK, notifies the app, SignInUtils and analytics,
     * then the view model, whose sign-in state the observer turns into a restart or a finish, and
     * finally clears the session.
     */
    @Override
    public void onSignInComplete() {
        Logger.debug("onSignInComplete");
        Activity presentActivity = getActivity();
        if (presentActivity != null) {
            presentActivity.setResult(Activity.RESULT_OK);
            mApp.onLogin();
            signInUtils.onUserSignedIn(mApp);
            AnalyticsTracker.getInstance().onSignIn();

            viewModel.getValue().onSignInComplete();
            JavaDI.get(SessionCleaner.class).clean();
        } else {
            Logger.error("Operation couldn't finish properly, probably fragment not attached");
        }
    }

    /**
     * The server's deal id is replaced by the webinar id when one is present; for example, a
     * webinar id "42" sets brokerDealId to 42, which is then sent as "broker_deal_id".
     */
    @Override
    public void onBrokerNameReceived(String brokerName, int brokerDealId) {
        brokerPromotionLoader.setVisibility(View.GONE);
        this.brokerDealId = brokerDealId;
        if (!TextUtils.isEmpty(brokerDealIdFromWebinars) && !brokerDealIdFromWebinars.equals("0")) {
            this.brokerDealId = Integer.parseInt(brokerDealIdFromWebinars);
        }
        // Debug output that is sent only when the preference is on.
        if (mPrefsManager.getBoolean(PREF_SHOW_DEAL_ID, false)) {
            Logger.tag("sign_in_deal_id ").d("DealId > " + this.brokerDealId);
            Intent dfpLog = new Intent("get_dfp_log");
            dfpLog.putExtra("log", "DealId = " + this.brokerDealId);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(dfpLog);
        }

        if (!TextUtils.isEmpty(brokerName)) {
            // The localized text carries a %BROKERNAME% placeholder that is replaced with the
            // broker name.
            String replacedText = meta.getTerm(R.string.broker_deal_agree_text).replace("%BROKERNAME%", brokerName);
            brokerPromotion.setText(replacedText);
            brokerPromotion.setVisibility(View.VISIBLE);
        } else {
            // With no broker name, both the text and the consent box are hidden, which also
            // removes the consent requirement when sign-up is tapped.
            brokerPromotion.setVisibility(View.GONE);
            brokerConsent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCountrySelected(CountryItem countryItem) {

        // A local drawable is used when the resolver finds one for the country id, meaning a
        // positive id; otherwise the flag is loaded from its URL.
        int icon = currencyIconResourceProvider.getValue().getDrawableId(String.valueOf(countryItem.getId()));
        if (icon > 0) {
            countryFlag.setImageResource(icon);
        } else {
            loadImage(countryFlag, countryItem.getFlagUrl());
        }

        countryPrefix.setText(countryItem.getPhoneCode());
        // The prefix name is kept as the tag so that phone validation and the sign-up Intent can
        // read it later.
        countryPrefix.setTag(countryItem.getPrefixName());
        phoneSection.setVisibility(View.VISIBLE);

        // Only from this point is the phone field validated on focus changes and edits.
        setFieldListeners(phoneNumber);
    }

    /**
     * Clickable span for restoring purchases; a click reports the restore action and starts the
     * restore, whose loading state drives the restore spinner observer.
     */
    class RestorePurchaseSpan extends ClickableSpan {

        final SignInFragment signInFragment;

        RestorePurchaseSpan(SignInFragment signInFragment) {
            this.signInFragment = signInFragment;
        }

        @Override
        public void onClick(@NonNull View view) {
            signUpViewModel.getValue().onActionSelected(entryPoint, AuthMode.SIGN_UP, AuthAction.RESTORE);
            viewModel.getValue().restorePurchases();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // Reads resources through the fragment it holds, so it needs that fragment to be
            // attached when it is drawn.
            ds.setColor(signInFragment.getResources().getColor(R.color.c305));
        }
    }

    /**
     * Maps server error field names to the ways they are shown; for example, "user_email" gives
     * EMAIL, and any name not in the list gives EMAIL_PASSWORD.
     */
    enum Errors {
        FIRST_NAME("user_firstname"),
        LAST_NAME("user_lastname"),
        EMAIL("user_email"),
        EMAIL_PASSWORD("email+password"),
        GENERAL("general");

        String serverName;

        Errors(String serverName) {
            this.serverName = serverName;
        }

        public static Errors getByServerName(String serverName) {
            for (Errors error : values()) {
                if (error.serverName.equals(serverName)) {
                    return error;
                }
            }
            return EMAIL_PASSWORD;
        }
    }

    /**
     * Source-only annotation that limits an int to View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {

    }
}

/*
 * Binds the children of the phone-verification layout into typed fields, so the screen code can
 * read and update them without repeated lookups. inflate builds the tree from
 * R.layout.phone_verification_fragment and passes its root to bind. bind checks each required id
 * in a fixed order, and for the toolbar it wraps the found view in a nested SignInToolBarBinding.
 * The private constructor then stores every reference. Any missing child ends bind with a
 * NullPointerException naming its id, so a returned binding has every field set. The root must be
 * a RelativeLayout, and getRoot returns it typed that way.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.CustomEditText;
import com.quaterex.investing.ui.components.CustomImageView;
import com.quaterex.investing.view.components.EditTextExtended;

/**
 * Fields are final and set once; the binding keeps references into the inflated hierarchy and
 * creates no views of its own.
 */
public final class PhoneVerificationFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot and never exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText EditTextPhone;

  @NonNull
  public final TextViewExtended almostDone;

  @NonNull
  public final View belowCodeLine;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final TextViewExtended callText;

  @NonNull
  public final EditTextExtended codeEd;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final CustomImageView countryChoosenId;

  @NonNull
  public final RelativeLayout didntReciveLayout;

  @NonNull
  public final TextViewExtended didntReciveText;

  @NonNull
  public final TextViewExtended errorMsgCode;

  @NonNull
  public final TextViewExtended invalidPhoneNumber;

  @NonNull
  public final TextViewExtended mailError;

  @NonNull
  public final CustomEditText mailVerification;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout personEmailLayout;

  @NonNull
  public final LinearLayout personInfoLayout;

  @NonNull
  public final TextViewExtended phoneError;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditTextExtended removeFocus;

  @NonNull
  public final TextViewExtended signIn;

  @NonNull
  public final TextViewExtended signUpDontText;

  @NonNull
  public final RelativeLayout signUpDontTextWrapper;

  @NonNull
  public final RelativeLayout signinMail;

  @NonNull
  public final RelativeLayout signinPhone;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final TextViewExtended subText;

  @NonNull
  public final LinearLayout subTitle;

  @NonNull
  public final TextViewExtended timer;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Unlike the other fields this is a nested binding, not a View; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final SignInToolBarBinding toolbar;

  @NonNull
  public final TextViewExtended userFullName;

  @NonNull
  public final ProgressBar verifictionLoading;

  @NonNull
  public final RelativeLayout verifyCodeLayout;

  @NonNull
  public final TextViewExtended verifyCodeText;

  /**
   * Private, so bind is the only way in, and each argument has already been found non-null; the
   * toolbar argument is the nested binding, not the raw view.
   */
  private PhoneVerificationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText EditTextPhone, @NonNull TextViewExtended almostDone,
      @NonNull View belowCodeLine, @NonNull RelativeLayout callLayout,
      @NonNull TextViewExtended callText, @NonNull EditTextExtended codeEd,
      @NonNull LinearLayout codeLayout, @NonNull CustomImageView countryChoosenId,
      @NonNull RelativeLayout didntReciveLayout, @NonNull TextViewExtended didntReciveText,
      @NonNull TextViewExtended errorMsgCode, @NonNull TextViewExtended invalidPhoneNumber,
      @NonNull TextViewExtended mailError, @NonNull CustomEditText mailVerification,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout personEmailLayout,
      @NonNull LinearLayout personInfoLayout, @NonNull TextViewExtended phoneError,
      @NonNull LinearLayout phoneLayout, @NonNull EditTextExtended removeFocus,
      @NonNull TextViewExtended signIn, @NonNull TextViewExtended signUpDontText,
      @NonNull RelativeLayout signUpDontTextWrapper, @NonNull RelativeLayout signinMail,
      @NonNull RelativeLayout signinPhone, @NonNull ImageView subIcon,
      @NonNull TextViewExtended subText, @NonNull LinearLayout subTitle,
      @NonNull TextViewExtended timer, @NonNull TextViewExtended title,
      @NonNull RelativeLayout titleLayout, @NonNull SignInToolBarBinding toolbar,
      @NonNull TextViewExtended userFullName, @NonNull ProgressBar verifictionLoading,
      @NonNull RelativeLayout verifyCodeLayout, @NonNull TextViewExtended verifyCodeText) {
    this.rootView = rootView;
    this.EditTextPhone = EditTextPhone;
    this.almostDone = almostDone;
    this.belowCodeLine = belowCodeLine;
    this.callLayout = callLayout;
    this.callText = callText;
    this.codeEd = codeEd;
    this.codeLayout = codeLayout;
    this.countryChoosenId = countryChoosenId;
    this.didntReciveLayout = didntReciveLayout;
    this.didntReciveText = didntReciveText;
    this.errorMsgCode = errorMsgCode;
    this.invalidPhoneNumber = invalidPhoneNumber;
    this.mailError = mailError;
    this.mailVerification = mailVerification;
    this.mainContent = mainContent;
    this.personEmailLayout = personEmailLayout;
    this.personInfoLayout = personInfoLayout;
    this.phoneError = phoneError;
    this.phoneLayout = phoneLayout;
    this.removeFocus = removeFocus;
    this.signIn = signIn;
    this.signUpDontText = signUpDontText;
    this.signUpDontTextWrapper = signUpDontTextWrapper;
    this.signinMail = signinMail;
    this.signinPhone = signinPhone;
    this.subIcon = subIcon;
    this.subText = subText;
    this.subTitle = subTitle;
    this.timer = timer;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.userFullName = userFullName;
    this.verifictionLoading = verifictionLoading;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyCodeText = verifyCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's own root instead of the parent; a given
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.phone_verification_fragment, parent, false);
    // Attaching by hand keeps the value handed to bind the inflated root in both cases;
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerificationFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first failure: if EditTextPhone and timer are
    // both absent, the message names EditTextPhone.
    missingId: {
      id = R.id.EditTextPhone;
      // Each local's declared type sets the generic result type, so a view with this id but
      // another class throws ClassCastException at the assignment instead of reaching the
      // missing-view branch.
      CustomEditText EditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPhone == null) {
        break missingId;
      }

      id = R.id.almostDone;
      TextViewExtended almostDone = ViewBindings.findChildViewById(rootView, id);
      if (almostDone == null) {
        break missingId;
      }

      id = R.id.below_code_line;
      // Looked up as a plain View, so any view class carrying this id passes.
      View belowCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (belowCodeLine == null) {
        break missingId;
      }

      id = R.id.call_layout;
      RelativeLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.call_text;
      TextViewExtended callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.code_ed;
      // code_ed is typed EditTextExtended, while EditTextPhone and mail_verification use
      // CustomEditText; the layout has to declare matching classes for each lookup to pass.
      EditTextExtended codeEd = ViewBindings.findChildViewById(rootView, id);
      if (codeEd == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.countryChoosenId;
      CustomImageView countryChoosenId = ViewBindings.findChildViewById(rootView, id);
      if (countryChoosenId == null) {
        break missingId;
      }

      id = R.id.didnt_recive_layout;
      RelativeLayout didntReciveLayout = ViewBindings.findChildViewById(rootView, id);
      if (didntReciveLayout == null) {
        break missingId;
      }

      id = R.id.didnt_recive_text;
      TextViewExtended didntReciveText = ViewBindings.findChildViewById(rootView, id);
      if (didntReciveText == null) {
        break missingId;
      }

      id = R.id.error_msg_code;
      TextViewExtended errorMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgCode == null) {
        break missingId;
      }

      id = R.id.invalid_phone_number;
      TextViewExtended invalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mail_error;
      TextViewExtended mailError = ViewBindings.findChildViewById(rootView, id);
      if (mailError == null) {
        break missingId;
      }

      id = R.id.mail_verification;
      CustomEditText mailVerification = ViewBindings.findChildViewById(rootView, id);
      if (mailVerification == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.person_email_layout;
      LinearLayout personEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (personEmailLayout == null) {
        break missingId;
      }

      id = R.id.person_info_layout;
      LinearLayout personInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayout == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextViewExtended phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.remove_focus;
      EditTextExtended removeFocus = ViewBindings.findChildViewById(rootView, id);
      if (removeFocus == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextViewExtended signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUpDontText;
      TextViewExtended signUpDontText = ViewBindings.findChildViewById(rootView, id);
      if (signUpDontText == null) {
        break missingId;
      }

      id = R.id.signUpDontTextWrapper;
      RelativeLayout signUpDontTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signUpDontTextWrapper == null) {
        break missingId;
      }

      id = R.id.signinMail;
      RelativeLayout signinMail = ViewBindings.findChildViewById(rootView, id);
      if (signinMail == null) {
        break missingId;
      }

      id = R.id.signinPhone;
      RelativeLayout signinPhone = ViewBindings.findChildViewById(rootView, id);
      if (signinPhone == null) {
        break missingId;
      }

      id = R.id.sub_icon;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextViewExtended subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      LinearLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      TextViewExtended timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups; the search matches by
      // whatever integer that constant holds.
      id = com.appsflyer.R.id.title;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is not stored directly; the next step wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the included toolbar's children with its own binding class; any exception from that
      // call propagates from here, before the later lookups run, while id still equals
      // R.id.toolbar.
      SignInToolBarBinding binding_toolbar = SignInToolBarBinding.bind(toolbar);

      id = R.id.user_full_name;
      TextViewExtended userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.verifiction_loading;
      ProgressBar verifictionLoading = ViewBindings.findChildViewById(rootView, id);
      if (verifictionLoading == null) {
        break missingId;
      }

      id = R.id.verify_code_layout;
      RelativeLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.verify_code_text;
      TextViewExtended verifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout, and binding_toolbar fills the toolbar field.
      return new PhoneVerificationFragmentBinding((RelativeLayout) rootView, EditTextPhone,
          almostDone, belowCodeLine, callLayout, callText, codeEd, codeLayout, countryChoosenId,
          didntReciveLayout, didntReciveText, errorMsgCode, invalidPhoneNumber, mailError,
          mailVerification, mainContent, personEmailLayout, personInfoLayout, phoneError,
          phoneLayout, removeFocus, signIn, signUpDontText, signUpDontTextWrapper, signinMail,
          signinPhone, subIcon, subText, subTitle, timer, title, titleLayout, binding_toolbar,
          userFullName, verifictionLoading, verifyCodeLayout, verifyCodeText);
    }
    // id holds the lookup that failed, and getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the complete_details_fragment layout to typed fields. It either inflates the layout or
 * takes a tree that is already inflated, finds nineteen required child views by id and exposes
 * them as final fields on one holder that never changes. Control runs from inflate to bind to the
 * private constructor. Only bind looks views up, and it either returns a fully filled instance or
 * throws. The phone block is not kept as a raw view. It is wrapped in its own
 * SignUpPhoneLayoutBinding, built from the subtree found under phone_section.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompleteDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it through getRoot, which returns
   * it typed as ScrollView rather than as plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier brokerBarrier;

  @NonNull
  public final CheckBox brokerConsent;

  @NonNull
  public final TextViewExtended brokerConsentText;

  @NonNull
  public final ProgressBar brokerLoader;

  @NonNull
  public final TextViewExtended email;

  @NonNull
  public final TextViewExtended emailError;

  @NonNull
  public final EditTextExtended emailField;

  @NonNull
  public final EditTextExtended firstName;

  @NonNull
  public final TextViewExtended firstNameError;

  @NonNull
  public final TextViewExtended instructionsText;

  @NonNull
  public final EditTextExtended lastName;

  @NonNull
  public final TextViewExtended lastNameError;

  @NonNull
  public final AppCompatImageView nameIcon;

  /**
   * Holds a nested binding instead of a view, so the phone widgets are reached through this field
   * and then that binding's own fields.
   */
  @NonNull
  public final SignUpPhoneLayoutBinding phoneSection;

  @NonNull
  public final TextViewExtended screenHeader;

  @NonNull
  public final TextViewExtended sendButton;

  @NonNull
  public final ProgressBar sendLoader;

  @NonNull
  public final TextViewExtended signInButton;

  @NonNull
  public final TextViewExtended termsAgreementText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once and
   * none is null.
   */
  private CompleteDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Barrier brokerBarrier, @NonNull CheckBox brokerConsent,
      @NonNull TextViewExtended brokerConsentText, @NonNull ProgressBar brokerLoader,
      @NonNull TextViewExtended email, @NonNull TextViewExtended emailError,
      @NonNull EditTextExtended emailField, @NonNull EditTextExtended firstName,
      @NonNull TextViewExtended firstNameError, @NonNull TextViewExtended instructionsText,
      @NonNull EditTextExtended lastName, @NonNull TextViewExtended lastNameError,
      @NonNull AppCompatImageView nameIcon, @NonNull SignUpPhoneLayoutBinding phoneSection,
      @NonNull TextViewExtended screenHeader, @NonNull TextViewExtended sendButton,
      @NonNull ProgressBar sendLoader, @NonNull TextViewExtended signInButton,
      @NonNull TextViewExtended termsAgreementText) {
    this.rootView = rootView;
    this.brokerBarrier = brokerBarrier;
    this.brokerConsent = brokerConsent;
    this.brokerConsentText = brokerConsentText;
    this.brokerLoader = brokerLoader;
    this.email = email;
    this.emailError = emailError;
    this.emailField = emailField;
    this.firstName = firstName;
    this.firstNameError = firstNameError;
    this.instructionsText = instructionsText;
    this.lastName = lastName;
    this.lastNameError = lastNameError;
    this.nameIcon = nameIcon;
    this.phoneSection = phoneSection;
    this.screenHeader = screenHeader;
    this.sendButton = sendButton;
    this.sendLoader = sendLoader;
    this.signInButton = signInButton;
    this.termsAgreementText = termsAgreementText;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type. The same root instance comes back
   * on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. A null root means the inflater gives the top view no layout params from a
   * container, and the view is attached nowhere.
   */
  @NonNull
  public static CompleteDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static CompleteDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. The parent still supplies layout params, and
    // the inflater returns the layout's own top view rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.complete_details_fragment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteDetailsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup below breaks out of this block on the first null, and the lookups after it never
    // run. They run in field order, so if both broker_consent and email are absent, the message
    // names broker_consent.
    missingId: {
      id = R.id.broker_barrier;
      // findChildViewById searches the descendants of rootView. A view with this id but a
      // different class fails the cast with ClassCastException and never reaches the null check.
      Barrier brokerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (brokerBarrier == null) {
        break missingId;
      }

      id = R.id.broker_consent;
      CheckBox brokerConsent = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (brokerConsent == null) {
        break missingId;
      }

      id = R.id.broker_consent_text;
      TextViewExtended brokerConsentText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (brokerConsentText == null) {
        break missingId;
      }

      id = R.id.broker_loader;
      ProgressBar brokerLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (brokerLoader == null) {
        break missingId;
      }

      id = R.id.email;
      TextViewExtended email = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextViewExtended emailError = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditTextExtended emailField = (EditTextExtended) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditTextExtended firstName = (EditTextExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_error;
      TextViewExtended firstNameError = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextViewExtended instructionsText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditTextExtended lastName = (EditTextExtended) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_error;
      TextViewExtended lastNameError = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.name_icon;
      AppCompatImageView nameIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.phone_section;
      // Kept as a plain View because it is handed to the nested binding rather than stored.
      View phoneSection = ViewBindings.findChildViewById(rootView, id);
      if (phoneSection == null) {
        break missingId;
      }
      // Any checking of the phone subtree's own children is left to SignUpPhoneLayoutBinding.bind.
      // It runs before the lookups that follow.
      SignUpPhoneLayoutBinding binding_phoneSection = SignUpPhoneLayoutBinding.bind(phoneSection);

      id = R.id.screen_header;
      TextViewExtended screenHeader = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextViewExtended sendButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_loader;
      ProgressBar sendLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sendLoader == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      TextViewExtended signInButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.terms_agreement_text;
      TextViewExtended termsAgreementText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (termsAgreementText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the top view of this
      // layout to be a ScrollView.
      return new CompleteDetailsFragmentBinding((ScrollView) rootView, brokerBarrier, brokerConsent,
          brokerConsentText, brokerLoader, email, emailError, emailField, firstName, firstNameError,
          instructionsText, lastName, lastNameError, nameIcon, binding_phoneSection, screenHeader,
          sendButton, sendLoader, signInButton, termsAgreementText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence as a NullPointerException. Nothing here catches it, so it leaves bind
    // and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sign_up_layout resource to typed references. inflate turns the layout into a view
 * tree, and bind looks up each required child ID under the root. The results go to the private
 * constructor, which exposes them as public final fields; getRoot returns the ConstraintLayout
 * root. The phone section is held as a nested SignUpPhoneLayoutBinding, built by binding the view
 * found at phone_section. Instances come only from inflate or bind. If any one of the 21 looked-up
 * IDs is missing, no binding is returned and bind throws a NullPointerException instead.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is fixed at construction, so a binding stays tied to the tree it was built from, and
 * a freshly inflated tree needs its own bind call.
 */
public final class SignUpLayoutBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the given root to that class before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brokerBarrier;

  /**
   * Declared as the platform CheckBox while termsCheckbox is an AppCompatCheckBox. Each view bind
   * finds must be assignable to the class declared here, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox brokerPromotion;

  @NonNull
  public final TextViewExtended brokerPromotionText;

  @NonNull
  public final Barrier errorsBarrier;

  @NonNull
  public final EditTextExtended firstName;

  @NonNull
  public final TextViewExtended firstNameError;

  @NonNull
  public final EditTextExtended lastName;

  @NonNull
  public final TextViewExtended lastNameError;

  /**
   * A nested binding rather than a view: the phone widgets are reached through its own fields, and
   * its getRoot returns the view found at phone_section.
   */
  @NonNull
  public final SignUpPhoneLayoutBinding phoneSection;

  @NonNull
  public final ProgressBar promotionalLoader;

  @NonNull
  public final ProgressBar purchaseLoader;

  @NonNull
  public final TextViewExtended restorePurchase;

  @NonNull
  public final EditTextExtended signUpEmail;

  @NonNull
  public final TextViewExtended signUpEmailError;

  @NonNull
  public final ProgressBar signUpLoader;

  @NonNull
  public final EditTextExtended signUpPassword;

  @NonNull
  public final TextViewExtended signUpPasswordError;

  @NonNull
  public final TextViewExtended signUpSendButton;

  @NonNull
  public final TextViewExtended signUpSignIn;

  @NonNull
  public final TextViewExtended termsAgreement;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  /**
   * Private, so bind is the only caller, and it passes references only after checking that each
   * one is non-null.
   */
  private SignUpLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brokerBarrier,
      @NonNull CheckBox brokerPromotion, @NonNull TextViewExtended brokerPromotionText,
      @NonNull Barrier errorsBarrier, @NonNull EditTextExtended firstName,
      @NonNull TextViewExtended firstNameError, @NonNull EditTextExtended lastName,
      @NonNull TextViewExtended lastNameError, @NonNull SignUpPhoneLayoutBinding phoneSection,
      @NonNull ProgressBar promotionalLoader, @NonNull ProgressBar purchaseLoader,
      @NonNull TextViewExtended restorePurchase, @NonNull EditTextExtended signUpEmail,
      @NonNull TextViewExtended signUpEmailError, @NonNull ProgressBar signUpLoader,
      @NonNull EditTextExtended signUpPassword, @NonNull TextViewExtended signUpPasswordError,
      @NonNull TextViewExtended signUpSendButton, @NonNull TextViewExtended signUpSignIn,
      @NonNull TextViewExtended termsAgreement, @NonNull AppCompatCheckBox termsCheckbox) {
    this.rootView = rootView;
    this.brokerBarrier = brokerBarrier;
    this.brokerPromotion = brokerPromotion;
    this.brokerPromotionText = brokerPromotionText;
    this.errorsBarrier = errorsBarrier;
    this.firstName = firstName;
    this.firstNameError = firstNameError;
    this.lastName = lastName;
    this.lastNameError = lastNameError;
    this.phoneSection = phoneSection;
    this.promotionalLoader = promotionalLoader;
    this.purchaseLoader = purchaseLoader;
    this.restorePurchase = restorePurchase;
    this.signUpEmail = signUpEmail;
    this.signUpEmailError = signUpEmailError;
    this.signUpLoader = signUpLoader;
    this.signUpPassword = signUpPassword;
    this.signUpPasswordError = signUpPasswordError;
    this.signUpSendButton = signUpSendButton;
    this.signUpSignIn = signUpSignIn;
    this.termsAgreement = termsAgreement;
    this.termsCheckbox = termsCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so whoever
    // adds the view later decides its size and placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent is passed so
    // LayoutInflater can build matching layout parameters. Attaching through addView below keeps
    // root as the inflated layout rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.sign_up_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.broker_barrier;
      // findChildViewById returns a generic result that is cast to the local's type on assignment.
      // A view of an unrelated class at this ID therefore throws ClassCastException rather than
      // yielding null.
      Barrier brokerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (brokerBarrier == null) {
        break missingId;
      }

      id = R.id.broker_promotion;
      CheckBox brokerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (brokerPromotion == null) {
        break missingId;
      }

      id = R.id.broker_promotion_text;
      TextViewExtended brokerPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (brokerPromotionText == null) {
        break missingId;
      }

      id = R.id.errors_barrier;
      Barrier errorsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (errorsBarrier == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditTextExtended firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_error;
      TextViewExtended firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditTextExtended lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_error;
      TextViewExtended lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.phone_section;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // reached through the nested binding below.
      View phoneSection = ViewBindings.findChildViewById(rootView, id);
      if (phoneSection == null) {
        break missingId;
      }
      // The nested bind runs immediately. An ID missing inside the phone section therefore throws
      // from there, naming that inner ID, before promotional_loader and the later IDs are checked.
      SignUpPhoneLayoutBinding binding_phoneSection = SignUpPhoneLayoutBinding.bind(phoneSection);

      id = R.id.promotional_loader;
      ProgressBar promotionalLoader = ViewBindings.findChildViewById(rootView, id);
      if (promotionalLoader == null) {
        break missingId;
      }

      id = R.id.purchase_loader;
      ProgressBar purchaseLoader = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLoader == null) {
        break missingId;
      }

      id = R.id.restore_purchase;
      TextViewExtended restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }

      id = R.id.sign_up_email;
      EditTextExtended signUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmail == null) {
        break missingId;
      }

      id = R.id.sign_up_email_error;
      TextViewExtended signUpEmailError = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailError == null) {
        break missingId;
      }

      id = R.id.sign_up_loader;
      ProgressBar signUpLoader = ViewBindings.findChildViewById(rootView, id);
      if (signUpLoader == null) {
        break missingId;
      }

      id = R.id.sign_up_password;
      EditTextExtended signUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_password_error;
      TextViewExtended signUpPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordError == null) {
        break missingId;
      }

      id = R.id.sign_up_send_button;
      TextViewExtended signUpSendButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpSendButton == null) {
        break missingId;
      }

      id = R.id.sign_up_sign_in;
      TextViewExtended signUpSignIn = ViewBindings.findChildViewById(rootView, id);
      if (signUpSignIn == null) {
        break missingId;
      }

      id = R.id.terms_agreement;
      TextViewExtended termsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreement == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      AppCompatCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all 21 lookups have succeeded.
      return new SignUpLayoutBinding((ConstraintLayout) rootView, brokerBarrier, brokerPromotion,
          brokerPromotionText, errorsBarrier, firstName, firstNameError, lastName, lastNameError,
          binding_phoneSection, promotionalLoader, purchaseLoader, restorePurchase, signUpEmail,
          signUpEmailError, signUpLoader, signUpPassword, signUpPasswordError, signUpSendButton,
          signUpSignIn, termsAgreement, termsCheckbox);
    }
    // Example: if first_name is absent, the four lookups before it succeed, and id is set to
    // R.id.first_name. The null result breaks out with id unchanged, and the message ends with
    // that ID's full resource name in package:id/first_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

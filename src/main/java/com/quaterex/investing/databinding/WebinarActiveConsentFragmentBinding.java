/*
 * Gives typed access to nine children of the webinar_active_consent_fragment layout: a progress
 * spinner, a phone-verification frame, an agreement row with its checkbox image and text, a
 * consent button row, and a consent image and two texts. inflate builds the tree and hands it to
 * bind. bind looks up each child below the root in a fixed order. It builds the binding only when
 * all nine are found, and otherwise throws, naming the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class WebinarActiveConsentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar enrollSpinner;

  @NonNull
  public final FrameLayout phoneVerificationContainer;

  /**
   * The agreement row and the consent button are both bound as RelativeLayout. The checkbox and
   * the texts are bound as separate fields, not reached through these rows.
   */
  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final TextViewExtended agreementText;

  @NonNull
  public final RelativeLayout consentBtn;

  @NonNull
  public final ImageView consentImage;

  @NonNull
  public final TextViewExtended consentText;

  @NonNull
  public final TextViewExtended consentButtonText;

  private WebinarActiveConsentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar enrollSpinner, @NonNull FrameLayout phoneVerificationContainer,
      @NonNull RelativeLayout agreement, @NonNull ImageView agreementCheckbox,
      @NonNull TextViewExtended agreementText, @NonNull RelativeLayout consentBtn,
      @NonNull ImageView consentImage, @NonNull TextViewExtended consentText,
      @NonNull TextViewExtended consentButtonText) {
    this.rootView = rootView;
    this.enrollSpinner = enrollSpinner;
    this.phoneVerificationContainer = phoneVerificationContainer;
    this.agreement = agreement;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementText = agreementText;
    this.consentBtn = consentBtn;
    this.consentImage = consentImage;
    this.consentText = consentText;
    this.consentButtonText = consentButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarActiveConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarActiveConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater for layout params only. The root is attached by addView
    // when attachToParent is true, so in that case parent must be non-null.
    View root = inflater.inflate(R.layout.webinar_active_consent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarActiveConsentFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported.
    int id;
    // Nine lookups in field order, each setting id first. For example, if
    // webinar_active_consent_btn and webinar_consent_button_text are both absent, the break
    // happens at the button, and only that id reaches the exception.
    missingId: {
      id = R.id.enroll_spinner;
      ProgressBar enrollSpinner = ViewBindings.findChildViewById(rootView, id);
      if (enrollSpinner == null) {
        break missingId;
      }

      id = R.id.phone_verification_container;
      FrameLayout phoneVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationContainer == null) {
        break missingId;
      }

      id = R.id.webinar_active_consent_agreement;
      RelativeLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.webinar_active_consent_agreement_checkbox;
      // The checkbox is an ImageView, not a CheckBox. The assignment sets the expected type, so a
      // real CheckBox under this id would throw a ClassCastException here.
      ImageView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.webinar_active_consent_agreement_text;
      TextViewExtended agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.webinar_active_consent_btn;
      RelativeLayout consentBtn = ViewBindings.findChildViewById(rootView, id);
      if (consentBtn == null) {
        break missingId;
      }

      id = R.id.webinar_active_consent_image;
      ImageView consentImage = ViewBindings.findChildViewById(rootView, id);
      if (consentImage == null) {
        break missingId;
      }

      id = R.id.webinar_active_consent_text;
      TextViewExtended consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.webinar_consent_button_text;
      TextViewExtended consentButtonText = ViewBindings.findChildViewById(rootView, id);
      if (consentButtonText == null) {
        break missingId;
      }

      // Parameter order must match. The three TextViewExtended, two RelativeLayout and two
      // ImageView parameters mean a swap within a type would compile but bind the wrong views.
      return new WebinarActiveConsentFragmentBinding((ConstraintLayout) rootView, enrollSpinner,
          phoneVerificationContainer, agreement, agreementCheckbox, agreementText, consentBtn,
          consentImage, consentText, consentButtonText);
    }
    // Reached only from a break. The number in id becomes its package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

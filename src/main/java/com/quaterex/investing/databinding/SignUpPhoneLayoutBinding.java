/*
 * Binds sign_up_phone_layout. bind finds six required children under the given root, and the
 * private constructor stores them with the ConstraintLayout root as public final fields. The class
 * is used on its own through inflate and also as the nested phoneSection of SignUpLayoutBinding.
 * In that case the outer bind passes in the view found at phone_section, so any failure here
 * surfaces while the outer layout is still being bound.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignUpPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagImageView countryFlag;

  @NonNull
  public final AppCompatImageView dropDownIndicator;

  @NonNull
  public final TextViewExtended phoneError;

  @NonNull
  public final EditTextExtended phoneField;

  @NonNull
  public final TextViewExtended phonePrefix;

  /**
   * Typed as a plain View, so any view class carrying this ID is accepted and only its absence can
   * make bind fail at this step.
   */
  @NonNull
  public final View prefixSeparator;

  private SignUpPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagImageView countryFlag, @NonNull AppCompatImageView dropDownIndicator,
      @NonNull TextViewExtended phoneError, @NonNull EditTextExtended phoneField,
      @NonNull TextViewExtended phonePrefix, @NonNull View prefixSeparator) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.dropDownIndicator = dropDownIndicator;
    this.phoneError = phoneError;
    this.phoneField = phoneField;
    this.phonePrefix = phonePrefix;
    this.prefixSeparator = prefixSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false here, with addView below, keeps root as the inflated layout instead of the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_up_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpPhoneLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.country_flag;
      FlagImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.drop_down_indicator;
      AppCompatImageView dropDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIndicator == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextViewExtended phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phone_field;
      EditTextExtended phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      TextViewExtended phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.prefix_separator;
      View prefixSeparator = ViewBindings.findChildViewById(rootView, id);
      if (prefixSeparator == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SignUpPhoneLayoutBinding((ConstraintLayout) rootView, countryFlag,
          dropDownIndicator, phoneError, phoneField, phonePrefix, prefixSeparator);
    }
    // Example: with phone_prefix absent, the first four lookups succeed and id stays
    // R.id.phone_prefix, so the thrown message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

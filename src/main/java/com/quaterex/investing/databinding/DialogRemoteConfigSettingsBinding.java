/*
 * Binds the dialog_remote_config_settings layout: a RelativeLayout root with one EditText and four
 * TextViewExtended labels. bind looks up five ids in order and throws NullPointerException naming
 * the first missing one. The public fields use shorter names than the ids they come from:
 * thirdLabel, inputText, firstLabel, secondLabel and titleText. The constructor is where ids are
 * mapped to fields.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemoteConfigSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExtended thirdLabel;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextViewExtended firstLabel;

  @NonNull
  public final TextViewExtended secondLabel;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * Parameter names follow the layout ids and each is stored under a shorter field name. Four
   * parameters share TextViewExtended, so the argument order in bind must match this list or
   * labels would be swapped without a compile error.
   */
  private DialogRemoteConfigSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended customDialogTextThirdLable,
      @NonNull EditText dialogRemoteConfigInputEditText,
      @NonNull TextViewExtended dialogRemoteConfigCountryFirstLabel,
      @NonNull TextViewExtended dialogRemoteConfigCountrySecondLabel,
      @NonNull TextViewExtended dialogRemoteConfigTitle) {
    this.rootView = rootView;
    this.thirdLabel = customDialogTextThirdLable;
    this.inputText = dialogRemoteConfigInputEditText;
    this.firstLabel = dialogRemoteConfigCountryFirstLabel;
    this.secondLabel = dialogRemoteConfigCountrySecondLabel;
    this.titleText = dialogRemoteConfigTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoteConfigSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoteConfigSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the view is added afterwards
    // when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remote_config_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoteConfigSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with custom_dialog_text_third_lable, the id behind thirdLabel. id is updated
      // before each search so a break reports the view that was missing.
      id = R.id.custom_dialog_text_third_lable;
      TextViewExtended customDialogTextThirdLable = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (customDialogTextThirdLable == null) {
        break missingId;
      }

      id = R.id.dialog_remote_config_input_edit_text;
      EditText dialogRemoteConfigInputEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoteConfigInputEditText == null) {
        break missingId;
      }

      id = R.id.dialog_remote_config_country_first_label;
      TextViewExtended dialogRemoteConfigCountryFirstLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoteConfigCountryFirstLabel == null) {
        break missingId;
      }

      id = R.id.dialog_remote_config_country_second_label;
      TextViewExtended dialogRemoteConfigCountrySecondLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoteConfigCountrySecondLabel == null) {
        break missingId;
      }

      id = R.id.dialog_remote_config_title;
      TextViewExtended dialogRemoteConfigTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoteConfigTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order: thirdLabel's view first,
      // titleText's last.
      return new DialogRemoteConfigSettingsBinding((RelativeLayout) rootView,
          customDialogTextThirdLable, dialogRemoteConfigInputEditText,
          dialogRemoteConfigCountryFirstLabel, dialogRemoteConfigCountrySecondLabel,
          dialogRemoteConfigTitle);
    }
    // Reached only after a break, and converts the last attempted id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

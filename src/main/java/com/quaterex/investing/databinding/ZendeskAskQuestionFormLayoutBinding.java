/*
 * Binds a question form layout whose ScrollView root holds twenty-one required views. These are
 * text labels, editable fields, a category Spinner, attachment, description and submit rows, two
 * progress bars, and icons. Both inflate overloads end in bind, which looks up every view by ID in
 * a fixed order and hands them all to the private constructor. If any lookup comes back empty, no
 * instance is created and a NullPointerException names the first missing ID. Callers then use the
 * public final fields directly; the binding itself holds no other state.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZendeskAskQuestionFormLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns that type and call sites need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditTextExtended subjectField;

  @NonNull
  public final TextViewExtended subjectLabel;

  @NonNull
  public final TextViewExtended emailLabel;

  @NonNull
  public final EditTextExtended emailField;

  @NonNull
  public final TextViewExtended messageLabel;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final RelativeLayout attachmentRow;

  @NonNull
  public final TextViewExtended categoryLabel;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextViewExtended nameLabel;

  @NonNull
  public final EditTextExtended nameField;

  @NonNull
  public final TextViewExtended descriptionLabel;

  @NonNull
  public final RelativeLayout descriptionRow;

  @NonNull
  public final ProgressBar descriptionProgress;

  @NonNull
  public final TextViewExtended submitLabel;

  @NonNull
  public final RelativeLayout submitRow;

  @NonNull
  public final ImageView submitIcon;

  @NonNull
  public final ProgressBar submitProgress;

  @NonNull
  public final TextViewExtended footerText;

  /**
   * Parameters follow the same order as the lookups in bind, and each is assigned to the field of
   * the same name. Many share a type such as TextViewExtended or EditTextExtended, so swapping two
   * arguments would still compile and silently bind the wrong views.
   */
  private ZendeskAskQuestionFormLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextViewExtended titleText, @NonNull ImageView closeIcon,
      @NonNull EditTextExtended subjectField, @NonNull TextViewExtended subjectLabel,
      @NonNull TextViewExtended emailLabel, @NonNull EditTextExtended emailField,
      @NonNull TextViewExtended messageLabel, @NonNull LinearLayout attachmentsLayout,
      @NonNull RelativeLayout attachmentRow, @NonNull TextViewExtended categoryLabel,
      @NonNull Spinner categorySpinner, @NonNull TextViewExtended nameLabel,
      @NonNull EditTextExtended nameField, @NonNull TextViewExtended descriptionLabel,
      @NonNull RelativeLayout descriptionRow, @NonNull ProgressBar descriptionProgress,
      @NonNull TextViewExtended submitLabel, @NonNull RelativeLayout submitRow,
      @NonNull ImageView submitIcon, @NonNull ProgressBar submitProgress,
      @NonNull TextViewExtended footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.subjectField = subjectField;
    this.subjectLabel = subjectLabel;
    this.emailLabel = emailLabel;
    this.emailField = emailField;
    this.messageLabel = messageLabel;
    this.attachmentsLayout = attachmentsLayout;
    this.attachmentRow = attachmentRow;
    this.categoryLabel = categoryLabel;
    this.categorySpinner = categorySpinner;
    this.nameLabel = nameLabel;
    this.nameField = nameField;
    this.descriptionLabel = descriptionLabel;
    this.descriptionRow = descriptionRow;
    this.descriptionProgress = descriptionProgress;
    this.submitLabel = submitLabel;
    this.submitRow = submitRow;
    this.submitIcon = submitIcon;
    this.submitProgress = submitProgress;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskAskQuestionFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that needs no parent at
    // all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskAskQuestionFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards. So parent only supplies layout
    // params, and it must be non-null when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.zendesk_ask_question_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskAskQuestionFormLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-one lookups share one exit. Each null result breaks out with id naming that view,
    // so the exception reports the earliest missing ID in this order, never all of them.
    missingId: {
      id = R.id.titleText;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // subject_field is looked up before subject_label, and email_label before email_field. This
      // order only affects which ID is reported when several are missing.
      id = R.id.subject_field;
      EditTextExtended subjectField = ViewBindings.findChildViewById(rootView, id);
      if (subjectField == null) {
        break missingId;
      }

      id = R.id.subject_label;
      TextViewExtended subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextViewExtended emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditTextExtended emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextViewExtended messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.attachments_layout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.attachment_row;
      RelativeLayout attachmentRow = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRow == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextViewExtended categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      // Spinner is a platform widget, unlike the extended text views around it. A view with this
      // ID of another type throws ClassCastException on assignment instead of reaching the error
      // path.
      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextViewExtended nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditTextExtended nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextViewExtended descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.description_row;
      RelativeLayout descriptionRow = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRow == null) {
        break missingId;
      }

      id = R.id.description_progress;
      ProgressBar descriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProgress == null) {
        break missingId;
      }

      id = R.id.submit_label;
      TextViewExtended submitLabel = ViewBindings.findChildViewById(rootView, id);
      if (submitLabel == null) {
        break missingId;
      }

      id = R.id.submit_row;
      RelativeLayout submitRow = ViewBindings.findChildViewById(rootView, id);
      if (submitRow == null) {
        break missingId;
      }

      id = R.id.submit_icon;
      ImageView submitIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitIcon == null) {
        break missingId;
      }

      id = R.id.submit_progress;
      ProgressBar submitProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitProgress == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextViewExtended footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Every one of the twenty-one views is non-null at this point, which the @NonNull fields
      // rely on. The cast of the root to ScrollView comes last.
      return new ZendeskAskQuestionFormLayoutBinding((ScrollView) rootView, titleText, closeIcon,
          subjectField, subjectLabel, emailLabel, emailField, messageLabel, attachmentsLayout,
          attachmentRow, categoryLabel, categorySpinner, nameLabel, nameField, descriptionLabel,
          descriptionRow, descriptionProgress, submitLabel, submitRow, submitIcon, submitProgress,
          footerText);
    }
    // For example, a layout lacking only footer_text passes twenty lookups and reaches here with
    // id set to footer_text. The message then ends with the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

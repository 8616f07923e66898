/*
 * Gives typed access to the sign_in_up_dialog layout: a LinearLayout root with image, container
 * and text children. Both inflate overloads funnel into bind, which resolves eight children by id
 * and treats the root itself as a ninth field, formContainer. Callers keep the returned instance
 * and reach widgets through its final fields. getRoot hands back the top-level view for display.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * Holds the same object as the root view, so anything done through formContainer also affects
   * the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final TextViewExtended footerText;

  @NonNull
  public final RelativeLayout contentContainer;

  private SignInUpDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull RelativeLayout topContainer, @NonNull RelativeLayout bottomContainer,
      @NonNull LinearLayout buttonsContainer, @NonNull TextViewExtended titleText,
      @NonNull LinearLayout formContainer, @NonNull TextViewExtended subtitleText,
      @NonNull TextViewExtended footerText, @NonNull RelativeLayout contentContainer) {
    this.rootView = rootView;
    this.logo = logo;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.titleText = titleText;
    this.formContainer = formContainer;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand afterwards. Inflating with
    // attach true would return the parent rather than the layout's root, and bind needs the
    // layout's root.
    View root = inflater.inflate(R.layout.sign_in_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInUpDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup happens here: formContainer is the root view cast to LinearLayout, so this step
      // can never break out. id still holds title_text's id, which is overwritten by the next
      // lookup.
      LinearLayout formContainer = (LinearLayout) rootView;

      id = R.id.subtitle_text;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextViewExtended footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The field is named contentContainer, but the id searched is sign_in_content_container.
      // Renaming either side must keep this lookup in step.
      id = R.id.sign_in_content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the private root and once as
      // formContainer.
      return new SignInUpDialogBinding((LinearLayout) rootView, logo, topContainer, bottomContainer,
          buttonsContainer, titleText, formContainer, subtitleText, footerText, contentContainer);
    }
    // If, say, footer_text is missing, the message names footer_text and sign_in_content_container
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

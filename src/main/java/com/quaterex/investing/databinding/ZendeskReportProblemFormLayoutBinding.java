/*
 * Wraps a smaller form layout whose root is a ScrollView and exposes nineteen of its descendant
 * views, the same kinds of view the suggestion form uses. The inflate overloads lead to bind,
 * which looks up each view by id in a fixed order and builds the binding only when all of them
 * exist. Every id it uses also appears in the suggestion form's binding, but several fields have
 * different names there.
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

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, and the view references are final once it does.
 */
public final class ZendeskReportProblemFormLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;
  @Override @NonNull public ScrollView getRoot() { return rootView; }

  /**
   * Bound from 2131364156, the id that the suggestion form binds as firstText.
   */
  @NonNull
  public final TextViewExtended headerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditTextExtended firstInput;

  @NonNull
  public final TextViewExtended secondText;

  @NonNull
  public final TextViewExtended thirdText;

  @NonNull
  public final EditTextExtended secondInput;

  @NonNull
  public final TextViewExtended fourthText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RelativeLayout firstRelative;

  @NonNull
  public final TextViewExtended fifthText;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final TextViewExtended sixthText;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final TextViewExtended seventhText;

  /**
   * Bound from 2131364911, which the suggestion form exposes as fourthRelative, not thirdRelative.
   */
  @NonNull
  public final RelativeLayout thirdRelative;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final TextViewExtended eighthText;

  /**
   * Parameter order must match the argument order in bind. Adjacent parameters of the same type
   * would still compile if swapped, but would then bind the wrong views.
   */
  private ZendeskReportProblemFormLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextViewExtended headerText, @NonNull ImageView iconImage,
      @NonNull EditTextExtended firstInput, @NonNull TextViewExtended secondText,
      @NonNull TextViewExtended thirdText, @NonNull EditTextExtended secondInput,
      @NonNull TextViewExtended fourthText, @NonNull LinearLayout thirdLayout,
      @NonNull RelativeLayout firstRelative, @NonNull TextViewExtended fifthText,
      @NonNull Spinner firstSpinner, @NonNull TextViewExtended sixthText,
      @NonNull RelativeLayout secondRelative, @NonNull ProgressBar firstProgress,
      @NonNull TextViewExtended seventhText, @NonNull RelativeLayout thirdRelative,
      @NonNull ImageView secondImage, @NonNull ProgressBar secondProgress,
      @NonNull TextViewExtended eighthText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.iconImage = iconImage;
    this.firstInput = firstInput;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.secondInput = secondInput;
    this.fourthText = fourthText;
    this.thirdLayout = thirdLayout;
    this.firstRelative = firstRelative;
    this.fifthText = fifthText;
    this.firstSpinner = firstSpinner;
    this.sixthText = sixthText;
    this.secondRelative = secondRelative;
    this.firstProgress = firstProgress;
    this.seventhText = seventhText;
    this.thirdRelative = thirdRelative;
    this.secondImage = secondImage;
    this.secondProgress = secondProgress;
    this.eighthText = eighthText;
  }

  @NonNull
  public static ZendeskReportProblemFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. Attaching is done by hand, so the
   * value passed to bind is always the inflated root.
   */
  @NonNull
  public static ZendeskReportProblemFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559052, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ScrollView root that contains all nineteen ids. The first missing id in lookup order
   * ends the method with an exception.
   */
  @NonNull
  public static ZendeskReportProblemFormLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks to the code after this block. There, id still holds the failing value
    // for the message.
    missingId: {
      id = 2131364156;
      TextViewExtended headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131364875;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364876;
      EditTextExtended firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131364877;
      TextViewExtended secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364878;
      TextViewExtended thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364879;
      EditTextExtended secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131364880;
      TextViewExtended fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131364881;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The lookups skip from 2131364881 to 2131364894. Later they also skip 2131364898 through
      // 2131364903 and 2131364910, all of which the suggestion form does bind.
      id = 2131364894;
      RelativeLayout firstRelative = ViewBindings.findChildViewById(rootView, id);
      if (firstRelative == null) {
        break missingId;
      }

      id = 2131364895;
      TextViewExtended fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131364896;
      Spinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = 2131364897;
      TextViewExtended sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131364907;
      RelativeLayout secondRelative = ViewBindings.findChildViewById(rootView, id);
      if (secondRelative == null) {
        break missingId;
      }

      id = 2131364908;
      ProgressBar firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = 2131364909;
      TextViewExtended seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131364911;
      RelativeLayout thirdRelative = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelative == null) {
        break missingId;
      }

      id = 2131364912;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131364913;
      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = 2131364914;
      TextViewExtended eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded. A root that is not a ScrollView fails with
      // ClassCastException.
      return new ZendeskReportProblemFormLayoutBinding((ScrollView) rootView, headerText, iconImage,
          firstInput, secondText, thirdText, secondInput, fourthText, thirdLayout, firstRelative,
          fifthText, firstSpinner, sixthText, secondRelative, firstProgress, seventhText,
          thirdRelative, secondImage, secondProgress, eighthText);
    }
    // The full resource name makes the missing view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

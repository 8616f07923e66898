/*
 * Wraps one inflated form layout whose root is a ScrollView and exposes forty of its descendant
 * views as final public fields: text labels, six input fields, three spinners, two progress bars,
 * images and layout containers. Both inflate overloads end in bind, and bind is the only place a
 * binding is built. It looks up every required view by integer id, in a fixed order, before
 * calling the private constructor. If any lookup returns null, no binding is produced and an
 * exception names the first missing id.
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
 * Callers cannot construct this class directly because the constructor is private. Every field is
 * final, so the view references stay the same for the whole life of a binding.
 */
public final class ZendeskGiveSuggestionFormLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;
  /**
   * Returns the inflated root that bind cast to ScrollView. This is the view a caller adds to the
   * screen; the other fields are views inside it.
   */
  @Override @NonNull public ScrollView getRoot() { return rootView; }

  /**
   * The field order matches the lookup order in bind and the constructor's parameter order. Once
   * construction succeeds, all forty fields are non-null.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextViewExtended firstText;

  @NonNull
  public final LinearLayout secondLayout;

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
  public final EditTextExtended thirdInput;

  @NonNull
  public final TextViewExtended fifthText;

  @NonNull
  public final TextViewExtended sixthText;

  @NonNull
  public final EditTextExtended fourthInput;

  @NonNull
  public final TextViewExtended seventhText;

  @NonNull
  public final TextViewExtended eighthText;

  @NonNull
  public final EditTextExtended fifthInput;

  @NonNull
  public final TextViewExtended ninthText;

  @NonNull
  public final TextViewExtended tenthText;

  @NonNull
  public final EditTextExtended sixthInput;

  @NonNull
  public final TextViewExtended eleventhText;

  @NonNull
  public final TextViewExtended twelfthText;

  @NonNull
  public final RelativeLayout firstRelative;

  @NonNull
  public final TextViewExtended thirteenthText;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final TextViewExtended fourteenthText;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final TextViewExtended fifteenthText;

  @NonNull
  public final TextViewExtended sixteenthText;

  @NonNull
  public final Spinner thirdSpinner;

  @NonNull
  public final TextViewExtended seventeenthText;

  @NonNull
  public final TextViewExtended eighteenthText;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final TextViewExtended nineteenthText;

  @NonNull
  public final RelativeLayout thirdRelative;

  @NonNull
  public final RelativeLayout fourthRelative;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final TextViewExtended twentiethText;

  /**
   * Takes the root and then the forty views in exactly the order bind passes them. Many
   * neighbouring parameters share a type, so swapping two of them still compiles but binds the
   * wrong views. Adding a view means adding a field, a parameter, an assignment and a lookup, all
   * in matching positions.
   */
  private ZendeskGiveSuggestionFormLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextViewExtended firstText,
      @NonNull LinearLayout secondLayout, @NonNull ImageView iconImage,
      @NonNull EditTextExtended firstInput, @NonNull TextViewExtended secondText,
      @NonNull TextViewExtended thirdText, @NonNull EditTextExtended secondInput,
      @NonNull TextViewExtended fourthText, @NonNull LinearLayout thirdLayout,
      @NonNull EditTextExtended thirdInput, @NonNull TextViewExtended fifthText,
      @NonNull TextViewExtended sixthText, @NonNull EditTextExtended fourthInput,
      @NonNull TextViewExtended seventhText, @NonNull TextViewExtended eighthText,
      @NonNull EditTextExtended fifthInput, @NonNull TextViewExtended ninthText,
      @NonNull TextViewExtended tenthText, @NonNull EditTextExtended sixthInput,
      @NonNull TextViewExtended eleventhText, @NonNull TextViewExtended twelfthText,
      @NonNull RelativeLayout firstRelative, @NonNull TextViewExtended thirteenthText,
      @NonNull Spinner firstSpinner, @NonNull TextViewExtended fourteenthText,
      @NonNull Spinner secondSpinner, @NonNull TextViewExtended fifteenthText,
      @NonNull TextViewExtended sixteenthText, @NonNull Spinner thirdSpinner,
      @NonNull TextViewExtended seventeenthText, @NonNull TextViewExtended eighteenthText,
      @NonNull RelativeLayout secondRelative, @NonNull ProgressBar firstProgress,
      @NonNull TextViewExtended nineteenthText, @NonNull RelativeLayout thirdRelative,
      @NonNull RelativeLayout fourthRelative, @NonNull ImageView secondImage,
      @NonNull ProgressBar secondProgress, @NonNull TextViewExtended twentiethText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.iconImage = iconImage;
    this.firstInput = firstInput;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.secondInput = secondInput;
    this.fourthText = fourthText;
    this.thirdLayout = thirdLayout;
    this.thirdInput = thirdInput;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.fourthInput = fourthInput;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.fifthInput = fifthInput;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.sixthInput = sixthInput;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.firstRelative = firstRelative;
    this.thirteenthText = thirteenthText;
    this.firstSpinner = firstSpinner;
    this.fourteenthText = fourteenthText;
    this.secondSpinner = secondSpinner;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.thirdSpinner = thirdSpinner;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.secondRelative = secondRelative;
    this.firstProgress = firstProgress;
    this.nineteenthText = nineteenthText;
    this.thirdRelative = thirdRelative;
    this.fourthRelative = fourthRelative;
    this.secondImage = secondImage;
    this.secondProgress = secondProgress;
    this.twentiethText = twentiethText;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ZendeskGiveSuggestionFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching. The parent is then used only to supply
   * layout params, and the inflater returns the inflated root rather than the parent. That matters
   * because bind needs the root itself.
   */
  @NonNull
  public static ZendeskGiveSuggestionFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559051, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same validation as a view inflated elsewhere, so a layout
    // missing any required id fails here.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example by a fragment. Its root must be
   * a ScrollView for the final cast to succeed.
   */
  @NonNull
  public static ZendeskGiveSuggestionFormLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out of this labelled block and skips the return. Control therefore
    // reaches the code after the block only when a view is absent. At that point id still holds
    // the last value assigned, which is the id that failed.
    missingId: {
      // Lookups stop at the first miss. If this view and a later one were both absent, only this
      // id would appear in the message.
      id = 2131363502;
      // The result type of findChildViewById is inferred from the local variable. A view that has
      // this id but a different class fails with ClassCastException here, not with the
      // missing-view message.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // The report form binds this same id as its headerText, so a field's name depends on the
      // class it belongs to.
      id = 2131364156;
      TextViewExtended firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364229;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // From here through 2131364903 the ids are consecutive. The report form reuses only part of
      // this run.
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

      id = 2131364882;
      EditTextExtended thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131364883;
      TextViewExtended fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131364884;
      TextViewExtended sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131364885;
      EditTextExtended fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = 2131364886;
      TextViewExtended seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131364887;
      TextViewExtended eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = 2131364888;
      EditTextExtended fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = 2131364889;
      TextViewExtended ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131364890;
      TextViewExtended tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = 2131364891;
      EditTextExtended sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = 2131364892;
      TextViewExtended eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = 2131364893;
      TextViewExtended twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = 2131364894;
      RelativeLayout firstRelative = ViewBindings.findChildViewById(rootView, id);
      if (firstRelative == null) {
        break missingId;
      }

      id = 2131364895;
      TextViewExtended thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = 2131364896;
      Spinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = 2131364897;
      TextViewExtended fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = 2131364898;
      Spinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = 2131364899;
      TextViewExtended fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      id = 2131364900;
      TextViewExtended sixteenthText = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthText == null) {
        break missingId;
      }

      id = 2131364901;
      Spinner thirdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinner == null) {
        break missingId;
      }

      id = 2131364902;
      TextViewExtended seventeenthText = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthText == null) {
        break missingId;
      }

      id = 2131364903;
      TextViewExtended eighteenthText = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthText == null) {
        break missingId;
      }

      // The ids jump from 2131364903 to 2131364907, and the values in between are not looked up by
      // this binding.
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
      TextViewExtended nineteenthText = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthText == null) {
        break missingId;
      }

      // Only this binding looks up 2131364910. The report form skips it and binds 2131364911,
      // which is fourthRelative here, as its thirdRelative. Fields with the same name in the two
      // classes can therefore refer to different views.
      id = 2131364910;
      RelativeLayout thirdRelative = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelative == null) {
        break missingId;
      }

      id = 2131364911;
      RelativeLayout fourthRelative = ViewBindings.findChildViewById(rootView, id);
      if (fourthRelative == null) {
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
      TextViewExtended twentiethText = ViewBindings.findChildViewById(rootView, id);
      if (twentiethText == null) {
        break missingId;
      }

      // Reached only after all forty lookups return non-null. The cast throws ClassCastException
      // if the root is not a ScrollView.
      return new ZendeskGiveSuggestionFormLayoutBinding((ScrollView) rootView, firstLayout,
          firstText, secondLayout, iconImage, firstInput, secondText, thirdText, secondInput,
          fourthText, thirdLayout, thirdInput, fifthText, sixthText, fourthInput, seventhText,
          eighthText, fifthInput, ninthText, tenthText, sixthInput, eleventhText, twelfthText,
          firstRelative, thirteenthText, firstSpinner, fourteenthText, secondSpinner,
          fifteenthText, sixteenthText, thirdSpinner, seventeenthText, eighteenthText,
          secondRelative, firstProgress, nineteenthText, thirdRelative, fourthRelative, secondImage,
          secondProgress, twentiethText);
    }
    // Converts the integer id into its full resource name for the message. An id that the
    // Resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws without creating a binding, so callers never receive one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

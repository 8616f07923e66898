/*
 * Gives typed access to seven required children of an inflated ConstraintLayout root: a title, two
 * plain View dividers and four TextViewExtended texts. inflate produces the root and passes it to
 * bind. bind resolves the seven ids in a fixed order and either builds the binding or throws,
 * naming the first child it could not find. The binding only holds references and keeps no other
 * state.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class PruchaseScreenSelectButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextViewExtended firstText;

  @NonNull
  public final TextViewExtended secondText;

  @NonNull
  public final TextViewExtended thirdText;

  @NonNull
  public final TextViewExtended fourthText;

  /**
   * Arguments are stored into fields of the same name, in declaration order, so each field holds
   * exactly the view found for it.
   */
  private PruchaseScreenSelectButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended title, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull TextViewExtended firstText, @NonNull TextViewExtended secondText,
      @NonNull TextViewExtended thirdText, @NonNull TextViewExtended fourthText) {
    this.rootView = rootView;
    this.title = title;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PruchaseScreenSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PruchaseScreenSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.pruchase_screen_select_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PruchaseScreenSelectButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view is reported by its resource name.
    missingId: {
      // Seven lookups follow in this order: title, firstDivider, secondDivider, firstText,
      // secondText, thirdText, fourthText; each null result breaks out before the next lookup
      // runs.
      id = 2131362181;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362192;
      // The dividers are looked up as plain View, so any view type with this id is accepted.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131362994;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131363835;
      TextViewExtended firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363877;
      TextViewExtended secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363881;
      TextViewExtended thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // fourthText is checked last, so a missing fourthText is reported only when the other six
      // children were all found.
      id = 2131364246;
      TextViewExtended fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a ConstraintLayout still
      // fails this cast.
      return new PruchaseScreenSelectButtonBinding((ConstraintLayout) rootView, title, firstDivider,
          secondDivider, firstText, secondText, thirdText, fourthText);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

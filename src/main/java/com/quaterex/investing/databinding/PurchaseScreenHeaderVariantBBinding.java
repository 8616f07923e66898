/*
 * Binds the header for variant B, a ConstraintLayout holding four title texts, a subtitle, a
 * guideline, two icons and a divider. bind resolves nine children by ID in a fixed order and
 * throws a NullPointerException naming the first one that is absent. On success, every field is
 * non-null. PurchaseFragmentVariantBBinding uses it for the container found under ID header, and
 * the inflate overloads let it be used alone.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurchaseScreenHeaderVariantBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title fields are looked up under IDs that differ from their names: first, second and third
   * come from first_ads_free_value, second_ads_free_value and third_ads_free_value, and fourth
   * comes from title_text.
   */
  @NonNull
  public final TextViewExtended firstTitleText;

  @NonNull
  public final TextViewExtended secondTitleText;

  @NonNull
  public final TextViewExtended thirdTitleText;

  @NonNull
  public final TextViewExtended fourthTitleText;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Parameters arrive in bind's lookup order; swapping two TextViewExtended arguments would still
   * compile and silently mix up the titles, since they share a type.
   */
  private PurchaseScreenHeaderVariantBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended firstTitleText, @NonNull TextViewExtended secondTitleText,
      @NonNull TextViewExtended thirdTitleText, @NonNull TextViewExtended fourthTitleText,
      @NonNull Guideline contentGuideline, @NonNull TextViewExtended subtitleText,
      @NonNull ImageView leftIcon, @NonNull View divider, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.firstTitleText = firstTitleText;
    this.secondTitleText = secondTitleText;
    this.thirdTitleText = thirdTitleText;
    this.fourthTitleText = fourthTitleText;
    this.contentGuideline = contentGuideline;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.divider = divider;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseScreenHeaderVariantBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseScreenHeaderVariantBBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.purchase_screen_header_variant_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseScreenHeaderVariantBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // purchase_fragment hands the views under these three IDs to AdsFreeValueBinding, but here
      // each must be a TextViewExtended, otherwise the assignment throws ClassCastException.
      id = R.id.first_ads_free_value;
      TextViewExtended firstTitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleText == null) {
        break missingId;
      }

      id = R.id.second_ads_free_value;
      TextViewExtended secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.third_ads_free_value;
      TextViewExtended thirdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitleText == null) {
        break missingId;
      }

      // fourthTitleText is the view with ID title_text, the same ID that variant A's header uses
      // for its titleText.
      id = R.id.title_text;
      TextViewExtended fourthTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitleText == null) {
        break missingId;
      }

      id = R.id.content_guideline;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // Plain View type, so a view of any class under this ID is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new PurchaseScreenHeaderVariantBBinding((ConstraintLayout) rootView, firstTitleText,
          secondTitleText, thirdTitleText, fourthTitleText, contentGuideline, subtitleText,
          leftIcon, divider, rightIcon);
    }
    // Example: with left_icon absent, six lookups succeed, id holds R.id.left_icon, and the
    // message ends with a name of the form package:id/left_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header for variant A: a ConstraintLayout with title and subtitle text, a guideline,
 * two icons and a divider. bind looks up the six children by ID in order. It either returns a
 * binding holding them all or throws a NullPointerException naming the first missing ID. The
 * variant A fragment binding reaches it through the view with ID header, and the inflate overloads
 * let it be used on its own.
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

public final class PurchaseScreenHeaderVariantABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn; holding it lets code
   * change its position at runtime.
   */
  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final TextViewExtended subtitleText;

  /**
   * Typed as plain ImageView, while purchase_fragment's icons are held as AppCompatImageView.
   */
  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed as plain View, so only generic View properties such as visibility are available through
   * this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightIcon;

  private PurchaseScreenHeaderVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended titleText, @NonNull Guideline contentGuideline,
      @NonNull TextViewExtended subtitleText, @NonNull ImageView leftIcon, @NonNull View divider,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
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
  public static PurchaseScreenHeaderVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseScreenHeaderVariantABinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header's own root for bind; when attaching is requested, it
    // is done on the next lines.
    View root = inflater.inflate(R.layout.purchase_screen_header_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseScreenHeaderVariantABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_text and subtitle_text also name views in purchase_fragment, but this lookup covers
      // only this header's tree.
      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      return new PurchaseScreenHeaderVariantABinding((ConstraintLayout) rootView, titleText,
          contentGuideline, subtitleText, leftIcon, divider, rightIcon);
    }
    // Example: if divider is missing, the four earlier lookups have succeeded, id equals
    // R.id.divider, and the message ends with a name of the form package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

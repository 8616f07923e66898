/*
 * Binds rate_us_dialog_layout, a ConstraintLayout holding a title, a stars image and two
 * TextViewExtended buttons, to typed final fields. inflate delegates to inflateWithParent, which
 * inflates the layout and passes its root to bind. bind looks up the four children by id in a
 * fixed order. It returns an instance only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateUsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended noButton;

  /**
   * Bound from rate_us_dialog_title, not from an id named title.
   */
  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final AppCompatImageView starsImage;

  @NonNull
  public final TextViewExtended yesButton;

  /**
   * Private, so instances come only from bind, once all four views are found.
   */
  private RateUsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended noButton, @NonNull TextViewExtended title,
      @NonNull AppCompatImageView starsImage, @NonNull TextViewExtended yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.title = title;
    this.starsImage = starsImage;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches by itself. Attachment happens only in the
    // branch below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_us_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in this order: no button, title, stars image, yes button. If both buttons are
    // missing, the message names no_button.
    missingId: {
      TextViewExtended noButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.no_button);
      if (noButton == null) {
        id = R.id.no_button;
        break missingId;
      }
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.rate_us_dialog_title);
      if (title == null) {
        id = R.id.rate_us_dialog_title;
        break missingId;
      }
      AppCompatImageView starsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.rate_us_stars_image);
      if (starsImage == null) {
        id = R.id.rate_us_stars_image;
        break missingId;
      }
      TextViewExtended yesButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.yes_button);
      if (yesButton == null) {
        id = R.id.yes_button;
        break missingId;
      }
      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new RateUsDialogLayoutBinding((ConstraintLayout) rootView, noButton, title, starsImage,
          yesButton);
    }
    // getResourceName turns the int id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RateUsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached. The caller places the returned root itself, for
    // example as a dialog's content.
    return inflateWithParent(inflater, null, false);
  }
}

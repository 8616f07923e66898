/*
 * Binds the pro_instrument_error_tab_unlocked_layout view tree to typed fields for its error icon,
 * title, text and call-to-action button. Both inflate methods inflate the layout and pass its root
 * to bind. bind finds the four children by id in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProInstrumentErrorTabUnlockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended ctaButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextViewExtended errorText;

  @NonNull
  public final TextViewExtended errorTitle;

  /**
   * Reached only from bind, after each view has been found non-null.
   */
  private ProInstrumentErrorTabUnlockedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended ctaButton, @NonNull ImageView errorIcon,
      @NonNull TextViewExtended errorText, @NonNull TextViewExtended errorTitle) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInstrumentErrorTabUnlockedLayoutBinding inflateWithParent(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches by itself. Attachment happens only in the
    // branch below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_instrument_error_tab_unlocked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProInstrumentErrorTabUnlockedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in this order: cta button, icon, text, title. If both the icon and the title are
    // missing, the message names data_error_icon.
    missingId: {
      // If the id belongs to a view of another class, the cast throws ClassCastException rather
      // than NullPointerException.
      TextViewExtended ctaButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.data_error_cta_button);
      if (ctaButton == null) {
        id = R.id.data_error_cta_button;
        break missingId;
      }
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.data_error_icon);
      if (errorIcon == null) {
        id = R.id.data_error_icon;
        break missingId;
      }
      TextViewExtended errorText = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.data_error_text);
      if (errorText == null) {
        id = R.id.data_error_text;
        break missingId;
      }
      TextViewExtended errorTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, R.id.data_error_title);
      if (errorTitle == null) {
        id = R.id.data_error_title;
        break missingId;
      }
      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException.
      return new ProInstrumentErrorTabUnlockedLayoutBinding((ConstraintLayout) rootView, ctaButton,
          errorIcon, errorText, errorTitle);
    }
    // getResourceName gives the id's resource name, so the exception text is readable without
    // looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProInstrumentErrorTabUnlockedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached. The caller must add the returned root to a view
    // tree.
    return inflateWithParent(inflater, null, false);
  }
}

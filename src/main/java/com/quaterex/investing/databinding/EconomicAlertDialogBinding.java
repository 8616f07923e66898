/*
 * Holds the title, message and action text views of an alert dialog layout. A caller gets an
 * instance from inflate, from inflateAttached, or from bind on an existing view. All three paths
 * end in bind, which looks up the three children by id and throws naming the first one that is
 * missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EconomicAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * Gives the dialog's root RelativeLayout, the view a caller would set as the dialog content.
   */
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended messageText;

  @NonNull
  public final TextViewExtended actionText;

  private EconomicAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended messageText,
      @NonNull TextViewExtended actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static EconomicAlertDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and the view is attached only if
    // attachToParent is set. That case needs a non-null parent.
    View root = inflater.inflate(2131558578, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EconomicAlertDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that could not be found.
    int id;
    // Lookups run title, message, action. id is set before each one, so the thrown message names
    // the earliest view not found.
    missingId: {
      id = 2131362475;
      TextViewExtended titleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362934;
      TextViewExtended messageText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131364536;
      TextViewExtended actionText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException once all three
      // children have been found.
      return new EconomicAlertDialogBinding((RelativeLayout) rootView, titleText, messageText,
          actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EconomicAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, for a dialog body that is built before it has a
    // container.
    return inflateAttached(inflater, null, false);
  }
}

/*
 * Wraps an inflated confirmation_dialog layout in a holder with typed fields for its title,
 * message and button texts and its two dividers. inflate goes through inflateAndAttach, which
 * inflates, optionally adds the view to a parent and then calls bind. bind resolves the five child
 * ids in a fixed order and stops at the first one missing. Every field is final and set once, so
 * the holder reflects the view tree as it was at bind time.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended messageText;

  @NonNull
  public final TextViewExtended buttonText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  private ConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended messageText,
      @NonNull TextViewExtended buttonText, @NonNull View dividerTop,
      @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonText = buttonText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static ConfirmationDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not the parent, is returned and passed
    // to bind; attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path. id always holds
    // the last id tried, so the message names exactly the view that was not found.
    missingId: {
      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextViewExtended messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextViewExtended buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new ConfirmationDialogBinding((ConstraintLayout) rootView, titleText, messageText,
          buttonText, dividerTop, dividerBottom);
    }
    // getResourceName gives the full package:type/entry form. For example, if message_text is
    // absent, title_text is found first and the message ends with ":id/message_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}

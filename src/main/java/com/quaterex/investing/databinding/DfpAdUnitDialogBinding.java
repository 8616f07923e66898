/*
 * Binds the dfp_ad_unit_dialog layout: a ConstraintLayout root holding an EditTextExtended and a
 * TextViewExtended. The inflate overloads create the root and pass it to bind. bind finds both
 * children by id and throws NullPointerException naming whichever is missing first.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DfpAdUnitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final EditTextExtended editText;

  @NonNull
  public final TextViewExtended textView;

  private DfpAdUnitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextExtended editText, @NonNull TextViewExtended textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
  }

  @NonNull
  public static DfpAdUnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfpAdUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the caller's flag. attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dfp_ad_unit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfpAdUnitDialogBinding bind(@NonNull View rootView) {
    int id;
    // edit_text is checked before textView, so if both are absent the message names edit_text. A
    // child of another class throws ClassCastException at its cast.
    missingId: {
      id = R.id.edit_text;
      EditTextExtended editText = (EditTextExtended) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewExtended textView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the inflated layout.
      return new DfpAdUnitDialogBinding((ConstraintLayout) rootView, editText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_text_item_layout layout: a RelativeLayout root with a TextViewExtended and an
 * ImageView. bind looks up both by id in order and throws NullPointerException naming the first
 * missing id. The inflate overloads create the root and defer to bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTextItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended textViewExtended;

  /**
   * Filled from the id dialogTextItemIcon, not from an id matching the field name.
   */
  @NonNull
  public final ImageView imageViewIcon;

  private DialogTextItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended textViewExtended, @NonNull ImageView imageViewIcon) {
    this.rootView = rootView;
    this.textViewExtended = textViewExtended;
    this.imageViewIcon = imageViewIcon;
  }

  @NonNull
  public static DialogTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching happens explicitly when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // textViewExtended is checked first, so if both ids are absent the message names
      // textViewExtended.
      id = R.id.textViewExtended;
      TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewExtended == null) {
        break missingId;
      }

      // The field is named imageViewIcon but is looked up by this id, so renaming the id in the
      // layout means changing this line.
      id = R.id.dialogTextItemIcon;
      ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogTextItemLayoutBinding((RelativeLayout) rootView, textViewExtended,
          imageViewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

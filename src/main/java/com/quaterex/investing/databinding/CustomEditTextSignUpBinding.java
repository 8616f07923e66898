/*
 * Binds the views of the custom_edit_text_sign_up layout, using the same ids, field types and
 * lookup order as CustomEditTextBinding. inflate inflates that layout and calls bind, which finds
 * divider_view, icon_view, action_layout and input_field in turn and throws naming the first
 * missing id. The RelativeLayout root is returned by getRoot() and also stored as inputLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomEditTextSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final View dividerView;

  /**
   * Same object as the root; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final RelativeLayout inputLayout;

  /**
   * Found under the id icon_view, so this name does not follow its id.
   */
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final EditTextExtended inputField;

  private CustomEditTextSignUpBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull RelativeLayout inputLayout, @NonNull ImageView clearIcon,
      @NonNull RelativeLayout actionLayout, @NonNull EditTextExtended inputField) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.inputLayout = inputLayout;
    this.clearIcon = clearIcon;
    this.actionLayout = actionLayout;
    this.inputField = inputField;
  }

  @NonNull
  public static CustomEditTextSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; otherwise parent only provides
   * layout params for the new root.
   */
  @NonNull
  public static CustomEditTextSignUpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from CustomEditTextBinding; the lookups in bind are the
    // same.
    View root = inflater.inflate(R.layout.custom_edit_text_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextSignUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is reused without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout inputLayout = (RelativeLayout) rootView;

      id = R.id.icon_view;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.action_layout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditTextExtended inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      return new CustomEditTextSignUpBinding((RelativeLayout) rootView, dividerView, inputLayout,
          clearIcon, actionLayout, inputField);
    }
    // id names the first of divider_view, icon_view, action_layout and input_field that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

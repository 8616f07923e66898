/*
 * Exposes the ten child views of the siblings_panel layout as non-null final fields beside a
 * LinearLayout root: header widgets, an items container, three text cells, a flag image and a
 * dialog view with its container. Both inflate overloads inflate the layout, optionally attach it,
 * and call bind, which looks up the children in declaration order. All fields are final and set
 * once in the private constructor, so a binding instance reflects exactly the view tree it was
 * created from. Inflating again yields a new instance.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.feature.melsalio.ui.components.MelsaLioDialogView;
import com.quaterex.investing.textview.AutoResizeTextView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SiblingsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AutoResizeTextView title;

  @NonNull
  public final TextViewExtended subtitle;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextViewExtended leftText;

  @NonNull
  public final TextViewExtended centerText;

  @NonNull
  public final TextViewExtended rightText;

  @NonNull
  public final FlagImageView flag;

  @NonNull
  public final MelsaLioDialogView siblingsDialog;

  @NonNull
  public final RelativeLayout dialogContainer;

  /**
   * Only bind calls this private constructor, so every field receives a view already checked to be
   * non-null.
   */
  private SiblingsPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull AutoResizeTextView title, @NonNull TextViewExtended subtitle,
      @NonNull LinearLayout itemsContainer, @NonNull TextViewExtended leftText,
      @NonNull TextViewExtended centerText, @NonNull TextViewExtended rightText,
      @NonNull FlagImageView flag, @NonNull MelsaLioDialogView siblingsDialog,
      @NonNull RelativeLayout dialogContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.itemsContainer = itemsContainer;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
    this.flag = flag;
    this.siblingsDialog = siblingsDialog;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiblingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiblingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only contributes layout params.
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.siblings_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiblingsPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump. Each null lookup breaks out with id set to the
    // missing view, and all later lookups are skipped. For example, if center_text is absent, then
    // right_text, flag, siblings_dialog and dialog_container are never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AutoResizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextViewExtended subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextViewExtended leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextViewExtended centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextViewExtended rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.flag;
      FlagImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.siblings_dialog;
      MelsaLioDialogView siblingsDialog = ViewBindings.findChildViewById(rootView, id);
      if (siblingsDialog == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type throws
      // ClassCastException here, but only after all ten lookups have succeeded.
      return new SiblingsPanelBinding((LinearLayout) rootView, icon, title, subtitle,
          itemsContainer, leftText, centerText, rightText, flag, siblingsDialog, dialogContainer);
    }
    // getResourceName maps the saved numeric id back to its resource name, so the
    // NullPointerException identifies which view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

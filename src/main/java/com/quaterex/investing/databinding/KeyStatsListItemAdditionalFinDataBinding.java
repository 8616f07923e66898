/*
 * Wraps the inflated key_stats_list_item_additional_fin_data layout in typed references to a label
 * text and an icon. The inflate methods inflate the layout, optionally attach it, and pass the
 * view to bind. bind needs both children present and the root to be a ConstraintLayout. It throws
 * naming the first ID it could not find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class to inflate the layout key_stats_list_item_additional_fin_data
 */
public final class KeyStatsListItemAdditionalFinDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the fin_data_label ID, not an ID matching this field name, so errors and layout
   * edits must use fin_data_label.
   */
  @NonNull
  public final TextViewExtended labelText;

  @NonNull
  public final ImageView iconView;

  private KeyStatsListItemAdditionalFinDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended labelText, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyStatsListItemAdditionalFinDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static KeyStatsListItemAdditionalFinDataBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment is done by the inflater. The explicit addView below does it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.key_stats_list_item_additional_fin_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyStatsListItemAdditionalFinDataBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set. For example, a missing label reports
    // fin_data_label even if iconView is also missing, because the label is checked first.
    missingId: {
      id = R.id.fin_data_label;
      TextViewExtended labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new KeyStatsListItemAdditionalFinDataBinding((ConstraintLayout) rootView, labelText,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

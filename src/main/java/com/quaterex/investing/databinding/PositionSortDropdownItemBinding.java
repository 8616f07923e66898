/*
 * Wraps one sort-option row so callers can reach its indicator image and option name as typed
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required child by id and builds the binding, or throws when a child is absent. The root itself
 * also serves as the option container.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PositionSortDropdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView optionIndicator;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout optionContainer;

  @NonNull
  public final TextViewExtended positionOptionName;

  private PositionSortDropdownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView optionIndicator, @NonNull RelativeLayout optionContainer,
      @NonNull TextViewExtended positionOptionName) {
    this.rootView = rootView;
    this.optionIndicator = optionIndicator;
    this.optionContainer = optionContainer;
    this.positionOptionName = positionOptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionSortDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionSortDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row itself rather than the parent, which bind
    // needs as its root; attaching is done separately on the next step.
    View root = inflater.inflate(R.layout.position_sort_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionSortDropdownItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.option_indicator;
      AppCompatImageView optionIndicator =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionIndicator == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot fail the missing-id check; a root that is not
      // a RelativeLayout throws ClassCastException instead.
      RelativeLayout optionContainer = (RelativeLayout) rootView;

      id = R.id.position_option_name;
      TextViewExtended positionOptionName =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (positionOptionName == null) {
        break missingId;
      }

      return new PositionSortDropdownItemBinding((RelativeLayout) rootView, optionIndicator,
          optionContainer, positionOptionName);
    }
    // This is reached only through break, and id still holds the lookup that failed. For example,
    // if the indicator was found but the name was not, it names R.id.position_option_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

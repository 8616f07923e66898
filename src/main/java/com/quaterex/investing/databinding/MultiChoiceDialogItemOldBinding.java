/*
 * Abstract data binding for multi_choice_dialog_item_old, holding a checkbox and two text views.
 * inflate creates the layout unattached and bind wraps an existing view, both through the library
 * with the default DataBindingComponent, and both cast the result to this type.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public abstract class MultiChoiceDialogItemOldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextViewExtended primaryText;

  @NonNull
  public final TextViewExtended secondaryText;

  /**
   * The views and the observed-field count come from a subclass; the count goes straight to
   * ViewDataBinding.
   */
  protected MultiChoiceDialogItemOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, TextViewExtended primaryText,
      TextViewExtended secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static MultiChoiceDialogItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiChoiceDialogItemOldBinding inflateView(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflated with no parent and not attached; the caller places the returned root.
    return (MultiChoiceDialogItemOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.multi_choice_dialog_item_old, null, false, _bindingComponent);
  }

  public static MultiChoiceDialogItemOldBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiChoiceDialogItemOldBinding bindView(@NonNull View view,
      Object _bindingComponent) {
    // Expects a view inflated from this same layout; the cast assumes the library returns this
    // binding type for it.
    return (MultiChoiceDialogItemOldBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.multi_choice_dialog_item_old);
  }
}

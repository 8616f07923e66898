/*
 * Abstract data binding for menu_investing_pro_promo_cm_item with four child views as public final
 * fields; inflate and bind both delegate to the library using the default DataBindingComponent and
 * cast the result to this type.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public abstract class MenuValdaToPromoCmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewExtended bfSaleTv;

  @NonNull
  public final ImageView getLabelIv;

  @NonNull
  public final AppCompatImageView valdaToLogo;

  @NonNull
  public final TextViewExtended subscriptionButton;

  /**
   * Views arrive in this parameter order from the subclass, which pulls them from its mapped
   * array; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected MenuValdaToPromoCmItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewExtended bfSaleTv, ImageView getLabelIv,
      AppCompatImageView valdaToLogo, TextViewExtended subscriptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bfSaleTv = bfSaleTv;
    this.getLabelIv = getLabelIv;
    this.valdaToLogo = valdaToLogo;
    this.subscriptionButton = subscriptionButton;
  }

  @NonNull
  public static MenuValdaToPromoCmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuValdaToPromoCmItemBinding inflateView(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflated with no parent and not attached, so the caller adds the returned root to a
    // container itself.
    return (MenuValdaToPromoCmItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_investing_pro_promo_cm_item, null, false, _bindingComponent);
  }

  public static MenuValdaToPromoCmItemBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuValdaToPromoCmItemBinding bindView(@NonNull View view,
      Object _bindingComponent) {
    // The view must come from this layout; the library resolves the binding class from the layout
    // id, and the cast expects this type.
    return (MenuValdaToPromoCmItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.menu_investing_pro_promo_cm_item);
  }
}

/*
 * Abstract data binding for the promo item layout menu_investing_pro_promo_bf_item, exposing five
 * child views as public final fields. Both inflate and bind use the default DataBindingComponent
 * and go through the library, which picks the concrete binding for the layout id; the result is
 * cast to this type.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public abstract class MenuValdaToPromoBfItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewExtended bfSaleTv;

  @NonNull
  public final TextViewExtended getTv;

  @NonNull
  public final AppCompatImageView valdaToIcon;

  @NonNull
  public final AppCompatImageView valdaToLogo;

  @NonNull
  public final TextViewExtended subscriptionButton;

  /**
   * Subclasses pass in views they have already looked up, plus the count of observed fields, which
   * goes straight to ViewDataBinding.
   */
  protected MenuValdaToPromoBfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewExtended bfSaleTv, TextViewExtended getTv, AppCompatImageView valdaToIcon,
      AppCompatImageView valdaToLogo, TextViewExtended subscriptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bfSaleTv = bfSaleTv;
    this.getTv = getTv;
    this.valdaToIcon = valdaToIcon;
    this.valdaToLogo = valdaToLogo;
    this.subscriptionButton = subscriptionButton;
  }

  @NonNull
  public static MenuValdaToPromoBfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuValdaToPromoBfItemBinding inflateView(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return (MenuValdaToPromoBfItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_investing_pro_promo_bf_item, null, false, _bindingComponent);
  }

  public static MenuValdaToPromoBfItemBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuValdaToPromoBfItemBinding bindView(@NonNull View view,
      Object _bindingComponent) {
    // Binds an existing view that must have been inflated from this layout id; the cast assumes
    // the library returned this binding type.
    return (MenuValdaToPromoBfItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.menu_investing_pro_promo_bf_item);
  }
}

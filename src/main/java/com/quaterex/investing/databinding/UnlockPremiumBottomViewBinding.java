/*
 * Declares the fields and factories for the unlock premium bottom bar: a background view, a Group,
 * a leading and a trailing icon, a label and a nested shimmer placeholder binding. The abstract
 * class is filled by its subclass from the inflated layout. The inflate overloads route into the
 * data-binding library's inflateInternal with this layout id, with or without a parent, and bind
 * resolves an already inflated view. Overloads without a component use the library's default
 * component.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public abstract class UnlockPremiumBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomButtonBackground;

  @NonNull
  public final Group defaultView;

  @NonNull
  public final TextViewExtended bottomButtonLabel;

  @NonNull
  public final ImageView bottomButtonLeadingIcon;

  /**
   * Holds a separate view binding for the included shimmer layout, not a plain view.
   */
  @NonNull
  public final UnlockPremiumShimmerViewBinding placeholder;

  @NonNull
  public final ImageView bottomButtonTrailingIcon;

  /**
   * The parameter names are short (background, label, leadingIcon), while the fields carry the
   * bottomButton prefix; the constructor maps each one by position.
   */
  protected UnlockPremiumBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, Group defaultView, TextViewExtended label,
      ImageView leadingIcon, UnlockPremiumShimmerViewBinding placeholder,
      ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBackground = background;
    this.defaultView = defaultView;
    this.bottomButtonLabel = label;
    this.bottomButtonLeadingIcon = leadingIcon;
    this.placeholder = placeholder;
    this.bottomButtonTrailingIcon = trailingIcon;
  }

  @NonNull
  public static UnlockPremiumBottomViewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Unlike the other inflate overloads, this one can attach to root, passing the flag through to
    // the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockPremiumBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UnlockPremiumBottomViewBinding>inflateInternal(inflater, R.layout.unlock_premium_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static UnlockPremiumBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockPremiumBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent, so the root is not attached.
    return ViewDataBinding.<UnlockPremiumBottomViewBinding>inflateInternal(inflater, R.layout.unlock_premium_bottom_view, null, false, component);
  }

  public static UnlockPremiumBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnlockPremiumBottomViewBinding bind(@NonNull View view, Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (UnlockPremiumBottomViewBinding)bind(component, view, R.layout.unlock_premium_bottom_view);
  }
}

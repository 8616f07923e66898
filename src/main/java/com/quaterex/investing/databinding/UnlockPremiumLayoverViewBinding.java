/*
 * Declares the fields and factories for the unlock premium layover button. It has the same shape
 * as the bottom bar binding (background, Group, label, two icons and a nested shimmer placeholder
 * binding), but its field names carry no prefix. The abstract class gets its fields from a
 * subclass that maps the inflated layout. inflate can take a parent and an attach flag or neither,
 * and each route ends in the library's inflateInternal with this layout id; bind resolves an
 * existing view, using the default component when none is given.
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

public abstract class UnlockPremiumLayoverViewBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final Group defaultView;

  @NonNull
  public final TextViewExtended label;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final UnlockPremiumShimmerViewBinding placeholder;

  @NonNull
  public final ImageView trailingIcon;

  protected UnlockPremiumLayoverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, Group defaultView, TextViewExtended label,
      ImageView leadingIcon, UnlockPremiumShimmerViewBinding placeholder,
      ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.defaultView = defaultView;
    this.label = label;
    this.leadingIcon = leadingIcon;
    this.placeholder = placeholder;
    this.trailingIcon = trailingIcon;
  }

  @NonNull
  public static UnlockPremiumLayoverViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockPremiumLayoverViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<UnlockPremiumLayoverViewBinding>inflateInternal(inflater, R.layout.unlock_premium_layover_view, root, attachToRoot, component);
  }

  @NonNull
  public static UnlockPremiumLayoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockPremiumLayoverViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<UnlockPremiumLayoverViewBinding>inflateInternal(inflater, R.layout.unlock_premium_layover_view, null, false, component);
  }

  public static UnlockPremiumLayoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnlockPremiumLayoverViewBinding bind(@NonNull View view, Object component) {
    // Works only on a view inflated from this layout; the library finds its binding by layout id
    // and the cast narrows it.
    return (UnlockPremiumLayoverViewBinding)bind(component, view, R.layout.unlock_premium_layover_view);
  }
}

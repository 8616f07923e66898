/*
 * Gives typed access to the views of the unlock_premium_tab_view layout through the data binding
 * library. It holds final references to the tab button's views and offers static factories that
 * either inflate that layout or bind a view tree that was already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.unlock_premium_tab_view. A
 * subclass fills the fields through the protected constructor. Factories without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class UnlockPremiumTabViewBinding extends ViewDataBinding {
  @NonNull
  public final View tabButtonBackground;

  @NonNull
  public final Group tabButtonDefaultView;

  @NonNull
  public final TextViewExtended tabButtonLabel;

  @NonNull
  public final ImageView tabButtonLeadingIcon;

  /**
   * This field is a nested binding for the included shimmer layout, not a plain view, so the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final UnlockPremiumShimmerViewBinding tabButtonShimmerProgress;

  @NonNull
  public final ImageView tabButtonTrailingIcon;

  /**
   * Only subclasses call this constructor. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected UnlockPremiumTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabButtonBackground, Group tabButtonDefaultView, TextViewExtended tabButtonLabel,
      ImageView tabButtonLeadingIcon, UnlockPremiumShimmerViewBinding tabButtonShimmerProgress,
      ImageView tabButtonTrailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabButtonBackground = tabButtonBackground;
    this.tabButtonDefaultView = tabButtonDefaultView;
    this.tabButtonLabel = tabButtonLabel;
    this.tabButtonLeadingIcon = tabButtonLeadingIcon;
    this.tabButtonShimmerProgress = tabButtonShimmerProgress;
    this.tabButtonTrailingIcon = tabButtonTrailingIcon;
  }

  @NonNull
  public static UnlockPremiumTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlockPremiumTabViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent means the root gets no layout params from a container.
    return (UnlockPremiumTabViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unlock_premium_tab_view, null, false,
        component);
  }

  @NonNull
  public static UnlockPremiumTabViewBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Despite its name, this delegates to the deprecated four-argument inflate. When attachToRoot
    // is true, the root is added to root before the method returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlockPremiumTabViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (UnlockPremiumTabViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unlock_premium_tab_view, root,
        attachToRoot, component);
  }

  public static UnlockPremiumTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnlockPremiumTabViewBinding bind(@NonNull View view,
      Object component) {
    // The view must come from unlock_premium_tab_view for the cast to this type to hold.
    return (UnlockPremiumTabViewBinding) ViewDataBinding.bind(component, view, R.layout.unlock_premium_tab_view);
  }
}

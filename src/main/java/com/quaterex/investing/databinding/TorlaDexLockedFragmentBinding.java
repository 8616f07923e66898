/*
 * Binds the financial_health_locked_fragment layout: a lockable scroll view, five text labels, an
 * unlock button and an included promo view, all under a ConstraintLayout root. inflate produces
 * the root and passes it to bind. bind finds each child in a fixed order and either constructs the
 * binding or throws for the first missing id. The promo include is stored not as a raw View but as
 * a nested ValdaToLockedPromoViewBinding, so callers reach its children through that binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.LockableScrollView;
import com.quaterex.investing.ui.views.unlockPremiumView.DynamicTabUnlockButton;

public final class TorlaDexLockedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockableScrollView backgroundScrollView;

  @NonNull
  public final TextViewExtended cashFlowHealth;

  @NonNull
  public final TextViewExtended growthHealthAndMore;

  @NonNull
  public final ValdaToLockedPromoViewBinding valdaToPromoView;

  @NonNull
  public final TextViewExtended priceMomentum;

  @NonNull
  public final TextViewExtended profitabilityHealth;

  @NonNull
  public final TextViewExtended relativeValue;

  @NonNull
  public final DynamicTabUnlockButton unlockButton;

  private TorlaDexLockedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockableScrollView backgroundScrollView,
      @NonNull TextViewExtended cashFlowHealth, @NonNull TextViewExtended growthHealthAndMore,
      @NonNull ValdaToLockedPromoViewBinding valdaToPromoView,
      @NonNull TextViewExtended priceMomentum, @NonNull TextViewExtended profitabilityHealth,
      @NonNull TextViewExtended relativeValue, @NonNull DynamicTabUnlockButton unlockButton) {
    this.rootView = rootView;
    this.backgroundScrollView = backgroundScrollView;
    this.cashFlowHealth = cashFlowHealth;
    this.growthHealthAndMore = growthHealthAndMore;
    this.valdaToPromoView = valdaToPromoView;
    this.priceMomentum = priceMomentum;
    this.profitabilityHealth = profitabilityHealth;
    this.relativeValue = relativeValue;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorlaDexLockedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexLockedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Adding the
    // root to parent happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.financial_health_locked_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorlaDexLockedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the first missing view. For example,
    // with the scroll view and cash_flow_health present but growth_health_and_more absent, the
    // message names growth_health_and_more.
    missingId: {
      id = R.id.background_scroll_view;
      LockableScrollView backgroundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundScrollView == null) {
        break missingId;
      }

      id = R.id.cash_flow_health;
      TextViewExtended cashFlowHealth = ViewBindings.findChildViewById(rootView, id);
      if (cashFlowHealth == null) {
        break missingId;
      }

      id = R.id.growth_health_and_more;
      TextViewExtended growthHealthAndMore = ViewBindings.findChildViewById(rootView, id);
      if (growthHealthAndMore == null) {
        break missingId;
      }

      id = R.id.investing_pro_promo_view;
      // The include is fetched as a plain View because only its root id is known here. Its own
      // children are resolved by the nested bind.
      View valdaToPromoView = ViewBindings.findChildViewById(rootView, id);
      if (valdaToPromoView == null) {
        break missingId;
      }
      // The nested bind runs before the price, profitability, relative value and unlock lookups.
      // Any exception it throws propagates before those views are checked.
      ValdaToLockedPromoViewBinding binding_valdaToPromoView = ValdaToLockedPromoViewBinding.bind(valdaToPromoView);

      id = R.id.price_momentum;
      TextViewExtended priceMomentum = ViewBindings.findChildViewById(rootView, id);
      if (priceMomentum == null) {
        break missingId;
      }

      id = R.id.profitability_health;
      TextViewExtended profitabilityHealth = ViewBindings.findChildViewById(rootView, id);
      if (profitabilityHealth == null) {
        break missingId;
      }

      id = R.id.relative_value;
      TextViewExtended relativeValue = ViewBindings.findChildViewById(rootView, id);
      if (relativeValue == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      DynamicTabUnlockButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only examines
      // descendants.
      return new TorlaDexLockedFragmentBinding((ConstraintLayout) rootView,
          backgroundScrollView, cashFlowHealth, growthHealthAndMore, binding_valdaToPromoView,
          priceMomentum, profitabilityHealth, relativeValue, unlockButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

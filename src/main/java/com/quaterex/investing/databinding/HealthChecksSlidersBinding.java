/*
 * Wraps the health_checks_sliders layout, exposing its five child sections, each wrapped in its
 * own HealthChecksParameterViewBinding. inflate and inflateAndAttach inflate the layout and pass
 * its root to bind, and bind can also be called on a root that is already inflated. bind looks up
 * the five children in a fixed order and wraps each one. It then either builds the instance or
 * throws an exception naming the first id it could not find. All fields are final and set once, so
 * a binding keeps the wrappers made when bind ran.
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

public final class HealthChecksSlidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HealthChecksParameterViewBinding cashFlowHealthInclude;

  @NonNull
  public final HealthChecksParameterViewBinding growthHealthInclude;

  @NonNull
  public final HealthChecksParameterViewBinding priceMomentumInclude;

  @NonNull
  public final HealthChecksParameterViewBinding profitabilityHealthInclude;

  @NonNull
  public final HealthChecksParameterViewBinding relativeValueInclude;

  /**
   * Private, so every instance comes from bind with all five wrappers present. Each *Slider
   * parameter is stored in the matching *Include field by position, so swapping arguments in bind
   * would swap sections without any error.
   */
  private HealthChecksSlidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthChecksParameterViewBinding cashFlowHealthSlider,
      @NonNull HealthChecksParameterViewBinding growthHealthSlider,
      @NonNull HealthChecksParameterViewBinding priceMomentumSlider,
      @NonNull HealthChecksParameterViewBinding profitabilityHealthSlider,
      @NonNull HealthChecksParameterViewBinding relativeValueSlider) {
    this.rootView = rootView;
    this.cashFlowHealthInclude = cashFlowHealthSlider;
    this.growthHealthInclude = growthHealthSlider;
    this.priceMomentumInclude = priceMomentumSlider;
    this.profitabilityHealthInclude = profitabilityHealthSlider;
    this.relativeValueInclude = relativeValueSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthChecksSlidersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is never
    // attached.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static HealthChecksSlidersBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean toAttach) {
    // attachToRoot is false, so the parent only supplies layout params here. Attaching is done
    // separately below, and it needs a non-null parent whenever toAttach is true.
    View root = inflater.inflate(R.layout.health_checks_sliders, parent, false);
    if (toAttach) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthChecksSlidersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. The
    // code after the block therefore reports exactly the first missing view in lookup order.
    missingId: {
      id = R.id.cash_flow_health_slider;
      View cashFlowHealthSlider = ViewBindings.findChildViewById(rootView, id);
      if (cashFlowHealthSlider == null) {
        break missingId;
      }
      // The child is wrapped right away, so any exception from the nested bind propagates before
      // growth_health_slider is even looked up.
      HealthChecksParameterViewBinding binding_cashFlowHealthSlider = HealthChecksParameterViewBinding.bind(cashFlowHealthSlider);

      id = R.id.growth_health_slider;
      View growthHealthSlider = ViewBindings.findChildViewById(rootView, id);
      if (growthHealthSlider == null) {
        break missingId;
      }
      HealthChecksParameterViewBinding binding_growthHealthSlider = HealthChecksParameterViewBinding.bind(growthHealthSlider);

      id = R.id.price_momentum_slider;
      View priceMomentumSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceMomentumSlider == null) {
        break missingId;
      }
      HealthChecksParameterViewBinding binding_priceMomentumSlider = HealthChecksParameterViewBinding.bind(priceMomentumSlider);

      id = R.id.profitability_health_slider;
      View profitabilityHealthSlider = ViewBindings.findChildViewById(rootView, id);
      if (profitabilityHealthSlider == null) {
        break missingId;
      }
      HealthChecksParameterViewBinding binding_profitabilityHealthSlider = HealthChecksParameterViewBinding.bind(profitabilityHealthSlider);

      id = R.id.relative_value_slider;
      View relativeValueSlider = ViewBindings.findChildViewById(rootView, id);
      if (relativeValueSlider == null) {
        break missingId;
      }
      HealthChecksParameterViewBinding binding_relativeValueSlider = HealthChecksParameterViewBinding.bind(relativeValueSlider);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all five children were found.
      return new HealthChecksSlidersBinding((ConstraintLayout) rootView, binding_cashFlowHealthSlider,
          binding_growthHealthSlider, binding_priceMomentumSlider,
          binding_profitabilityHealthSlider, binding_relativeValueSlider);
    }
    // getResourceName gives a package:id/name string. For example, with cash_flow_health_slider
    // present but growth_health_slider absent, the message ends in id/growth_health_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the health_checks_parameter_view layout: a title, a subtitle, a range slider and a tooltip
 * view under a ConstraintLayout root. inflate creates the view tree and passes its root to bind.
 * bind looks up the four children in order and either wraps them in the binding or throws for the
 * first one that is absent.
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
import com.quaterex.investing.ui.components.rangeSeekBar.ProRangeMinMaxSeekBar;
import com.quaterex.investing.ui.views.ValdaToTooltipView;

public final class HealthChecksParameterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValdaToTooltipView bribeVoTooltip;

  @NonNull
  public final ProRangeMinMaxSeekBar parameterSlider;

  @NonNull
  public final TextViewExtended parameterSubtitle;

  @NonNull
  public final TextViewExtended parameterTitle;

  private HealthChecksParameterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValdaToTooltipView bribeVoTooltip,
      @NonNull ProRangeMinMaxSeekBar parameterSlider,
      @NonNull TextViewExtended parameterSubtitle, @NonNull TextViewExtended parameterTitle) {
    this.rootView = rootView;
    this.bribeVoTooltip = bribeVoTooltip;
    this.parameterSlider = parameterSlider;
    this.parameterSubtitle = parameterSubtitle;
    this.parameterTitle = parameterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthChecksParameterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthChecksParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attaching
    // is done separately afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.health_checks_parameter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthChecksParameterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path. id is assigned
    // before each search, so it names the view that failed. For example, a missing slider leaves
    // id at R.id.parameter_slider after the tooltip was found.
    missingId: {
      id = R.id.bribevo_tooltip_health_check;
      ValdaToTooltipView bribeVoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (bribeVoTooltip == null) {
        break missingId;
      }

      id = R.id.parameter_slider;
      ProRangeMinMaxSeekBar parameterSlider = ViewBindings.findChildViewById(rootView, id);
      if (parameterSlider == null) {
        break missingId;
      }

      id = R.id.parameter_subtitle;
      TextViewExtended parameterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterSubtitle == null) {
        break missingId;
      }

      id = R.id.parameter_title;
      TextViewExtended parameterTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById never matches rootView
      // itself. A root that is not a ConstraintLayout throws ClassCastException here.
      return new HealthChecksParameterViewBinding((ConstraintLayout) rootView, bribeVoTooltip,
          parameterSlider, parameterSubtitle, parameterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException that carries the resource name
    // of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

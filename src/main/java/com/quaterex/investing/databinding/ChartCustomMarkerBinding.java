/*
 * Holds typed references to the views of the chart_custom_marker layout: two LinearLayout rows, a
 * container, and price, percent and time labels under a RelativeLayout root. Both inflate
 * overloads pass the new view to bind, which can also be called on a view inflated elsewhere.
 * Every field is required, so bind either returns a fully populated binding or throws a
 * NullPointerException. It checks changeRow, percentLabel, priceLabel, markerContainer, valueRow
 * and timeLabel in that order and names the first one it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final LinearLayout changeRow;

  @NonNull
  public final LinearLayout markerContainer;

  @NonNull
  public final TextViewExtended percentLabel;

  @NonNull
  public final TextViewExtended priceLabel;

  @NonNull
  public final TextViewExtended timeLabel;

  @NonNull
  public final LinearLayout valueRow;

  /**
   * Parameter order differs from field order, and bind passes its arguments in this parameter
   * order. Three parameters share LinearLayout and three share TextViewExtended, so swapping
   * same-typed arguments would still compile but put views in the wrong fields.
   */
  private ChartCustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeRow, @NonNull TextViewExtended percentLabel,
      @NonNull TextViewExtended priceLabel, @NonNull LinearLayout markerContainer,
      @NonNull LinearLayout valueRow, @NonNull TextViewExtended timeLabel) {
    this.rootView = rootView;
    this.changeRow = changeRow;
    this.markerContainer = markerContainer;
    this.percentLabel = percentLabel;
    this.priceLabel = priceLabel;
    this.timeLabel = timeLabel;
    this.valueRow = valueRow;
  }

  @NonNull
  public static ChartCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.chart_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartCustomMarkerBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = 2131363351;
      LinearLayout changeRow = ViewBindings.findChildViewById(rootView, 2131363351);
      if (changeRow == null) {
        break missingId;
      }

      id = 2131363352;
      TextViewExtended percentLabel = ViewBindings.findChildViewById(rootView, 2131363352);
      if (percentLabel == null) {
        break missingId;
      }

      id = 2131363353;
      TextViewExtended priceLabel = ViewBindings.findChildViewById(rootView, 2131363353);
      if (priceLabel == null) {
        break missingId;
      }

      id = 2131363354;
      LinearLayout markerContainer = ViewBindings.findChildViewById(rootView, 2131363354);
      if (markerContainer == null) {
        break missingId;
      }

      id = 2131363355;
      LinearLayout valueRow = ViewBindings.findChildViewById(rootView, 2131363355);
      if (valueRow == null) {
        break missingId;
      }

      id = 2131363356;
      TextViewExtended timeLabel = ViewBindings.findChildViewById(rootView, 2131363356);
      if (timeLabel == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      return new ChartCustomMarkerBinding((RelativeLayout) rootView, changeRow, percentLabel,
          priceLabel, markerContainer, valueRow, timeLabel);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the peer_compare_chart_bubble_tooltip layout, a LinearLayout with four
 * text views: an instrument title and titles for the weight, x and y axes. inflate creates the
 * tree and passes its root to bind. bind looks up each text view by its peer_compare_chart_tooltip
 * id and builds the instance only when all four exist.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalvaLixChartBubbleTooltipBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewExtended instrumentTitle;

  @NonNull
  public final TextViewExtended weightAxisTitle;

  @NonNull
  public final TextViewExtended xAxisTitle;

  @NonNull
  public final TextViewExtended yAxisTitle;

  private GalvaLixChartBubbleTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended instrumentTitle, @NonNull TextViewExtended weightAxisTitle,
      @NonNull TextViewExtended xAxisTitle, @NonNull TextViewExtended yAxisTitle) {
    this.rootView = rootView;
    this.instrumentTitle = instrumentTitle;
    this.weightAxisTitle = weightAxisTitle;
    this.xAxisTitle = xAxisTitle;
    this.yAxisTitle = yAxisTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixChartBubbleTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvaLixChartBubbleTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params; the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.peer_compare_chart_bubble_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixChartBubbleTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, instrument title, weight, x and then y; id is overwritten before
    // each, so a break carries the id of the first absent view to the error below.
    missingId: {
      id = R.id.peer_compare_chart_tooltip_instrument_title;
      TextViewExtended instrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (instrumentTitle == null) {
        break missingId;
      }

      // The weight title is bound from the _weight_axis_title id; a layout lacking it fails here
      // even when the x and y titles exist.
      id = R.id.peer_compare_chart_tooltip_weight_axis_title;
      TextViewExtended weightAxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightAxisTitle == null) {
        break missingId;
      }

      id = R.id.peer_compare_chart_tooltip_x_axis_title;
      TextViewExtended xAxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (xAxisTitle == null) {
        break missingId;
      }

      id = R.id.peer_compare_chart_tooltip_y_axis_title;
      TextViewExtended yAxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (yAxisTitle == null) {
        break missingId;
      }

      // Reached only when all four titles were found; the cast throws ClassCastException if the
      // tooltip root is not a LinearLayout.
      return new GalvaLixChartBubbleTooltipBinding((LinearLayout) rootView, instrumentTitle,
          weightAxisTitle, xAxisTitle, yAxisTitle);
    }
    // Turns the numeric id into its package:type/entry name so the NullPointerException names the
    // missing title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

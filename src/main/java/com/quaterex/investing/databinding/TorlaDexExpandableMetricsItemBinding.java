/*
 * Binds the views of a metrics item layout: three guidelines, an icon, several text views, a chart
 * inside its own container, a legend row and seven dividers. inflate loads the layout and passes
 * its root to bind, which casts the root, resolves each child by id and builds the binding by
 * position. bind stops with a NullPointerException naming the first absent view. The root layout
 * itself serves as both the private root and the public contentLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.service.chartview.TorlaDexChart;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexExpandableMetricsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root in both positions.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended footerText;

  @NonNull
  public final TextViewExtended footnoteText;

  @NonNull
  public final TextViewExtended labelText;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * Filled from the constructor parameter named chart. Renaming either one does not affect the
   * other.
   */
  @NonNull
  public final TorlaDexChart metricsChart;

  /**
   * A ConstraintLayout that bind finds by id beneath the root, so it is a separate view from
   * rootView and contentLayout.
   */
  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final TextViewExtended legendText;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextViewExtended valueText;

  /**
   * Seven plain View dividers follow, looked up with consecutive ids from first to seventh.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View seventhDivider;

  /**
   * The parameter order here must match bind's positional call. Most parameters are
   * TextViewExtended or View, so a swap compiles silently.
   */
  private TorlaDexExpandableMetricsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline endGuideline,
      @NonNull Guideline middleGuideline, @NonNull Guideline startGuideline,
      @NonNull ImageView icon, @NonNull TextViewExtended footerText,
      @NonNull TextViewExtended footnoteText, @NonNull TextViewExtended labelText,
      @NonNull TextViewExtended subtitleText, @NonNull TextViewExtended titleText,
      @NonNull TorlaDexChart chart, @NonNull ConstraintLayout chartContainer,
      @NonNull TextViewExtended legendText, @NonNull LinearLayout legendLayout,
      @NonNull TextViewExtended valueText, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull View thirdDivider, @NonNull View fourthDivider, @NonNull View fifthDivider,
      @NonNull View sixthDivider, @NonNull View seventhDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.endGuideline = endGuideline;
    this.middleGuideline = middleGuideline;
    this.startGuideline = startGuideline;
    this.icon = icon;
    this.footerText = footerText;
    this.footnoteText = footnoteText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.metricsChart = chart;
    this.chartContainer = chartContainer;
    this.legendText = legendText;
    this.legendLayout = legendLayout;
    this.valueText = valueText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.seventhDivider = seventhDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorlaDexExpandableMetricsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ size attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexExpandableMetricsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the layout root itself, not the parent,
    // reaches bind. The parent, if given, still provides layout params.
    View root = inflater.inflate(2131558606, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every id below. A missing child throws
   * NullPointerException, and a wrong type throws ClassCastException.
   */
  @NonNull
  public static TorlaDexExpandableMetricsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another class therefore throws
      // ClassCastException even when children are also absent, and contentLayout never goes
      // through a lookup or null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362961;
      // findChildViewById searches below the root, so these ids must belong to descendants rather
      // than to the root.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362962;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = 2131362963;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131363008;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363019;
      TextViewExtended footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363185;
      TextViewExtended footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = 2131363186;
      TextViewExtended labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363187;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363188;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363413;
      // The view under this id must be a TorlaDexChart; the generic result is cast to it, so any
      // other class throws ClassCastException here.
      TorlaDexChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = 2131363414;
      ConstraintLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = 2131363539;
      TextViewExtended legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      id = 2131363540;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = 2131363541;
      TextViewExtended valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131364270;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131364271;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131364272;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = 2131364273;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = 2131364274;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = 2131364275;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = 2131364276;
      View seventhDivider = ViewBindings.findChildViewById(rootView, id);
      if (seventhDivider == null) {
        break missingId;
      }

      // The cast root appears twice, once as rootView and once as contentLayout. getRoot() and
      // contentLayout therefore return one object.
      return new TorlaDexExpandableMetricsItemBinding(contentLayout,
          contentLayout, endGuideline, middleGuideline, startGuideline, icon, footerText,
          footnoteText, labelText, subtitleText, titleText, chart, chartContainer, legendText,
          legendLayout, valueText, firstDivider, secondDivider, thirdDivider, fourthDivider,
          fifthDivider, sixthDivider, seventhDivider);
    }
    // id still holds the failed lookup's id. Resolving its name throws Resources.NotFoundException
    // if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

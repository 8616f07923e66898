/*
 * Binds a layout whose root is a ConstraintLayout to typed references for a bubble chart, a
 * progress bar and two extended text views. Callers either use an inflate method, which builds the
 * view tree and passes its root to bind, or call bind on a root they already inflated. bind looks
 * up each required child by id and throws if one is missing, so a returned binding never holds a
 * null view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.service.chartview.GalvaLixBubbleChart;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalvaLixChartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvaLixBubbleChart bubbleChart;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the same object as the root. bind casts the root to ConstraintLayout rather than
   * looking it up by id, so contentLayout and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  private GalvaLixChartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvaLixBubbleChart bubbleChart, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextViewExtended titleText,
      @NonNull TextViewExtended subtitleText) {
    this.rootView = rootView;
    this.bubbleChart = bubbleChart;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates peer_compare_chart_fragment with parent passed but not attached, so the root gets
   * layout params from parent. addView then attaches the root only when attachToParent is true. A
   * true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static GalvaLixChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peer_compare_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixChartFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble_chart;
      GalvaLixBubbleChart bubbleChart = ViewBindings.findChildViewById(rootView, id);
      if (bubbleChart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new GalvaLixChartFragmentBinding((ConstraintLayout) rootView, bubbleChart,
          progressBar, contentLayout, titleText, subtitleText);
    }
    // Control reaches this line only through a break, so id still holds the value set just before
    // the failed lookup. If progress_bar is missing, the message ends with that view's full
    // resource name, of the form package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

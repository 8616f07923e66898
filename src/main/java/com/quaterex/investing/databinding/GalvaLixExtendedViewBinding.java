/*
 * Gives typed access to the peer_compare_extended_view layout. Its FrameLayout root holds a chart
 * container, value and drop-list labels for the x and y axes and for the size option, axis titles,
 * a screen title and an included symbols chooser. inflate builds the tree and hands the root to
 * bind. bind looks up each child by id and wraps the chooser in its own binding. It returns an
 * instance only when every lookup succeeds and throws, naming the first missing id, otherwise.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalvaLixExtendedViewBinding implements ViewBinding {
  /**
   * Held as FrameLayout because bind casts its argument to that type; returned as-is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewExtended bubbleSizeModelName;

  /**
   * A FrameLayout child separate from the root, found by the chart_container id.
   */
  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TextViewExtended oSize;

  @NonNull
  public final TextViewExtended oSizeDropList;

  @NonNull
  public final TextViewExtended galvaLixScreenTitle;

  /**
   * A nested binding rather than a single view: its own fields reach the children inside the
   * symbols_chooser_layout subtree.
   */
  @NonNull
  public final SymbolsContainerLayoutBinding symbolsChooserLayout;

  @NonNull
  public final TextViewExtended xAxis;

  @NonNull
  public final TextViewExtended xAxisDropList;

  @NonNull
  public final TextViewExtended xTitle;

  @NonNull
  public final TextViewExtended yAxis;

  @NonNull
  public final TextViewExtended yAxisDropList;

  @NonNull
  public final TextViewExtended yTitle;

  private GalvaLixExtendedViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewExtended bubbleSizeModelName, @NonNull FrameLayout chartContainer,
      @NonNull TextViewExtended oSize, @NonNull TextViewExtended oSizeDropList,
      @NonNull TextViewExtended galvaLixScreenTitle,
      @NonNull SymbolsContainerLayoutBinding symbolsChooserLayout, @NonNull TextViewExtended xAxis,
      @NonNull TextViewExtended xAxisDropList, @NonNull TextViewExtended xTitle,
      @NonNull TextViewExtended yAxis, @NonNull TextViewExtended yAxisDropList,
      @NonNull TextViewExtended yTitle) {
    this.rootView = rootView;
    this.bubbleSizeModelName = bubbleSizeModelName;
    this.chartContainer = chartContainer;
    this.oSize = oSize;
    this.oSizeDropList = oSizeDropList;
    this.galvaLixScreenTitle = galvaLixScreenTitle;
    this.symbolsChooserLayout = symbolsChooserLayout;
    this.xAxis = xAxis;
    this.xAxisDropList = xAxisDropList;
    this.xTitle = xTitle;
    this.yAxis = yAxis;
    this.yAxisDropList = yAxisDropList;
    this.yTitle = yTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixExtendedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvaLixExtendedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.peer_compare_extended_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixExtendedViewBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order and each sets id first, so a break reports the
    // earliest absent view; with both yAxis and yTitle missing, the error names yAxis.
    missingId: {
      id = R.id.bubble_size_model_name;
      TextViewExtended bubbleSizeModelName = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSizeModelName == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.oSize;
      TextViewExtended oSize = ViewBindings.findChildViewById(rootView, id);
      if (oSize == null) {
        break missingId;
      }

      id = R.id.oSizeDropList;
      TextViewExtended oSizeDropList = ViewBindings.findChildViewById(rootView, id);
      if (oSizeDropList == null) {
        break missingId;
      }

      // The screen title comes from the peer_compare_screen_title id even though the field is
      // named galvaLixScreenTitle.
      id = R.id.peer_compare_screen_title;
      TextViewExtended galvaLixScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (galvaLixScreenTitle == null) {
        break missingId;
      }

      id = R.id.symbols_chooser_layout;
      // Fetched as a plain View because only the subtree root is needed here; typed access to its
      // children comes from the nested binding built next.
      View symbolsChooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (symbolsChooserLayout == null) {
        break missingId;
      }
      // The nested bind runs before xAxis and the later views are looked up, so if it throws,
      // those views are never checked and the error comes from the nested binding instead.
      SymbolsContainerLayoutBinding binding_symbolsChooserLayout = SymbolsContainerLayoutBinding.bind(symbolsChooserLayout);

      id = R.id.xAxis;
      TextViewExtended xAxis = ViewBindings.findChildViewById(rootView, id);
      if (xAxis == null) {
        break missingId;
      }

      id = R.id.xAxisDropList;
      TextViewExtended xAxisDropList = ViewBindings.findChildViewById(rootView, id);
      if (xAxisDropList == null) {
        break missingId;
      }

      id = R.id.x_title;
      TextViewExtended xTitle = ViewBindings.findChildViewById(rootView, id);
      if (xTitle == null) {
        break missingId;
      }

      id = R.id.yAxis;
      TextViewExtended yAxis = ViewBindings.findChildViewById(rootView, id);
      if (yAxis == null) {
        break missingId;
      }

      id = R.id.yAxisDropList;
      TextViewExtended yAxisDropList = ViewBindings.findChildViewById(rootView, id);
      if (yAxisDropList == null) {
        break missingId;
      }

      id = R.id.y_title;
      TextViewExtended yTitle = ViewBindings.findChildViewById(rootView, id);
      if (yTitle == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw chooser view; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new GalvaLixExtendedViewBinding((FrameLayout) rootView, bubbleSizeModelName,
          chartContainer, oSize, oSizeDropList, galvaLixScreenTitle, binding_symbolsChooserLayout,
          xAxis, xAxisDropList, xTitle, yAxis, yAxisDropList, yTitle);
    }
    // Maps the id to its resource name so the message names the missing child, for example one
    // ending in id/xAxisDropList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the position_item_header layout: a RelativeLayout root plus nineteen fields. Eighteen of
 * them are child views found by id, and one, mainLayout, is the root itself. The children include
 * daily and open button-and-text pairs, a loading container with its progress bar, seven
 * LabelValueView lines, a quote data container, a separator and the values_tabs LinearLayout.
 * inflate builds the tree and calls bind, which walks the ids in field order, stops at the first
 * absent one and throws a NullPointerException that names it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.LabelValueView;

public final class PositionItemHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this; mainLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelValueView averageLine;

  @NonNull
  public final RelativeLayout dailyButton;

  @NonNull
  public final LabelValueView dailyLine;

  @NonNull
  public final TextViewExtended dailyText;

  @NonNull
  public final LabelValueView exchangeLine;

  @NonNull
  public final TextViewExtended lastUpdated;

  /**
   * Not looked up by id: bind fills it by casting the root, so it and getRoot give the same view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Bound from R.id.loading, so the layout id differs from the field name; look for loading when
   * editing the layout.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RelativeLayout mainInfo;

  @NonNull
  public final LabelValueView marketLine;

  @NonNull
  public final LabelValueView nameLine;

  @NonNull
  public final RelativeLayout openButton;

  @NonNull
  public final LabelValueView openLine;

  @NonNull
  public final TextViewExtended openText;

  @NonNull
  public final LabelValueView pointValueLeverageLine;

  @NonNull
  public final RelativeLayout quoteDataLayout;

  @NonNull
  public final View quoteSeparator;

  @NonNull
  public final LinearLayout valuesTabs;

  private PositionItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelValueView averageLine, @NonNull RelativeLayout dailyButton,
      @NonNull LabelValueView dailyLine, @NonNull TextViewExtended dailyText,
      @NonNull LabelValueView exchangeLine, @NonNull TextViewExtended lastUpdated,
      @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull RelativeLayout mainInfo, @NonNull LabelValueView marketLine,
      @NonNull LabelValueView nameLine, @NonNull RelativeLayout openButton,
      @NonNull LabelValueView openLine, @NonNull TextViewExtended openText,
      @NonNull LabelValueView pointValueLeverageLine, @NonNull RelativeLayout quoteDataLayout,
      @NonNull View quoteSeparator, @NonNull LinearLayout valuesTabs) {
    this.rootView = rootView;
    this.averageLine = averageLine;
    this.dailyButton = dailyButton;
    this.dailyLine = dailyLine;
    this.dailyText = dailyText;
    this.exchangeLine = exchangeLine;
    this.lastUpdated = lastUpdated;
    this.mainLayout = mainLayout;
    this.loadingLayout = loadingLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.mainInfo = mainInfo;
    this.marketLine = marketLine;
    this.nameLine = nameLine;
    this.openButton = openButton;
    this.openLine = openLine;
    this.openText = openText;
    this.pointValueLeverageLine = pointValueLeverageLine;
    this.quoteDataLayout = quoteDataLayout;
    this.quoteSeparator = quoteSeparator;
    this.valuesTabs = valuesTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value passed to bind is the header itself; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.position_item_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.average_line;
      // findChildViewById checks only the root's descendants and returns null when nothing
      // matches, so each null check below is the only guard for its id.
      LabelValueView averageLine = ViewBindings.findChildViewById(rootView, id);
      if (averageLine == null) {
        break missingId;
      }

      id = R.id.daily_button;
      RelativeLayout dailyButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyButton == null) {
        break missingId;
      }

      id = R.id.daily_line;
      LabelValueView dailyLine = ViewBindings.findChildViewById(rootView, id);
      if (dailyLine == null) {
        break missingId;
      }

      id = R.id.daily_text;
      TextViewExtended dailyText = ViewBindings.findChildViewById(rootView, id);
      if (dailyText == null) {
        break missingId;
      }

      id = R.id.exchange_line;
      LabelValueView exchangeLine = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLine == null) {
        break missingId;
      }

      // last_updated is also an id in PositionDetailsHeaderBinding; lookups are confined to this
      // root, so the two layouts do not collide.
      id = R.id.last_updated;
      TextViewExtended lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a RelativeLayout throws a
      // ClassCastException here, before loading or any later id is checked, so a wrong root type
      // hides any later missing views.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.loading;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Also bound by PositionItemBinding, where it sits under a LinearLayout root; here it must
      // be a RelativeLayout under this header's root.
      id = R.id.mainInfo;
      RelativeLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.market_line;
      LabelValueView marketLine = ViewBindings.findChildViewById(rootView, id);
      if (marketLine == null) {
        break missingId;
      }

      id = R.id.name_line;
      LabelValueView nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.open_button;
      RelativeLayout openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.open_line;
      LabelValueView openLine = ViewBindings.findChildViewById(rootView, id);
      if (openLine == null) {
        break missingId;
      }

      id = R.id.open_text;
      TextViewExtended openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.point_value_leverage_line;
      LabelValueView pointValueLeverageLine = ViewBindings.findChildViewById(rootView, id);
      if (pointValueLeverageLine == null) {
        break missingId;
      }

      id = R.id.quote_data_layout;
      RelativeLayout quoteDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteDataLayout == null) {
        break missingId;
      }

      id = R.id.quote_separator;
      View quoteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (quoteSeparator == null) {
        break missingId;
      }

      // values_tabs is the last id checked, so it is reported only when every earlier lookup
      // succeeded.
      id = R.id.values_tabs;
      LinearLayout valuesTabs = ViewBindings.findChildViewById(rootView, id);
      if (valuesTabs == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups succeed; the root is cast again and stored as
      // rootView, and as mainLayout a second time.
      return new PositionItemHeaderBinding((RelativeLayout) rootView, averageLine, dailyButton,
          dailyLine, dailyText, exchangeLine, lastUpdated, mainLayout, loadingLayout,
          loadingProgressBar, mainInfo, marketLine, nameLine, openButton, openLine, openText,
          pointValueLeverageLine, quoteDataLayout, quoteSeparator, valuesTabs);
    }
    // For example, if only quote_separator is absent, id still holds R.id.quote_separator and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

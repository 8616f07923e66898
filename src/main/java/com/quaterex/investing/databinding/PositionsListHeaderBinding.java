/*
 * Binds the header layout shown above a positions list, giving typed access to its buttons,
 * labels, value texts, empty-state container and an included no-items layout. inflate inflates the
 * layout and hands the root to bind. bind resolves twenty child ids in a fixed order and binds the
 * include through HoldingsNoItemsBinding.bind. It constructs the binding only when every lookup
 * succeeded; the first absent id stops the search and becomes an exception naming that resource.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PositionsListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arrowButton;

  @NonNull
  public final RelativeLayout dailyButton;

  @NonNull
  public final TextViewExtended dailyLabel;

  @NonNull
  public final TextViewExtended dailyText;

  @NonNull
  public final TextViewExtended dailyValue;

  @NonNull
  public final TextViewExtended dailyValueAb;

  @NonNull
  public final TextViewExtended lastUpdated;

  @NonNull
  public final RelativeLayout mainInfo;

  @NonNull
  public final TextViewExtended marketValue;

  @NonNull
  public final TextViewExtended marketValueLabel;

  @NonNull
  public final RelativeLayout noClosedPositions;

  /**
   * This is a nested binding object rather than a View, built from the view found under
   * R.id.no_items; its own root is that included view.
   */
  @NonNull
  public final HoldingsNoItemsBinding noItems;

  @NonNull
  public final RelativeLayout openButton;

  @NonNull
  public final TextViewExtended openLabel;

  @NonNull
  public final TextViewExtended openText;

  @NonNull
  public final TextViewExtended openValue;

  @NonNull
  public final TextViewExtended openValueAb;

  @NonNull
  public final RelativeLayout summaryButton;

  @NonNull
  public final TextViewExtended summaryText;

  @NonNull
  public final LinearLayout valuesTabs;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * every parameter in this order.
   */
  private PositionsListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arrowButton, @NonNull RelativeLayout dailyButton,
      @NonNull TextViewExtended dailyLabel, @NonNull TextViewExtended dailyText,
      @NonNull TextViewExtended dailyValue, @NonNull TextViewExtended dailyValueAb,
      @NonNull TextViewExtended lastUpdated, @NonNull RelativeLayout mainInfo,
      @NonNull TextViewExtended marketValue, @NonNull TextViewExtended marketValueLabel,
      @NonNull RelativeLayout noClosedPositions, @NonNull HoldingsNoItemsBinding noItems,
      @NonNull RelativeLayout openButton, @NonNull TextViewExtended openLabel,
      @NonNull TextViewExtended openText, @NonNull TextViewExtended openValue,
      @NonNull TextViewExtended openValueAb, @NonNull RelativeLayout summaryButton,
      @NonNull TextViewExtended summaryText, @NonNull LinearLayout valuesTabs) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.dailyButton = dailyButton;
    this.dailyLabel = dailyLabel;
    this.dailyText = dailyText;
    this.dailyValue = dailyValue;
    this.dailyValueAb = dailyValueAb;
    this.lastUpdated = lastUpdated;
    this.mainInfo = mainInfo;
    this.marketValue = marketValue;
    this.marketValueLabel = marketValueLabel;
    this.noClosedPositions = noClosedPositions;
    this.noItems = noItems;
    this.openButton = openButton;
    this.openLabel = openLabel;
    this.openText = openText;
    this.openValue = openValue;
    this.openValueAb = openValueAb;
    this.summaryButton = summaryButton;
    this.summaryText = summaryText;
    this.valuesTabs = valuesTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static PositionsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the header root itself, not the parent, so bind receives the
    // right view; attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.positions_list_header, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so a non-null parent is a precondition whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Every failed lookup breaks out to the throw below, while full success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it identifies exactly the view
      // that was missing, not an earlier one.
      id = R.id.arrow_button;
      RelativeLayout arrowButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.daily_button;
      RelativeLayout dailyButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyButton == null) {
        break missingId;
      }

      id = R.id.daily_label;
      TextViewExtended dailyLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dailyLabel == null) {
        break missingId;
      }

      id = R.id.daily_text;
      TextViewExtended dailyText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dailyText == null) {
        break missingId;
      }

      id = R.id.daily_value;
      TextViewExtended dailyValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dailyValue == null) {
        break missingId;
      }

      id = R.id.daily_value_ab;
      TextViewExtended dailyValueAb =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dailyValueAb == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextViewExtended lastUpdated = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.mainInfo;
      RelativeLayout mainInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.market_value;
      TextViewExtended marketValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.market_value_label;
      TextViewExtended marketValueLabel =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (marketValueLabel == null) {
        break missingId;
      }

      id = R.id.no_closed_positions;
      RelativeLayout noClosedPositions =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noClosedPositions == null) {
        break missingId;
      }

      id = R.id.no_items;
      // The include is fetched as a plain View because its children are bound separately. A
      // missing include fails here like any other view, before its nested bind runs.
      View noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }
      // The include's own children are bound by its binding class, and the result is stored in
      // noItems instead of the raw view.
      HoldingsNoItemsBinding binding_noItems = HoldingsNoItemsBinding.bind(noItems);

      id = R.id.open_button;
      RelativeLayout openButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.open_label;
      TextViewExtended openLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (openLabel == null) {
        break missingId;
      }

      id = R.id.open_text;
      TextViewExtended openText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.open_value;
      TextViewExtended openValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (openValue == null) {
        break missingId;
      }

      id = R.id.open_value_ab;
      TextViewExtended openValueAb =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (openValueAb == null) {
        break missingId;
      }

      id = R.id.summary_button;
      RelativeLayout summaryButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryButton == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextViewExtended summaryText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.values_tabs;
      // This is the last required lookup. Reaching the return means all twenty ids were found, in
      // the order checked above.
      LinearLayout valuesTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valuesTabs == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new PositionsListHeaderBinding((RelativeLayout) rootView, arrowButton, dailyButton,
          dailyLabel, dailyText, dailyValue, dailyValueAb, lastUpdated, mainInfo, marketValue,
          marketValueLabel, noClosedPositions, binding_noItems, openButton, openLabel, openText,
          openValue, openValueAb, summaryButton, summaryText, valuesTabs);
    }
    // getResourceName turns the numeric id into a readable form package:id/name, such as the
    // values_tabs entry when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException; callers that catch failures of
    // bind should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

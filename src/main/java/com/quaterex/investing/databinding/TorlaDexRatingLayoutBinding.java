/*
 * Binds the financial_health_rating_layout. Its children include five score labels, five rect
 * views, a rating-bar arrow, overlay, text and barrier, a title, a breakdown text and an included
 * cards grid. inflate produces the root and passes it to bind, which checks each id in a fixed
 * order and either constructs the binding or throws for the first one missing. Several fields
 * differ in name from the ids and constructor parameters that fill them, and one field is the root
 * itself, so follow the constructor assignments when editing the mapping.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class TorlaDexRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TorlaDexCardsGridLayoutBinding cardValuesHealth;

  @NonNull
  public final View excellentRect;

  @NonNull
  public final View fairRect;

  @NonNull
  public final ConstraintLayout torlaDexContainer;

  @NonNull
  public final TextViewExtended torlaDexExcellentScore;

  @NonNull
  public final TextViewExtended torlaDexFairScore;

  @NonNull
  public final TextViewExtended torlaDexGoodScore;

  @NonNull
  public final TextViewExtended torlaDexGreatScore;

  @NonNull
  public final ImageView ratingBarArrow;

  @NonNull
  public final TextViewExtended hiddenGradingMessage;

  @NonNull
  public final TextViewExtended torlaDexTitle;

  @NonNull
  public final TextViewExtended torlaDexWeakScore;

  @NonNull
  public final View goodRect;

  @NonNull
  public final View greatRect;

  @NonNull
  public final Barrier ratingBarBarrierTop;

  @NonNull
  public final View hiddenCursorLine;

  @NonNull
  public final TextViewExtended scoreBreakdownText;

  @NonNull
  public final View weakRect;

  private TorlaDexRatingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TorlaDexCardsGridLayoutBinding cardsTable, @NonNull View excellentRect,
      @NonNull View fairRect, @NonNull ConstraintLayout contentLayout,
      @NonNull TextViewExtended torlaDexExcellentScore,
      @NonNull TextViewExtended torlaDexFairScore,
      @NonNull TextViewExtended torlaDexGoodScore,
      @NonNull TextViewExtended torlaDexGreatScore, @NonNull ImageView ratingBarArrow,
      @NonNull TextViewExtended ratingBarText,
      @NonNull TextViewExtended torlaDexTitle,
      @NonNull TextViewExtended torlaDexWeakScore, @NonNull View goodRect,
      @NonNull View greatRect, @NonNull Barrier ratingBarBarrierTop,
      @NonNull View ratingBarOverlay, @NonNull TextViewExtended scoreBreakdownText,
      @NonNull View weakRect) {
    this.rootView = rootView;
    this.cardValuesHealth = cardsTable;
    this.excellentRect = excellentRect;
    this.fairRect = fairRect;
    this.torlaDexContainer = contentLayout;
    this.torlaDexExcellentScore = torlaDexExcellentScore;
    this.torlaDexFairScore = torlaDexFairScore;
    this.torlaDexGoodScore = torlaDexGoodScore;
    this.torlaDexGreatScore = torlaDexGreatScore;
    this.ratingBarArrow = ratingBarArrow;
    this.hiddenGradingMessage = ratingBarText;
    this.torlaDexTitle = torlaDexTitle;
    this.torlaDexWeakScore = torlaDexWeakScore;
    this.goodRect = goodRect;
    this.greatRect = greatRect;
    this.ratingBarBarrierTop = ratingBarBarrierTop;
    this.hiddenCursorLine = ratingBarOverlay;
    this.scoreBreakdownText = scoreBreakdownText;
    this.weakRect = weakRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorlaDexRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. If attachToParent
    // is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.financial_health_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorlaDexRatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. If cards_table and excellent_rect exist but
    // fair_rect is absent, the break leaves id at R.id.fair_rect, and that name goes into the
    // exception.
    missingId: {
      id = R.id.cards_table;
      View cardsTable = ViewBindings.findChildViewById(rootView, id);
      if (cardsTable == null) {
        break missingId;
      }
      // The cards grid include is wrapped in its own binding as soon as it is found. An exception
      // from that nested bind propagates before any later view is checked.
      TorlaDexCardsGridLayoutBinding binding_cardsTable = TorlaDexCardsGridLayoutBinding.bind(cardsTable);

      id = R.id.excellent_rect;
      View excellentRect = ViewBindings.findChildViewById(rootView, id);
      if (excellentRect == null) {
        break missingId;
      }

      id = R.id.fair_rect;
      View fairRect = ViewBindings.findChildViewById(rootView, id);
      if (fairRect == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById only searches descendants and would
      // never match the root. A root that is not a ConstraintLayout therefore throws
      // ClassCastException at this point, before the score lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.financial_health_excellent_score;
      TextViewExtended torlaDexExcellentScore = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexExcellentScore == null) {
        break missingId;
      }

      id = R.id.financial_health_fair_score;
      TextViewExtended torlaDexFairScore = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexFairScore == null) {
        break missingId;
      }

      id = R.id.financial_health_good_score;
      TextViewExtended torlaDexGoodScore = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexGoodScore == null) {
        break missingId;
      }

      id = R.id.financial_health_great_score;
      TextViewExtended torlaDexGreatScore = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexGreatScore == null) {
        break missingId;
      }

      id = R.id.financial_health_rating_bar_arrow;
      ImageView ratingBarArrow = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarArrow == null) {
        break missingId;
      }

      id = R.id.financial_health_rating_bar_text;
      TextViewExtended ratingBarText = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarText == null) {
        break missingId;
      }

      id = R.id.financial_health_title;
      TextViewExtended torlaDexTitle = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexTitle == null) {
        break missingId;
      }

      id = R.id.financial_health_weak_score;
      TextViewExtended torlaDexWeakScore = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexWeakScore == null) {
        break missingId;
      }

      id = R.id.good_rect;
      View goodRect = ViewBindings.findChildViewById(rootView, id);
      if (goodRect == null) {
        break missingId;
      }

      id = R.id.great_rect;
      View greatRect = ViewBindings.findChildViewById(rootView, id);
      if (greatRect == null) {
        break missingId;
      }

      id = R.id.rating_bar_barrier_top;
      Barrier ratingBarBarrierTop = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBarrierTop == null) {
        break missingId;
      }

      id = R.id.rating_bar_overlay;
      View ratingBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarOverlay == null) {
        break missingId;
      }

      id = R.id.score_breakdown_text;
      TextViewExtended scoreBreakdownText = ViewBindings.findChildViewById(rootView, id);
      if (scoreBreakdownText == null) {
        break missingId;
      }

      id = R.id.weak_rect;
      View weakRect = ViewBindings.findChildViewById(rootView, id);
      if (weakRect == null) {
        break missingId;
      }

      // rootView reaches the constructor both as the root and as contentLayout, so getRoot() and
      // torlaDexContainer return the same view.
      return new TorlaDexRatingLayoutBinding((ConstraintLayout) rootView, binding_cardsTable,
          excellentRect, fairRect, contentLayout, torlaDexExcellentScore,
          torlaDexFairScore, torlaDexGoodScore, torlaDexGreatScore,
          ratingBarArrow, ratingBarText, torlaDexTitle, torlaDexWeakScore, goodRect,
          greatRect, ratingBarBarrierTop, ratingBarOverlay, scoreBreakdownText, weakRect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Views after it are never searched, so one error can
    // hide others.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

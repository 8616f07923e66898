/*
 * Binds the financial_health_cards_fragment layout to typed fields under a ConstraintLayout root:
 * guidelines, dividers, a card's title, labels and values, an icon, a barrier, a footer and a
 * nested grid binding. inflate creates the layout and passes its root to bind. bind looks up each
 * child by id in a fixed order, wraps the grid view in its own binding, and throws a
 * NullPointerException naming the first id it cannot find. Only a complete set of views reaches
 * the private constructor, so every field is non-null once an instance exists.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexCardsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline views are ConstraintLayout anchors with no drawn content, but they still need their
   * ids in the layout, or bind fails.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  /**
   * Dividers are typed as plain View, so any widget class carrying this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Holds the same object as rootView, so changes made through contentLayout and through getRoot()
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewExtended cardTitle;

  @NonNull
  public final TextViewExtended cardValueOne;

  @NonNull
  public final TextViewExtended cardValueTwo;

  @NonNull
  public final TextViewExtended cardValueThree;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextViewExtended cardLabelOne;

  @NonNull
  public final TextViewExtended cardLabelTwo;

  @NonNull
  public final TextViewExtended cardLabelThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  /**
   * Holds the binding built from the grid child view, not the View itself.
   */
  @NonNull
  public final TorlaDexCardsGridLayoutBinding gridLayout;

  /**
   * A ConstraintLayout Barrier, positioned from the views it references. It is a View and is
   * looked up by id like the others.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final TextViewExtended footerText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final View bottomDivider;

  /**
   * Called only from bind once every lookup has succeeded. The argument order must match the call
   * there field for field: many parameters share a type, so a swap would still compile.
   */
  private TorlaDexCardsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
      @NonNull ConstraintLayout contentLayout, @NonNull TextViewExtended cardTitle,
      @NonNull TextViewExtended cardValueOne, @NonNull TextViewExtended cardValueTwo,
      @NonNull TextViewExtended cardValueThree, @NonNull ImageView iconView,
      @NonNull TextViewExtended cardLabelOne, @NonNull TextViewExtended cardLabelTwo,
      @NonNull TextViewExtended cardLabelThree, @NonNull View dividerFour,
      @NonNull View dividerFive, @NonNull TorlaDexCardsGridLayoutBinding gridLayout,
      @NonNull Barrier barrier, @NonNull View dividerSix, @NonNull TextViewExtended footerText,
      @NonNull Guideline endGuideline, @NonNull Guideline middleGuideline,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.contentLayout = contentLayout;
    this.cardTitle = cardTitle;
    this.cardValueOne = cardValueOne;
    this.cardValueTwo = cardValueTwo;
    this.cardValueThree = cardValueThree;
    this.iconView = iconView;
    this.cardLabelOne = cardLabelOne;
    this.cardLabelTwo = cardLabelTwo;
    this.cardLabelThree = cardLabelThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.gridLayout = gridLayout;
    this.barrier = barrier;
    this.dividerSix = dividerSix;
    this.footerText = footerText;
    this.endGuideline = endGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorlaDexCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, so the returned root is always the inflated
    // ConstraintLayout. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.financial_health_cards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorlaDexCardsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty-two ids are checked in the order written. If both cardTitle and footerText are
    // absent, id still holds R.id.cardTitle at the break, so the message names cardTitle.
    missingId: {
      id = R.id.firstGuideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.dividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      // The content layout is the root itself, taken by cast instead of a lookup. It therefore has
      // no id check, and the cast throws ClassCastException if the root is another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cardTitle;
      TextViewExtended cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardValueOne;
      TextViewExtended cardValueOne = ViewBindings.findChildViewById(rootView, id);
      if (cardValueOne == null) {
        break missingId;
      }

      id = R.id.cardValueTwo;
      TextViewExtended cardValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardValueTwo == null) {
        break missingId;
      }

      id = R.id.cardValueThree;
      TextViewExtended cardValueThree = ViewBindings.findChildViewById(rootView, id);
      if (cardValueThree == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.cardLabelOne;
      TextViewExtended cardLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelOne == null) {
        break missingId;
      }

      id = R.id.cardLabelTwo;
      TextViewExtended cardLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTwo == null) {
        break missingId;
      }

      id = R.id.cardLabelThree;
      TextViewExtended cardLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelThree == null) {
        break missingId;
      }

      id = R.id.dividerFour;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.dividerFive;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      // Looked up as a plain View because the grid is turned into its own binding on the next
      // line.
      View gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }
      // The nested bind runs before barrier and the lookups after it. Any exception it throws
      // stops this method before those ids are checked.
      TorlaDexCardsGridLayoutBinding binding_gridLayout = TorlaDexCardsGridLayoutBinding.bind(gridLayout);

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dividerSix;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextViewExtended footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast a second time here; contentLayout above already holds the same reference.
      return new TorlaDexCardsFragmentBinding((ConstraintLayout) rootView, firstGuideline,
          secondGuideline, dividerOne, dividerTwo, dividerThree, contentLayout, cardTitle,
          cardValueOne, cardValueTwo, cardValueThree, iconView, cardLabelOne, cardLabelTwo,
          cardLabelThree, dividerFour, dividerFive, binding_gridLayout, barrier, dividerSix,
          footerText, endGuideline, middleGuideline, bottomDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // footerText is reported under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

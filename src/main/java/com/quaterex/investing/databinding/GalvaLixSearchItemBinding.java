/*
 * Binds the children of a search-result row layout into typed fields for code that fills in each
 * row. inflate builds the tree from R.layout.peer_compare_search_item and passes its root to bind.
 * bind looks up each required child by id in a fixed order and gives them all to the private
 * constructor. A missing child ends bind with a NullPointerException naming its id, so a returned
 * binding always has every field set. The layout root is stored twice, as rootView behind getRoot
 * and as the public root field.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.textview.TextViewExtended;

/**
 * Every field is final and set once, and the binding only points at views that remain part of the
 * inflated hierarchy.
 */
public final class GalvaLixSearchItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToWatchlist;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FlagImageView instrumentCountryFlag;

  @NonNull
  public final TextViewExtended instrumentName;

  @NonNull
  public final ConstraintLayout instrumentNameWrapper;

  @NonNull
  public final TextViewExtended instrumentSymbol;

  @NonNull
  public final TextViewExtended instrumentType;

  /**
   * Not a looked-up child: bind fills this from the root view itself by a cast.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind, after each reference has been found non-null.
   */
  private GalvaLixSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToWatchlist, @NonNull Guideline bottomGuideline,
      @NonNull View bottomSeparator, @NonNull Guideline endGuideline,
      @NonNull FlagImageView instrumentCountryFlag, @NonNull TextViewExtended instrumentName,
      @NonNull ConstraintLayout instrumentNameWrapper, @NonNull TextViewExtended instrumentSymbol,
      @NonNull TextViewExtended instrumentType, @NonNull ConstraintLayout root,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.addToWatchlist = addToWatchlist;
    this.bottomGuideline = bottomGuideline;
    this.bottomSeparator = bottomSeparator;
    this.endGuideline = endGuideline;
    this.instrumentCountryFlag = instrumentCountryFlag;
    this.instrumentName = instrumentName;
    this.instrumentNameWrapper = instrumentNameWrapper;
    this.instrumentSymbol = instrumentSymbol;
    this.instrumentType = instrumentType;
    this.root = root;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvaLixSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the row's own root rather than the parent, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.peer_compare_search_item, parent, false);
    // Adding the root by hand keeps bind working on the row root in both cases; attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixSearchItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Checks stop at the first failure, so if add_to_watchlist and top_guideline are both missing,
    // the message names add_to_watchlist.
    missingId: {
      id = R.id.add_to_watchlist;
      // The declared type of each local sets the generic return type, so a view with this id but
      // another class throws ClassCastException here rather than taking the missing-view branch.
      ImageView addToWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWatchlist == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.instrument_country_flag;
      FlagImageView instrumentCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (instrumentCountryFlag == null) {
        break missingId;
      }

      id = R.id.instrument_name;
      TextViewExtended instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.instrument_name_wrapper;
      ConstraintLayout instrumentNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNameWrapper == null) {
        break missingId;
      }

      id = R.id.instrument_symbol;
      TextViewExtended instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      id = R.id.instrument_type;
      TextViewExtended instrumentType = ViewBindings.findChildViewById(rootView, id);
      if (instrumentType == null) {
        break missingId;
      }

      // No lookup is done, so this step cannot break out; id still holds instrument_type here, but
      // it is reassigned before the next check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The same root reference fills both rootView and root; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new GalvaLixSearchItemBinding((ConstraintLayout) rootView, addToWatchlist,
          bottomGuideline, bottomSeparator, endGuideline, instrumentCountryFlag, instrumentName,
          instrumentNameWrapper, instrumentSymbol, instrumentType, root, startGuideline,
          topGuideline);
    }
    // id holds the lookup that failed, and getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

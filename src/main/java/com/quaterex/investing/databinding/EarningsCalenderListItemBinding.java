/*
 * Keeps direct references to the views of an earnings row layout so callers can fill them in
 * without repeated lookups. inflateAttached inflates the layout and passes the root to bind. bind
 * looks up each required child by resource id in a fixed order and builds an immutable holder;
 * inflate is the shortcut for when there is no parent. If a child is missing, bind throws a
 * NullPointerException naming the first absent id, so a layout change that drops a view fails at
 * binding time rather than at first use.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.Bulls;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EarningsCalenderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Returns the same root that was given to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final Bulls bulls;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended dateText;

  @NonNull
  public final TextViewExtended timeText;

  @NonNull
  public final FlagImageView flagImage;

  /**
   * This is the root view itself, not a separate child, so it and getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended epsText;

  @NonNull
  public final TextViewExtended revenueText;

  @NonNull
  public final TextViewExtended forecastText;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private EarningsCalenderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Bulls bulls, @NonNull TextViewExtended titleText, @NonNull TextViewExtended dateText,
      @NonNull TextViewExtended timeText, @NonNull FlagImageView flagImage,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull TextViewExtended epsText, @NonNull TextViewExtended revenueText,
      @NonNull TextViewExtended forecastText) {
    this.rootView = rootView;
    this.bulls = bulls;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.flagImage = flagImage;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.epsText = epsText;
    this.revenueText = revenueText;
    this.forecastText = forecastText;
  }

  @NonNull
  public static EarningsCalenderListItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(2131558575, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsCalenderListItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that could not be found.
    int id;
    // Each lookup assigns id before it searches, so a break leaves id on the view that failed. For
    // example, if bulls is found but the title view is absent, the message names the title's id
    // even if later views are missing too.
    missingId: {
      id = 2131362244;
      Bulls bulls = (Bulls) ViewBindings.findChildViewById(rootView, id);
      if (bulls == null) {
        break missingId;
      }

      id = 2131362505;
      TextViewExtended titleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362731;
      TextViewExtended dateText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131362733;
      TextViewExtended timeText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131362888;
      FlagImageView flagImage = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131363417;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364104;
      TextViewExtended epsText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (epsText == null) {
        break missingId;
      }

      id = 2131364105;
      TextViewExtended revenueText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (revenueText == null) {
        break missingId;
      }

      id = 2131364536;
      TextViewExtended forecastText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (forecastText == null) {
        break missingId;
      }

      return new EarningsCalenderListItemBinding((ConstraintLayout) rootView, bulls, titleText,
          dateText, timeText, flagImage, contentLayout, divider, epsText, revenueText,
          forecastText);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EarningsCalenderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, so use
    // inflateAttached when the parent is known.
    return inflateAttached(inflater, null, false);
  }
}

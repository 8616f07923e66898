/*
 * Binds the fourteen required child views of a sentiments block layout whose root is a
 * LinearLayout. The layout and its ids come from SentimentLayouts and SentimentIds, not from R.
 * inflateInto inflates the layout, attaches it only when asked, and passes the root to bind. bind
 * looks up every child in field order and builds the binding only when all are present. Otherwise
 * it throws with the resource name of the first absent id, so a binding that exists always has
 * every field set.
 */
package com.quaterex.investing.feature.sentiments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.Category;
import com.quaterex.investing.feature.sentiments.ui.BullBearProgress;
import com.quaterex.investing.textview.TextViewExtended;

import sentiments.SentimentIds;
import sentiments.SentimentLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenSentimentsBlockFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBull;

  @NonNull
  public final AppCompatImageView imageBear;

  /**
   * This and progressSecond share the BullBearProgress type but are looked up under separate ids.
   */
  @NonNull
  public final BullBearProgress progressSentiment;

  @NonNull
  public final TextViewExtended textTitle;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final BullBearProgress progressSecond;

  @NonNull
  public final TextViewExtended textValue;

  @NonNull
  public final TextViewExtended textLabel;

  /**
   * Category is a custom view type, so the lookup for it depends on the layout declaring exactly
   * that class under categoryView.
   */
  @NonNull
  public final Category categoryView;

  @NonNull
  public final TextViewExtended textSubtitle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextViewExtended textFooter;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextViewExtended textFooterExtra;

  /**
   * The constructor is private so that bind is the only way in, which guarantees the non-null
   * contract on every field.
   */
  private OverviewScreenSentimentsBlockFragmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView imageBull, @NonNull final AppCompatImageView imageBear,
      @NonNull final BullBearProgress progressSentiment, @NonNull final TextViewExtended textTitle,
      @NonNull final AppCompatImageView imageSecond,
      @NonNull final BullBearProgress progressSecond, @NonNull final TextViewExtended textValue,
      @NonNull final TextViewExtended textLabel, @NonNull final Category categoryView,
      @NonNull final TextViewExtended textSubtitle, @NonNull final ConstraintLayout layoutContent,
      @NonNull final TextViewExtended textFooter, @NonNull final LinearLayout layoutFooter,
      @NonNull final TextViewExtended textFooterExtra) {
    this.rootView = rootView;
    this.imageBull = imageBull;
    this.imageBear = imageBear;
    this.progressSentiment = progressSentiment;
    this.textTitle = textTitle;
    this.imageSecond = imageSecond;
    this.progressSecond = progressSecond;
    this.textValue = textValue;
    this.textLabel = textLabel;
    this.categoryView = categoryView;
    this.textSubtitle = textSubtitle;
    this.layoutContent = layoutContent;
    this.textFooter = textFooter;
    this.layoutFooter = layoutFooter;
    this.textFooterExtra = textFooterExtra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewScreenSentimentsBlockFragmentBinding inflateInto(
      @NonNull final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added by hand below so that the
    // returned view stays the inflated root.
    View root = inflater.inflate(SentimentLayouts.overviewScreenSentimentsBlockFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenSentimentsBlockFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id left on the failing view. The
    // message after the block uses it.
    missingId: {
      // Lookups run in field order, and the first missing id stops the search, so later missing
      // ids are not reported in the same run.
      id = SentimentIds.imageBull;
      AppCompatImageView imageBull = ViewBindings.findChildViewById(rootView, id);
      if (imageBull == null) {
        break missingId;
      }

      id = SentimentIds.imageBear;
      AppCompatImageView imageBear = ViewBindings.findChildViewById(rootView, id);
      if (imageBear == null) {
        break missingId;
      }

      id = SentimentIds.progressSentiment;
      // findChildViewById is generic, so the cast happens at this assignment. A view with the
      // right id but a different class throws ClassCastException rather than being reported as
      // missing.
      BullBearProgress progressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (progressSentiment == null) {
        break missingId;
      }

      id = SentimentIds.textTitle;
      TextViewExtended textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = SentimentIds.imageSecond;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = SentimentIds.progressSecond;
      BullBearProgress progressSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressSecond == null) {
        break missingId;
      }

      id = SentimentIds.textValue;
      TextViewExtended textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = SentimentIds.textLabel;
      TextViewExtended textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Category is custom, so a layout that uses a different view class under this id fails the
      // cast here.
      id = SentimentIds.categoryView;
      Category categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = SentimentIds.textSubtitle;
      TextViewExtended textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = SentimentIds.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = SentimentIds.textFooter;
      TextViewExtended textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = SentimentIds.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = SentimentIds.textFooterExtra;
      TextViewExtended textFooterExtra = ViewBindings.findChildViewById(rootView, id);
      if (textFooterExtra == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A layout whose root is another type fails with
      // ClassCastException after every child has already been found.
      return new OverviewScreenSentimentsBlockFragmentBinding((LinearLayout) rootView, imageBull,
          imageBear, progressSentiment, textTitle, imageSecond, progressSecond, textValue,
          textLabel, categoryView, textSubtitle, layoutContent, textFooter, layoutFooter,
          textFooterExtra);
    }
    // The numeric id is turned into its package:type/entry name, which makes the missing view easy
    // to identify in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverviewScreenSentimentsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflateInto(inflater, null, false);
  }
}

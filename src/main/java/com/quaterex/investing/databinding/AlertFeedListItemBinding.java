/*
 * Gives typed access to the thirteen child views of one alert_feed_list_item layout, plus its
 * RelativeLayout root. inflate creates the view tree, optionally adds it to a parent, then hands
 * it to bind. bind searches for each child by id in a fixed order and stops at the first one that
 * is missing. A binding is built only when all thirteen are found, so every field of a returned
 * instance is non-null and never reassigned.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.TextViewLite;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertFeedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  @Override @NonNull public RelativeLayout getRoot() { return rootLayout; }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final TextViewExtended timeText;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * Like divider, this field is typed as a plain View rather than a specific widget.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextViewLite liteText;

  private AlertFeedListItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull RelativeLayout leftLayout,
      @NonNull ImageView thumbnailImage, @NonNull RelativeLayout badgeLayout,
      @NonNull LinearLayout detailsLayout, @NonNull TextViewExtended titleText,
      @NonNull TextViewExtended subtitleText, @NonNull TextViewExtended timeText,
      @NonNull View divider, @NonNull ImageView arrowImage, @NonNull RelativeLayout actionLayout,
      @NonNull View bottomDivider, @NonNull TextViewLite liteText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.thumbnailImage = thumbnailImage;
    this.badgeLayout = badgeLayout;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.actionLayout = actionLayout;
    this.bottomDivider = bottomDivider;
    this.liteText = liteText;
  }

  /**
   * The parent is passed to the inflater even when attachToParent is false so the root's layout
   * params are resolved against it. The view is then added with addView only on request; a null
   * parent with true throws NullPointerException there.
   */
  @NonNull
  public static AlertFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_feed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFeedListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in source order and the first null breaks out, so later views are never
      // searched. For example, if both titleText and timeText are absent, the exception reports
      // titleText's id.
      id = 2131362020;
      // findChildViewById's result type is inferred from the declared local. A child of the wrong
      // class under this id throws ClassCastException at the assignment instead of breaking out.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362020);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362021;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, 2131362021);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131362026;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, 2131362026);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = 2131362027;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, 2131362027);
      if (badgeLayout == null) {
        break missingId;
      }

      id = 2131362028;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, 2131362028);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131362029;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131362029);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362030;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, 2131362030);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362031;
      TextViewExtended timeText = ViewBindings.findChildViewById(rootView, 2131362031);
      if (timeText == null) {
        break missingId;
      }

      id = 2131362195;
      // The id and the plain View type here match those bound as divider in
      // AnalysisListItemBinding, so the same lookup serves both layouts.
      View divider = ViewBindings.findChildViewById(rootView, 2131362195);
      if (divider == null) {
        break missingId;
      }

      id = 2131362591;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, 2131362591);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131362592;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, 2131362592);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131362593;
      View bottomDivider = ViewBindings.findChildViewById(rootView, 2131362593);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131364532;
      TextViewLite liteText = ViewBindings.findChildViewById(rootView, 2131364532);
      if (liteText == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found. A root of the wrong type
      // therefore shows up as ClassCastException only when no child is missing.
      return new AlertFeedListItemBinding((RelativeLayout) rootView, iconImage, leftLayout,
          thumbnailImage, badgeLayout, detailsLayout, titleText, subtitleText, timeText, divider,
          arrowImage, actionLayout, bottomDivider, liteText);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable name, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the layout params on the root come only from the layout's
    // own defaults.
    return inflate(inflater, null, false);
  }
}

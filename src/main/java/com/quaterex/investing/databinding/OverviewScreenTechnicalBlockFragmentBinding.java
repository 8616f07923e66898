/*
 * Binds the overview_screen_technical_block_fragment layout, whose root is a LinearLayout. Its
 * references are four header texts (title, value, change and subtitle), a Category view, a
 * right-hand layout, four more texts (left, middle, right and end) and four time-frame containers.
 * bind checks fourteen ids in field order and casts the root partway through. Any absent id ends
 * the sequence with a NullPointerException that names it. The inflate methods build the tree and
 * hand its root to bind, so both entry paths apply the same checks.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenTechnicalBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended valueText;

  @NonNull
  public final TextViewExtended changeText;

  @NonNull
  public final TextViewExtended subtitleText;

  /**
   * Category is fetched through the same findChildViewById call as the other children, so it is a
   * View subtype, found under the id technical_category.
   */
  @NonNull
  public final Category category;

  /**
   * This is the same object as the root. The constructor receives it as layoutLeft, which is the
   * local name bind gives the cast root.
   */
  @NonNull
  public final LinearLayout overviewScreenTechnicalBlockLayout;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextViewExtended textLeft;

  @NonNull
  public final TextViewExtended textMiddle;

  @NonNull
  public final TextViewExtended textRight;

  @NonNull
  public final TextViewExtended textEnd;

  /**
   * Filled from the view with id container_one. timeFrameTwo to timeFrameFour map in the same way
   * to container_two, container_three and container_four.
   */
  @NonNull
  public final RelativeLayout timeFrameOne;

  @NonNull
  public final RelativeLayout timeFrameTwo;

  @NonNull
  public final RelativeLayout timeFrameThree;

  @NonNull
  public final RelativeLayout timeFrameFour;

  private OverviewScreenTechnicalBlockFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended valueText,
      @NonNull TextViewExtended changeText, @NonNull TextViewExtended subtitleText,
      @NonNull Category category, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull TextViewExtended textLeft,
      @NonNull TextViewExtended textMiddle, @NonNull TextViewExtended textRight,
      @NonNull TextViewExtended textEnd, @NonNull RelativeLayout containerOne,
      @NonNull RelativeLayout containerTwo, @NonNull RelativeLayout containerThree,
      @NonNull RelativeLayout containerFour) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.changeText = changeText;
    this.subtitleText = subtitleText;
    this.category = category;
    this.overviewScreenTechnicalBlockLayout = layoutLeft;
    this.layoutRight = layoutRight;
    this.textLeft = textLeft;
    this.textMiddle = textMiddle;
    this.textRight = textRight;
    this.textEnd = textEnd;
    this.timeFrameOne = containerOne;
    this.timeFrameTwo = containerTwo;
    this.timeFrameThree = containerThree;
    this.timeFrameFour = containerFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewScreenTechnicalBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewScreenTechnicalBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by the addView below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.overview_screen_technical_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenTechnicalBlockFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextViewExtended valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextViewExtended changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.technical_category;
      Category category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups and runs only when the first five succeeded. A
      // root of another class throws ClassCastException here, not the missing-view exception.
      LinearLayout layoutLeft = (LinearLayout) rootView;

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextViewExtended textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_middle;
      TextViewExtended textMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textMiddle == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextViewExtended textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextViewExtended textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.container_one;
      RelativeLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.container_two;
      RelativeLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.container_three;
      RelativeLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.container_four;
      RelativeLayout containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The four containers fill
      // timeFrameOne to timeFrameFour, and the cast root fills overviewScreenTechnicalBlockLayout.
      return new OverviewScreenTechnicalBlockFragmentBinding((LinearLayout) rootView, titleText,
          valueText, changeText, subtitleText, category, layoutLeft, layoutRight, textLeft,
          textMiddle, textRight, textEnd, containerOne, containerTwo, containerThree,
          containerFour);
    }
    // Only the first failed check is reported. For example, a layout missing both text_left and
    // container_two reports only text_left, because the break at text_left ends the block before
    // container_two is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the child views of a card-grid layout: six dividers, five buttons, five
 * title and five value text views, five tooltip views, a guideline and a group. Control flows from
 * either inflate overload, which loads the layout and may attach it to a parent, into bind. bind
 * resolves each child under the root by id and passes the views by position to the private
 * constructor, or throws if one is absent. The resulting instance only holds final references, and
 * getRoot hands back the ConstraintLayout root.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.ValdaToTooltipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexCardsGridLayoutBinding implements ViewBinding {
  /**
   * The inflated root. It is private, so callers reach it through getRoot rather than as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final TextViewExtended firstTitle;

  @NonNull
  public final TextViewExtended firstValue;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextViewExtended secondTitle;

  @NonNull
  public final TextViewExtended secondValue;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final TextViewExtended thirdTitle;

  @NonNull
  public final TextViewExtended thirdValue;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final AppCompatButton fourthButton;

  @NonNull
  public final TextViewExtended fourthTitle;

  @NonNull
  public final TextViewExtended fourthValue;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final AppCompatButton fifthButton;

  @NonNull
  public final TextViewExtended fifthTitle;

  @NonNull
  public final TextViewExtended fifthValue;

  @NonNull
  public final Guideline guideline;

  /**
   * A ConstraintLayout Group, a helper that applies visibility and elevation to the views it
   * references, so hiding it can hide several of the views below at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View sixthDivider;

  /**
   * The tooltip fields are declared fourth, fifth, first, second, third, the same order bind looks
   * them up in. The constructor parameters follow that order too.
   */
  @NonNull
  public final ValdaToTooltipView fourthTooltip;

  @NonNull
  public final ValdaToTooltipView fifthTooltip;

  @NonNull
  public final ValdaToTooltipView firstTooltip;

  @NonNull
  public final ValdaToTooltipView secondTooltip;

  @NonNull
  public final ValdaToTooltipView thirdTooltip;

  /**
   * Arguments arrive by position from bind. Many share a type, such as the five titles and five
   * values, so swapping two in either place still compiles but binds the wrong view.
   */
  private TorlaDexCardsGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstDivider, @NonNull AppCompatButton firstButton,
      @NonNull TextViewExtended firstTitle, @NonNull TextViewExtended firstValue,
      @NonNull View secondDivider, @NonNull AppCompatButton secondButton,
      @NonNull TextViewExtended secondTitle, @NonNull TextViewExtended secondValue,
      @NonNull View thirdDivider, @NonNull AppCompatButton thirdButton,
      @NonNull TextViewExtended thirdTitle, @NonNull TextViewExtended thirdValue,
      @NonNull View fourthDivider, @NonNull AppCompatButton fourthButton,
      @NonNull TextViewExtended fourthTitle, @NonNull TextViewExtended fourthValue,
      @NonNull View fifthDivider, @NonNull AppCompatButton fifthButton,
      @NonNull TextViewExtended fifthTitle, @NonNull TextViewExtended fifthValue,
      @NonNull Guideline guideline, @NonNull Group group, @NonNull View sixthDivider,
      @NonNull ValdaToTooltipView fourthTooltip, @NonNull ValdaToTooltipView fifthTooltip,
      @NonNull ValdaToTooltipView firstTooltip, @NonNull ValdaToTooltipView secondTooltip,
      @NonNull ValdaToTooltipView thirdTooltip) {
    // There are no null checks here; the @NonNull contract rests entirely on bind having rejected
    // any missing view first.
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.firstButton = firstButton;
    this.firstTitle = firstTitle;
    this.firstValue = firstValue;
    this.secondDivider = secondDivider;
    this.secondButton = secondButton;
    this.secondTitle = secondTitle;
    this.secondValue = secondValue;
    this.thirdDivider = thirdDivider;
    this.thirdButton = thirdButton;
    this.thirdTitle = thirdTitle;
    this.thirdValue = thirdValue;
    this.fourthDivider = fourthDivider;
    this.fourthButton = fourthButton;
    this.fourthTitle = fourthTitle;
    this.fourthValue = fourthValue;
    this.fifthDivider = fifthDivider;
    this.fifthButton = fifthButton;
    this.fifthTitle = fifthTitle;
    this.fifthValue = fifthValue;
    this.guideline = guideline;
    this.group = group;
    this.sixthDivider = sixthDivider;
    this.fourthTooltip = fourthTooltip;
    this.fifthTooltip = fifthTooltip;
    this.firstTooltip = firstTooltip;
    this.secondTooltip = secondTooltip;
    this.thirdTooltip = thirdTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static TorlaDexCardsGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ size attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexCardsGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated layout root
    // instead of the parent, and bind gets the right view. The parent, if given, still supplies
    // matching layout params.
    View root = inflater.inflate(2131558605, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the cast when building the binding throws
   * ClassCastException otherwise, and it must contain a view for every id looked up below.
   */
  @NonNull
  public static TorlaDexCardsGridLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this labelled block by break skips the return, and id still holds the id of the
    // failed lookup. For example, if firstTitle is absent, id is 2131362277 when control reaches
    // the error path.
    missingId: {
      id = 2131362275;
      // findChildViewById searches the views below the root, not the root itself. Its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131362276;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362277;
      TextViewExtended firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = 2131362278;
      TextViewExtended firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = 2131362279;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131362280;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362281;
      TextViewExtended secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = 2131362282;
      TextViewExtended secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = 2131362283;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = 2131362284;
      AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131362285;
      TextViewExtended thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = 2131362286;
      TextViewExtended thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = 2131362287;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = 2131362288;
      AppCompatButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131362289;
      TextViewExtended fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = 2131362290;
      TextViewExtended fourthValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthValue == null) {
        break missingId;
      }

      id = 2131362291;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = 2131362292;
      AppCompatButton fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = 2131362293;
      TextViewExtended fifthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthTitle == null) {
        break missingId;
      }

      id = 2131362294;
      TextViewExtended fifthValue = ViewBindings.findChildViewById(rootView, id);
      if (fifthValue == null) {
        break missingId;
      }

      // Lookups run in ascending id order rather than field order. So when several views are
      // absent, the one named in the error is the first in this sequence.
      id = 2131362956;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131363101;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131363183;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = 2131363190;
      ValdaToTooltipView fourthTooltip = ViewBindings.findChildViewById(rootView, id);
      if (fourthTooltip == null) {
        break missingId;
      }

      id = 2131363191;
      ValdaToTooltipView fifthTooltip = ViewBindings.findChildViewById(rootView, id);
      if (fifthTooltip == null) {
        break missingId;
      }

      id = 2131363192;
      ValdaToTooltipView firstTooltip = ViewBindings.findChildViewById(rootView, id);
      if (firstTooltip == null) {
        break missingId;
      }

      id = 2131363193;
      ValdaToTooltipView secondTooltip = ViewBindings.findChildViewById(rootView, id);
      if (secondTooltip == null) {
        break missingId;
      }

      id = 2131363194;
      ValdaToTooltipView thirdTooltip = ViewBindings.findChildViewById(rootView, id);
      if (thirdTooltip == null) {
        break missingId;
      }

      // This is reached only after all 28 lookups returned non-null views. The root is cast here,
      // so a wrong root type surfaces only once the children have been found.
      return new TorlaDexCardsGridLayoutBinding((ConstraintLayout) rootView, firstDivider,
          firstButton, firstTitle, firstValue, secondDivider, secondButton, secondTitle,
          secondValue, thirdDivider, thirdButton, thirdTitle, thirdValue, fourthDivider,
          fourthButton, fourthTitle, fourthValue, fifthDivider, fifthButton, fifthTitle, fifthValue,
          guideline, group, sixthDivider, fourthTooltip, fifthTooltip, firstTooltip, secondTooltip,
          thirdTooltip);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the failure type so the @NonNull return is never null. Its
    // message carries the resolved name for locating the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

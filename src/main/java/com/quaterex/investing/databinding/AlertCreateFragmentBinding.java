/*
 * Wraps one inflated layout so that its required child views can be reached as typed, non-null
 * fields instead of through repeated lookups. Either inflate overload builds the view tree from a
 * layout resource and hands the root to bind. bind can also be called directly on a tree that
 * already exists. It searches below the root for each id in a fixed order, stops at the first id
 * that is absent and throws with that id's resource name. Otherwise it passes every found view and
 * the root to the private constructor, so an instance is either complete or never created.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus thirty-four child views, each assigned once in the constructor. Instances
 * come only from bind, so a caller that holds one can use every field without a null check.
 */
public final class AlertCreateFragmentBinding implements ViewBinding {
  /**
   * The same object that bind received, narrowed to RelativeLayout by the cast in bind. getRoot
   * returns it unchanged, and the covariant override gives callers that type without a further
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ProgressBar progressBarFirst;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final TextViewExtended textViewFirst;

  @NonNull
  public final ImageView imageViewFirst;

  /**
   * Typed as plain View, so bind accepts whatever view carries this id without a cast and cannot
   * fail with ClassCastException on it. The same holds for dividerSecond.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final TextViewExtended textViewSecond;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final RelativeLayout relativeLayoutThird;

  @NonNull
  public final TextViewExtended textViewThird;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final RelativeLayout relativeLayoutFourth;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final RelativeLayout relativeLayoutFifth;

  @NonNull
  public final TextViewExtended textViewFourth;

  @NonNull
  public final TextViewExtended textViewFifth;

  /**
   * The only EditTextExtended field. Its lookup casts to that class, so a view of another class
   * under the same id fails in bind with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public final EditTextExtended inputEditText;

  @NonNull
  public final TextViewExtended textViewSixth;

  @NonNull
  public final TextViewExtended textViewSeventh;

  @NonNull
  public final ProgressBar progressBarSecond;

  @NonNull
  public final RelativeLayout relativeLayoutSixth;

  @NonNull
  public final ImageView imageViewFifth;

  @NonNull
  public final RelativeLayout relativeLayoutSeventh;

  @NonNull
  public final TextViewExtended textViewEighth;

  @NonNull
  public final ImageView imageViewSixth;

  @NonNull
  public final RelativeLayout relativeLayoutEighth;

  @NonNull
  public final TextViewExtended textViewNinth;

  @NonNull
  public final TextViewExtended textViewTenth;

  /**
   * Found among the root's descendants like every other field. findChildViewById searches the
   * root's children, so the root itself is never returned for any of these ids.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final RelativeLayout relativeLayoutNinth;

  @NonNull
  public final TextViewExtended textViewEleventh;

  /**
   * Reached only from bind, after every lookup has succeeded. Many parameters share a type, so the
   * argument order in bind must match this list exactly: swapping two TextViewExtended arguments
   * would still compile but would bind fields to the wrong views.
   */
  private AlertCreateFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarFirst, @NonNull RelativeLayout relativeLayoutFirst,
      @NonNull TextViewExtended textViewFirst, @NonNull ImageView imageViewFirst,
      @NonNull View divider, @NonNull LinearLayout linearLayoutFirst,
      @NonNull RelativeLayout relativeLayoutSecond, @NonNull TextViewExtended textViewSecond,
      @NonNull LinearLayout linearLayoutSecond, @NonNull RelativeLayout relativeLayoutThird,
      @NonNull TextViewExtended textViewThird, @NonNull ImageView imageViewSecond,
      @NonNull ImageView imageViewThird, @NonNull RelativeLayout relativeLayoutFourth,
      @NonNull ImageView imageViewFourth, @NonNull RelativeLayout relativeLayoutFifth,
      @NonNull TextViewExtended textViewFourth, @NonNull TextViewExtended textViewFifth,
      @NonNull EditTextExtended inputEditText, @NonNull TextViewExtended textViewSixth,
      @NonNull TextViewExtended textViewSeventh, @NonNull ProgressBar progressBarSecond,
      @NonNull RelativeLayout relativeLayoutSixth, @NonNull ImageView imageViewFifth,
      @NonNull RelativeLayout relativeLayoutSeventh, @NonNull TextViewExtended textViewEighth,
      @NonNull ImageView imageViewSixth, @NonNull RelativeLayout relativeLayoutEighth,
      @NonNull TextViewExtended textViewNinth, @NonNull TextViewExtended textViewTenth,
      @NonNull ScrollView scrollView, @NonNull View dividerSecond,
      @NonNull RelativeLayout relativeLayoutNinth, @NonNull TextViewExtended textViewEleventh) {
    this.rootView = rootView;
    this.progressBarFirst = progressBarFirst;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.textViewFirst = textViewFirst;
    this.imageViewFirst = imageViewFirst;
    this.divider = divider;
    this.linearLayoutFirst = linearLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.textViewSecond = textViewSecond;
    this.linearLayoutSecond = linearLayoutSecond;
    this.relativeLayoutThird = relativeLayoutThird;
    this.textViewThird = textViewThird;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.relativeLayoutFourth = relativeLayoutFourth;
    this.imageViewFourth = imageViewFourth;
    this.relativeLayoutFifth = relativeLayoutFifth;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.inputEditText = inputEditText;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.progressBarSecond = progressBarSecond;
    this.relativeLayoutSixth = relativeLayoutSixth;
    this.imageViewFifth = imageViewFifth;
    this.relativeLayoutSeventh = relativeLayoutSeventh;
    this.textViewEighth = textViewEighth;
    this.imageViewSixth = imageViewSixth;
    this.relativeLayoutEighth = relativeLayoutEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.scrollView = scrollView;
    this.dividerSecond = dividerSecond;
    this.relativeLayoutNinth = relativeLayoutNinth;
    this.textViewEleventh = textViewEleventh;
  }

  /**
   * Passes a null parent and false. LayoutInflater therefore builds the root without a container,
   * and the layout parameters declared on the layout's root element are not resolved against any
   * parent.
   */
  @NonNull
  public static AlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; in that case it is used just to resolve
   * the root's layout parameters.
   */
  @NonNull
  public static AlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller wants attachment. With true,
    // LayoutInflater returns the parent instead of the new root, and bind needs the new root to
    // search.
    View root = inflater.inflate(2131558448, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView. If a required view is missing, bind throws, but the root is already
    // attached to the parent and stays there.
    return bind(root);
  }

  /**
   * Every found view and the root go to the constructor only on success. The code after the
   * labeled block runs only through a break, so reaching it always means a lookup returned null.
   */
  @NonNull
  public static AlertCreateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // A break from this block skips the return and lands on the error path. At that point id holds
    // the value of the lookup that failed. The label and the later String share a name, but Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // Worked example: if 2131362035 is found but 2131362036 is not, id equals 2131362036 at the
      // break. No later id is searched, so only the first missing view in this order is reported,
      // even when several are absent.
      id = 2131362035;
      // The cast runs before the null check. A view of the wrong class under this id throws
      // ClassCastException here instead of reaching the missing-view message.
      ProgressBar progressBarFirst = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirst == null) {
        break missingId;
      }

      id = 2131362036;
      RelativeLayout relativeLayoutFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFirst == null) {
        break missingId;
      }

      id = 2131362043;
      TextViewExtended textViewFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = 2131362088;
      ImageView imageViewFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = 2131362206;
      // No cast here, matching the field's plain View type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362305;
      LinearLayout linearLayoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = 2131362335;
      RelativeLayout relativeLayoutSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSecond == null) {
        break missingId;
      }

      id = 2131362338;
      TextViewExtended textViewSecond = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = 2131362357;
      LinearLayout linearLayoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = 2131362511;
      RelativeLayout relativeLayoutThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThird == null) {
        break missingId;
      }

      id = 2131362512;
      TextViewExtended textViewThird = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = 2131362594;
      ImageView imageViewSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = 2131362695;
      ImageView imageViewThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      id = 2131362696;
      RelativeLayout relativeLayoutFourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFourth == null) {
        break missingId;
      }

      id = 2131362717;
      ImageView imageViewFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFourth == null) {
        break missingId;
      }

      id = 2131362718;
      RelativeLayout relativeLayoutFifth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFifth == null) {
        break missingId;
      }

      id = 2131362719;
      TextViewExtended textViewFourth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewFourth == null) {
        break missingId;
      }

      id = 2131363135;
      TextViewExtended textViewFifth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewFifth == null) {
        break missingId;
      }

      id = 2131363168;
      // Same order rule: this lookup is reached only if all earlier ids were found, so a layout
      // missing both this view and an earlier one reports the earlier one.
      EditTextExtended inputEditText = (EditTextExtended) ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131363231;
      TextViewExtended textViewSixth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewSixth == null) {
        break missingId;
      }

      id = 2131363232;
      TextViewExtended textViewSeventh = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewSeventh == null) {
        break missingId;
      }

      id = 2131363301;
      ProgressBar progressBarSecond = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecond == null) {
        break missingId;
      }

      id = 2131363441;
      RelativeLayout relativeLayoutSixth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSixth == null) {
        break missingId;
      }

      id = 2131363442;
      ImageView imageViewFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFifth == null) {
        break missingId;
      }

      id = 2131363878;
      RelativeLayout relativeLayoutSeventh = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSeventh == null) {
        break missingId;
      }

      id = 2131363882;
      TextViewExtended textViewEighth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewEighth == null) {
        break missingId;
      }

      id = 2131363966;
      ImageView imageViewSixth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSixth == null) {
        break missingId;
      }

      id = 2131363973;
      RelativeLayout relativeLayoutEighth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEighth == null) {
        break missingId;
      }

      id = 2131363974;
      TextViewExtended textViewNinth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewNinth == null) {
        break missingId;
      }

      id = 2131364009;
      TextViewExtended textViewTenth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewTenth == null) {
        break missingId;
      }

      id = 2131364162;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131364569;
      // Like divider, this lookup takes any view class because the field is a plain View.
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = 2131364799;
      RelativeLayout relativeLayoutNinth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNinth == null) {
        break missingId;
      }

      id = 2131364800;
      TextViewExtended textViewEleventh = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewEleventh == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups. A root that is not a RelativeLayout therefore
      // passes every lookup and then fails here with ClassCastException, not with the missing-view
      // message.
      return new AlertCreateFragmentBinding((RelativeLayout) rootView, progressBarFirst,
          relativeLayoutFirst, textViewFirst, imageViewFirst, divider, linearLayoutFirst,
          relativeLayoutSecond, textViewSecond, linearLayoutSecond, relativeLayoutThird,
          textViewThird, imageViewSecond, imageViewThird, relativeLayoutFourth, imageViewFourth,
          relativeLayoutFifth, textViewFourth, textViewFifth, inputEditText, textViewSixth,
          textViewSeventh, progressBarSecond, relativeLayoutSixth, imageViewFifth,
          relativeLayoutSeventh, textViewEighth, imageViewSixth, relativeLayoutEighth,
          textViewNinth, textViewTenth, scrollView, dividerSecond, relativeLayoutNinth,
          textViewEleventh);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form. If the id has no
    // name in the given resources, Resources.NotFoundException is thrown here instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate overload declares it, yet both propagate it
    // unchanged to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

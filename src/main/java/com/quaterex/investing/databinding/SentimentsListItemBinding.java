/*
 * Binds a list row laid out in a ConstraintLayout: a barrier, two plain views, a progress bar, an
 * image view and many TextViewExtended fields. bind looks up seventeen children in the order their
 * fields are declared and returns a binding only if all of them exist. The first missing one stops
 * the lookup, and its resource name goes into the thrown exception. innerLayout is the one field
 * not searched for, because it is the root itself. Callers reach bind through inflate or
 * inflateWithParent, or call it directly on an existing row view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SentimentsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child: bind rejects the row if this barrier is absent, even though a
   * barrier itself draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View topView;

  @NonNull
  public final TextViewExtended titleTextView;

  @NonNull
  public final TextViewExtended subtitleTextView;

  @NonNull
  public final TextViewExtended valueTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewExtended highTextView;

  @NonNull
  public final TextViewExtended lowTextView;

  @NonNull
  public final TextViewExtended openTextView;

  @NonNull
  public final TextViewExtended closeTextView;

  @NonNull
  public final View bottomView;

  /**
   * Same object as the root, so changing its layout params or visibility affects the whole row.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextViewExtended changeTextView;

  @NonNull
  public final TextViewExtended percentTextView;

  @NonNull
  public final TextViewExtended labelTextView;

  @NonNull
  public final TextViewExtended countTextView;

  @NonNull
  public final TextViewExtended extraTextView;

  @NonNull
  public final ExtendedImageView imageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SentimentsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View topView, @NonNull TextViewExtended titleTextView,
      @NonNull TextViewExtended subtitleTextView, @NonNull TextViewExtended valueTextView,
      @NonNull ProgressBar progressBar, @NonNull TextViewExtended highTextView,
      @NonNull TextViewExtended lowTextView, @NonNull TextViewExtended openTextView,
      @NonNull TextViewExtended closeTextView, @NonNull View bottomView,
      @NonNull ConstraintLayout innerLayout, @NonNull TextViewExtended changeTextView,
      @NonNull TextViewExtended percentTextView, @NonNull TextViewExtended labelTextView,
      @NonNull TextViewExtended countTextView, @NonNull TextViewExtended extraTextView,
      @NonNull ExtendedImageView imageView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.topView = topView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.valueTextView = valueTextView;
    this.progressBar = progressBar;
    this.highTextView = highTextView;
    this.lowTextView = lowTextView;
    this.openTextView = openTextView;
    this.closeTextView = closeTextView;
    this.bottomView = bottomView;
    this.innerLayout = innerLayout;
    this.changeTextView = changeTextView;
    this.percentTextView = percentTextView;
    this.labelTextView = labelTextView;
    this.countTextView = countTextView;
    this.extraTextView = extraTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout as innerLayout.
    return rootView;
  }

  @NonNull
  public static SentimentsListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params during inflation. Attaching happens below, and
    // attachToRoot true with a null parent fails at addView.
    View rootView = inflater.inflate(2131558984, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static SentimentsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so the thrown message
    // always names the lookup that failed. For example, if barrier through closeTextView resolve
    // but bottomView does not, the message carries bottomView's resource name and no later lookup
    // runs.
    missingId: {
      id = 2131362161;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362195;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = 2131362333;
      TextViewExtended titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131362336;
      TextViewExtended subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = 2131362370;
      TextViewExtended valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = 2131362382;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362386;
      TextViewExtended highTextView = ViewBindings.findChildViewById(rootView, id);
      if (highTextView == null) {
        break missingId;
      }

      id = 2131362387;
      TextViewExtended lowTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTextView == null) {
        break missingId;
      }

      id = 2131362725;
      TextViewExtended openTextView = ViewBindings.findChildViewById(rootView, id);
      if (openTextView == null) {
        break missingId;
      }

      id = 2131362726;
      TextViewExtended closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = 2131363228;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot trigger the missing-ID path; a root of another
      // type throws ClassCastException instead.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = 2131363624;
      TextViewExtended changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = 2131363625;
      TextViewExtended percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = 2131363793;
      TextViewExtended labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = 2131364392;
      TextViewExtended countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = 2131364393;
      TextViewExtended extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      id = 2131364695;
      ExtendedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many neighbours share a type, such as
      // TextViewExtended or View, so swapping two of them would still compile but store the wrong
      // views.
      return new SentimentsListItemBinding((ConstraintLayout) rootView, barrier, topView, titleTextView, subtitleTextView, valueTextView, progressBar, highTextView, lowTextView, openTextView, closeTextView, bottomView, innerLayout, changeTextView, percentTextView, labelTextView, countTextView, extraTextView, imageView);
    }
    // getResourceName turns the stored integer into its resource name, so the message identifies
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SentimentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflateWithParent(inflater, null, false);
  }
}

/*
 * Binds the preview_feedback_screen layout, rooted in a ScrollView, to typed fields for its
 * dividers, text views, images and three ConstraintLayout guidelines. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves each of the 18 required children by
 * id, in the same order as the fields, and throws at the first one it cannot find; otherwise it
 * hands them all to the private constructor. The constructor only copies references into final
 * fields, so nothing is resolved again later.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewFeedbackScreenBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot on the next line, which is declared ahead of the
   * child fields.
   */
  @NonNull
  private final ScrollView rootScrollView;
  /**
   * Returns the ScrollView given to bind. A ScrollView hosts a single direct child, so the views
   * below sit deeper in the tree, and bind's lookup finds them because it searches descendants,
   * not just direct children.
   */
  @Override @NonNull public ScrollView getRoot() { return rootScrollView; }

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final ExtendedImageView firstImage;

  @NonNull
  public final ExtendedImageView secondImage;

  @NonNull
  public final ExtendedImageView thirdImage;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextViewExtended footerTitle;

  @NonNull
  public final TextViewExtended footerSubtitle;

  /**
   * A Guideline is a View subclass, so it is found by id like any other view, even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextViewExtended bodyText;

  @NonNull
  public final TextViewExtended bodySubtext;

  @NonNull
  public final ExtendedImageView bodyImage;

  @NonNull
  public final View bodyDivider;

  @NonNull
  public final TextViewExtended bodyTitle;

  @NonNull
  public final TextViewExtended bodyLabel;

  /**
   * Private; reached only from bind, after every argument has been checked for null.
   */
  private PreviewFeedbackScreenBinding(@NonNull ScrollView rootView,
      @NonNull View headerDivider, @NonNull TextViewExtended titleText,
      @NonNull TextViewExtended subtitleText, @NonNull ExtendedImageView firstImage,
      @NonNull ExtendedImageView secondImage, @NonNull ExtendedImageView thirdImage,
      @NonNull View footerDivider, @NonNull TextViewExtended footerTitle,
      @NonNull TextViewExtended footerSubtitle, @NonNull Guideline startGuideline,
      @NonNull Guideline centerGuideline, @NonNull Guideline endGuideline,
      @NonNull TextViewExtended bodyText, @NonNull TextViewExtended bodySubtext,
      @NonNull ExtendedImageView bodyImage, @NonNull View bodyDivider,
      @NonNull TextViewExtended bodyTitle, @NonNull TextViewExtended bodyLabel) {
    this.rootScrollView = rootView;
    this.headerDivider = headerDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.footerDivider = footerDivider;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.bodyText = bodyText;
    this.bodySubtext = bodySubtext;
    this.bodyImage = bodyImage;
    this.bodyDivider = bodyDivider;
    this.bodyTitle = bodyTitle;
    this.bodyLabel = bodyLabel;
  }

  @NonNull
  public static PreviewFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies LayoutParams and the
    // inflated root is what comes back; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.preview_feedback_screen, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains all 18 ids, not only one produced by inflate.
   */
  @NonNull
  public static PreviewFeedbackScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block skips the return and leaves id on the lookup that failed, which
    // the throw below turns into a resource name.
    missingId: {
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextViewExtended titleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextViewExtended subtitleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.firstImage;
      // If a view under this id has another class, the cast throws ClassCastException instead of
      // reaching the null check; the same holds for each cast lookup here.
      ExtendedImageView firstImage = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ExtendedImageView secondImage = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ExtendedImageView thirdImage = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      TextViewExtended footerTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.footerSubtitle;
      TextViewExtended footerSubtitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      // The three guidelines are resolved between the footer and body views. On a tree missing
      // several ids, this order decides which one the exception names.
      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextViewExtended bodyText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bodySubtext;
      TextViewExtended bodySubtext = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (bodySubtext == null) {
        break missingId;
      }

      id = R.id.bodyImage;
      ExtendedImageView bodyImage = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.bodyDivider;
      View bodyDivider = ViewBindings.findChildViewById(rootView, id);
      if (bodyDivider == null) {
        break missingId;
      }

      id = R.id.bodyTitle;
      TextViewExtended bodyTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }

      id = R.id.bodyLabel;
      TextViewExtended bodyLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ScrollView cast runs last, so a root of
      // another type fails with ClassCastException only after all children were found.
      return new PreviewFeedbackScreenBinding((ScrollView) rootView, headerDivider, titleText,
          subtitleText, firstImage, secondImage, thirdImage, footerDivider, footerTitle,
          footerSubtitle, startGuideline, centerGuideline, endGuideline, bodyText, bodySubtext,
          bodyImage, bodyDivider, bodyTitle, bodyLabel);
    }
    // For example, if only bodyImage is missing, id still holds R.id.bodyImage and the message
    // ends with <package>:id/bodyImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add_comment_box_view layout: a ConstraintLayout root that holds an input field, a
 * progress bar, a commented image and an icon. inflate builds the tree and calls bind. bind looks
 * up edt_input, pb_progress, img_commented and img_edt_icon in that order, and it exits at the
 * first one not found, so the error names the earliest gap. The content field is the root itself
 * rather than a looked-up child, so content and getRoot return the same layout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddCommentBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the pb_progress view.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Same ConstraintLayout as rootView, not a nested child, so changes to content apply to the
   * whole box.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Holds the edt_input view; it is looked up first, so its absence is reported ahead of any
   * other.
   */
  @NonNull
  public final EditTextExtended input;

  /**
   * Holds the img_commented view.
   */
  @NonNull
  public final ExtendedImageView image;

  /**
   * Holds the img_edt_icon view.
   */
  @NonNull
  public final AppCompatImageView icon;

  private AddCommentBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout content,
      @NonNull EditTextExtended input, @NonNull ExtendedImageView image,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.progress = progress;
    this.content = content;
    this.input = input;
    this.image = image;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root joins the parent solely through the
    // conditional addView below.
    View root = inflater.inflate(R.layout.add_comment_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentBoxViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.edt_input;
      EditTextExtended input = (EditTextExtended) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.img_commented;
      ExtendedImageView image = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is made for content, so it can never be the cause of the missing-view exception;
      // the root is reused by casting.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.img_edt_icon;
      // The icon is checked last, after content is set from the root, so a missing img_edt_icon is
      // reported only when the three earlier views were all found.
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The constructor takes progress before input even though input is looked up first; the
      // argument order must follow the constructor's parameters.
      return new AddCommentBoxViewBinding((ConstraintLayout) rootView, progress, content, input,
          image, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

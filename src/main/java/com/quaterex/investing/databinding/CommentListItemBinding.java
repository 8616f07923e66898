/*
 * Binds the comment_list_item layout, one comment row, to typed final fields, including a nested
 * CommentBottomLineItemBinding for the included bottom line. inflate builds the view tree and
 * calls bind. bind first finds the bottom_line view and binds it through
 * CommentBottomLineItemBinding.bind, then looks up ten more ids in order. A missing id at either
 * level ends binding with a NullPointerException naming it, so a returned binding has all its own
 * fields and the nested binding's fields set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.AutoResizeTextView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * A nested binding, not a view: its fields reach the views inside the bottom line, and its
   * getRoot() is the bottom_line view, which must be a ConstraintLayout.
   */
  @NonNull
  public final CommentBottomLineItemBinding bottomLine;

  /**
   * Bound from R.id.comment_item_text_first; the field names of the first and second text and the
   * images drop the comment_item_ prefix, while layout, text_title, image_extended, divider and
   * text_expandable match their fields directly.
   */
  @NonNull
  public final TextViewExtended textFirst;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final AutoResizeTextView textTitle;

  @NonNull
  public final ExtendedImageView imageExtended;

  @NonNull
  public final AppCompatImageView imageSecond;

  /**
   * Kept as a plain View, so it is not cast and any view type at R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final TextViewExtended textSecond;

  @NonNull
  public final ExpandableTextView textExpandable;

  private CommentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentBottomLineItemBinding bottomLine, @NonNull TextViewExtended textFirst,
      @NonNull ConstraintLayout layout, @NonNull ImageView imageFirst,
      @NonNull AutoResizeTextView textTitle, @NonNull ExtendedImageView imageExtended,
      @NonNull AppCompatImageView imageSecond, @NonNull View divider,
      @NonNull AppCompatImageView imageThird, @NonNull TextViewExtended textSecond,
      @NonNull ExpandableTextView textExpandable) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.textFirst = textFirst;
    this.layout = layout;
    this.imageFirst = imageFirst;
    this.textTitle = textTitle;
    this.imageExtended = imageExtended;
    this.imageSecond = imageSecond;
    this.divider = divider;
    this.imageThird = imageThird;
    this.textSecond = textSecond;
    this.textExpandable = textExpandable;
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the row's own root; attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Fetched as a plain View because the nested bind checks its type by casting it to
      // ConstraintLayout.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so a missing id inside the bottom line throws
      // from CommentBottomLineItemBinding.bind with that inner id's name, even if an outer view is
      // also absent.
      CommentBottomLineItemBinding bindingBottomLine = CommentBottomLineItemBinding.bind(bottomLine);

      id = R.id.comment_item_text_first;
      TextViewExtended textFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.comment_item_image_first;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.text_title;
      AutoResizeTextView textTitle = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.image_extended;
      ExtendedImageView imageExtended = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageExtended == null) {
        break missingId;
      }

      id = R.id.comment_item_image_second;
      AppCompatImageView imageSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.comment_item_image_third;
      AppCompatImageView imageThird = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.comment_item_text_second;
      TextViewExtended textSecond = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_expandable;
      // The casts to the custom views ExpandableTextView, ExtendedImageView and AutoResizeTextView
      // fail with ClassCastException if the layout declares a different class at those ids.
      ExpandableTextView textExpandable = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (textExpandable == null) {
        break missingId;
      }

      // bindingBottomLine is passed instead of the raw bottom_line view, so callers reach the
      // inner views through bottomLine.textFirst and its siblings.
      return new CommentListItemBinding((RelativeLayout) rootView, bindingBottomLine, textFirst,
          layout, imageFirst, textTitle, imageExtended, imageSecond, divider, imageThird,
          textSecond, textExpandable);
    }
    // For example, if comment_item_image_second is missing, the bottom line and the first five
    // outer lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

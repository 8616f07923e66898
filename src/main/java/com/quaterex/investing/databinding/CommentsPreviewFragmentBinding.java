/*
 * Binds the comments_preview_fragment layout to typed final fields: a nested add-comment box
 * binding, the root itself as layout, two texts, a Category view, a progress bar and a
 * RecyclerView. bind binds the nested box first, then resolves five child ids in order. The first
 * id that is missing ends binding with a NullPointerException naming it. The ids add_comment_box,
 * comments_text, progress_bar and recycler_view are the same ones CommentsFragmentBinding looks
 * up.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentsPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final AddCommentBoxViewBinding addCommentBox;

  /**
   * The same object as rootView; it has no id lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextViewExtended textFirst;

  /**
   * Category is a view class from the app package; R.id.category must hold that class, or the cast
   * fails with ClassCastException.
   */
  @NonNull
  public final Category category;

  @NonNull
  public final TextViewExtended textSecond;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private CommentsPreviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AddCommentBoxViewBinding addCommentBox, @NonNull RelativeLayout layout,
      @NonNull TextViewExtended textFirst, @NonNull Category category,
      @NonNull TextViewExtended textSecond, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addCommentBox = addCommentBox;
    this.layout = layout;
    this.textFirst = textFirst;
    this.category = category;
    this.textSecond = textSecond;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommentsPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the preview's own root; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.comments_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_comment_box;
      View addCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (addCommentBox == null) {
        break missingId;
      }
      // Bound before any other lookup, so a failure inside the add-comment box stops binding
      // before the preview's own views are checked.
      AddCommentBoxViewBinding bindingAddCommentBox = AddCommentBoxViewBinding.bind(addCommentBox);

      // The root view is also exposed as its own bound view.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.comments_preview_text;
      // textFirst comes from comments_preview_text and textSecond from comments_text; the field
      // numbering follows the lookup order, not the ids.
      TextViewExtended textFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.category;
      Category category = (Category) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comments_text;
      TextViewExtended textSecond = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and layout are the same RelativeLayout, passed twice.
      return new CommentsPreviewFragmentBinding((RelativeLayout) rootView, bindingAddCommentBox,
          layout, textFirst, category, textSecond, progressBar, recyclerView);
    }
    // For example, if category is missing, the nested box and comments_preview_text succeed, id
    // stays at R.id.category, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the comments_fragment layout to typed final fields, two of which are nested bindings for
 * the add-comment box and the article header. bind looks up add_comment_box and article_header
 * first and binds each through its own class. It then finds the text, progress bar, RecyclerView,
 * CoordinatorLayout and swipe refresh layout. The first outer id that is absent produces a
 * NullPointerException with its resource name, and any exception from a nested bind propagates out
 * of this one unchanged.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * A nested binding built from the add_comment_box view; callers reach its views through its
   * fields, not through this class.
   */
  @NonNull
  public final AddCommentBoxViewBinding addCommentBox;

  @NonNull
  public final CommentArticleHeaderBinding articleHeader;

  /**
   * Bound from R.id.comments_text, an id that CommentsPreviewFragmentBinding also uses, for its
   * textSecond.
   */
  @NonNull
  public final TextViewExtended textFirst;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * R.id.swipe_refresh_layout must hold a CustomSwipeRefreshLayout; any other class at that id
   * fails the cast with ClassCastException.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private CommentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddCommentBoxViewBinding addCommentBox,
      @NonNull CommentArticleHeaderBinding articleHeader, @NonNull TextViewExtended textFirst,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addCommentBox = addCommentBox;
    this.articleHeader = articleHeader;
    this.textFirst = textFirst;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the fragment's own root; attaching, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_comment_box;
      // Fetched as a plain View because the nested binding's bind does the typed lookups inside
      // it.
      View addCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (addCommentBox == null) {
        break missingId;
      }
      // Runs before article_header is looked up, so a failure inside the add-comment box surfaces
      // first, even if the header is also missing.
      AddCommentBoxViewBinding bindingAddCommentBox = AddCommentBoxViewBinding.bind(addCommentBox);

      id = R.id.article_header;
      View articleHeader = ViewBindings.findChildViewById(rootView, id);
      if (articleHeader == null) {
        break missingId;
      }
      CommentArticleHeaderBinding bindingArticleHeader = CommentArticleHeaderBinding.bind(articleHeader);

      id = R.id.comments_text;
      TextViewExtended textFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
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

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after both nested binds and five lookups succeed; the root must be a
      // ConstraintLayout for this cast.
      return new CommentsFragmentBinding((ConstraintLayout) rootView, bindingAddCommentBox,
          bindingArticleHeader, textFirst, progressBar, recyclerView, coordinatorLayout,
          swipeRefreshLayout);
    }
    // For example, if recycler_view is missing, both nested binds and two lookups succeed, id
    // stays at R.id.recycler_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a saved-comments screen laid out in a ConstraintLayout: an included article header with
 * its own CommentArticleHeaderBinding, a RecyclerView, a text view and a ProgressBar. inflate
 * creates the layout and passes its root to bind. bind looks up each id in turn and returns a
 * binding only when all four are present.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SavedItemsCommentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * Built by CommentArticleHeaderBinding.bind from the included header's root, so the header's
   * children are its fields.
   */
  @NonNull
  public final CommentArticleHeaderBinding articleHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewExtended textView;

  @NonNull
  public final ProgressBar workInProgressBar;

  private SavedItemsCommentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentArticleHeaderBinding articleHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextViewExtended textView, @NonNull ProgressBar workInProgressBar) {
    this.rootView = rootView;
    this.articleHeader = articleHeader;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.workInProgressBar = workInProgressBar;
  }

  @NonNull
  public static SavedItemsCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedItemsCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false; attaching
    // is done separately, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558973, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedItemsCommentsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362417;
      View articleHeader = ViewBindings.findChildViewById(rootView, id);
      if (articleHeader == null) {
        break missingId;
      }
      // Because the header is bound before the other views are looked up, a problem inside the
      // header is raised by CommentArticleHeaderBinding.bind, not by the missing-view exception
      // below.
      CommentArticleHeaderBinding binding_articleHeader = CommentArticleHeaderBinding.bind(articleHeader);

      id = 2131362430;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363543;
      TextViewExtended textView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364364;
      ProgressBar workInProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (workInProgressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new SavedItemsCommentsFragmentBinding((ConstraintLayout) rootView,
          binding_articleHeader, recyclerView, textView, workInProgressBar);
    }
    // Only the four ids above can reach this line, and the message names whichever one failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

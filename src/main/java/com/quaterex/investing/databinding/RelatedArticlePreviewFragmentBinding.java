/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout. The
 * inflate overloads create the layout and pass its root to bind, and callers that already have a
 * root can call bind directly. bind finds each child by id and fails fast if any child is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.Category;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelatedArticlePreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final Category category;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private RelatedArticlePreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Category category, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.category = category;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static RelatedArticlePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedArticlePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs, while parent still supplies the root's layout params. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558966, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedArticlePreviewFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in a fixed order, and each failed check breaks out with id still holding
    // that view's id. The exception therefore names the first missing view.
    missingId: {
      id = 2131362101;
      Category category = (Category) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = 2131362102;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362103;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new RelatedArticlePreviewFragmentBinding((ConstraintLayout) rootView, category,
          recyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

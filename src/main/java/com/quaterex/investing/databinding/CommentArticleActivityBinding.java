/*
 * Binds the comment_article_activity layout: a RelativeLayout root with one required FrameLayout
 * child. inflate inflates the layout, optionally attaches it, and passes it to bind. bind throws a
 * NullPointerException naming that view if it is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentArticleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * The only child field. bind guarantees it is non-null in any binding it returns.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private CommentArticleActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static CommentArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. It must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.comment_article_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentArticleActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = 2131362414;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, 2131362414);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new CommentArticleActivityBinding((RelativeLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

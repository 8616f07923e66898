/*
 * Gives typed access to the comment_article_header layout: a RelativeLayout container child, a
 * title and an author text, under a RelativeLayout root. Both inflate overloads inflate the
 * layout, optionally attach it, and pass it to bind. bind looks up container, title and author in
 * that order and throws a NullPointerException naming the first one missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentArticleHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended authorText;

  /**
   * Here container is a child found by ID, not the root cast, so it is a different object from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewExtended titleText;

  private CommentArticleHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextViewExtended titleText,
      @NonNull TextViewExtended authorText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.container = container;
    this.titleText = titleText;
  }

  @NonNull
  public static CommentArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentArticleHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = 2131362092;
      // Because container is looked up rather than taken from the root, it can be missing and gets
      // its own id.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, 2131362092);
      if (container == null) {
        break missingId;
      }

      id = 2131362093;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131362093);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362094;
      TextViewExtended authorText = ViewBindings.findChildViewById(rootView, 2131362094);
      if (authorText == null) {
        break missingId;
      }

      // Reached only when container, titleText and authorText all resolved.
      return new CommentArticleHeaderBinding((RelativeLayout) rootView, container, titleText,
          authorText);
    }
    // id names the lookup that returned null. For example, if only authorText is absent, the
    // message carries the author view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

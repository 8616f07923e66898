/*
 * Gives typed access to the placeholder views of the news_article_skeleton layout, whose root is a
 * ShimmerFrameLayout. inflate inflates the layout and calls bind. bind looks up each child by id
 * and throws a NullPointerException naming the first id it cannot find. NewsArticleFragmentBinding
 * calls this bind on its included skeleton view, so a failure here surfaces while the article
 * layout is being bound.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NewsArticleSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Declared as a plain View, like the other placeholders, so bind checks only that each id exists
   * and not the class of the view.
   */
  @NonNull
  public final View content1;

  @NonNull
  public final View content2;

  @NonNull
  public final View content3;

  @NonNull
  public final View content4;

  @NonNull
  public final View content5;

  @NonNull
  public final View content6;

  @NonNull
  public final View coverImage;

  @NonNull
  public final View date;

  @NonNull
  public final View newsArticleSkeletonTitle;

  @NonNull
  public final View separator;

  /**
   * The same object as rootView. bind casts the root instead of looking it up, so shimmer and
   * getRoot() can be used interchangeably.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View title2;

  private NewsArticleSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View content1, @NonNull View content2, @NonNull View content3, @NonNull View content4,
      @NonNull View content5, @NonNull View content6, @NonNull View coverImage,
      @NonNull View date, @NonNull View newsArticleSkeletonTitle, @NonNull View separator,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View title2) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.coverImage = coverImage;
    this.date = date;
    this.newsArticleSkeletonTitle = newsArticleSkeletonTitle;
    this.separator = separator;
    this.shimmer = shimmer;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsArticleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsArticleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives this layout's root. When attaching is
    // requested, it follows explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.news_article_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsArticleSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_1;
      View content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_2;
      View content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content_3;
      View content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content_4;
      View content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content_5;
      View content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content_6;
      View content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.cover_image;
      View coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.newsArticleSkeletonTitle;
      View newsArticleSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleSkeletonTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast runs before the title2 lookup. A root that is not a ShimmerFrameLayout therefore
      // throws ClassCastException even if title2 is present. No null check is needed because the
      // root itself was passed in.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and both casts give the same
      // object.
      return new NewsArticleSkeletonBinding((ShimmerFrameLayout) rootView, content1, content2,
          content3, content4, content5, content6, coverImage, date, newsArticleSkeletonTitle,
          separator, shimmer, title2);
    }
    // Converts the id of the lookup that failed into its resource name, so the exception says
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

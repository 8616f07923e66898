/*
 * Binds article_item_analysis_skeleton, whose ShimmerFrameLayout root holds plain View children
 * for an author image and info, a date, two title lines and nine content lines.
 * AnalysisArticleFragmentBinding calls bind on its included skeleton view, and both inflate
 * methods here also end in bind. bind checks fourteen children by id in field order and throws a
 * NullPointerException naming the first one absent. Because every child is typed as View, no child
 * lookup can fail on type; only the casts of the root can.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleItemAnalysisSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View authorImage;

  @NonNull
  public final View authorInfo;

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
  public final View content7;

  @NonNull
  public final View content8;

  @NonNull
  public final View content9;

  @NonNull
  public final View date;

  /**
   * Same object as rootView, cast from the root inside bind.
   */
  @NonNull
  public final ShimmerFrameLayout rootView_;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  /**
   * All fourteen child parameters are typed View, so the compiler cannot catch a reordered
   * argument; the order in bind's return must match this list.
   */
  private ArticleItemAnalysisSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View authorImage, @NonNull View authorInfo, @NonNull View content1,
      @NonNull View content2, @NonNull View content3, @NonNull View content4,
      @NonNull View content5, @NonNull View content6, @NonNull View content7,
      @NonNull View content8, @NonNull View content9, @NonNull View date,
      @NonNull ShimmerFrameLayout rootView_, @NonNull View title, @NonNull View title2) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorInfo = authorInfo;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.content7 = content7;
    this.content8 = content8;
    this.content9 = content9;
    this.date = date;
    this.rootView_ = rootView_;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemAnalysisSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ArticleItemAnalysisSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_item_analysis_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemAnalysisSkeletonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // On a break, id holds the lookup that failed. For example, a layout lacking content_5 passes
    // the six lookups before it (author_image, author_info, content_1 to content_4) and reports
    // content_5.
    missingId: {
      id = R.id.author_image;
      View authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_info;
      View authorInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorInfo == null) {
        break missingId;
      }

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

      id = R.id.content_7;
      View content7 = ViewBindings.findChildViewById(rootView, id);
      if (content7 == null) {
        break missingId;
      }

      id = R.id.content_8;
      View content8 = ViewBindings.findChildViewById(rootView, id);
      if (content8 == null) {
        break missingId;
      }

      id = R.id.content_9;
      View content9 = ViewBindings.findChildViewById(rootView, id);
      if (content9 == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Cast after the date lookup, so when an earlier child is absent a non-ShimmerFrameLayout
      // root is still reported as a missing id; otherwise such a root fails here with
      // ClassCastException.
      final ShimmerFrameLayout rootView_ = (ShimmerFrameLayout) rootView;

      // This id is taken from com.appsflyer.R rather than the app's R class; the lookup matches
      // whatever view carries that integer id in the inflated tree.
      id = com.appsflyer.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new ArticleItemAnalysisSkeletonBinding((ShimmerFrameLayout) rootView, authorImage,
          authorInfo, content1, content2, content3, content4, content5, content6, content7, content8,
          content9, date, rootView_, title, title2);
    }
    // getResourceName gives the full name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

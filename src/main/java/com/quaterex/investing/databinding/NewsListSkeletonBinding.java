/*
 * Binds the news_list_skeleton layout, whose root is a ShimmerFrameLayout holding a big and a
 * small header placeholder. inflate builds the view tree and hands its root to bind. bind finds
 * each header by id and wraps it in that header's own binding class, so callers reach the nested
 * placeholders through bigHeader and smallHeader. A missing header ends in a NullPointerException
 * that names its resource id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;
  @Override @NonNull public ShimmerFrameLayout getRoot() { return rootView; }

  @NonNull
  public final NewsListSkeletonBigHeaderBinding bigHeader;

  @NonNull
  public final NewsListSkeletonSmallHeaderBinding smallHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private NewsListSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull NewsListSkeletonBigHeaderBinding bigHeader,
      @NonNull NewsListSkeletonSmallHeaderBinding smallHeader,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.bigHeader = bigHeader;
    this.smallHeader = smallHeader;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static NewsListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is a
    // separate step. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.news_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.big_header;
      View bigHeader = ViewBindings.findChildViewById(rootView, id);
      if (bigHeader == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws for its own missing children. An exception
      // raised here can therefore name an id inside the big header layout rather than big_header
      // itself.
      NewsListSkeletonBigHeaderBinding bigHeaderBinding = NewsListSkeletonBigHeaderBinding.bind(bigHeader);

      id = R.id.small_header;
      View smallHeader = ViewBindings.findChildViewById(rootView, id);
      if (smallHeader == null) {
        break missingId;
      }
      NewsListSkeletonSmallHeaderBinding smallHeaderBinding = NewsListSkeletonSmallHeaderBinding.bind(smallHeader);

      // The root itself serves as the shimmer layout. A root of another type fails with
      // ClassCastException instead of the missing-view exception.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new NewsListSkeletonBinding((ShimmerFrameLayout) rootView, bigHeaderBinding,
          smallHeaderBinding, shimmerLayout);
    }
    // Reached only through a break. getResourceName turns the id saved just before the failed
    // lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

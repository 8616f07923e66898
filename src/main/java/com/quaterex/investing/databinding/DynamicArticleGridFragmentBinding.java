/*
 * Holds typed references to the views of the dynamic_article_grid_fragment layout. Its root is a
 * CustomSwipeRefreshLayout holding a grid RecyclerView, an empty layout with a message, and an
 * included news-list skeleton. inflate builds the tree and passes it to bind. bind looks up each
 * child by id, wraps the skeleton include in its own binding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicArticleGridFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * Fields map to grid-prefixed ids: emptyLayout to R.id.gridEmptyLayout, recyclerView to
   * R.id.gridRecyclerView and messageText to R.id.gridMessageText.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for the included skeleton layout, built in bind from the view found under
   * R.id.skeleton.
   */
  @NonNull
  public final NewsListSkeletonBinding skeleton;

  /**
   * This is the same object as rootView, reached by casting the root rather than by a lookup.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextViewExtended messageText;

  private DynamicArticleGridFragmentBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull NewsListSkeletonBinding skeleton, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull TextViewExtended messageText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.skeleton = skeleton;
    this.swipeRefresh = swipeRefresh;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicArticleGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicArticleGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dynamic_article_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicArticleGridFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view.
    missingId: {
      id = R.id.gridEmptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.gridEmptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gridRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.gridRecyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, R.id.skeleton);
      if (skeleton == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported under R.id.skeleton.
      NewsListSkeletonBinding binding_skeleton = NewsListSkeletonBinding.bind(skeleton);

      // The root is cast before the message-text lookup. A root of another type throws
      // ClassCastException here, before R.id.gridMessageText is checked.
      CustomSwipeRefreshLayout swipeRefresh = (CustomSwipeRefreshLayout) rootView;

      id = R.id.gridMessageText;
      TextViewExtended messageText = ViewBindings.findChildViewById(rootView, R.id.gridMessageText);
      if (messageText == null) {
        break missingId;
      }

      return new DynamicArticleGridFragmentBinding((CustomSwipeRefreshLayout) rootView, emptyLayout,
          recyclerView, binding_skeleton, swipeRefresh, messageText);
    }
    // Example: if the empty layout, recycler view and skeleton are found but the message text is
    // not, id is R.id.gridMessageText and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

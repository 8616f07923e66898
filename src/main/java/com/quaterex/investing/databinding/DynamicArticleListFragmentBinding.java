/*
 * Holds typed references to the views of the dynamic_article_list_fragment layout. Its root is a
 * CustomSwipeRefreshLayout holding a RecyclerView, an empty layout with a message text, and a
 * progress bar. inflate builds the tree and passes it to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicArticleListFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextViewExtended messageText;

  /**
   * Looked up under R.id.listProgressBar, so the field name and the layout id differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  private DynamicArticleListFragmentBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull RelativeLayout emptyLayout, @NonNull TextViewExtended messageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyLayout = emptyLayout;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built for it. Attaching happens below, only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dynamic_article_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicArticleListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast right after the recycler view check. A root that is not a
      // CustomSwipeRefreshLayout throws ClassCastException here, before the remaining ids are
      // checked.
      CustomSwipeRefreshLayout swipeRefresh = (CustomSwipeRefreshLayout) rootView;

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextViewExtended messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.listProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.listProgressBar);
      if (progressBar == null) {
        break missingId;
      }

      return new DynamicArticleListFragmentBinding((CustomSwipeRefreshLayout) rootView, recyclerView,
          swipeRefresh, emptyLayout, messageText, progressBar);
    }
    // Example: if recyclerView, emptyLayout and messageText are found but the progress bar is not,
    // id holds R.id.listProgressBar and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

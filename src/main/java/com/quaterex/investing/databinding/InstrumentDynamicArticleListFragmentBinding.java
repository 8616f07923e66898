/*
 * Binds the article list layout, rooted in a FrameLayout, to typed fields for its RecyclerView,
 * custom swipe-refresh layout, content frame, empty-state text and progress bar. The inflate
 * overloads create the tree without attaching it and hand it to bind. bind looks each view up by
 * ID and throws a NullPointerException naming the first one that is missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstrumentDynamicArticleListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextViewExtended emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Private and reached only through bind, so every field holds a view that bind already found.
   */
  private InstrumentDynamicArticleListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView articleList, @NonNull FrameLayout contentFrame,
      @NonNull TextViewExtended emptyText, @NonNull ProgressBar progressBar,
      @NonNull CustomSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.contentFrame = contentFrame;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static InstrumentDynamicArticleListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentDynamicArticleListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instrument_dynamic_article_list_fragment, parent, false);
    // Adding after inflation keeps the root, not the parent, as the view passed to bind; parent
    // must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentDynamicArticleListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The order below fixes which ID is reported when several are absent. If both article_list and
    // list_progress_bar are missing, the break happens at the first check and only article_list is
    // named.
    missingId: {
      id = R.id.article_list;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.list_content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.list_empty_text;
      TextViewExtended emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new InstrumentDynamicArticleListFragmentBinding((FrameLayout) rootView, articleList,
          contentFrame, emptyText, progressBar, swipeRefresh);
    }
    // id still holds the failing lookup's ID; getResourceName resolves it to a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

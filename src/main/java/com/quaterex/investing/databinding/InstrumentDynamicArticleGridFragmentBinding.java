/*
 * Holds typed references to the article grid layout's views under a FrameLayout root: a
 * RecyclerView, its ConstraintLayout container, an empty-state text, a custom swipe-refresh layout
 * and a nested skeleton binding. Both inflate overloads build the tree unattached and pass it to
 * bind. bind either fills every field or throws, naming the first ID it could not find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstrumentDynamicArticleGridFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextViewExtended emptyText;

  /**
   * Built by NewsListSkeletonBinding.bind from the view with ID skeleton; the nested layout's
   * views are reached through it.
   */
  @NonNull
  public final NewsListSkeletonBinding skeleton;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  private InstrumentDynamicArticleGridFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView articleList, @NonNull ConstraintLayout container,
      @NonNull TextViewExtended emptyText, @NonNull NewsListSkeletonBinding skeleton,
      @NonNull CustomSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.container = container;
    this.emptyText = emptyText;
    this.skeleton = skeleton;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static InstrumentDynamicArticleGridFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentDynamicArticleGridFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build layout params for the root. Attaching is done
    // by hand because inflating attached would return the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.instrument_dynamic_article_grid_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentDynamicArticleGridFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. For example,
    // with grid_container and grid_article_list present but grid_swipe_refresh absent, the third
    // check exits and the message names grid_swipe_refresh.
    missingId: {
      id = R.id.grid_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.grid_article_list;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.grid_swipe_refresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      NewsListSkeletonBinding skeletonBinding = NewsListSkeletonBinding.bind(skeleton);

      id = R.id.grid_empty_text;
      TextViewExtended emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new InstrumentDynamicArticleGridFragmentBinding((FrameLayout) rootView, articleList,
          container, emptyText, skeletonBinding, swipeRefresh);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

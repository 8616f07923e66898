/*
 * Binds a replies screen whose ConstraintLayout root holds an included add-comment box, a
 * FrameLayout, a RecyclerView and a CustomSwipeRefreshLayout. The inflate overloads build it and
 * hand the root to bind. bind resolves the ids in order and wraps the included box in its own
 * AddCommentBoxViewBinding. It throws, naming the first view it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RepliesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * A nested binding rather than a View, so the box's children are reached as addCommentBox's own
   * fields.
   */
  @NonNull
  public final AddCommentBoxViewBinding addCommentBox;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  private RepliesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddCommentBoxViewBinding addCommentBox, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull CustomSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addCommentBox = addCommentBox;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; a true attachToParent attaches it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(2131558972, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepliesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131361986;
      View addCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (addCommentBox == null) {
        break missingId;
      }
      // The nested bind runs right after the box is found and before the other three lookups. A
      // view missing inside the box therefore fails here, from AddCommentBoxViewBinding, even if a
      // later sibling is also missing.
      AddCommentBoxViewBinding binding_addCommentBox = AddCommentBoxViewBinding.bind(addCommentBox);

      id = 2131362429;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131364019;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364424;
      CustomSwipeRefreshLayout refreshLayout =
          (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException once every
      // lookup has passed.
      return new RepliesFragmentBinding((ConstraintLayout) rootView, binding_addCommentBox,
          frameLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

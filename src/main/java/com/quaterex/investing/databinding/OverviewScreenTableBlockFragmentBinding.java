/*
 * Binds the overview_screen_table_block_fragment layout, whose root is a LinearLayout, to a title
 * row, a loading skeleton, a RecyclerView, a table container and a view-more text. bind looks up
 * children by id in a fixed order and stops at the first absent one. It then binds the skeleton
 * child through OverviewSkeletonBinding, so the skeleton's own typed views are reachable through
 * one nested field. The inflate methods only create the tree and delegate to bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenTableBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * This field holds a nested binding, not a view. Its getRoot() is the skeleton child, and its
   * own fields give the placeholder views inside it.
   */
  @NonNull
  public final OverviewSkeletonBinding skeleton;

  /**
   * This is the same object as getRoot(). bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final TextViewExtended financialsViewMore;

  private OverviewScreenTableBlockFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleContainer, @NonNull TextViewExtended titleText,
      @NonNull OverviewSkeletonBinding skeleton, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tableLayout,
      @NonNull TextViewExtended financialsViewMore) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.skeleton = skeleton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tableLayout = tableLayout;
    this.financialsViewMore = financialsViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewScreenTableBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewScreenTableBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_screen_table_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenTableBlockFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View skeleton;
      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.skeleton;
      skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // This call can throw on its own if a placeholder inside the skeleton is missing. That
      // exception leaves this method directly and carries the skeleton's missing id, not one from
      // this layout, and the later lookups here never run.
      OverviewSkeletonBinding binding_skeleton = OverviewSkeletonBinding.bind(skeleton);

      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.table_layout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.financials_view_more;
      TextViewExtended financialsViewMore = ViewBindings.findChildViewById(rootView, id);
      if (financialsViewMore == null) {
        break missingId;
      }

      return new OverviewScreenTableBlockFragmentBinding((LinearLayout) rootView, titleContainer,
          titleText, binding_skeleton, contentLayout, recyclerView, tableLayout, financialsViewMore);
    }
    // Control reaches this line only through a break, so id names the first view of this layout
    // that was not found. For example, it holds R.id.recycler_view when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

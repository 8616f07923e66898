/*
 * View binding for the fair value block: a collapse arrow, a content layout, a header view, a
 * title, a RecyclerView and a shimmer placeholder. The placeholder has its own nested binding,
 * built by delegation. bind checks the six ids in a fixed order and stops at the first one
 * missing. The exception then names that id, and only a complete set produces the holder.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketSectionFairValueBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView collapseArrow;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Kept as a plain View, so callers cast it to whatever the header really is.
   */
  @NonNull
  public final View topSectionHeader;

  @NonNull
  public final TextViewExtended stocksTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * top_list_section_shimmer_view.
   */
  @NonNull
  public final TopListSectionShimmerViewBinding shimmerBinding;

  private MarketSectionFairValueBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView collapseArrow, @NonNull ConstraintLayout contentLayout,
      @NonNull View topSectionHeader, @NonNull TextViewExtended stocksTitle,
      @NonNull RecyclerView recyclerView, @NonNull TopListSectionShimmerViewBinding shimmerBinding) {
    this.rootView = rootView;
    this.collapseArrow = collapseArrow;
    this.contentLayout = contentLayout;
    this.topSectionHeader = topSectionHeader;
    this.stocksTitle = stocksTitle;
    this.recyclerView = recyclerView;
    this.shimmerBinding = shimmerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSectionFairValueBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSectionFairValueBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always receives the layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.market_section_fair_value_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSectionFairValueBlockLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported: if both collapse_arrow and the recycler are
    // missing, only collapse_arrow is named.
    missingId: {
      id = R.id.collapse_arrow;
      AppCompatImageView collapseArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseArrow == null) {
        break missingId;
      }

      // The content layout is a child found by id here, not the root.
      id = R.id.fair_value_block_content;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fair_value_top_section_header_item;
      // Looked up without a cast, so a view of any class satisfies this check.
      View topSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (topSectionHeader == null) {
        break missingId;
      }

      id = R.id.fair_value_top_stocks_title;
      TextViewExtended stocksTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (stocksTitle == null) {
        break missingId;
      }

      // The RecyclerView is resolved from top_list_block_recycler_view, an id without the
      // fair_value prefix used above.
      id = R.id.top_list_block_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_list_section_shimmer_view;
      // Only the placeholder's root is checked here; the nested bind below checks its own
      // children.
      View shimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBinding == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates out of this call, with its own message,
      // before the outer holder is built.
      TopListSectionShimmerViewBinding binding_shimmerBinding = TopListSectionShimmerViewBinding.bind(shimmerBinding);

      return new MarketSectionFairValueBlockLayoutBinding((ConstraintLayout) rootView,
          collapseArrow, contentLayout, topSectionHeader, stocksTitle, recyclerView,
          binding_shimmerBinding);
    }
    // Reached only through a break; turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

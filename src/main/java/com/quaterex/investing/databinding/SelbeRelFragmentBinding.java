/*
 * Binds the contracts screen layout, inflated from instrument_contracts_fragment with a
 * FrameLayout root. It exposes typed fields for two NestedScrollViews, two TableLayouts, a
 * horizontal scroll view, a linear container, content, overlay and footer frames, an empty-state
 * text and a progress bar. bind searches eleven IDs in order and returns a binding only when all
 * are found; otherwise it throws a NullPointerException with the first missing ID's resource name.
 * The inflate overloads create the tree and delegate to bind, so both entry points enforce the
 * same checks.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelbeRelFragmentBinding implements ViewBinding {
  /**
   * The cast root passed to bind; getRoot returns it, and every child field comes from a lookup on
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextViewExtended emptyText;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TableLayout secondaryTable;

  @NonNull
  public final NestedScrollView secondaryScrollView;

  @NonNull
  public final TableLayout contractsTable;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private SelbeRelFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextViewExtended emptyText,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayout linearContainer,
      @NonNull FrameLayout overlayFrame, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TableLayout secondaryTable,
      @NonNull NestedScrollView secondaryScrollView, @NonNull TableLayout contractsTable,
      @NonNull FrameLayout footerFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.emptyText = emptyText;
    this.horizontalScroll = horizontalScroll;
    this.linearContainer = linearContainer;
    this.overlayFrame = overlayFrame;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.secondaryTable = secondaryTable;
    this.secondaryScrollView = secondaryScrollView;
    this.contractsTable = contractsTable;
    this.footerFrame = footerFrame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelbeRelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelbeRelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The IDs checked in bind must all exist in R.layout.instrument_contracts_fragment, the layout
    // inflated here.
    View root = inflater.inflate(R.layout.instrument_contracts_fragment, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelbeRelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookup order decides which ID the error reports. With both overlay_frame and secondary_table
    // absent, the fifth check breaks first and the message names overlay_frame only.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.contracts_table;
      TableLayout contractsTable = ViewBindings.findChildViewById(rootView, id);
      if (contractsTable == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextViewExtended emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.overlay_frame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.footer_frame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      // The two NestedScrollViews are told apart only by ID, scroll_view versus
      // secondary_scroll_view; swapping those IDs in the layout swaps the fields without any
      // error.
      id = R.id.secondary_scroll_view;
      NestedScrollView secondaryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryScrollView == null) {
        break missingId;
      }

      // Likewise, secondary_table and contracts_table are both TableLayouts, so only their IDs
      // keep them from being crossed.
      id = R.id.secondary_table;
      TableLayout secondaryTable = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTable == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type makes this cast throw ClassCastException
      // even though all lookups passed.
      return new SelbeRelFragmentBinding((FrameLayout) rootView, contentFrame, emptyText,
          horizontalScroll, linearContainer, overlayFrame, progressBar, scrollView, secondaryTable,
          secondaryScrollView, contractsTable, footerFrame);
    }
    // Only reached by break; id still names the failed lookup, and getResourceName turns it into
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

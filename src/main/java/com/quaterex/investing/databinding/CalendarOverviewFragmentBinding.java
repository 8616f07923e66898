/*
 * Holds typed references to each required view of the calendar_overview_fragment layout, so
 * callers reach them without repeated findViewById calls. Control enters through inflate,
 * inflateInto or bind. The two inflate methods build the view tree and hand it to bind, which
 * looks up each child by id, stops at the first one that is absent, and otherwise passes every
 * view to the private constructor. Three children are included cells, and bind wraps each of them
 * with CalendarPercentageTableCellBinding.bind, so a view missing inside a cell is reported from
 * that call. The resulting object only stores references and keeps no other state.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.Category;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.Bulls;
import com.quaterex.investing.ui.components.ExpandableTextView;
import com.github.mikephil.charting_old.charts.LineChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
public final class CalendarOverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;
  /**
   * The root is the very view passed to bind, cast to CoordinatorLayout; it is not a looked-up
   * child.
   */
  @Override @NonNull public CoordinatorLayout getRoot() { return rootView; }

  /**
   * This is a nested binding, not a view. The cell's percentage, change and arrow views are
   * reached through that object's own fields, and the cell's root through its getRoot.
   */
  @NonNull
  public final CalendarPercentageTableCellBinding cellFirst;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextViewExtended headerText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final ExtendedImageView logoImage;

  @NonNull
  public final TextViewExtended valueText;

  @NonNull
  public final TextViewExtended dateText;

  @NonNull
  public final TextViewExtended timeText;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewExtended footerText;

  /**
   * This second cell wraps its own subtree, so children that share ids across the three cells are
   * never mixed up.
   */
  @NonNull
  public final CalendarPercentageTableCellBinding cellSecond;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Category category;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewExtended emptyText;

  @NonNull
  public final Bulls bullsView;

  @NonNull
  public final View separator;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout legendLayout;

  /**
   * The third cell is bound the same way as the other two, from its own root, so its lookups stay
   * inside it.
   */
  @NonNull
  public final CalendarPercentageTableCellBinding cellThird;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextViewExtended leftLabel;

  @NonNull
  public final TextViewExtended rightLabel;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextViewExtended summaryText;

  @NonNull
  public final TextViewExtended noteText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is found by R.id.arrow_image, which is a different id from the cell_arrow_image
   * that each nested cell binding uses for its own arrowImage field.
   */
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * The constructor only stores its arguments and performs no checks; it relies on bind having
   * found every view first.
   */
  private CalendarOverviewFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CalendarPercentageTableCellBinding cellFirst,
      @NonNull FrameLayout containerFrame, @NonNull Space spacer,
      @NonNull TextViewExtended headerText, @NonNull RelativeLayout contentLayout,
      @NonNull TextViewExtended subtitleText, @NonNull ExtendedImageView logoImage,
      @NonNull TextViewExtended valueText, @NonNull TextViewExtended dateText,
      @NonNull TextViewExtended timeText, @NonNull ExpandableTextView descriptionText,
      @NonNull NestedScrollView scrollView, @NonNull TextViewExtended footerText,
      @NonNull CalendarPercentageTableCellBinding cellSecond, @NonNull View dividerTop,
      @NonNull View dividerMiddle, @NonNull View dividerBottom, @NonNull Category category,
      @NonNull RecyclerView recyclerView, @NonNull TextViewExtended emptyText,
      @NonNull Bulls bullsView, @NonNull View separator, @NonNull LineChart chart,
      @NonNull LinearLayout legendLayout, @NonNull CalendarPercentageTableCellBinding cellThird,
      @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
      @NonNull TextViewExtended leftLabel, @NonNull TextViewExtended rightLabel,
      @NonNull View footerDivider, @NonNull TextViewExtended summaryText,
      @NonNull TextViewExtended noteText, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView arrowImage, @NonNull FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.cellFirst = cellFirst;
    this.containerFrame = containerFrame;
    this.spacer = spacer;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.valueText = valueText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.cellSecond = cellSecond;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.category = category;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.bullsView = bullsView;
    this.separator = separator;
    this.chart = chart;
    this.legendLayout = legendLayout;
    this.cellThird = cellThird;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.footerDivider = footerDivider;
    this.summaryText = summaryText;
    this.noteText = noteText;
    this.progressBar = progressBar;
    this.arrowImage = arrowImage;
    this.bottomFrame = bottomFrame;
  }

  /**
   * The layout is inflated with intoThis as the parent but attachToRoot false. The parent then
   * only supplies the root's layout parameters, and attaching is governed by the owner flag. When
   * owner is false, the caller must attach the view itself.
   */
  @NonNull
  public static CalendarOverviewFragmentBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup intoThis, boolean owner) {
    View view = inflater.inflate(R.layout.calendar_overview_fragment, intoThis, false);
    if(owner) {
      intoThis.addView(view);
    }
    // Binding runs after any attach, so the returned object refers to the same tree that now sits
    // in intoThis.
    return CalendarOverviewFragmentBinding.bind(view);
  }

  /**
   * Expects the root of a calendar_overview_fragment tree. The cast to CoordinatorLayout comes
   * only at the end, after all 35 child lookups succeed, so a tree that is missing a child reports
   * that child before any cast of the root can fail.
   */
  @NonNull
  public static CalendarOverviewFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this labeled block and skips the return. Execution lands on the throw
    // below, with id still holding the id that was just tried.
    missingId: {
      id = R.id.cell_first;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none has the id. The result stays a plain View because the next step wraps it in
      // its own binding.
      View cellFirst = ViewBindings.findChildViewById(rootView, id);
      if (cellFirst == null) {
        break missingId;
      }
      // Binding the cell from its own root confines its three lookups to that cell. If one of them
      // is missing, the nested bind throws and names the cell's child, and none of the lookups
      // after this point run.
      CalendarPercentageTableCellBinding cellFirstBinding = CalendarPercentageTableCellBinding.bind(cellFirst);

      id = R.id.container_frame;
      // The cast is checked only at run time. A view with this id but another class throws
      // ClassCastException instead of reaching the missing-view path.
      FrameLayout containerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextViewExtended headerText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextViewExtended subtitleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ExtendedImageView logoImage = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextViewExtended valueText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextViewExtended dateText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextViewExtended timeText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.description_text;
      ExpandableTextView descriptionText = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextViewExtended footerText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.cell_second;
      View cellSecond = ViewBindings.findChildViewById(rootView, id);
      if (cellSecond == null) {
        break missingId;
      }
      // The second cell gets the same nested treatment as the first; a fault inside it stops bind
      // here.
      CalendarPercentageTableCellBinding cellSecondBinding = CalendarPercentageTableCellBinding.bind(cellSecond);

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.category;
      Category category = (Category) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextViewExtended emptyText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.bulls_view;
      Bulls bullsView = (Bulls) ViewBindings.findChildViewById(rootView, id);
      if (bullsView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.legend_layout;
      LinearLayout legendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.cell_third;
      View cellThird = ViewBindings.findChildViewById(rootView, id);
      if (cellThird == null) {
        break missingId;
      }
      // The third cell is checked here, so a missing child in it is reported only after all
      // earlier lookups have passed.
      CalendarPercentageTableCellBinding cellThirdBinding = CalendarPercentageTableCellBinding.bind(cellThird);

      id = R.id.left_frame;
      FrameLayout leftFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.left_label;
      TextViewExtended leftLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.right_label;
      TextViewExtended rightLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextViewExtended summaryText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextViewExtended noteText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // This line is reached only when every lookup found a view. The cast of rootView here is the
      // first point at which a root of the wrong class fails.
      return new CalendarOverviewFragmentBinding((CoordinatorLayout) rootView, cellFirstBinding,
          containerFrame, spacer, headerText, contentLayout, subtitleText, logoImage, valueText,
          dateText, timeText, descriptionText, scrollView, footerText, cellSecondBinding,
          dividerTop, dividerMiddle, dividerBottom, category, recyclerView, emptyText, bullsView,
          separator, chart, legendLayout, cellThirdBinding, leftFrame, rightFrame, leftLabel,
          rightLabel, footerDivider, summaryText, noteText, progressBar, arrowImage, bottomFrame);
    }
    // Example: if every lookup up to spacer succeeds and spacer is absent, id equals R.id.spacer
    // here. getResourceName then returns the name in package:type/entry form, ending in id/spacer,
    // and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Produces a detached tree with no parent, so its root carries no layout parameters taken from a
   * parent, and the caller must attach it.
   */
  @NonNull
  public static CalendarOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}

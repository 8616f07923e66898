/*
 * Binds the holding screen layout: a NestedScrollView root containing a ConstraintLayout with five
 * Category views, a pie chart, six tables, four extended text views, an expandable description, a
 * progress bar, and the Guideline and Barrier helpers that position them. bind looks up all
 * twenty-five children by ID in a fixed order unrelated to field order. The first one not found
 * ends the search with a NullPointerException naming its ID. The inflate overloads create the tree
 * unattached and then delegate to bind, so every path to an instance goes through the same checks.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ExpandableTextView;
import com.github.mikephil.charting_old.charts.PieChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstrumentHoldingFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to NestedScrollView to fill it.
   */
  @NonNull
  private final NestedScrollView rootView;
  @Override @NonNull public NestedScrollView getRoot() { return rootView; }

  /**
   * Each Category field is found by its own ID (category4, category5, category_bottom,
   * category_mid, category_top) and must be a Category view in the layout.
   */
  @NonNull
  public final Category category4;

  @NonNull
  public final Category category5;

  @NonNull
  public final Category categoryBottom;

  @NonNull
  public final Category categoryMid;

  @NonNull
  public final Category categoryTop;

  /**
   * ConstraintLayout found by constraint_container, located through a lookup under the scroll root
   * rather than being the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * ExpandableTextView found by description_text; required like the rest.
   */
  @NonNull
  public final ExpandableTextView descriptionText;

  /**
   * Guidelines draw nothing but are still required: a layout without guideline1 or guideline2
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final PieChart pieChart;

  /**
   * Filled from ID holding_progress_bar, not an ID named after the field, so layout edits must
   * keep that ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * table1 to table6 map one-to-one to IDs table1 to table6; bind requires all six.
   */
  @NonNull
  public final TableLayout table1;

  @NonNull
  public final TableLayout table2;

  @NonNull
  public final TableLayout table3;

  @NonNull
  public final TableLayout table4;

  @NonNull
  public final TableLayout table5;

  @NonNull
  public final TableLayout table6;

  /**
   * text1 to text4 use IDs text1 to text4 and must be TextViewExtended instances.
   */
  @NonNull
  public final TextViewExtended text1;

  @NonNull
  public final TextViewExtended text2;

  @NonNull
  public final TextViewExtended text3;

  @NonNull
  public final TextViewExtended text4;

  /**
   * Barriers are ConstraintLayout helpers found by barrier_a, barrier_b, barrier_bottom and
   * barrier_top; like the guidelines, they are mandatory for bind.
   */
  @NonNull
  public final Barrier barrierA;

  @NonNull
  public final Barrier barrierB;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Private, with a parameter per field; only bind calls it, after all twenty-five lookups
   * succeed.
   */
  private InstrumentHoldingFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Category category4, @NonNull Category category5, @NonNull Category categoryBottom,
      @NonNull Category categoryMid, @NonNull Category categoryTop,
      @NonNull ConstraintLayout constraintContainer, @NonNull ExpandableTextView descriptionText,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull PieChart pieChart,
      @NonNull ProgressBar progressBar, @NonNull TableLayout table1, @NonNull TableLayout table2,
      @NonNull TableLayout table3, @NonNull TableLayout table4, @NonNull TableLayout table5,
      @NonNull TableLayout table6, @NonNull TextViewExtended text1,
      @NonNull TextViewExtended text2, @NonNull TextViewExtended text3,
      @NonNull TextViewExtended text4, @NonNull Barrier barrierA, @NonNull Barrier barrierB,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop) {
    this.rootView = rootView;
    this.category4 = category4;
    this.category5 = category5;
    this.categoryBottom = categoryBottom;
    this.categoryMid = categoryMid;
    this.categoryTop = categoryTop;
    this.constraintContainer = constraintContainer;
    this.descriptionText = descriptionText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.table1 = table1;
    this.table2 = table2;
    this.table3 = table3;
    this.table4 = table4;
    this.table5 = table5;
    this.table6 = table6;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.barrierA = barrierA;
    this.barrierB = barrierB;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
  }

  @NonNull
  public static InstrumentHoldingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentHoldingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the NestedScrollView root that bind casts; the parent is used
    // only for layout params until added below.
    View root = inflater.inflate(R.layout.instrument_holding_fragment, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentHoldingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in this order, not field order, so it decides which ID is reported when several
    // are absent. For example, a layout missing both table2 and barrier_top fails at table2, the
    // ninth check, and names only table2.
    missingId: {
      id = R.id.category4;
      Category category4 = ViewBindings.findChildViewById(rootView, id);
      if (category4 == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment instead of breaking out.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.table1;
      TableLayout table1 = ViewBindings.findChildViewById(rootView, id);
      if (table1 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.holding_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.category5;
      Category category5 = ViewBindings.findChildViewById(rootView, id);
      if (category5 == null) {
        break missingId;
      }

      id = R.id.description_text;
      ExpandableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.table2;
      TableLayout table2 = ViewBindings.findChildViewById(rootView, id);
      if (table2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextViewExtended text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.category_bottom;
      Category categoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (categoryBottom == null) {
        break missingId;
      }

      id = R.id.table3;
      TableLayout table3 = ViewBindings.findChildViewById(rootView, id);
      if (table3 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextViewExtended text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The barrier lookups sit between tables and texts; moving them changes only which missing
      // ID is reported first, not the result when all exist.
      id = R.id.barrier_a;
      Barrier barrierA = ViewBindings.findChildViewById(rootView, id);
      if (barrierA == null) {
        break missingId;
      }

      id = R.id.barrier_b;
      Barrier barrierB = ViewBindings.findChildViewById(rootView, id);
      if (barrierB == null) {
        break missingId;
      }

      id = R.id.table4;
      TableLayout table4 = ViewBindings.findChildViewById(rootView, id);
      if (table4 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextViewExtended text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.category_mid;
      Category categoryMid = ViewBindings.findChildViewById(rootView, id);
      if (categoryMid == null) {
        break missingId;
      }

      id = R.id.table5;
      TableLayout table5 = ViewBindings.findChildViewById(rootView, id);
      if (table5 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextViewExtended text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.category_top;
      Category categoryTop = ViewBindings.findChildViewById(rootView, id);
      if (categoryTop == null) {
        break missingId;
      }

      id = R.id.table6;
      TableLayout table6 = ViewBindings.findChildViewById(rootView, id);
      if (table6 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException once every
      // lookup has passed.
      return new InstrumentHoldingFragmentBinding((NestedScrollView) rootView, category4, category5,
          categoryBottom, categoryMid, categoryTop, constraintContainer, descriptionText,
          guideline1, guideline2, pieChart, progressBar, table1, table2, table3, table4, table5,
          table6, text1, text2, text3, text4, barrierA, barrierB, barrierBottom, barrierTop);
    }
    // id holds the ID of the failed lookup; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the instrument_profile_fragment layout, whose root is a NestedScrollView, to
 * typed final fields so callers can reach them without repeated lookups. Callers either inflate
 * the layout through inflate or inflateWithParent, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required id in a fixed order and builds the
 * object only when all of them are present; otherwise it throws, naming the first id it could not
 * find. The instance holds nothing but references into the inflated view tree, so it stays usable
 * for as long as that tree does.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the private constructor, so the only way to get an
 * instance is through bind, either directly or through the inflate methods.
 */
public final class FenmeViaFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;
  /**
   * Returns the NestedScrollView that bind was given; it is the top of the inflated tree and the
   * view that whatever hosts this layout must attach or return.
   */
  @Override @NonNull public NestedScrollView getRoot() { return rootView; }

  /**
   * The Barrier and Guideline fields are ConstraintLayout helpers that only position other views;
   * bind still requires their ids like any other view, so removing one from the layout makes bind
   * fail.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierUpper;

  @NonNull
  public final Barrier barrierMiddle;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final Barrier barrierLower;

  @NonNull
  public final TextViewExtended headerTitle;

  @NonNull
  public final TextViewExtended headerSubtitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Category is a project view type; bind casts the view found at section_header to it, so the
   * layout must declare that type there or the cast throws ClassCastException.
   */
  @NonNull
  public final Category sectionHeader;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextViewExtended detailLabelOne;

  @NonNull
  public final TextViewExtended detailValueOne;

  @NonNull
  public final TextViewExtended detailLabelTwo;

  @NonNull
  public final TextViewExtended detailValueTwo;

  @NonNull
  public final TextViewExtended detailLabelThree;

  @NonNull
  public final TextViewExtended detailValueThree;

  @NonNull
  public final TextViewExtended detailLabelFour;

  @NonNull
  public final TextViewExtended detailValueFour;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final Category secondarySectionHeader;

  @NonNull
  public final TextViewExtended secondaryLabelOne;

  @NonNull
  public final TextViewExtended secondaryValueOne;

  @NonNull
  public final Barrier barrierSecondary;

  @NonNull
  public final TextViewExtended secondaryValueTwo;

  @NonNull
  public final Barrier barrierTertiary;

  @NonNull
  public final Guideline tertiaryGuideline;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final Barrier barrierBottomExtra;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; the constructor stores the references without further checks.
   */
  private FenmeViaFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTop, @NonNull Barrier barrierUpper, @NonNull Barrier barrierMiddle,
      @NonNull Guideline contentGuideline, @NonNull Barrier barrierLower,
      @NonNull TextViewExtended headerTitle, @NonNull TextViewExtended headerSubtitle,
      @NonNull ConstraintLayout contentLayout, @NonNull Category sectionHeader,
      @NonNull ExpandableTextView descriptionText, @NonNull TextViewExtended detailLabelOne,
      @NonNull TextViewExtended detailValueOne, @NonNull TextViewExtended detailLabelTwo,
      @NonNull TextViewExtended detailValueTwo, @NonNull TextViewExtended detailLabelThree,
      @NonNull TextViewExtended detailValueThree, @NonNull TextViewExtended detailLabelFour,
      @NonNull TextViewExtended detailValueFour, @NonNull ProgressBar loadingIndicator,
      @NonNull Category secondarySectionHeader, @NonNull TextViewExtended secondaryLabelOne,
      @NonNull TextViewExtended secondaryValueOne, @NonNull Barrier barrierSecondary,
      @NonNull TextViewExtended secondaryValueTwo, @NonNull Barrier barrierTertiary,
      @NonNull Guideline tertiaryGuideline, @NonNull LinearLayout extraInfoLayout,
      @NonNull Barrier barrierBottomExtra) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.barrierUpper = barrierUpper;
    this.barrierMiddle = barrierMiddle;
    this.contentGuideline = contentGuideline;
    this.barrierLower = barrierLower;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.contentLayout = contentLayout;
    this.sectionHeader = sectionHeader;
    this.descriptionText = descriptionText;
    this.detailLabelOne = detailLabelOne;
    this.detailValueOne = detailValueOne;
    this.detailLabelTwo = detailLabelTwo;
    this.detailValueTwo = detailValueTwo;
    this.detailLabelThree = detailLabelThree;
    this.detailValueThree = detailValueThree;
    this.detailLabelFour = detailLabelFour;
    this.detailValueFour = detailValueFour;
    this.loadingIndicator = loadingIndicator;
    this.secondarySectionHeader = secondarySectionHeader;
    this.secondaryLabelOne = secondaryLabelOne;
    this.secondaryValueOne = secondaryValueOne;
    this.barrierSecondary = barrierSecondary;
    this.secondaryValueTwo = secondaryValueTwo;
    this.barrierTertiary = barrierTertiary;
    this.tertiaryGuideline = tertiaryGuideline;
    this.extraInfoLayout = extraInfoLayout;
    this.barrierBottomExtra = barrierBottomExtra;
  }

  /**
   * Builds the binding for a freshly inflated layout; parent may be null only when attachToParent
   * is false, because the attach step calls parent.addView.
   */
  @NonNull
  public static FenmeViaFragmentBinding inflateWithParent(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than parent, which is what bind needs; parent still supplies the root's layout params
    // when it is non-null.
    View root = inflater.inflate(R.layout.instrument_profile_fragment, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws on a missing id, the view is
      // already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in declaration order, casting each hit to its field
   * type, and returns a binding only if all 28 lookups succeed; rootView itself must be a
   * NestedScrollView because it is cast at the end.
   */
  @NonNull
  public static FenmeViaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path; a
    // full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.barrier_top;
      // findChildViewById searches the views below rootView, so an id set only on rootView itself
      // is not found by these lookups.
      Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.barrier_upper;
      Barrier barrierUpper = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierUpper == null) {
        break missingId;
      }

      id = R.id.barrier_middle;
      Barrier barrierMiddle = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierMiddle == null) {
        break missingId;
      }

      // content_guideline is also the id VeltaLiaListItemBinding reads as endGuideline, so
      // renaming it affects both bindings.
      id = R.id.content_guideline;
      Guideline contentGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.barrier_lower;
      Barrier barrierLower = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierLower == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextViewExtended headerTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextViewExtended headerSubtitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.section_header;
      Category sectionHeader = (Category) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.description_text;
      // The cast means description_text must be an ExpandableTextView in the layout; a plain
      // TextView under that id makes bind throw ClassCastException rather than the missing-view
      // error.
      ExpandableTextView descriptionText = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.detail_label_one;
      TextViewExtended detailLabelOne = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (detailLabelOne == null) {
        break missingId;
      }

      id = R.id.detail_value_one;
      TextViewExtended detailValueOne = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (detailValueOne == null) {
        break missingId;
      }

      id = R.id.detail_label_two;
      TextViewExtended detailLabelTwo = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (detailLabelTwo == null) {
        break missingId;
      }

      id = R.id.detail_value_two;
      TextViewExtended detailValueTwo = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (detailValueTwo == null) {
        break missingId;
      }

      id = R.id.detail_label_three;
      TextViewExtended detailLabelThree = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (detailLabelThree == null) {
        break missingId;
      }

      id = R.id.detail_value_three;
      TextViewExtended detailValueThree = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (detailValueThree == null) {
        break missingId;
      }

      id = R.id.detail_label_four;
      TextViewExtended detailLabelFour = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (detailLabelFour == null) {
        break missingId;
      }

      id = R.id.detail_value_four;
      TextViewExtended detailValueFour = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (detailValueFour == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      // Lookups are all or nothing: a layout variant that leaves out the progress bar, or any
      // other listed id, cannot be bound by this class.
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.secondary_section_header;
      Category secondarySectionHeader = (Category) ViewBindings.findChildViewById(rootView, id);
      if (secondarySectionHeader == null) {
        break missingId;
      }

      id = R.id.secondary_label_one;
      TextViewExtended secondaryLabelOne = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabelOne == null) {
        break missingId;
      }

      id = R.id.secondary_value_one;
      TextViewExtended secondaryValueOne = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondaryValueOne == null) {
        break missingId;
      }

      id = R.id.barrier_secondary;
      Barrier barrierSecondary = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierSecondary == null) {
        break missingId;
      }

      id = R.id.secondary_value_two;
      TextViewExtended secondaryValueTwo = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondaryValueTwo == null) {
        break missingId;
      }

      id = R.id.barrier_tertiary;
      Barrier barrierTertiary = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTertiary == null) {
        break missingId;
      }

      id = R.id.tertiary_guideline;
      Guideline tertiaryGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryGuideline == null) {
        break missingId;
      }

      id = R.id.extra_info_layout;
      LinearLayout extraInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.barrier_bottom_extra;
      Barrier barrierBottomExtra = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomExtra == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; the cast of rootView throws
      // ClassCastException if bind was handed a root of another type.
      return new FenmeViaFragmentBinding((NestedScrollView) rootView, barrierTop,
          barrierUpper, barrierMiddle, contentGuideline, barrierLower, headerTitle, headerSubtitle,
          contentLayout, sectionHeader, descriptionText, detailLabelOne, detailValueOne,
          detailLabelTwo, detailValueTwo, detailLabelThree, detailValueThree, detailLabelFour,
          detailValueFour, loadingIndicator, secondarySectionHeader, secondaryLabelOne,
          secondaryValueOne, barrierSecondary, secondaryValueTwo, barrierTertiary,
          tertiaryGuideline, extraInfoLayout, barrierBottomExtra);
    }
    // Example: if the first 18 lookups succeed and loading_indicator is absent, id still holds
    // R.id.loading_indicator here, and getResourceName turns it into the full
    // package:id/loading_indicator name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding;
    // lookups after the missing one are not attempted, so further missing ids show up only once
    // this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FenmeViaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a view hierarchy.
    return inflateWithParent(inflater, null, false);
  }
}

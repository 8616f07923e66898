/*
 * Wraps the purchase_fragment layout. bind looks up each required child of an inflated ScrollView
 * by ID and hands the three ads-free value views and the monthly and yearly select buttons to
 * their own binding classes. It stores every result in public final fields. The inflate overloads
 * build the view tree and then call bind, so both entry points run the same checks. The first
 * missing ID stops the lookups and raises a NullPointerException naming that ID, so a returned
 * object has every field set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references into one inflated purchase_fragment tree, and nothing is looked up again
 * after construction, so the fields stay tied to that single tree.
 */
public final class PurchaseFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ScrollView because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding over the view with ID first_ads_free_value; the second and third fields follow
   * the same pattern with their own IDs.
   */
  @NonNull
  public final AdsFreeValueBinding firstAdsFreeValue;

  @NonNull
  public final AdsFreeValueBinding secondAdsFreeValue;

  @NonNull
  public final AdsFreeValueBinding thirdAdsFreeValue;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Nested PruchaseScreenSelectButtonBinding over the view with ID monthly_select_button;
   * yearlySelectButton is built the same way from yearly_select_button.
   */
  @NonNull
  public final PruchaseScreenSelectButtonBinding monthlySelectButton;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn; holding it lets code
   * change its position at runtime.
   */
  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextViewExtended priceText;

  @NonNull
  public final TextViewExtended periodText;

  @NonNull
  public final TextViewExtended termsText;

  @NonNull
  public final AppCompatImageView restoreIcon;

  @NonNull
  public final PruchaseScreenSelectButtonBinding yearlySelectButton;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private PurchaseFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AdsFreeValueBinding firstAdsFreeValue, @NonNull AdsFreeValueBinding secondAdsFreeValue,
      @NonNull AdsFreeValueBinding thirdAdsFreeValue, @NonNull TextViewExtended titleText,
      @NonNull AppCompatImageView closeButton, @NonNull PruchaseScreenSelectButtonBinding monthlySelectButton,
      @NonNull Guideline contentGuideline, @NonNull TextViewExtended subtitleText,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextViewExtended priceText,
      @NonNull TextViewExtended periodText, @NonNull TextViewExtended termsText,
      @NonNull AppCompatImageView restoreIcon, @NonNull PruchaseScreenSelectButtonBinding yearlySelectButton) {
    this.rootView = rootView;
    this.firstAdsFreeValue = firstAdsFreeValue;
    this.secondAdsFreeValue = secondAdsFreeValue;
    this.thirdAdsFreeValue = thirdAdsFreeValue;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.monthlySelectButton = monthlySelectButton;
    this.contentGuideline = contentGuideline;
    this.subtitleText = subtitleText;
    this.loadingProgressBar = loadingProgressBar;
    this.priceText = priceText;
    this.periodText = periodText;
    this.termsText = termsText;
    this.restoreIcon = restoreIcon;
    this.yearlySelectButton = yearlySelectButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it wherever it is needed.
   */
  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to give the root layout params for that parent
   * type, but the attaching is done here rather than by the inflater.
   */
  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent, and bind needs that root as its rootView.
    View root = inflater.inflate(R.layout.purchase_fragment, parent, false);
    // Adding the view after inflation places it the same way as letting the inflater attach it,
    // while root keeps pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a tree already inflated from purchase_fragment; rootView must be a
   * ScrollView, or the cast at the return throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static PurchaseFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The labeled block gives one exit for every missing view: each break jumps past the return to
    // the error path below it.
    missingId: {
      // Each ID is assigned before its lookup, and this order is what lets the error message name
      // the exact view that is missing.
      id = R.id.first_ads_free_value;
      View firstAdsFreeValue = ViewBindings.findChildViewById(rootView, id);
      if (firstAdsFreeValue == null) {
        break missingId;
      }
      // The nested bind takes the found container and checks that container's own children; it
      // runs before the later lookups, so any exception it throws stops the sequence here.
      AdsFreeValueBinding binding_firstAdsFreeValue = AdsFreeValueBinding.bind(firstAdsFreeValue);

      id = R.id.second_ads_free_value;
      View secondAdsFreeValue = ViewBindings.findChildViewById(rootView, id);
      if (secondAdsFreeValue == null) {
        break missingId;
      }
      AdsFreeValueBinding binding_secondAdsFreeValue = AdsFreeValueBinding.bind(secondAdsFreeValue);

      id = R.id.third_ads_free_value;
      View thirdAdsFreeValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdAdsFreeValue == null) {
        break missingId;
      }
      AdsFreeValueBinding binding_thirdAdsFreeValue = AdsFreeValueBinding.bind(thirdAdsFreeValue);

      id = R.id.title_text;
      // The generic lookup result is assigned straight to TextViewExtended, so a view of another
      // class under this ID throws ClassCastException here instead of taking the missing-ID path.
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.monthly_select_button;
      View monthlySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlySelectButton == null) {
        break missingId;
      }
      PruchaseScreenSelectButtonBinding binding_monthlySelectButton = PruchaseScreenSelectButtonBinding.bind(monthlySelectButton);

      id = R.id.content_guideline;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextViewExtended priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.period_text;
      TextViewExtended periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextViewExtended termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.restore_icon;
      AppCompatImageView restoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (restoreIcon == null) {
        break missingId;
      }

      id = R.id.yearly_select_button;
      View yearlySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (yearlySelectButton == null) {
        break missingId;
      }
      PruchaseScreenSelectButtonBinding binding_yearlySelectButton = PruchaseScreenSelectButtonBinding.bind(yearlySelectButton);

      // Reached only when all fourteen lookups and the five nested binds have succeeded.
      return new PurchaseFragmentBinding((ScrollView) rootView, binding_firstAdsFreeValue,
          binding_secondAdsFreeValue, binding_thirdAdsFreeValue, titleText, closeButton,
          binding_monthlySelectButton, contentGuideline, subtitleText, loadingProgressBar,
          priceText, periodText, termsText, restoreIcon, binding_yearlySelectButton);
    }
    // Example: if title_text is the first ID not found, id still holds R.id.title_text, and
    // getResourceName turns it into a name of the form package:id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive an object with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the purchase_fragment_variant_b layout under a ScrollView root. It binds the header, the
 * monthly and yearly selection blocks and the shared footer through their own binding classes. It
 * also holds an offer title text and a shimmer container directly. bind looks them up by ID in a
 * fixed order, and the inflate overloads inflate the layout and then call bind. The first missing
 * ID ends the lookups and raises a NullPointerException naming it, so a returned instance has
 * every field filled.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurchaseFragmentVariantBBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PurchaseScreenVariantBMonthlySelectionViewBinding monthlySelection;

  @NonNull
  public final PurchaseScreenFooterBinding footer;

  /**
   * Header binding found under ID header; it is stored as purchaseHeader, while the matching
   * constructor parameter is named header.
   */
  @NonNull
  public final PurchaseScreenHeaderVariantBBinding purchaseHeader;

  /**
   * The TextViewExtended with ID offer_title_text, not title_text.
   */
  @NonNull
  public final TextViewExtended titleText;

  /**
   * Container class from the com.facebook.shimmer library that can draw a shimmer effect over its
   * children; it is held directly rather than through a nested binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final PurchaseScreenVariantBYearlySelectionViewBinding yearlySelection;

  /**
   * Parameter order matches the call in bind: monthly, footer, header, title, shimmer, yearly.
   */
  private PurchaseFragmentVariantBBinding(@NonNull ScrollView rootView,
      @NonNull PurchaseScreenVariantBMonthlySelectionViewBinding monthlySelection,
      @NonNull PurchaseScreenFooterBinding footer,
      @NonNull PurchaseScreenHeaderVariantBBinding header, @NonNull TextViewExtended titleText,
      @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull PurchaseScreenVariantBYearlySelectionViewBinding yearlySelection) {
    this.rootView = rootView;
    this.monthlySelection = monthlySelection;
    this.footer = footer;
    this.purchaseHeader = header;
    this.titleText = titleText;
    this.shimmerContainer = shimmerContainer;
    this.yearlySelection = yearlySelection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFragmentVariantBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseFragmentVariantBBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the ScrollView root that bind needs, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.purchase_fragment_variant_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseFragmentVariantBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing the message names
      // the earliest one, for example monthly_selection before header.
      id = R.id.monthly_selection;
      View monthlySelection = ViewBindings.findChildViewById(rootView, id);
      if (monthlySelection == null) {
        break missingId;
      }
      PurchaseScreenVariantBMonthlySelectionViewBinding binding_monthlySelection = PurchaseScreenVariantBMonthlySelectionViewBinding.bind(monthlySelection);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      PurchaseScreenFooterBinding binding_footer = PurchaseScreenFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      PurchaseScreenHeaderVariantBBinding binding_header = PurchaseScreenHeaderVariantBBinding.bind(header);

      id = R.id.offer_title_text;
      // Assigned to TextViewExtended through the generic lookup, so a view of another class under
      // this ID throws ClassCastException instead of reaching the missing-ID path.
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.yearly_selection;
      View yearlySelection = ViewBindings.findChildViewById(rootView, id);
      if (yearlySelection == null) {
        break missingId;
      }
      PurchaseScreenVariantBYearlySelectionViewBinding binding_yearlySelection = PurchaseScreenVariantBYearlySelectionViewBinding.bind(yearlySelection);

      return new PurchaseFragmentVariantBBinding((ScrollView) rootView, binding_monthlySelection,
          binding_footer, binding_header, titleText, shimmerContainer, binding_yearlySelection);
    }
    // id still holds the last ID tried, which is the one that was not found, and getResourceName
    // maps it to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

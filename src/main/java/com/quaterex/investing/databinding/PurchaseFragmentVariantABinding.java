/*
 * Wraps the purchase_fragment_variant_a layout as four parts under a ScrollView: a header, monthly
 * and yearly selection blocks, and a footer. bind finds each part's container by ID in the order
 * monthly, footer, header, yearly. It hands each container to that part's own binding class, so
 * the fields expose nested bindings rather than raw views. A missing container stops the sequence
 * and throws a NullPointerException naming its ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes only part bindings, and individual widgets are reached through them, for example
 * footer.loadingProgressBar.
 */
public final class PurchaseFragmentVariantABinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PurchaseScreenVariantAMonthlySelectionViewBinding monthlySelection;

  /**
   * Same PurchaseScreenFooterBinding type that variant B uses, so both variants expose identical
   * footer fields.
   */
  @NonNull
  public final PurchaseScreenFooterBinding footer;

  @NonNull
  public final PurchaseScreenHeaderVariantABinding header;

  @NonNull
  public final PurchaseScreenVariantAYearlySelectionViewBinding yearlySelection;

  private PurchaseFragmentVariantABinding(@NonNull ScrollView rootView,
      @NonNull PurchaseScreenVariantAMonthlySelectionViewBinding monthlySelection,
      @NonNull PurchaseScreenFooterBinding footer,
      @NonNull PurchaseScreenHeaderVariantABinding header,
      @NonNull PurchaseScreenVariantAYearlySelectionViewBinding yearlySelection) {
    this.rootView = rootView;
    this.monthlySelection = monthlySelection;
    this.footer = footer;
    this.header = header;
    this.yearlySelection = yearlySelection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFragmentVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseFragmentVariantABinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then casts to
    // ScrollView.
    View root = inflater.inflate(R.layout.purchase_fragment_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseFragmentVariantABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monthly_selection;
      View monthlySelection = ViewBindings.findChildViewById(rootView, id);
      if (monthlySelection == null) {
        break missingId;
      }
      // The nested bind checks the children of the monthly block; if it throws, none of the
      // lookups below run.
      PurchaseScreenVariantAMonthlySelectionViewBinding binding_monthlySelection = PurchaseScreenVariantAMonthlySelectionViewBinding.bind(monthlySelection);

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
      PurchaseScreenHeaderVariantABinding binding_header = PurchaseScreenHeaderVariantABinding.bind(header);

      id = R.id.yearly_selection;
      View yearlySelection = ViewBindings.findChildViewById(rootView, id);
      if (yearlySelection == null) {
        break missingId;
      }
      PurchaseScreenVariantAYearlySelectionViewBinding binding_yearlySelection = PurchaseScreenVariantAYearlySelectionViewBinding.bind(yearlySelection);

      // Reached only after all four containers and their nested bindings exist.
      return new PurchaseFragmentVariantABinding((ScrollView) rootView, binding_monthlySelection,
          binding_footer, binding_header, binding_yearlySelection);
    }
    // Example: when the header container is absent, id still equals R.id.header, so the message
    // ends with a name of the form package:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

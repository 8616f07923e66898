/*
 * Binds author_profile_bio_fragment, whose ScrollView root holds six TextViewExtended children: a
 * bio description, preferred-approach title and description, trader-type title and description,
 * and a no-bio text. Inflation ends in bind, which casts the root first, then looks up each child
 * by id and throws a NullPointerException naming the first absent one. The root is available
 * through getRoot and through the public rootView_ field, which hold the same object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthorProfileBioFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewExtended bioInfoDescription;

  @NonNull
  public final TextViewExtended preferredApproachDescription;

  @NonNull
  public final TextViewExtended preferredApproachTitle;

  @NonNull
  public final TextViewExtended traderTypeDescription;

  @NonNull
  public final TextViewExtended traderTypeTitle;

  @NonNull
  public final TextViewExtended noBioText;

  /**
   * Set from the cast at the top of bind; identical to rootView.
   */
  @NonNull
  public final ScrollView rootView_;

  /**
   * All six text parameters share the type TextViewExtended, so a swapped argument in bind's
   * return would compile and bind the wrong view; keep this order in step with that call.
   */
  private AuthorProfileBioFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextViewExtended bioInfoDescription,
      @NonNull TextViewExtended preferredApproachDescription,
      @NonNull TextViewExtended preferredApproachTitle,
      @NonNull TextViewExtended traderTypeDescription, @NonNull TextViewExtended traderTypeTitle,
      @NonNull TextViewExtended noBioText, @NonNull ScrollView rootView_) {
    this.rootView = rootView;
    this.bioInfoDescription = bioInfoDescription;
    this.preferredApproachDescription = preferredApproachDescription;
    this.preferredApproachTitle = preferredApproachTitle;
    this.traderTypeDescription = traderTypeDescription;
    this.traderTypeTitle = traderTypeTitle;
    this.noBioText = noBioText;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorProfileBioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static AuthorProfileBioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.author_profile_bio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorProfileBioFragmentBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ScrollView throws ClassCastException before
    // a missing child is reported.
    final ScrollView rootView_ = (ScrollView) rootView;
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Lookups run in the order the constructor takes them, and the first null breaks out with id
    // still naming it. For example, a layout lacking no_bio_text passes the five title and
    // description lookups and reports no_bio_text.
    missingId: {
      id = R.id.author_bio_info_description;
      TextViewExtended bioInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (bioInfoDescription == null) {
        break missingId;
      }

      id = R.id.author_bio_preferred_approach_description;
      TextViewExtended preferredApproachDescription = ViewBindings.findChildViewById(rootView, id);
      if (preferredApproachDescription == null) {
        break missingId;
      }

      id = R.id.author_bio_preferred_approach_title;
      TextViewExtended preferredApproachTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredApproachTitle == null) {
        break missingId;
      }

      id = R.id.author_bio_trader_type_description;
      TextViewExtended traderTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (traderTypeDescription == null) {
        break missingId;
      }

      id = R.id.author_bio_trader_type_title;
      TextViewExtended traderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (traderTypeTitle == null) {
        break missingId;
      }

      id = R.id.no_bio_text;
      TextViewExtended noBioText = ViewBindings.findChildViewById(rootView, id);
      if (noBioText == null) {
        break missingId;
      }

      // Both ScrollView arguments are the same root: one is the cast done here, the other the
      // rootView_ cast from the top of bind.
      return new AuthorProfileBioFragmentBinding((ScrollView) rootView, bioInfoDescription,
          preferredApproachDescription, preferredApproachTitle, traderTypeDescription,
          traderTypeTitle, noBioText, rootView_);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

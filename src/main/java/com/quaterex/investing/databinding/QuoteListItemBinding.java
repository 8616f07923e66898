/*
 * Binds a list item rooted in a ConstraintLayout, mixing required and optional views. The required
 * ones are an ImageView, three TextViewExtended views, a QuoteAdditionalInfoBlock and a
 * QuoteTimeAndInfo. The optional ones are a Barrier, two Guidelines, a LinearLayout and two plain
 * Views. inflate creates the tree and defers to bind, which reports a missing view only for the
 * required ones; optional fields are stored as found and can be null. Code using this binding must
 * null-check the optional fields before touching them.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.features.quote.ui.QuoteAdditionalInfoBlock;
import com.quaterex.investing.features.quote.ui.QuoteTimeAndInfo;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuoteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  public final Barrier barrier;

  public final View firstView;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewExtended firstTextView;

  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewExtended secondTextView;

  @NonNull
  public final TextViewExtended thirdTextView;

  /**
   * A custom view type; bind casts the found view to it, so a view with this id of another class
   * throws ClassCastException.
   */
  @NonNull
  public final QuoteAdditionalInfoBlock additionalInfoBlock;

  @NonNull
  public final QuoteTimeAndInfo timeAndInfo;

  public final View footerView;

  private QuoteListItemBinding(@NonNull ConstraintLayout rootView, Barrier barrier,
      View firstView, Guideline firstGuideline, Guideline secondGuideline,
      @NonNull ImageView imageView, @NonNull TextViewExtended firstTextView,
      LinearLayout linearLayout, @NonNull TextViewExtended secondTextView,
      @NonNull TextViewExtended thirdTextView,
      @NonNull QuoteAdditionalInfoBlock additionalInfoBlock, @NonNull QuoteTimeAndInfo timeAndInfo,
      View footerView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstView = firstView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.linearLayout = linearLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.additionalInfoBlock = additionalInfoBlock;
    this.timeAndInfo = timeAndInfo;
    this.footerView = footerView;
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root for bind while still applying the parent's layout
    // params. addView attaches it only on request, which then needs a non-null parent.
    View root = inflater.inflate(2131558955, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteListItemBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a check; the block is left with the id
    // of the first required view that is missing.
    Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, 2131362162);
    // These ids bypass the id variable, so an absent optional view never appears in the error
    // message and cannot stop binding.
    View firstView = ViewBindings.findChildViewById(rootView, 2131362194);
    Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362957);
    Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362960);
    int id;
    missingId: {
      id = 2131363117;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363120;
      TextViewExtended firstTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // linearLayout is looked up only after imageView and firstTextView were found. It may still
      // be null, and a null here does not break.
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363121);

      id = 2131363942;
      TextViewExtended secondTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363943;
      TextViewExtended thirdTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131363944;
      QuoteAdditionalInfoBlock additionalInfoBlock =
          (QuoteAdditionalInfoBlock) ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoBlock == null) {
        break missingId;
      }

      id = 2131363945;
      QuoteTimeAndInfo timeAndInfo = (QuoteTimeAndInfo) ViewBindings.findChildViewById(rootView, id);
      if (timeAndInfo == null) {
        break missingId;
      }

      // Last and optional: reached only when every required view exists, and stored even if null.
      View footerView = ViewBindings.findChildViewById(rootView, 2131364760);

      // The root cast to ConstraintLayout happens only after all six required views were found; a
      // root of another type throws ClassCastException.
      return new QuoteListItemBinding((ConstraintLayout) rootView, barrier, firstView,
          firstGuideline, secondGuideline, imageView, firstTextView, linearLayout, secondTextView,
          thirdTextView, additionalInfoBlock, timeAndInfo, footerView);
    }
    // getResourceName turns the stored id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

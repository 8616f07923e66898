/*
 * Binds the views of an economic event row: text cells, flag, dividers and the ConstraintLayout
 * helpers (guideline and barrier) that position them. Inflation goes through inflateAttached,
 * which passes the root to bind. bind resolves twelve children by id in one fixed sequence and
 * returns a holder whose fields are all non-null. If any child is absent, bind reports that id
 * through a NullPointerException before any later lookups run.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.Bulls;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EconomicEventListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final View topDivider;

  @NonNull
  public final Bulls bulls;

  @NonNull
  public final TextViewExtended actualText;

  @NonNull
  public final TextViewExtended forecastText;

  @NonNull
  public final FlagImageView flagImage;

  /**
   * Guideline and Barrier only place other views and draw nothing. They are bound so code can move
   * the guideline or read the barrier when adjusting column widths.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Unlike the other row binding, contentLayout here is a child found by id, not the root, so the
   * row has a nested layout under its root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextViewExtended previousText;

  @NonNull
  public final TextViewExtended impactText;

  private EconomicEventListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topDivider, @NonNull Bulls bulls, @NonNull TextViewExtended actualText,
      @NonNull TextViewExtended forecastText, @NonNull FlagImageView flagImage,
      @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout,
      @NonNull View leftDivider, @NonNull View rightDivider, @NonNull Barrier barrier,
      @NonNull TextViewExtended previousText, @NonNull TextViewExtended impactText) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bulls = bulls;
    this.actualText = actualText;
    this.forecastText = forecastText;
    this.flagImage = flagImage;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.barrier = barrier;
    this.previousText = previousText;
    this.impactText = impactText;
  }

  @NonNull
  public static EconomicEventListItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the view only on request, so a
    // RecyclerView-style caller can pass false and leave attaching to the list.
    View root = inflater.inflate(2131558579, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EconomicEventListItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that could not be found.
    int id;
    // The labeled block collects all lookups. The first null breaks out with id still holding that
    // view's id, which the code after the block turns into the error.
    missingId: {
      id = 2131362205;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362244;
      Bulls bulls = (Bulls) ViewBindings.findChildViewById(rootView, id);
      if (bulls == null) {
        break missingId;
      }

      id = 2131362505;
      TextViewExtended actualText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (actualText == null) {
        break missingId;
      }

      id = 2131362558;
      TextViewExtended forecastText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (forecastText == null) {
        break missingId;
      }

      id = 2131362888;
      FlagImageView flagImage = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // The cast to Guideline runs after the lookup; a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      id = 2131362956;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131363100;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363228;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = 2131363417;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      // The barrier is looked up like any other child and fails binding if absent, even though it
      // only drives layout.
      id = 2131364277;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131364518;
      TextViewExtended previousText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = 2131364536;
      TextViewExtended impactText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (impactText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twelve lookups have passed.
      return new EconomicEventListItemBinding((ConstraintLayout) rootView, topDivider, bulls,
          actualText, forecastText, flagImage, guideline, contentLayout, leftDivider,
          rightDivider, barrier, previousText, impactText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EconomicEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's root layout params are not applied until a container supplies
    // them.
    return inflateAttached(inflater, null, false);
  }
}

/*
 * Gives typed access to the views of the whats_new_pro_fragment layout: a ConstraintLayout root
 * holding an ImageButton, two text views, a TabLayout and a ViewPager. inflate hands the inflated
 * top view to bind, which finds the five children by id and stores them with the root.
 * fragmentLayout is the root itself. Any absent child makes bind throw.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WhatsNewProFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowRight;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final TextViewExtended gotItBtn;

  @NonNull
  public final TabLayout indicatorsLayout;

  @NonNull
  public final TextViewExtended skipButton;

  /**
   * Filled from the child with id R.id.whatsNewPager; the field name does not match that id.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Two parameter names differ from their fields: gotItButton is stored in gotItBtn and indicators
   * in indicatorsLayout.
   */
  private WhatsNewProFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowRight, @NonNull ConstraintLayout fragmentLayout,
      @NonNull TextViewExtended gotItButton, @NonNull TabLayout indicators,
      @NonNull TextViewExtended skipButton, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.fragmentLayout = fragmentLayout;
    this.gotItBtn = gotItButton;
    this.indicatorsLayout = indicators;
    this.skipButton = skipButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewProFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attachToRoot is passed as false so root
   * is the layout's own top view.
   */
  @NonNull
  public static WhatsNewProFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.whats_new_pro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewProFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrowRight;
      ImageButton arrowRight = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The root cast follows the arrow lookup, so a wrong root type throws ClassCastException
      // only after arrowRight was found.
      ConstraintLayout fragmentLayout = (ConstraintLayout) rootView;

      id = R.id.gotItBtn;
      TextViewExtended gotItButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.indicatorsLayout;
      TabLayout indicators = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextViewExtended skipButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.whatsNewPager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new WhatsNewProFragmentBinding((ConstraintLayout) rootView, arrowRight,
          fragmentLayout, gotItButton, indicators, skipButton, pager);
    }
    // E.g. with arrowRight and gotItBtn present but no indicatorsLayout, id is
    // R.id.indicatorsLayout here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

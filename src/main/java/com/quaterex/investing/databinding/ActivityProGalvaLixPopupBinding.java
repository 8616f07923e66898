/*
 * Binds the activity_pro_peer_compare_popup layout to typed fields. inflate creates the tree
 * unattached, optionally appends it to parent, and hands it to bind. bind looks up five required
 * children in a fixed order: close icon, its click view, container, title and toolbar. The first
 * null lookup aborts with a NullPointerException naming that ID, so later views are not checked.
 * Only when all five resolve is the instance built around the ConstraintLayout root.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProGalvaLixPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed as plain View, so any widget class with the close_iv_click_view ID satisfies the lookup,
   * while the typed fields throw ClassCastException on a class mismatch.
   */
  @NonNull
  public final View closeClickView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final TextViewExtended titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProGalvaLixPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull View closeClickView,
      @NonNull FrameLayout containerFrameLayout, @NonNull TextViewExtended titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.closeClickView = closeClickView;
    this.containerFrameLayout = containerFrameLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProGalvaLixPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller has to place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProGalvaLixPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pro_peer_compare_popup, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProGalvaLixPopupBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can still read the last ID
    // attempted.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.close_iv_click_view;
      View closeClickView = ViewBindings.findChildViewById(rootView, id);
      if (closeClickView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextViewExtended titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityProGalvaLixPopupBinding((ConstraintLayout) rootView, closeImageView,
          closeClickView, containerFrameLayout, titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

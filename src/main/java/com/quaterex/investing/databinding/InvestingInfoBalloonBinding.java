/*
 * Wraps the inflated investing_info_balloon layout in typed references to a frame container and
 * two text views. inflate delegates to inflateAndAttach, which inflates the layout, attaches it
 * when asked and hands the view to bind. bind resolves container, titleText and messageText in
 * that order. It returns the binding only when all three exist and the root is a ConstraintLayout;
 * otherwise it throws.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class to inflate the layout investing_info_balloon
 */
public final class InvestingInfoBalloonBinding implements ViewBinding {
  /**
   * Exposed through getRoot and used as the search root for every child lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended messageText;

  private InvestingInfoBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextViewExtended titleText,
      @NonNull TextViewExtended messageText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestingInfoBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static InvestingInfoBalloonBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater never attaches the view itself. The explicit
    // addView below does that, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.investing_info_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestingInfoBalloonBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error reports. If container and messageText are both
    // absent, the break happens at container, so only container is named.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextViewExtended messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new InvestingInfoBalloonBinding((ConstraintLayout) rootView, container, titleText,
          messageText);
    }
    // getResourceName turns the numeric ID kept in id back into its resource name for the message.
    // It throws Resources.NotFoundException if the ID is not known to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

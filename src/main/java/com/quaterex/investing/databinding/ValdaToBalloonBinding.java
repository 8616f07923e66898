/*
 * Wraps the inflated investing_pro_balloon layout in typed references to a frame container and
 * three text views. The inflate methods inflate that layout, optionally attach it to a parent, and
 * pass the view to bind. bind looks up four child IDs in order and returns the binding only when
 * each one is found under a ConstraintLayout root. Otherwise it throws.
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
 * A view binding class to inflate the layout investing_pro_balloon
 */
public final class ValdaToBalloonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under pro_title_text, so a missing view is reported by that name rather than by the
   * field name.
   */
  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextViewExtended bodyText;

  @NonNull
  public final TextViewExtended footerText;

  private ValdaToBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended titleText, @NonNull FrameLayout container,
      @NonNull TextViewExtended bodyText, @NonNull TextViewExtended footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValdaToBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ValdaToBalloonBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The explicit addView below does it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.investing_pro_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValdaToBalloonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the throw below reports exactly the one
    // that failed. For example, a missing bodyText after the title and container succeed reports
    // bodyText.
    missingId: {
      id = R.id.pro_title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container;
      // If the view with this ID is not a FrameLayout, the assignment from the generic lookup
      // throws ClassCastException instead of breaking to the missing-view message.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextViewExtended bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextViewExtended footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ValdaToBalloonBinding((ConstraintLayout) rootView, titleText, container,
          bodyText, footerText);
    }
    // getResourceName converts the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

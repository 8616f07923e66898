/*
 * Binds a small ConstraintLayout that holds a Guideline, a plain View and one TextViewExtended,
 * and also exposes the root as layout. inflate creates the views and hands the root to bind. bind
 * checks the three children in order and either returns a binding or throws, naming the first one
 * missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class ProRangeSeekbarSimpleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended proSeekbarIndicatorMarkerWithBg;

  @NonNull
  public final ConstraintLayout layout;

  private ProRangeSeekbarSimpleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View divider, @NonNull TextViewExtended text,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.divider = divider;
    // The constructor parameter text is the view stored in proSeekbarIndicatorMarkerWithBg.
    this.proSeekbarIndicatorMarkerWithBg = text;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProRangeSeekbarSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProRangeSeekbarSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, the root joins parent only through the addView call below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.pro_range_seekbar_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProRangeSeekbarSimpleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view is reported by its resource name.
    missingId: {
      // Order is guideline, divider, text; if the guideline is absent the later lookups never run.
      id = 2131362964;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131363900;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363901;
      TextViewExtended text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root itself serves as layout, so no lookup is needed; if it is not a ConstraintLayout
      // this cast throws.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // rootView and layout are the same object, so both the field and getRoot() return the root.
      return new ProRangeSeekbarSimpleViewBinding((ConstraintLayout) rootView, guideline, divider,
          text, layout);
    }
    // id holds the value from the lookup that returned null, which getResourceName turns into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

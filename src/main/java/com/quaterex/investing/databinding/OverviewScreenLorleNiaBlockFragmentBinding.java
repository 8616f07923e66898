/*
 * Binds the overview_screen_trade_now_block_fragment layout, whose root is a LinearLayout, to a
 * RelativeLayout and two FrameLayouts found by id. The inflate methods create the view tree and
 * route it through bind. bind checks the three children in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenLorleNiaBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id container. The constructor parameter and this field use different names
   * for the same view.
   */
  @NonNull
  public final RelativeLayout overviewScreenLorleNiaView;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  private OverviewScreenLorleNiaBlockFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull FrameLayout frameStart,
      @NonNull FrameLayout frameEnd) {
    this.rootView = rootView;
    this.overviewScreenLorleNiaView = container;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewScreenLorleNiaBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout params from parent without attaching it.
   * The explicit addView then attaches the root only when asked, and it needs a non-null parent.
   */
  @NonNull
  public static OverviewScreenLorleNiaBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_screen_trade_now_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenLorleNiaBlockFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_start;
      FrameLayout frameStart = ViewBindings.findChildViewById(rootView, id);
      if (frameStart == null) {
        break missingId;
      }

      id = R.id.frame_end;
      FrameLayout frameEnd = ViewBindings.findChildViewById(rootView, id);
      if (frameEnd == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new OverviewScreenLorleNiaBlockFragmentBinding((LinearLayout) rootView, container,
          frameStart, frameEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

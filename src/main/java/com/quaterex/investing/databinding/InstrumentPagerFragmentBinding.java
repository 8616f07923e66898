/*
 * Binds the instrument_pager_fragment layout, a FrameLayout root holding a tab indicator, a
 * lockable view pager and two frames, to typed final fields. Both inflate methods inflate the
 * layout and hand the root to bind, which looks up the four ids in order and throws, naming the
 * first one it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.view.components.LockableViewPager;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstrumentPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Bound from the webHolderDummyView id, so this field's name and its layout id differ.
   */
  @NonNull
  public final FrameLayout overlayFrame;

  private InstrumentPagerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TabPageIndicator tabIndicator, @NonNull LockableViewPager viewPager,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.contentFrame = contentFrame;
    this.overlayFrame = overlayFrame;
  }

  @NonNull
  public static InstrumentPagerFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added to it by hand
    // after an inflate call that never attaches.
    View root = inflater.inflate(R.layout.instrument_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentPagerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The order matters only for the error message: if the tab indicator is present but
      // viewPager is missing, the message names viewPager even if later ids are also gone.
      id = R.id.tabIndicator;
      TabPageIndicator tabIndicator = (TabPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LockableViewPager viewPager = (LockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pagerContentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.webHolderDummyView;
      FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a FrameLayout.
      return new InstrumentPagerFragmentBinding((FrameLayout) rootView, tabIndicator, viewPager,
          contentFrame, overlayFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InstrumentPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params.
    return inflateWithParent(inflater, null, false);
  }
}

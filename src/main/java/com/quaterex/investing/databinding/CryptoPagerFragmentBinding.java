/*
 * Binds an inflated crypto_pager_fragment layout to a holder of its FrameLayout root, a tab
 * indicator, header and body frames and a lockable view pager. rootFrame is the root itself, and
 * the other four children are looked up by id in order. inflate goes through inflateAndAttach to
 * bind, which throws a NullPointerException naming the first id it cannot find.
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

public final class CryptoPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout bodyFrame;

  @NonNull
  public final LockableViewPager viewPager;

  private CryptoPagerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull TabPageIndicator tabIndicator,
      @NonNull FrameLayout headerFrame, @NonNull FrameLayout bodyFrame,
      @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.tabIndicator = tabIndicator;
    this.headerFrame = headerFrame;
    this.bodyFrame = bodyFrame;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CryptoPagerFragmentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts and searches;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.crypto_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoPagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here: the root is cast directly, so a non-FrameLayout root fails with
      // ClassCastException before tab_indicator is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tab_indicator;
      TabPageIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.header_frame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.body_frame;
      FrameLayout bodyFrame = ViewBindings.findChildViewById(rootView, id);
      if (bodyFrame == null) {
        break missingId;
      }

      // The viewPager field comes from the pager id, so an error for it shows pager.
      id = R.id.pager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and rootFrame are the same object, passed twice.
      return new CryptoPagerFragmentBinding((FrameLayout) rootView, rootFrame, tabIndicator,
          headerFrame, bodyFrame, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CryptoPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflateAndAttach(inflater, null, false);
  }
}

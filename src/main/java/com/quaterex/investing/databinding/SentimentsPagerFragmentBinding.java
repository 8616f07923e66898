/*
 * Binds a paged screen with a RelativeLayout root: a tab indicator, a header with a title and
 * subtitle, a linear layout and a lockable view pager. Unlike the other fields, contentLayout is
 * taken as the root itself before any child is searched, so it and getRoot() return one object.
 * bind then resolves six children in order. It stops at the first that is missing and throws with
 * its resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.LockableViewPager;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SentimentsPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextViewExtended titleTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewExtended subtitleTextView;

  @NonNull
  public final LockableViewPager viewPager;

  private SentimentsPagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TabPageIndicator tabIndicator,
      @NonNull RelativeLayout headerLayout, @NonNull TextViewExtended titleTextView,
      @NonNull LinearLayout linearLayout, @NonNull TextViewExtended subtitleTextView,
      @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabIndicator = tabIndicator;
    this.headerLayout = headerLayout;
    this.titleTextView = titleTextView;
    this.linearLayout = linearLayout;
    this.subtitleTextView = subtitleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentimentsPagerFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params; addView below attaches when asked and needs a
    // non-null parent.
    View rootView = inflater.inflate(2131558985, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static SentimentsPagerFragmentBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a RelativeLayout throws
    // ClassCastException before any lookup and never reaches the missing-ID message.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    // Each ID is written to id before its lookup, so a break carries the failing ID to the throw.
    // For instance, a missing viewPager after five successful lookups gives a message with the
    // pager's resource name.
    missingId: {
      id = 2131363086;
      TabPageIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = 2131363306;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363314;
      TextViewExtended titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131363534;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363540;
      TextViewExtended subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = 2131363791;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as contentLayout, so both fields hold
      // the same view.
      return new SentimentsPagerFragmentBinding((RelativeLayout) rootView, contentLayout,
          tabIndicator, headerLayout, titleTextView, linearLayout, subtitleTextView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SentimentsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets its layout params only
    // once something adds it to a parent.
    return inflateWithParent(inflater, null, false);
  }
}

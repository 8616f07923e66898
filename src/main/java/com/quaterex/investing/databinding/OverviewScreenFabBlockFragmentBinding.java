/*
 * Gives a typed reference to the single required child of one FrameLayout-rooted layout. inflate
 * creates the layout unattached, optionally adds it to the parent, then calls bind, which finds
 * that child by id or throws a NullPointerException naming it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.features.overview.component.TalveRiaContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenFabBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TalveRiaContainerView talveRiaContainer;

  private OverviewScreenFabBlockFragmentBinding(@NonNull FrameLayout rootLayout,
      @NonNull TalveRiaContainerView talveRiaContainer) {
    this.rootLayout = rootLayout;
    this.talveRiaContainer = talveRiaContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverviewScreenFabBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewScreenFabBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false so the inflated root is returned; adding happens next, before bind can fail,
    // and needs a non-null parent when requested.
    View root = inflater.inflate(2131558883, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenFabBlockFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the one lookup; a break out of it is the only way to reach the
    // exception below.
    missingId: {
      id = 2131363761;
      TalveRiaContainerView talveRiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (talveRiaContainer == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-FrameLayout root throws
      // ClassCastException here.
      return new OverviewScreenFabBlockFragmentBinding((FrameLayout) rootView, talveRiaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

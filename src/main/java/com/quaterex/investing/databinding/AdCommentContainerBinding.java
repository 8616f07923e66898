/*
 * Binds the ad_comment_container layout, a lone FrameLayout root with no children looked up by id.
 * bind reuses the root as the container field, so content placed in container goes straight into
 * the inflated view. inflate builds the tree, attaches it only on request, and returns the
 * binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;

public final class AdCommentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, not to a separate child; container == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final FrameLayout container;

  private AdCommentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCommentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, getRoot() must be added to a ViewGroup by the caller
    // before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCommentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_comment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCommentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null argument up front with the message rootView, before any cast is tried.
      throw new NullPointerException("rootView");
    }

    // No id search happens, so only a non-FrameLayout root can make bind fail, and it fails with
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new AdCommentContainerBinding((FrameLayout) rootView, container);
  }
}

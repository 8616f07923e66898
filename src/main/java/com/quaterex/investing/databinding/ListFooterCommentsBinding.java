/*
 * Binds the comments list footer: a RelativeLayout root with two progress bars. inflate creates
 * the view and passes it to bind, which resolves the first bar, takes the root as the container,
 * then resolves the second bar. bind throws on the first missing bar, naming its ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListFooterCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * Distinct children, each found by its own ID; neither is the root.
   */
  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar secondProgressBar;

  private ListFooterCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar firstProgressBar, @NonNull RelativeLayout container,
      @NonNull ProgressBar secondProgressBar) {
    this.rootView = rootView;
    this.firstProgressBar = firstProgressBar;
    this.container = container;
    this.secondProgressBar = secondProgressBar;
  }

  @NonNull
  public static ListFooterCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the footer itself; attaching with a null parent would
    // reach addView on null.
    View root = inflater.inflate(2131558671, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root cast, so a missing first bar is reported even when the root has
      // the wrong type.
      id = 2131362912;
      ProgressBar firstProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      // Cast only after the first bar is found; it then fails with a ClassCastException before the
      // second bar is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = 2131363308;
      // When the first bar exists but this one does not, id holds this ID and the message names
      // the second bar.
      ProgressBar secondProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      // The cast rootView and container are the same object.
      return new ListFooterCommentsBinding((RelativeLayout) rootView, firstProgressBar, container,
          secondProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListFooterCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

/*
 * Binds a fragment layout whose ConstraintLayout root holds one RecyclerView. inflate loads the
 * layout, and bind finds the recycler beneath the root by id or throws with the missing view's
 * name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexFullMetricsTableFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView metricsRecycler;

  private TorlaDexFullMetricsTableFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView metricsRecycler) {
    this.rootView = rootView;
    this.metricsRecycler = metricsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorlaDexFullMetricsTableFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexFullMetricsTableFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, which bind then needs; attaching
    // happens separately.
    View root = inflater.inflate(2131558607, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorlaDexFullMetricsTableFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler lookup fails, break leaves id at 2131362765 for the name lookup below.
    missingId: {
      id = 2131362765;
      RecyclerView metricsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (metricsRecycler == null) {
        break missingId;
      }

      // The root is cast only after the recycler is found, so a non-ConstraintLayout root that has
      // the recycler throws ClassCastException here.
      return new TorlaDexFullMetricsTableFragmentBinding((ConstraintLayout) rootView,
          metricsRecycler);
    }
    // getResourceName throws Resources.NotFoundException if the id is absent from these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

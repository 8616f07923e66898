/*
 * Binds a LinearLayout holding a Category view and a FrameLayout container, so callers can place
 * content into the container beneath the category view. inflate loads the find_broker_container
 * layout and passes it to bind. bind finds both children in order and either returns the holder or
 * throws, naming the first absent id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.Category;
import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TalveRiaContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's Category view, so the view with this id must be that class.
   */
  @NonNull
  public final Category category;

  @NonNull
  public final FrameLayout container;

  private TalveRiaContainerBinding(@NonNull LinearLayout rootView, @NonNull Category category,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.category = category;
    this.container = container;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalveRiaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalveRiaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is find_broker_container; the binding's class name does
    // not follow that resource name.
    View root = inflater.inflate(R.layout.find_broker_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalveRiaContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category;
      // A view with id category of another type throws ClassCastException here instead of reaching
      // the missing-view error.
      Category category = (Category) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TalveRiaContainerBinding((LinearLayout) rootView, category, container);
    }
    // id is either R.id.category or R.id.container, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

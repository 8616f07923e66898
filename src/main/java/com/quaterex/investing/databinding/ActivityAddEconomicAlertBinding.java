/*
 * Holds typed references into the activity_add_economic_alert layout. inflate inflates it,
 * attaches it to the parent only on request, and passes the root to bind. bind looks up the
 * addEconomicAlertContainer FrameLayout and builds the binding around the root cast to
 * RelativeLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;

public final class ActivityAddEconomicAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityAddEconomicAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEconomicAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the explicit addView below is the
    // only attach; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_add_economic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEconomicAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEconomicAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addEconomicAlertContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      // Missing view: leave the labeled block so the code below reports id's resource name in a
      // NullPointerException.
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityAddEconomicAlertBinding((RelativeLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the activity_main_preference layout. inflate inflates the layout,
 * attaches it to the parent only when asked, and passes the root to bind. bind finds the
 * linearLayout child and pairs it with the root cast to RelativeLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaterex.investing.R;

public final class ActivityMainPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityMainPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below then attaches once, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      // A missing linearLayout exits the labeled block, and the code after it throws a
      // NullPointerException with the resource name of id.
      if (linearLayout == null) {
        break missingId;
      }

      // The cast fails unless the root is a RelativeLayout.
      return new ActivityMainPreferenceBinding((RelativeLayout) rootView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

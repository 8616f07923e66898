/*
 * Binds a header made of a RelativeLayout root with one title TextView. inflate creates the view
 * and passes it to bind, which resolves the title by ID. If the title is missing, bind throws an
 * exception naming its ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MajorsCurrenciesHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * The root is typed RelativeLayout, so bind's cast requires the layout's top view to be one.
   */
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final TextView title;

  private MajorsCurrenciesHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static MajorsCurrenciesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the header itself; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(2131558681, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajorsCurrenciesHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so this ID is the only one the error can name.
      id = 2131362521;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when the title was found; the root cast can still fail here if the root is
      // not a RelativeLayout.
      return new MajorsCurrenciesHeaderBinding((RelativeLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MajorsCurrenciesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header detached; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }
}

/*
 * View binding for the market pages preference screen: a LinearLayout root holding one
 * RecyclerView under the drag_sort_list id. inflate inflates detached, attaches by hand on request
 * and then calls bind. bind throws, naming that id, if the RecyclerView is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketsPagerPreferenceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is a RecyclerView.
   */
  @NonNull
  public final RecyclerView dragSortList;

  private MarketsPagerPreferenceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dragSortList) {
    this.rootView = rootView;
    this.dragSortList = dragSortList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketsPagerPreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketsPagerPreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.markets_pager_preference_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketsPagerPreferenceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With one lookup, the only way to reach the exception is a missing drag_sort_list.
    missingId: {
      id = R.id.drag_sort_list;
      RecyclerView dragSortList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dragSortList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MarketsPagerPreferenceFragmentBinding((LinearLayout) rootView, dragSortList);
    }
    // Turns drag_sort_list's numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

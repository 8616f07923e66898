/*
 * Binds the portfolios_quote_list_edit layout, whose only required child is the edit_list
 * RecyclerView. inflate creates the tree and passes it to bind. bind either finds the list and
 * casts the root to RelativeLayout, or throws a NullPointerException that names edit_list.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;

public final class PortfoliosQuoteListEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView editList;

  private PortfoliosQuoteListEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView editList) {
    this.rootView = rootView;
    this.editList = editList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfoliosQuoteListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfoliosQuoteListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the add is done separately below, so the value passed
    // on is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.portfolios_quote_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfoliosQuoteListEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_list;
      RecyclerView editList = ViewBindings.findChildViewById(rootView, id);
      if (editList == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type fails with a ClassCastException.
      return new PortfoliosQuoteListEditBinding((RelativeLayout) rootView, editList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

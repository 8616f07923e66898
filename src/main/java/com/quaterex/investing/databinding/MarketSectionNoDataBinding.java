/*
 * Binds a RelativeLayout layout that holds a single required message text. Both inflate overloads
 * end in bind, which treats the root itself as the container and looks up only the message child.
 * If the message is absent, bind throws a NullPointerException carrying that child's resource
 * name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketSectionNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewExtended message;

  private MarketSectionNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextViewExtended message) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
  }

  @NonNull
  public static MarketSectionNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSectionNoDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.market_section_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSectionNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the message is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.message;
      TextViewExtended message = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // One object is passed as both root and container, so getRoot() and container always return
      // the same view.
      return new MarketSectionNoDataBinding(container, container, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

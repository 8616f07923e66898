/*
 * Wraps the tree inflated from watchlist_news_list_header and gives typed access to its one title
 * text view. The inflate overloads build the tree and pass it to bind. bind can also be called on
 * a tree that is already inflated. bind either returns a binding whose fields are all non-null or
 * throws, naming the view it could not find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class ValreTraListHeaderBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to ConstraintLayout, so
   * a layout with a different root class fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended titleTv;

  private ValreTraListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValreTraListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValreTraListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView below, which is why the inflater is always told false. With
    // attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.watchlist_news_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValreTraListHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.watchlist_list_header_title_tv;
      TextViewExtended titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ValreTraListHeaderBinding((ConstraintLayout) rootView, titleTv);
    }
    // Reached only through the break, when id still holds the id that was not found.
    // getResourceName turns that number into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to four children of the watchlist_no_items layout: the add-symbol text, the
 * empty-watchlist image, the subtitle and the title. inflate builds the tree from the layout and
 * hands it to bind. bind looks each child up below the root and creates the binding only when all
 * four are present. Callers therefore get either a fully populated instance or a
 * NullPointerException that names the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class WatchlistNoItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended addSymbol;

  @NonNull
  public final ImageView emptyWatchlistImage;

  @NonNull
  public final TextViewExtended subTitle;

  @NonNull
  public final TextViewExtended title;

  private WatchlistNoItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended addSymbol, @NonNull ImageView emptyWatchlistImage,
      @NonNull TextViewExtended subTitle, @NonNull TextViewExtended title) {
    this.rootView = rootView;
    this.addSymbol = addSymbol;
    this.emptyWatchlistImage = emptyWatchlistImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // returned detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watchlist_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistNoItemsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported.
    int id;
    // Lookups run in field order and stop at the first null, and id is updated before each one.
    // For example, if both add_symbol and subTitle are absent, the break happens at add_symbol and
    // only that id is reported.
    missingId: {
      id = R.id.add_symbol;
      TextViewExtended addSymbol = ViewBindings.findChildViewById(rootView, id);
      if (addSymbol == null) {
        break missingId;
      }

      id = R.id.emptyWatchlistImage;
      // findChildViewById is generic, and its result type comes from the variable it is assigned
      // to. A view of another class under this id fails with a ClassCastException here rather than
      // with the missing-view exception.
      ImageView emptyWatchlistImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistImage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextViewExtended subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The private constructor is only reached once all four lookups succeed. This is what lets
      // every public field be declared @NonNull.
      return new WatchlistNoItemsBinding((ConstraintLayout) rootView, addSymbol,
          emptyWatchlistImage, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

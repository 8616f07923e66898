/*
 * Binds the instrument_search_fragment layout, rooted at a ConstraintLayout, to six typed fields:
 * a search bar container, a RecyclerView of results, a divider, two text views and a progress bar.
 * inflate inflates the layout and passes the root to bind, which looks up each id in a fixed order
 * and throws on the first one that is absent. Unlike the other bindings here, both inflate
 * overloads share one name; the three-argument overload takes the parent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VeltaLiaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found at R.id.searchBar; the constructor receives it as searchBar and stores it
   * under this name.
   */
  @NonNull
  public final ConstraintLayout addedSymbolCounter;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Kept as a plain View because bind reads it without a cast, so any view type can carry the
   * searchResultsDivider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended emptyStateText;

  @NonNull
  public final TextViewExtended statusText;

  @NonNull
  public final ProgressBar progressBar;

  private VeltaLiaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchBar, @NonNull RecyclerView resultsList,
      @NonNull View divider, @NonNull TextViewExtended emptyStateText,
      @NonNull TextViewExtended statusText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addedSymbolCounter = searchBar;
    this.resultsList = resultsList;
    this.divider = divider;
    this.emptyStateText = emptyStateText;
    this.statusText = statusText;
    this.progressBar = progressBar;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeltaLiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.instrument_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeltaLiaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.searchBar;
      ConstraintLayout searchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.searchResultsDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.searchEmptyView;
      TextViewExtended emptyStateText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.searchStatusText;
      TextViewExtended statusText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new VeltaLiaFragmentBinding((ConstraintLayout) rootView, searchBar,
          resultsList, divider, emptyStateText, statusText, progressBar);
    }
    // Example: if searchBar and searchResultsList are found but searchResultsDivider is not, id
    // still holds the divider's id and the message names searchResultsDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VeltaLiaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }
}

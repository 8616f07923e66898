/*
 * Binds the children of the search-fragment layout into typed fields, so callers reach each child
 * without repeated lookups. inflate builds the view tree from
 * R.layout.peer_compare_search_fragment and passes its root to bind. bind finds every required
 * child by id and hands them to the private constructor. The first missing child stops bind with a
 * NullPointerException naming that id, so an instance exists only when every field is set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.view.components.EditTextExtended;

/**
 * Holds references only: the views stay in the inflated hierarchy, and every field is final and
 * assigned once in the constructor.
 */
public final class GalvaLixSearchFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final EditTextExtended searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View searchInputBg;

  @NonNull
  public final View spinnerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ProgressBar watchlistSearchProgressBar;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already been
   * found and checked for null.
   */
  private GalvaLixSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon,
      @NonNull ImageView clearSearch, @NonNull RecyclerView galvaLixSearchResultRecyclerView,
      @NonNull EditTextExtended searchEditText, @NonNull ImageView searchIcon,
      @NonNull View searchInputBg, @NonNull View spinnerView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull ProgressBar watchlistSearchProgressBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearSearch = clearSearch;
    this.searchResultRecyclerView = galvaLixSearchResultRecyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchInputBg = searchInputBg;
    this.spinnerView = spinnerView;
    this.toolbar = toolbar;
    this.watchlistSearchProgressBar = watchlistSearchProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvaLixSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent; a
    // given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.peer_compare_search_fragment, parent, false);
    // Attaching by hand keeps the inflated root as the value passed to bind either way;
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixSearchFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order, so with several children missing the error names the earliest:
    // with clear_search and toolbar both absent it reports clear_search.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.peer_compare_search_result_recyclerView;
      RecyclerView galvaLixSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galvaLixSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_editText;
      EditTextExtended searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input_bg;
      View searchInputBg = ViewBindings.findChildViewById(rootView, id);
      if (searchInputBg == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      View spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watchlist_search_progress_bar;
      ProgressBar watchlistSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (watchlistSearchProgressBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new GalvaLixSearchFragmentBinding((ConstraintLayout) rootView,
          backIcon, clearSearch,
          galvaLixSearchResultRecyclerView, searchEditText, searchIcon, searchInputBg,
          spinnerView, toolbar, watchlistSearchProgressBar);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

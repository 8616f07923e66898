/*
 * Gives typed access to the views of the peer_compare_axis_pop_up layout: a back button, a
 * clear-search icon, a RecyclerView list, a search field, a title and a toolbar. The inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and stores them all in a new instance only if every one is present. If any is absent it throws,
 * naming the first missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalvaLixAxisPopUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts its argument to that
   * type; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final RecyclerView dropList;

  @NonNull
  public final EditTextExtended searchBar;

  @NonNull
  public final TextViewExtended searchScreenTitle;

  @NonNull
  public final Toolbar toolbar;

  private GalvaLixAxisPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull AppCompatImageView clearSearch,
      @NonNull RecyclerView dropList, @NonNull EditTextExtended searchBar,
      @NonNull TextViewExtended searchScreenTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearSearch = clearSearch;
    this.dropList = dropList;
    this.searchBar = searchBar;
    this.searchScreenTitle = searchScreenTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixAxisPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvaLixAxisPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching happens separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.peer_compare_axis_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixAxisPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view; with dropList and toolbar both absent, the error names dropList because it is checked
    // first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.dropList;
      RecyclerView dropList = ViewBindings.findChildViewById(rootView, id);
      if (dropList == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditTextExtended searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_screen_title;
      TextViewExtended searchScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new GalvaLixAxisPopUpBinding((ConstraintLayout) rootView, backButton, clearSearch,
          dropList, searchBar, searchScreenTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/searchBar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

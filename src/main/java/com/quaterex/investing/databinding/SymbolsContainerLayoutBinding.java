/*
 * Gives typed access to the six child views of the symbols container layout: a chip group, two
 * icons, two extended text views and an overlay view, all inside a ConstraintLayout root. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind.
 * Both routes end in bind, which looks up each child by resource id in a fixed order and builds
 * the binding only when every child is found. The root must be a ConstraintLayout, because bind
 * casts it, and the first missing child makes bind throw with that child's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SymbolsContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addSymbolIcon;

  @NonNull
  public final TextViewExtended addSymbolText;

  @NonNull
  public final ImageView clearSymbols;

  @NonNull
  public final ChipGroup symbolsContainer;

  @NonNull
  public final View symbolsContainerOverlay;

  @NonNull
  public final TextViewExtended symbolsCounter;

  private SymbolsContainerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addSymbolIcon, @NonNull TextViewExtended addSymbolText,
      @NonNull ImageView clearSymbols, @NonNull ChipGroup symbolsContainer,
      @NonNull View symbolsContainerOverlay, @NonNull TextViewExtended symbolsCounter) {
    this.rootView = rootView;
    this.addSymbolIcon = addSymbolIcon;
    this.addSymbolText = addSymbolText;
    this.clearSymbols = clearSymbols;
    this.symbolsContainer = symbolsContainer;
    this.symbolsContainerOverlay = symbolsContainerOverlay;
    this.symbolsCounter = symbolsCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while attachment stays under the flag below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.symbols_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolsContainerLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still holding the
    // absent view's id, while full success returns from inside the block.
    missingId: {
      id = R.id.add_symbol_icon;
      ImageView addSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (addSymbolIcon == null) {
        break missingId;
      }

      id = R.id.add_symbol_text;
      TextViewExtended addSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (addSymbolText == null) {
        break missingId;
      }

      id = R.id.clear_symbols;
      ImageView clearSymbols = ViewBindings.findChildViewById(rootView, id);
      if (clearSymbols == null) {
        break missingId;
      }

      id = R.id.symbols_container;
      ChipGroup symbolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (symbolsContainer == null) {
        break missingId;
      }

      id = R.id.symbols_container_overlay;
      View symbolsContainerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (symbolsContainerOverlay == null) {
        break missingId;
      }

      id = R.id.symbols_counter;
      TextViewExtended symbolsCounter = ViewBindings.findChildViewById(rootView, id);
      if (symbolsCounter == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is another view type.
      return new SymbolsContainerLayoutBinding((ConstraintLayout) rootView, addSymbolIcon,
          addSymbolText, clearSymbols, symbolsContainer, symbolsContainerOverlay, symbolsCounter);
    }
    // For example, if the chip group is absent, id still equals R.id.symbols_container here, so
    // the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

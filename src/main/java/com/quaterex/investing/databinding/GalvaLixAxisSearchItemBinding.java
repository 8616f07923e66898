/*
 * Gives typed access to the peer_compare_axis_search_item layout, a ConstraintLayout holding a
 * name label and a check-mark image. inflate builds the tree and hands its root to bind, which
 * looks up both children and throws if either is missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalvaLixAxisSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended itemName;

  @NonNull
  public final AppCompatImageView checkMark;

  private GalvaLixAxisSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended itemName, @NonNull AppCompatImageView checkMark) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.checkMark = checkMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvaLixAxisSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvaLixAxisSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peer_compare_axis_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvaLixAxisSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // itemName is checked before vMark, and id is set ahead of each lookup, so the thrown message
    // names whichever of the two is found absent first.
    missingId: {
      id = R.id.itemName;
      TextViewExtended itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The child with id vMark is exposed under the field name checkMark.
      id = R.id.vMark;
      AppCompatImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new GalvaLixAxisSearchItemBinding((ConstraintLayout) rootView, itemName, checkMark);
    }
    // Converts the id into its resource name so the error names the view, for example one ending
    // in id/itemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

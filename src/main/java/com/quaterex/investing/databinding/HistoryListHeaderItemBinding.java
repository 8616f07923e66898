/*
 * Holds the four column text views of the history list header under a ConstraintLayout root.
 * Callers either inflate the header layout or pass an existing tree to bind. bind resolves
 * column_1 through column_4 in that order and fails fast on the first one that is absent. The
 * fields are final, so a holder always refers to the views found at bind time.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryListHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended column1;

  @NonNull
  public final TextViewExtended column2;

  @NonNull
  public final TextViewExtended column3;

  @NonNull
  public final TextViewExtended column4;

  private HistoryListHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended column1, @NonNull TextViewExtended column2,
      @NonNull TextViewExtended column3, @NonNull TextViewExtended column4) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
  }

  @NonNull
  public static HistoryListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply, and then attachToParent
    // decides whether the view is added to that parent.
    View root = inflater.inflate(R.layout.history_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error names: if column_2 and column_4 are both absent,
    // only column_2 is reported, because the block exits at the first null.
    missingId: {
      id = R.id.column_1;
      TextViewExtended column1 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column_2;
      TextViewExtended column2 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column_3;
      TextViewExtended column3 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.column_4;
      TextViewExtended column4 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must also be a ConstraintLayout or
      // the cast throws.
      return new HistoryListHeaderItemBinding((ConstraintLayout) rootView, column1, column2,
          column3, column4);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

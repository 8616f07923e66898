/*
 * Binds a table-cell layout: one title text view under a ConstraintLayout root, with the root also
 * exposed as cellLayout. inflate loads the layout and passes it to bind. bind looks up the title
 * by id before casting the root, and throws with the view's resource name if the title is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexMetricsFixedColumnTableCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * The same object as the private root, because bind passes the cast root twice.
   */
  @NonNull
  public final ConstraintLayout cellLayout;

  private TorlaDexMetricsFixedColumnTableCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended titleText, @NonNull ConstraintLayout cellLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cellLayout = cellLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorlaDexMetricsFixedColumnTableCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexMetricsFixedColumnTableCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the cell root itself for bind, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(2131558608, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorlaDexMetricsFixedColumnTableCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title lookup runs before the root cast, the reverse of the metrics item binding. So a
      // missing title is reported even when the root is not a ConstraintLayout.
      id = 2131362319;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is another class. It runs only after the
      // title was found.
      ConstraintLayout cellLayout = (ConstraintLayout) rootView;

      // The root fills both the rootView and cellLayout slots, so getRoot() and cellLayout are one
      // view.
      return new TorlaDexMetricsFixedColumnTableCellBinding(cellLayout,
          titleText, cellLayout);
    }
    // Here id always holds 2131362319, since that is the only lookup; its name is resolved for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a day header row that holds one header text view. inflateAttached inflates the layout and
 * passes it to bind. bind finds the text by id and wraps it with the root ConstraintLayout. A
 * missing header view gives a NullPointerException naming its id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventDayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended headerText;

  private EventDayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @NonNull
  public static EventDayHeaderBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params either way; the view joins the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(2131558586, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDayHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that could not be found.
    int id;
    // With a single lookup, the only failure the block can report is the header text's id.
    missingId: {
      id = 2131362576;
      TextViewExtended headerText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once the header text is found; another root type
      // throws ClassCastException.
      return new EventDayHeaderBinding((ConstraintLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EventDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }
}

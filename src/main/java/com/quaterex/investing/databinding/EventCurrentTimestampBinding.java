/*
 * Binds a marker row showing the current time among events: an icon, a divider and a timestamp
 * text. inflateAttached inflates the layout and passes the root to bind. bind looks up the three
 * children by id in order and throws with the first missing id. The holder keeps the root and the
 * three views for the caller to fill in.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventCurrentTimestampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended timestampText;

  private EventCurrentTimestampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull View divider,
      @NonNull TextViewExtended timestampText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.timestampText = timestampText;
  }

  @NonNull
  public static EventCurrentTimestampBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when asked; otherwise the parent just supplies layout
    // params, and the caller attaches the view itself.
    View root = inflater.inflate(2131558585, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCurrentTimestampBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that could not be found.
    int id;
    // Lookup order is icon, divider, timestamp; id tracks the current one so the error names the
    // first that failed.
    missingId: {
      id = 2131362086;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362529;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A view found under this id that is not a TextViewExtended throws ClassCastException, not
      // the missing-view error.
      id = 2131364518;
      TextViewExtended timestampText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new EventCurrentTimestampBinding((ConstraintLayout) rootView, iconImage, divider,
          timestampText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EventCurrentTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own width and height params are not applied until a container
    // adds it.
    return inflateAttached(inflater, null, false);
  }
}

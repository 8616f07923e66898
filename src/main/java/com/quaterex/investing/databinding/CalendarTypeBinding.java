/*
 * Binds the calendar_type layout, a ConstraintLayout that holds two AppCompatImageView views and a
 * TextViewExtended, into final references. inflateInto inflates the layout against an optional
 * parent, attaches it when owner is true, and then calls bind. bind throws a NullPointerException
 * naming the first id, of type_icon, type_label and chevron_icon, that it cannot find.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * typeIcon and chevronIcon share the class AppCompatImageView, so swapping their ids in the
   * layout would still cast without error; only the id tells them apart.
   */
  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final TextViewExtended typeLabel;

  @NonNull
  public final AppCompatImageView chevronIcon;

  private CalendarTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView typeIcon, @NonNull TextViewExtended typeLabel,
      @NonNull AppCompatImageView chevronIcon) {
    this.rootView = rootView;
    this.typeIcon = typeIcon;
    this.typeLabel = typeLabel;
    this.chevronIcon = chevronIcon;
  }

  @NonNull
  public static CalendarTypeBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup intoThis, boolean owner) {
    // Passing intoThis with attachToRoot false lets the inflater build the root's layout
    // parameters from that parent without adding the view to it.
    View view = inflater.inflate(R.layout.calendar_type, intoThis, false);
    if(owner) {
      intoThis.addView(view);
    }
    return CalendarTypeBinding.bind(view);
  }

  /**
   * The lookups run in the order type_icon, type_label, chevron_icon. A missing type_icon is
   * reported even when the other two are also absent.
   */
  @NonNull
  public static CalendarTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.type_icon;
      AppCompatImageView typeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextViewExtended typeLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.chevron_icon;
      AppCompatImageView chevronIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is applied last, after all three children have been found.
      return new CalendarTypeBinding((ConstraintLayout) rootView, typeIcon, typeLabel, chevronIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}

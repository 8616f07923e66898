/*
 * Binds a LinearLayout root that holds a TextViewExtended and an AppCompatImageView. bind looks up
 * the text view, takes the root itself as chooserContainer, and then looks up the icon. It throws
 * with the resource name of the first absent ID. Because chooserContainer is the root, getRoot()
 * and chooserContainer return the same view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarChooserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended labelText;

  /**
   * An alias of the root view rather than one of its children.
   */
  @NonNull
  public final LinearLayout chooserContainer;

  @NonNull
  public final AppCompatImageView arrowIcon;

  private CalendarChooserLayoutBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextViewExtended labelText,
                                       @NonNull LinearLayout chooserContainer,
                                       @NonNull AppCompatImageView arrowIcon) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.chooserContainer = chooserContainer;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  public static CalendarChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(2131558484, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarChooserLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131362261;
      TextViewExtended labelText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Placed between the two lookups. It cannot fail except through the cast, so a missing icon
      // is reported only once the label has been found.
      LinearLayout chooserContainer = (LinearLayout) rootView;

      // For example, if the label exists but the icon does not, id is 2131364364 when the block is
      // left.
      id = 2131364364;
      AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root is cast again here. Both the constructor's first argument and chooserContainer
      // end up as the same view.
      return new CalendarChooserLayoutBinding((LinearLayout) rootView, labelText, chooserContainer,
          arrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

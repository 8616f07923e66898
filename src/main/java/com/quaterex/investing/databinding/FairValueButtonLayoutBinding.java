/*
 * Binds an existing button-like view made of an icon and a label text. Unlike the other bindings,
 * it has no inflate methods: a caller passes a view that is already inflated to bind. bind finds
 * the icon and label by id and throws naming the first one missing. The root is kept as a plain
 * View, with no cast.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  /**
   * Returned as View, since bind accepts any root and never casts it.
   */
  @Override @NonNull public View getRoot() { return rootView; }

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextViewExtended labelText;

  private FairValueButtonLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextViewExtended labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  /**
   * Only entry point. rootView must already contain both children, because this binding does not
   * inflate anything itself.
   */
  @NonNull
  public static FairValueButtonLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that could not be found.
    int id;
    missingId: {
      id = 2131362771;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362772;
      TextViewExtended labelText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is stored as given, so any view type works as long as the icon and label children
      // were found.
      return new FairValueButtonLayoutBinding(rootView, iconImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

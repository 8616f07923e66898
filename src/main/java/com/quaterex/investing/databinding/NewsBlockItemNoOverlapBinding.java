/*
 * Holds typed references to the children of an item view whose root is a ConstraintLayout, built
 * either by inflating a fixed layout or by binding a view that is already inflated. Both inflate
 * methods end in bind, which looks up eight children by fixed ids in order and throws, naming the
 * id, at the first one absent. contentLayout is not looked up: it is the root itself, so
 * contentLayout and getRoot() return the same object. icon and thumbnail come from two different
 * ids and types.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsBlockItemNoOverlapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final ExtendedImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextViewExtended description;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separator;

  /**
   * An AppCompatImageView found under its own id, separate from the id bound as thumbnail.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View bottomDivider;

  private NewsBlockItemNoOverlapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedImageView image, @NonNull TextView title,
      @NonNull TextViewExtended description, @NonNull View overlay,
      @NonNull ConstraintLayout contentLayout, @NonNull View separator,
      @NonNull AppCompatImageView icon, @NonNull ImageView thumbnail, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.overlay = overlay;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static NewsBlockItemNoOverlapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A parent, if given, only shapes the layout parameters before the optional
    // addView.
    View root = inflater.inflate(2131558766, parent, false);
    // parent must be non-null whenever this is true; the one-argument inflate never sets it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBlockItemNoOverlapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup leaves this block by break with id unchanged, so the throw after the block
    // reports exactly that view.
    missingId: {
      id = 2131362095;
      ExtendedImageView image = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362097;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362098;
      TextViewExtended description = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131362195;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is reused as contentLayout. A root
      // that is not a ConstraintLayout throws ClassCastException at this cast, before any later
      // lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362935;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363218;
      // The cast requires an AppCompatImageView or a subclass; a plain ImageView under this id
      // throws ClassCastException.
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363839;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363918;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new NewsBlockItemNoOverlapBinding((ConstraintLayout) rootView, image, title,
          description, overlay, contentLayout, separator, icon, thumbnail, bottomDivider);
    }
    // If the icon lookup fails, id is 2131363218 here, not the thumbnail id, because id is
    // reassigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand for inflating with no parent, so the result is not attached and gets no
   * parent-generated layout parameters.
   */
  @NonNull
  public static NewsBlockItemNoOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

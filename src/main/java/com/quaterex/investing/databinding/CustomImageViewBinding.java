/*
 * Inflates or wraps the custom_image_view layout and exposes its root and four child views as
 * final, non-null fields typed to their widget classes. Both inflate overloads produce a root view
 * and pass it to bind. bind looks up each required child by id and stops at the first one it
 * cannot find, naming that id in the error. The private constructor only stores what bind found.
 * layoutCustomImageView is the root itself, so that field and getRoot return the same
 * RelativeLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final View customImageViewOverlay;

  @NonNull
  public final TextViewExtended customImageViewText;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout layoutCustomImageView;

  @NonNull
  public final ImageView notificationIcon;

  private CustomImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View customImageViewOverlay, @NonNull TextViewExtended customImageViewText,
      @NonNull ImageView imageViewIcon, @NonNull RelativeLayout layoutCustomImageView,
      @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.customImageViewOverlay = customImageViewOverlay;
    this.customImageViewText = customImageViewText;
    this.imageViewIcon = imageViewIcon;
    this.layoutCustomImageView = layoutCustomImageView;
    this.notificationIcon = notificationIcon;
  }

  @NonNull
  public static CustomImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while this method decides whether to attach. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the throw below reports that id. A view that is found but is not of the cast class throws
    // ClassCastException instead.
    missingId: {
      id = R.id.customImageViewOverlay;
      View customImageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (customImageViewOverlay == null) {
        break missingId;
      }

      id = R.id.customImageViewText;
      TextViewExtended customImageViewText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (customImageViewText == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only the
      // root's descendants. A root that is not a RelativeLayout fails here, before
      // notificationIcon is checked.
      RelativeLayout layoutCustomImageView = (RelativeLayout) rootView;

      id = R.id.notificationIcon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      return new CustomImageViewBinding((RelativeLayout) rootView, customImageViewOverlay,
          customImageViewText, imageViewIcon, layoutCustomImageView, notificationIcon);
    }
    // getResourceName gives a package:type/entry string, so a missing customImageViewText yields a
    // message ending in id/customImageViewText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

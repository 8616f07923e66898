/*
 * Binds the custom_image_view_sign_up layout using the same five fields, lookup order and failure
 * handling as CustomImageViewBinding. inflate creates the root view and bind turns it into an
 * instance. bind requires the root to be a RelativeLayout holding an overlay view, a
 * TextViewExtended, and two ImageViews with the ids checked below. layoutCustomImageView and
 * getRoot refer to one object.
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

public final class CustomImageViewSignUpBinding implements ViewBinding {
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

  private CustomImageViewSignUpBinding(@NonNull RelativeLayout rootView,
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
  public static CustomImageViewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. Attaching
    // is left to the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_image_view_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewSignUpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a goto to the error path. A null lookup breaks out with id left
    // at the failing resource, and the method never returns a partly filled binding.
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

      // No lookup is done for this field. The root is reused because findChildViewById does not
      // match the root's own id, so getRoot and layoutCustomImageView return the same
      // RelativeLayout.
      RelativeLayout layoutCustomImageView = (RelativeLayout) rootView;

      id = R.id.notificationIcon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      return new CustomImageViewSignUpBinding((RelativeLayout) rootView, customImageViewOverlay,
          customImageViewText, imageViewIcon, layoutCustomImageView, notificationIcon);
    }
    // Reached only through a break. The id last assigned in the block is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

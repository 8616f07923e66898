/*
 * Binds the comment_bubble layout to typed final fields: a RelativeLayout root holding two images,
 * a text view and a container. The inflate overloads build the tree and pass it to bind, which
 * resolves the four child ids in order and throws a NullPointerException naming the first one that
 * is absent.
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

public final class CommentBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * Taken from R.id.bubble_image_first; the field names drop the bubble_ prefix, so search by id,
   * not by field name, when editing the layout.
   */
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextViewExtended text;

  @NonNull
  public final RelativeLayout container;

  private CommentBubbleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull TextViewExtended text,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.text = text;
    this.container = container;
  }

  @NonNull
  public static CommentBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the bubble's own root; attaching happens
    // below only on request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.comment_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bubble_image_first;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.bubble_image_second;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.text;
      TextViewExtended text = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Found beneath the root, so container and getRoot() are different RelativeLayout instances.
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new CommentBubbleBinding((RelativeLayout) rootView, imageFirst, imageSecond, text,
          container);
    }
    // Holds the id of whichever of the four lookups failed first, converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes two TextViewExtended children and a plain View from a layout with a RelativeLayout root.
 * Inflation always goes through bind, which checks the three children in order. bind either
 * returns a fully populated binding or throws with the name of the first absent ID. Each call
 * creates a new binding object, and nothing is cached between calls.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthorArticleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  /**
   * Typed only as View, so the divider can be any view class.
   */
  @NonNull
  public final View divider;

  private AuthorArticleListItemBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextViewExtended titleText,
                                       @NonNull TextViewExtended subtitleText,
                                       @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  public static AuthorArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned value is the item view itself. Adding it to the parent
    // is done manually, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558465, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorArticleListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131362066;
      TextViewExtended titleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362067;
      TextViewExtended subtitleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362195;
      // No cast is applied here, so any view carrying this ID satisfies the lookup. Only the
      // view's absence makes it fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A different root type throws ClassCastException.
      return new AuthorArticleListItemBinding((RelativeLayout) rootView, titleText, subtitleText,
          divider);
    }
    // For example, if only the subtitle is absent, id is 2131362067 at this point, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a block whose layout is inflated straight into an existing parent, exposing an ImageView
 * and two TextViewExtended views. The root is the parent itself, so getRoot returns whatever
 * container the caller passed to inflate.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuoteAdditionalInfoBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @Override @NonNull public View getRoot() { return rootView; }

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewExtended firstTextView;

  @NonNull
  public final TextViewExtended secondTextView;

  private QuoteAdditionalInfoBlockBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextViewExtended firstTextView, @NonNull TextViewExtended secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static QuoteAdditionalInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children are inflated directly into parent and bound from it, so a parent is mandatory;
    // a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent and returns parent, which
    // is why bind receives parent rather than a new root.
    inflater.inflate(2131558954, parent);
    return bind(parent);
  }

  @NonNull
  public static QuoteAdditionalInfoBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362368;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363114;
      TextViewExtended firstTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363115;
      TextViewExtended secondTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View containing the three ids can be bound.
      return new QuoteAdditionalInfoBlockBinding(rootView, imageView, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

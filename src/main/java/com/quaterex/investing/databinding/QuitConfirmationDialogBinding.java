/*
 * Binds a LinearLayout-rooted layout with four TextViewExtended views and two ImageViews to public
 * fields. inflate creates the tree and calls bind, which fetches each child by id in ascending
 * order. bind throws a NullPointerException naming the first child that is absent. The resulting
 * object only exposes these views and the root, and holds no further state.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuitConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Typed as LinearLayout, so bind's cast requires the inflated or passed root to be one.
   */
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended firstTextView;

  @NonNull
  public final TextViewExtended secondTextView;

  @NonNull
  public final TextViewExtended thirdTextView;

  @NonNull
  public final TextViewExtended fourthTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  private QuitConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended firstTextView, @NonNull TextViewExtended secondTextView,
      @NonNull TextViewExtended thirdTextView, @NonNull TextViewExtended fourthTextView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @NonNull
  public static QuitConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless convenience form; the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the new root instead of parent, and parent is still
    // used for layout params when given. addView attaches the root only on request and then needs
    // a non-null parent.
    View root = inflater.inflate(2131558953, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitConfirmationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every required lookup stores its id first, so after a break the id identifies exactly the
      // view that was missing.
      id = 2131362441;
      TextViewExtended firstTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363530;
      TextViewExtended secondTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363941;
      TextViewExtended thirdTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364869;
      TextViewExtended fourthTextView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131364870;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131364871;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Both image views come at the end of the lookup order, so a missing image is reported only
      // after all four text views were found.
      return new QuitConfirmationDialogBinding((LinearLayout) rootView, firstTextView,
          secondTextView, thirdTextView, fourthTextView, firstImageView, secondImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

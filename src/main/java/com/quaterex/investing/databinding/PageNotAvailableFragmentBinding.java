/*
 * Binds the page_not_available_fragment layout, whose root is a ConstraintLayout, to title,
 * subtitle and action text views. The inflate methods build the tree and hand its root to bind.
 * bind requires all three ids and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageNotAvailableFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final TextViewExtended actionText;

  private PageNotAvailableFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended subtitleText,
      @NonNull TextViewExtended actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNotAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The no-parent overload calls this with null and false, so nothing is attached and the root
   * gets no layout params from a parent. A true flag needs a non-null parent.
   */
  @NonNull
  public static PageNotAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_not_available_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNotAvailableFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextViewExtended actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, and a root of another
      // class throws ClassCastException.
      return new PageNotAvailableFragmentBinding((ConstraintLayout) rootView, titleText,
          subtitleText, actionText);
    }
    // id holds the last id assigned, which is the failed one. If only action_text is absent, title
    // and subtitle pass and the message names action_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

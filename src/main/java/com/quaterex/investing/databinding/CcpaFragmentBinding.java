/*
 * Gives typed access to the views of the ccpa_fragment layout: a divider, title, body and link
 * texts, a progress bar and a scroll view. The root ConstraintLayout is exposed both through
 * getRoot() and as container. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and hand the result to bind. bind resolves the children in a
 * fixed order and throws at the first one missing, so a binding it returns never holds a null
 * field.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CcpaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextViewExtended bodyText;

  @NonNull
  public final TextViewExtended linkText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  private CcpaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextViewExtended titleText, @NonNull ConstraintLayout container,
      @NonNull TextViewExtended bodyText, @NonNull TextViewExtended linkText,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.container = container;
    this.bodyText = bodyText;
    this.linkText = linkText;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcpaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcpaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false lets the root get the parent's layout
    // params. Adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.ccpa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcpaFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    // Each required lookup sets id before it searches. A break from this block therefore leaves id
    // on the view that was not found. For example, if divider and titleText resolve but bodyText
    // does not, the message names the bodyText resource.
    missingId: {
      id = 2131361911;
      View divider = ViewBindings.findChildViewById(rootView, 2131361911);
      if (divider == null) {
        break missingId;
      }

      id = 2131362315;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131362315);
      if (titleText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no id and cannot be missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131363443;
      TextViewExtended bodyText = ViewBindings.findChildViewById(rootView, 2131363443);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131363640;
      TextViewExtended linkText = ViewBindings.findChildViewById(rootView, 2131363640);
      if (linkText == null) {
        break missingId;
      }

      id = 2131363912;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131363912);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364162;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131364162);
      if (scrollView == null) {
        break missingId;
      }

      return new CcpaFragmentBinding((ConstraintLayout) rootView, divider, titleText, container,
          bodyText, linkText, progressBar, scrollView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // an ID the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

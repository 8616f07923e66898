/*
 * Gives typed access to the views of one inflated alert_feed_filter_item layout: an image, a
 * checkbox and a text view found by id under the root, plus the root itself. Callers either go
 * through inflate, which always ends in bind, or call bind on a view they already hold. Either
 * path yields a binding whose fields are all final and set once in the private constructor. If a
 * required view is absent, an exception is thrown before any binding exists.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertFeedFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  @Override @NonNull public RelativeLayout getRoot() { return rootLayout; }

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextViewExtended textView;

  @NonNull
  public final RelativeLayout contentLayout;

  private AlertFeedFilterItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextViewExtended textView, @NonNull RelativeLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.checkBox = checkBox;
    this.textView = textView;
    this.contentLayout = contentLayout;
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params;
   * attaching is then done by hand with addView. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static AlertFeedFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_feed_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFeedFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves id naming the view that was absent.
      // For example, with the image present and the checkbox missing, id ends as the checkbox's
      // id.
      id = 2131362022;
      // findChildViewById infers its type from this assignment, so a view of another class under
      // this id fails with ClassCastException here rather than coming back as null.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, 2131362022);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362023;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, 2131362023);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362024;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, 2131362024);
      if (textView == null) {
        break missingId;
      }

      // contentLayout is not looked up as a child: it is the root cast again, so it and getRoot()
      // are the same object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new AlertFeedFilterItemBinding((RelativeLayout) rootView, imageView, checkBox,
          textView, contentLayout);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message, and throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertFeedFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and the addView
    // branch never runs.
    return inflate(inflater, null, false);
  }
}

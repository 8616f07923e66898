/*
 * Binds a list screen with a RelativeLayout root, exposing a list, a progress bar, a text view and
 * the layouts around them. bind runs five child lookups in a fixed order and stops at the first
 * that returns null, throwing with that view's resource name. The binding is built only when all
 * five succeed. The relativeLayout field is not looked up: it is the root itself, so it and
 * getRoot() return the same object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextViewExtended textView;

  @NonNull
  public final ListView listView;

  private SearchListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextViewExtended textView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false so that a non-null parent only contributes layout params;
    // attaching happens in the next step and needs root to be non-null.
    View rootView = inflater.inflate(2131558979, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static SearchListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a check breaks out, the throw after this
    // block reports exactly that ID. For example, if linearLayout and progressBar are found but
    // contentLayout is not, the message names contentLayout's resource.
    missingId: {
      id = 2131362994;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363304;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root by cast, so it can never be missing; it throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = 2131363547;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363968;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364103;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new SearchListFragmentBinding((RelativeLayout) rootView, linearLayout, progressBar,
          relativeLayout, contentLayout, textView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}

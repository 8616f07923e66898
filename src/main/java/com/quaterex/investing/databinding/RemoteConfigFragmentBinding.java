/*
 * Binds a scrolling screen whose ScrollView root holds two ConstraintLayout sections plus title
 * and footer text views. inflate creates the layout and passes its root to bind. bind resolves the
 * four ids in a fixed order and either returns a binding with every field set or throws, naming
 * the first absent view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoteConfigFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind requires the layout's root to be a ScrollView or its final cast
   * fails.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewExtended footerView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextViewExtended titleView;

  private RemoteConfigFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextViewExtended footerView, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull TextViewExtended titleView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleView = titleView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind; the optional
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(2131558970, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteConfigFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131364010;
      TextViewExtended footerView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131364011;
      ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131364012;
      ConstraintLayout secondLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The same id value is looked up in RemoteConfigItemDetailsListItemBinding; the search here
      // runs under this rootView only, so it finds the view inside this layout.
      id = 2131364206;
      TextViewExtended titleView = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new RemoteConfigFragmentBinding((ScrollView) rootView, footerView, firstLayout,
          secondLayout, titleView);
    }
    // For example, if the footer lookup fails first, id still holds the footer's id and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a LinearLayout: a Category and a list LinearLayout are found by id,
 * and the root itself is exposed a second time as relatedNewsRootLayout. The inflate overloads
 * build the layout and pass its root to bind, which throws if either id is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.Category;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelatedNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Category category;

  @NonNull
  public final LinearLayout relatedNewsList;

  @NonNull
  public final LinearLayout relatedNewsRootLayout;

  /**
   * The parameter articleLayout becomes relatedNewsList and itemsLayout becomes
   * relatedNewsRootLayout; bind passes the found list first and the root second.
   */
  private RelatedNewsFragmentBinding(@NonNull LinearLayout rootView, @NonNull Category category,
      @NonNull LinearLayout articleLayout, @NonNull LinearLayout itemsLayout) {
    this.rootView = rootView;
    this.category = category;
    this.relatedNewsList = articleLayout;
    this.relatedNewsRootLayout = itemsLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedNewsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only two ids are searched, so only the Category or the list can cause the exception below.
    missingId: {
      id = 2131363992;
      Category category = (Category) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = 2131363997;
      LinearLayout articleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so relatedNewsRootLayout and getRoot() return the
      // same object. rootView must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout itemsLayout = (LinearLayout) rootView;

      return new RelatedNewsFragmentBinding((LinearLayout) rootView, category, articleLayout,
          itemsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_list_skeleton_small_header layout, a ConstraintLayout with four required
 * placeholder views whose ids carry a header_ prefix. The skeleton list binding reaches this class
 * by calling bind on the view it found under small_header; inflate builds the tree from the layout
 * on its own. bind resolves the four ids in order and throws a NullPointerException naming the
 * first id it cannot find, so either a complete binding comes back or none.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsListSkeletonSmallHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final View secondPlaceholder;

  @NonNull
  public final View thirdPlaceholder;

  @NonNull
  public final View fourthPlaceholder;

  private NewsListSkeletonSmallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstPlaceholder, @NonNull View secondPlaceholder,
      @NonNull View thirdPlaceholder, @NonNull View fourthPlaceholder) {
    this.rootView = rootView;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
  }

  @NonNull
  public static NewsListSkeletonSmallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form. The root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListSkeletonSmallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root instead of the parent, which is
    // what bind expects. addView then attaches it only on request, and a null parent in that case
    // throws.
    View root = inflater.inflate(R.layout.news_list_skeleton_small_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListSkeletonSmallHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The ids here carry the header_ prefix, unlike the list item layout's placeholder ids, so
      // the two bindings find different views.
      id = R.id.header_first_placeholder;
      View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      id = R.id.header_second_placeholder;
      View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      id = R.id.header_third_placeholder;
      View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceholder == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds, every field is non-null and the constructor can be
      // called.
      id = R.id.header_fourth_placeholder;
      View fourthPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fourthPlaceholder == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      return new NewsListSkeletonSmallHeaderBinding((ConstraintLayout) rootView, firstPlaceholder,
          secondPlaceholder, thirdPlaceholder, fourthPlaceholder);
    }
    // Only a break from the labeled block reaches this point. The message carries the full
    // resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_list_skeleton_item layout: a ConstraintLayout root with six plain View
 * placeholders, all required. inflate creates the tree from the layout and passes the root to
 * bind. bind looks up each placeholder in a fixed order and stops at the first one that is absent,
 * naming its resource in a NullPointerException. Every field is final and set once by the private
 * constructor, so one binding always refers to the views of a single inflated row.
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

public final class NewsListSkeletonItemBinding implements ViewBinding {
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

  @NonNull
  public final View fifthPlaceholder;

  /**
   * This field is filled from the view whose id is bottom_divider; no placeholder-named id is used
   * for it.
   */
  @NonNull
  public final View sixthPlaceholder;

  private NewsListSkeletonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstPlaceholder, @NonNull View secondPlaceholder,
      @NonNull View thirdPlaceholder, @NonNull View fourthPlaceholder,
      @NonNull View fifthPlaceholder, @NonNull View sixthPlaceholder) {
    this.rootView = rootView;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
    this.fifthPlaceholder = fifthPlaceholder;
    this.sixthPlaceholder = sixthPlaceholder;
  }

  @NonNull
  public static NewsListSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters while
    // leaving attachment optional. attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.news_list_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListSkeletonItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run from the first to the sixth placeholder. When several views are missing, only
      // the first one in this order is reported, because the first null breaks out.
      id = R.id.first_placeholder;
      View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      id = R.id.second_placeholder;
      View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      id = R.id.third_placeholder;
      View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceholder == null) {
        break missingId;
      }

      id = R.id.fourth_placeholder;
      View fourthPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fourthPlaceholder == null) {
        break missingId;
      }

      id = R.id.fifth_placeholder;
      View fifthPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fifthPlaceholder == null) {
        break missingId;
      }

      // The sixth placeholder comes from the bottom_divider id, so renaming that id in the layout
      // means changing this line as well.
      id = R.id.bottom_divider;
      View sixthPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (sixthPlaceholder == null) {
        break missingId;
      }

      // bind checks only the children. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new NewsListSkeletonItemBinding((ConstraintLayout) rootView, firstPlaceholder,
          secondPlaceholder, thirdPlaceholder, fourthPlaceholder, fifthPlaceholder,
          sixthPlaceholder);
    }
    // id still holds the value of the lookup that failed, so the message names that exact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

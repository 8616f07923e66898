/*
 * Binds the eight required child views of the author component layout to typed fields on a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate overloads
 * or pass an existing view to bind, which is how AuthorProfilePagerFragmentBinding binds its
 * included author view. bind checks the ids in a fixed order and throws on the first one missing,
 * so every public field is non-null once an instance exists. An instance holds only view
 * references and no other state.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

public final class AuthorViewComponentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout authorFollowButton;

  @NonNull
  public final ProgressBar authorFollowSpinner;

  @NonNull
  public final TextViewExtended authorFollowText;

  /**
   * Typed as a plain ImageView, while authorImage uses ExtendedImageView; the layout must declare
   * each view with the matching class.
   */
  @NonNull
  public final ImageView authorFollowingV;

  @NonNull
  public final ExtendedImageView authorImage;

  @NonNull
  public final TextViewExtended authorName;

  @NonNull
  public final TextViewExtended authorSubTitle;

  @NonNull
  public final RelativeLayout authorSubTitleContainer;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private AuthorViewComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout authorFollowButton, @NonNull ProgressBar authorFollowSpinner,
      @NonNull TextViewExtended authorFollowText, @NonNull ImageView authorFollowingV,
      @NonNull ExtendedImageView authorImage, @NonNull TextViewExtended authorName,
      @NonNull TextViewExtended authorSubTitle, @NonNull RelativeLayout authorSubTitleContainer) {
    this.rootView = rootView;
    this.authorFollowButton = authorFollowButton;
    this.authorFollowSpinner = authorFollowSpinner;
    this.authorFollowText = authorFollowText;
    this.authorFollowingV = authorFollowingV;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.authorSubTitle = authorSubTitle;
    this.authorSubTitleContainer = authorSubTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attaching, parent must be non-null. Passing it to inflate with attachToRoot false still
    // produces layout params suited to that parent before addView runs.
    View root = inflater.inflate(R.layout.author_view_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorViewComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields are declared. If two ids are missing, the error
    // names the earlier one; for example, author_follow_button is reported before authorImage.
    missingId: {
      id = R.id.author_follow_button;
      // findChildViewById searches the views below the root but not the root itself, so these
      // children may sit at any depth under it.
      RelativeLayout authorFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (authorFollowButton == null) {
        break missingId;
      }

      id = R.id.author_follow_spinner;
      ProgressBar authorFollowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (authorFollowSpinner == null) {
        break missingId;
      }

      id = R.id.author_follow_text;
      TextViewExtended authorFollowText = ViewBindings.findChildViewById(rootView, id);
      if (authorFollowText == null) {
        break missingId;
      }

      id = R.id.author_following_v;
      ImageView authorFollowingV = ViewBindings.findChildViewById(rootView, id);
      if (authorFollowingV == null) {
        break missingId;
      }

      // The type of each local decides the cast applied to the lookup result. A view with this id
      // that is not an ExtendedImageView throws ClassCastException rather than the missing-id
      // error.
      id = R.id.authorImage;
      ExtendedImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextViewExtended authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_sub_title;
      TextViewExtended authorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorSubTitle == null) {
        break missingId;
      }

      id = R.id.author_sub_title_container;
      RelativeLayout authorSubTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorSubTitleContainer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; a different root type fails here after all
      // eight lookups have succeeded.
      return new AuthorViewComponentBinding((RelativeLayout) rootView, authorFollowButton,
          authorFollowSpinner, authorFollowText, authorFollowingV, authorImage, authorName,
          authorSubTitle, authorSubTitleContainer);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated investing_pro_welcome_fragment layout in typed references to two images, an
 * inner content layout and two text views. inflate delegates to inflateAndAttach, which inflates
 * the layout, optionally attaches it and passes the view to bind. bind finds each child in a fixed
 * order. It throws naming the first missing ID, and the root must be a ConstraintLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class to inflate the layout investing_pro_welcome_fragment
 */
public final class ValdaToWelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, while logoImage is a plain ImageView. The view under each ID must
   * be at least that type or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * A distinct child ConstraintLayout found by ID, nested under the root rather than being the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  private ValdaToWelcomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView heroImage, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextViewExtended titleText,
      @NonNull TextViewExtended subtitleText) {
    this.rootView = rootView;
    this.heroImage = heroImage;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValdaToWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ValdaToWelcomeFragmentBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done separately
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.investing_pro_welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValdaToWelcomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is hero_image, logo_image, welcome_content_layout, title_text, subtitle_text.
    // The first one absent decides the error, so missing logo_image and subtitle_text reports
    // logo_image.
    missingId: {
      id = R.id.hero_image;
      AppCompatImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.welcome_content_layout;
      // findChildViewById searches the views under rootView, not rootView itself, so this ID must
      // belong to a descendant.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new ValdaToWelcomeFragmentBinding((ConstraintLayout) rootView, heroImage,
          logoImage, contentLayout, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

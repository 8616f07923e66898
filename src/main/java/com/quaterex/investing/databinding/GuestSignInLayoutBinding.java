/*
 * Binds the guest sign-in layout, either by inflating it or by taking a root that is already
 * inflated, and exposes its eight required children as public final fields. Both inflate overloads
 * end in bind. bind looks up each child in a fixed order and then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The object
 * only holds references and sets no text, listeners or data on the views.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class GuestSignInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended ctaGuestLoginButton;

  @NonNull
  public final ImageView facebookLoginButton;

  @NonNull
  public final ImageView googleLoginButton;

  @NonNull
  public final View groupTopOverlay;

  @NonNull
  public final RecyclerView guestNewsList;

  @NonNull
  public final TextViewExtended guestNewsListTitle;

  @NonNull
  public final View guestNewsOverlayBackground;

  @NonNull
  public final ImageView mailLoginButton;

  private GuestSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended ctaGuestLoginButton, @NonNull ImageView facebookLoginButton,
      @NonNull ImageView googleLoginButton, @NonNull View groupTopOverlay,
      @NonNull RecyclerView guestNewsList, @NonNull TextViewExtended guestNewsListTitle,
      @NonNull View guestNewsOverlayBackground, @NonNull ImageView mailLoginButton) {
    this.rootView = rootView;
    this.ctaGuestLoginButton = ctaGuestLoginButton;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.groupTopOverlay = groupTopOverlay;
    this.guestNewsList = guestNewsList;
    this.guestNewsListTitle = guestNewsListTitle;
    this.guestNewsOverlayBackground = guestNewsOverlayBackground;
    this.mailLoginButton = mailLoginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, and bind needs that root. parent still supplies LayoutParams. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.guest_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestSignInLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if the cta and facebook views are found but the google button is absent,
    // id is R.id.google_guest_login_bt when the message is built.
    missingId: {
      id = R.id.cta_guest_login_bt;
      // findChildViewById searches the descendants of rootView, never rootView itself, and returns
      // null instead of throwing when nothing matches.
      TextViewExtended ctaGuestLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaGuestLoginButton == null) {
        break missingId;
      }

      id = R.id.facebook_guest_login_bt;
      ImageView facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_guest_login_bt;
      ImageView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.group_top_overlay;
      View groupTopOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupTopOverlay == null) {
        break missingId;
      }

      id = R.id.guest_news_list;
      RecyclerView guestNewsList = ViewBindings.findChildViewById(rootView, id);
      if (guestNewsList == null) {
        break missingId;
      }

      id = R.id.guest_news_list_title;
      TextViewExtended guestNewsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (guestNewsListTitle == null) {
        break missingId;
      }

      id = R.id.guest_news_overlay_bg;
      View guestNewsOverlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (guestNewsOverlayBackground == null) {
        break missingId;
      }

      id = R.id.mail_guest_login_bt;
      ImageView mailLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mailLoginButton == null) {
        break missingId;
      }

      return new GuestSignInLayoutBinding((ConstraintLayout) rootView, ctaGuestLoginButton,
          facebookLoginButton, googleLoginButton, groupTopOverlay, guestNewsList,
          guestNewsListTitle, guestNewsOverlayBackground, mailLoginButton);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable id name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

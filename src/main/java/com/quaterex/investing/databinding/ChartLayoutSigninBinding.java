/*
 * Binds the chart_layout_signin layout, whose LinearLayout root contains cancel and close texts,
 * header and logo images, a divider, a content RelativeLayout, a sign-in RelativeLayout and a
 * title. The inflate overloads inflate the layout, optionally attach it, and pass it to bind. bind
 * runs through eight required child lookups in a fixed order. The first lookup that returns null
 * sends control past the constructor call to a NullPointerException built from that view's
 * resource name. The binding therefore exists only when every view is present.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartLayoutSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended cancelButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout signinButton;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended closeButton;

  /**
   * Arguments must match this parameter order, not the field order below. cancelButton, titleText
   * and closeButton are all TextViewExtended, so a swap among them would compile but bind the
   * wrong views.
   */
  private ChartLayoutSigninBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended cancelButton, @NonNull ImageView headerImage,
      @NonNull View divider, @NonNull ImageView logoImage,
      @NonNull RelativeLayout contentContainer, @NonNull LinearLayout container,
      @NonNull RelativeLayout signinButton, @NonNull TextViewExtended titleText,
      @NonNull TextViewExtended closeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.headerImage = headerImage;
    this.container = container;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.logoImage = logoImage;
    this.signinButton = signinButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ChartLayoutSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLayoutSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_layout_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLayoutSigninBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = 2131362011;
      TextViewExtended cancelButton = ViewBindings.findChildViewById(rootView, 2131362011);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362371;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, 2131362371);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131362372;
      // Typed as plain View, so any widget carrying this ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, 2131362372);
      if (divider == null) {
        break missingId;
      }

      id = 2131362392;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, 2131362392);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131363099;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, 2131363099);
      if (contentContainer == null) {
        break missingId;
      }

      // container aliases the root rather than being looked up. It cannot be missing, and it needs
      // no id.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131364316;
      RelativeLayout signinButton = ViewBindings.findChildViewById(rootView, 2131364316);
      if (signinButton == null) {
        break missingId;
      }

      id = 2131364321;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131364321);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364613;
      TextViewExtended closeButton = ViewBindings.findChildViewById(rootView, 2131364613);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only after all eight required lookups returned non-null views.
      return new ChartLayoutSigninBinding((LinearLayout) rootView, cancelButton, headerImage,
          divider, logoImage, contentContainer, container, signinButton, titleText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the ID into a readable name for the message. If the ID itself is
    // unknown, it throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

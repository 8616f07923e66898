/*
 * Holds typed references to the views of the new_feature_dialog layout: a relative-layout root,
 * two frame layouts, a circular image view, three text views and a linear layout. inflate and
 * inflateAndAttach inflate the layout without attaching it, optionally add it to the parent, and
 * pass the root to bind. bind looks up each required child by id in a fixed order; the first
 * lookup that finds nothing ends the search and that id becomes an exception, so a returned
 * binding has every field set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.ui.components.CustomImageViewCircularShape;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or the two inflate methods.
 */
public final class NewFeatureDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dismissDialog;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final CustomImageViewCircularShape newFeatureIcon;

  @NonNull
  public final TextView newFeatureMessage;

  @NonNull
  public final TextView newFeatureText;

  @NonNull
  public final LinearLayout newFeatureTextsLayout;

  @NonNull
  public final TextView newFeatureTitle;

  private NewFeatureDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dismissDialog, @NonNull FrameLayout layoutContainer,
      @NonNull CustomImageViewCircularShape newFeatureIcon, @NonNull TextView newFeatureMessage,
      @NonNull TextView newFeatureText, @NonNull LinearLayout newFeatureTextsLayout,
      @NonNull TextView newFeatureTitle) {
    this.rootView = rootView;
    this.dismissDialog = dismissDialog;
    this.layoutContainer = layoutContainer;
    this.newFeatureIcon = newFeatureIcon;
    this.newFeatureMessage = newFeatureMessage;
    this.newFeatureText = newFeatureText;
    this.newFeatureTextsLayout = newFeatureTextsLayout;
    this.newFeatureTitle = newFeatureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeatureDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from it without
    // attaching; parent must be non-null when attachToParent is true, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.new_feature_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeatureDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.dismiss_dialog;
      // Searches the root's descendants; a null result breaks out of missingId and skips every
      // later lookup.
      FrameLayout dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.new_feature_icon;
      CustomImageViewCircularShape newFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureIcon == null) {
        break missingId;
      }

      id = R.id.new_feature_message;
      TextView newFeatureMessage = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureMessage == null) {
        break missingId;
      }

      id = R.id.new_feature_text;
      TextView newFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureText == null) {
        break missingId;
      }

      id = R.id.new_feature_texts_layout;
      LinearLayout newFeatureTextsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureTextsLayout == null) {
        break missingId;
      }

      id = R.id.new_feature_title;
      TextView newFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the root is cast to RelativeLayout, so a root
      // of another type throws ClassCastException here.
      return new NewFeatureDialogBinding((RelativeLayout) rootView, dismissDialog, layoutContainer,
          newFeatureIcon, newFeatureMessage, newFeatureText, newFeatureTextsLayout,
          newFeatureTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflateAndAttach(inflater, null, false);
  }
}

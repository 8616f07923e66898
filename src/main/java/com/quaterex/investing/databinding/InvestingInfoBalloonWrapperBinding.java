/*
 * Wraps the inflated investing_info_balloon_wrapper layout in typed references to its action
 * button and icon. Unlike bindings that offer inflateAndAttach, this class overloads inflate, and
 * the one-argument form calls the three-argument form with no parent. Both paths end in bind,
 * which needs both children present under a ConstraintLayout root or it throws.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class to inflate the layout investing_info_balloon_wrapper
 */
public final class InvestingInfoBalloonWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView icon;

  private InvestingInfoBalloonWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestingInfoBalloonWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters derived from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestingInfoBalloonWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below rather than by the inflater. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.investing_info_balloon_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestingInfoBalloonWrapperBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id set to the ID being searched. For example,
    // a missing icon reports the icon resource, because actionButton was already found.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Each child is located before this cast, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new InvestingInfoBalloonWrapperBinding((ConstraintLayout) rootView, actionButton,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

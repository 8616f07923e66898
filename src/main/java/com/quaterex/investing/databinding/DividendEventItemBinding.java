/*
 * Holds typed references to the views of the dividend_event_item layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id and hands the results to the private constructor, which
 * stores them in final fields. bind stops at the first id it cannot find and throws a
 * NullPointerException naming that resource, so a returned binding has every looked-up field
 * filled.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DividendEventItemBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewExtended primaryText;

  @NonNull
  public final TextViewExtended secondaryText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExtended valueText;

  @NonNull
  public final FlagImageView flagImage;

  /**
   * This is the same object as rootView, not a child. bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended dateText;

  @NonNull
  public final TextViewExtended amountText;

  @NonNull
  public final TextViewExtended statusText;

  private DividendEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended primaryText, @NonNull TextViewExtended secondaryText,
      @NonNull View divider, @NonNull TextViewExtended valueText,
      @NonNull FlagImageView flagImage, @NonNull ConstraintLayout itemLayout,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended dateText,
      @NonNull TextViewExtended amountText, @NonNull TextViewExtended statusText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.divider = divider;
    this.valueText = valueText;
    this.flagImage = flagImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividendEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividendEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for that container.
    // Attaching is done separately below with addView, which is why false is passed here.
    View root = inflater.inflate(R.layout.dividend_event_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividendEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before looking it up. A break out of this labelled block
    // therefore leaves id naming the absent view. When several views are missing, the earliest in
    // this order is the one reported.
    missingId: {
      id = R.id.primaryText;
      TextViewExtended primaryText = ViewBindings.findChildViewById(rootView, R.id.primaryText);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextViewExtended secondaryText = ViewBindings.findChildViewById(rootView, R.id.secondaryText);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextViewExtended valueText = ViewBindings.findChildViewById(rootView, R.id.valueText);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.flag_image;
      FlagImageView flagImage = ViewBindings.findChildViewById(rootView, R.id.flag_image);
      if (flagImage == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast. A root that is not a ConstraintLayout
      // throws ClassCastException at this line, not the missing-view error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextViewExtended dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextViewExtended amountText = ViewBindings.findChildViewById(rootView, R.id.amount_text);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextViewExtended statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
      if (statusText == null) {
        break missingId;
      }

      return new DividendEventItemBinding((ConstraintLayout) rootView, primaryText, secondaryText,
          divider, valueText, flagImage, itemLayout, titleText, dateText, amountText, statusText);
    }
    // Example: if primaryText and secondaryText are found but divider is not, id holds
    // R.id.divider. getResourceName then yields its full name in package:id/divider form, and that
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the currency_item layout, including an included header whose own views are
 * bound through MiscListItemHeaderBinding. inflate creates the layout and delegates to bind, which
 * finds each required child by id, stops and throws at the first absent one, and then builds the
 * binding from the found references. The root view is exposed twice, as getRoot() and as
 * rowLayout.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final FlagImageView flagView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding for the view found under id header_binding. The header's inner views are
   * reached through this object rather than by searching the root.
   */
  @NonNull
  public final MiscListItemHeaderBinding headerBinding;

  @NonNull
  public final RelativeLayout rowLayout;

  private CurrencyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended subtitleText,
      @NonNull FlagImageView flagView, @NonNull ConstraintLayout contentLayout,
      @NonNull MiscListItemHeaderBinding headerBinding, @NonNull RelativeLayout rowLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.flagView = flagView;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.rowLayout = rowLayout;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. The new root is attached by addView only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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

      id = R.id.flag_view;
      FlagImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_binding;
      // The included header is first looked up as a plain View, so the null check can break out
      // with this id before the view is handed to the nested bind.
      View headerBinding_ = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding_ == null) {
        break missingId;
      }
      MiscListItemHeaderBinding headerBinding = MiscListItemHeaderBinding.bind(headerBinding_);

      // rowLayout is the root itself, not a child. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rowLayout = (RelativeLayout) rootView;

      return new CurrencyItemBinding((RelativeLayout) rootView, iconView, titleText, subtitleText,
          flagView, contentLayout, headerBinding, rowLayout);
    }
    // id holds the resource id of the first missing child, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

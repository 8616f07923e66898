/*
 * Binds a quote list row whose LinearLayout root holds an icon, a title, a RelativeLayout
 * container, a divider, a QuoteTimeAndInfo view and two texts. The inflate methods inflate the
 * layout, optionally add it to the parent, and pass the root to bind. bind looks up the seven
 * children by ID one after another and builds the object only when all are present, so each public
 * field is non-null for the life of the object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.features.quote.ui.QuoteTimeAndInfo;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PremarketQuoteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  /**
   * If the view with this ID is not a QuoteTimeAndInfo, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final QuoteTimeAndInfo info;

  @NonNull
  public final TextViewExtended primaryText;

  @NonNull
  public final TextViewExtended secondaryText;

  private PremarketQuoteListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextViewExtended title, @NonNull RelativeLayout container, @NonNull View divider,
      @NonNull QuoteTimeAndInfo info, @NonNull TextViewExtended primaryText,
      @NonNull TextViewExtended secondaryText) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.divider = divider;
    this.info = info;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static PremarketQuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremarketQuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToParent false keeps the root's XML layout
    // attributes as layout params without adding the view. The addView below does that only on
    // request and needs a non-null parent.
    View root = inflater.inflate(2131558924, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremarketQuoteListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = 2131363117;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363120;
      TextViewExtended title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363121;
      // This container is a child found by its own ID, not the root. It must be a RelativeLayout,
      // or the assignment throws a ClassCastException.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363332;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363858;
      QuoteTimeAndInfo info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = 2131363942;
      TextViewExtended primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131363943;
      TextViewExtended secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new PremarketQuoteListItemBinding((LinearLayout) rootView, icon, title, container,
          divider, info, primaryText, secondaryText);
    }
    // This is reached only through a break, with id holding the last ID tried. If the icon and the
    // title are both absent, the message names the icon's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

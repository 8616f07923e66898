/*
 * Binds the notification_list_authors_item layout, a RelativeLayout row with two images, an inner
 * layout, a text view, a switch and a divider, all required. inflate builds the view tree and
 * hands its root to bind. bind resolves the six ids in a fixed order and builds the binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
 * The ids are shared with the other notification list item layouts, so field names and id names do
 * not match one to one.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationListAuthorsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final View divider;

  private NotificationListAuthorsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorImage, @NonNull ImageView badgeImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextViewExtended titleText,
      @NonNull SwitchCompat toggle, @NonNull View divider) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.toggle = toggle;
    this.divider = divider;
  }

  @NonNull
  public static NotificationListAuthorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout parameters come from a parent, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListAuthorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. A later addView attaches the
    // root when asked, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.notification_list_authors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListAuthorsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // authorImage is filled from the notification_list_flag_image id, and badgeImage on the next
      // lookup from notification_list_icon_image.
      id = R.id.notification_list_flag_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.notification_list_icon_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // contentLayout is the view with id list_items_layout, a child of the root, not the root
      // itself.
      id = R.id.list_items_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // titleText is bound to the sub_text id; this layout binds no title_text id.
      id = R.id.sub_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.notification_list_toggle;
      // The generic lookup casts to SwitchCompat at this assignment. A view of a different class
      // under this id throws ClassCastException, not the missing-view exception.
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The divider is required here, unlike the economic events row, where a similar divider view
      // may be absent.
      id = R.id.notification_list_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check.
      return new NotificationListAuthorsItemBinding((RelativeLayout) rootView, authorImage,
          badgeImage, contentLayout, titleText, toggle, divider);
    }
    // Names the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the chart_layout_toast_layout layout: an icon, action, message and title
 * texts, and the LinearLayout root, also available as container. Callers obtain an instance from
 * inflate, which routes through bind, or from bind on an existing view. bind looks up the four
 * children in the order icon, action, message, title. It stops at the first missing one and throws
 * a NullPointerException carrying that view's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartLayoutToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended actionText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextViewExtended messageText;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * Constructor parameter order differs from field order. bind supplies arguments in this
   * parameter order, and three of them are TextViewExtended, so a reorder could misassign texts
   * without a compile error.
   */
  private ChartLayoutToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextViewExtended actionText,
      @NonNull TextViewExtended messageText, @NonNull TextViewExtended titleText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.container = container;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static ChartLayoutToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLayoutToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the view unattached until the
    // attachToParent check. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chart_layout_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLayoutToastLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = 2131362392;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362392);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362641;
      TextViewExtended actionText = ViewBindings.findChildViewById(rootView, 2131362641);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362979;
      TextViewExtended messageText = ViewBindings.findChildViewById(rootView, 2131362979);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363407;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131363407);
      if (titleText == null) {
        break missingId;
      }

      // The root itself, not a child lookup, so it can never trigger the missing-view path.
      LinearLayout container = (LinearLayout) rootView;

      return new ChartLayoutToastLayoutBinding((LinearLayout) rootView, iconImage, actionText,
          messageText, titleText, container);
    }
    // id holds whichever ID was assigned last before the break, so the message identifies the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the start_view_layout layout: a LinearLayout root holding five icon images, with iconRow
 * exposed as a typed alias of the root. Both inflate overloads feed bind, which looks up the icons
 * by id in order and throws an exception naming the first one missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * This is the same object as the root: bind casts rootView rather than searching for a child, so
   * iconRow and getRoot return one view.
   */
  @NonNull
  public final LinearLayout iconRow;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  private StartViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull LinearLayout iconRow,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.iconRow = iconRow;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so root is the layout's own top view; parent, if given,
    // only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.start_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // This cast sits between the third and fourth icon lookups and cannot break out. id still
      // holds third_icon's id here, but it matters only if a later lookup fails, and that lookup
      // overwrites id first.
      LinearLayout iconRow = (LinearLayout) rootView;

      id = R.id.fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout for the root and passed again as iconRow, so the
      // constructor receives the same object twice.
      return new StartViewLayoutBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon,
          iconRow, fourthIcon, fifthIcon);
    }
    // If fifth_icon is missing, the other four icons have already been found and the message names
    // fifth_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

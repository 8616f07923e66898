/*
 * Holds three ImageView children of a layout with a LinearLayout root. The inflate overloads
 * create the layout and then call bind. bind resolves the three views in field order and throws
 * with the resource name of the first one that is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BullsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final ImageView firstBullIcon;

  @NonNull
  public final ImageView secondBullIcon;

  @NonNull
  public final ImageView thirdBullIcon;

  private BullsBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstBullIcon,
      @NonNull ImageView secondBullIcon, @NonNull ImageView thirdBullIcon) {
    this.rootView = rootView;
    this.firstBullIcon = firstBullIcon;
    this.secondBullIcon = secondBullIcon;
    this.thirdBullIcon = thirdBullIcon;
  }

  @NonNull
  public static BullsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BullsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the new view rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131558482, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BullsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If both the second and third icons are absent, the break happens at the second, so only the
    // name for 2131364212 appears in the message.
    missingId: {
      id = 2131362862;
      // The cast accepts any ImageView subclass. A view of another type with this ID throws
      // ClassCastException instead of the missing-view error.
      ImageView firstBullIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstBullIcon == null) {
        break missingId;
      }

      id = 2131364212;
      ImageView secondBullIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondBullIcon == null) {
        break missingId;
      }

      id = 2131364508;
      ImageView thirdBullIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdBullIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new BullsBinding((LinearLayout) rootView, firstBullIcon, secondBullIcon, thirdBullIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

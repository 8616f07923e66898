/*
 * Binds the sort_chooser layout: a RelativeLayout root with a divider, a header, a ListView and a
 * title, icon and subtitle. Both inflate overloads lead to bind, which checks the six children in
 * a fixed order and throws an exception naming the first one absent. Every field is final and
 * non-null, so once the binding exists, code can use list, header and the text views without null
 * checks.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only base View operations are available on the divider without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended subtitleText;

  private SortChooserBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout header, @NonNull ListView list,
      @NonNull TextViewExtended titleText, @NonNull ImageView icon,
      @NonNull TextViewExtended subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.list = list;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // titleText, icon and subtitleText are found under sort_title_text, sort_icon and
      // sort_subtitle_text, not under ids that match the field names.
      id = R.id.sort_title_text;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sort_subtitle_text;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException after all
      // six lookups have passed.
      return new SortChooserBinding((RelativeLayout) rootView, divider, header, list, titleText,
          icon, subtitleText);
    }
    // The lookups stop at the first null. For example, with list missing, the three sort_ lookups
    // never run and the message names list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

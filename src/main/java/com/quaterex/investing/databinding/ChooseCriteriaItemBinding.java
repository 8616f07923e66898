/*
 * Provides typed references to the choose_criteria_item layout: an icon, title and subtitle texts,
 * a flag image, a LinearLayout, and a nested header binding under a RelativeLayout root. inflate
 * hands the new view to bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first required one missing. For the header, bind first requires
 * a view with the header's ID, then wraps it through MiscListItemHeaderBinding.bind, so
 * headerBinding is a binding object rather than a view.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseCriteriaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FlagImageView flagImage;

  /**
   * Unlike the other fields, this holds a binding built from the header view, not the view itself.
   */
  @NonNull
  public final MiscListItemHeaderBinding headerBinding;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final TextViewExtended titleText;

  /**
   * Parameter order does not follow field order. Because titleText and subtitleText share a type,
   * as do container and the root, a swapped argument in bind would compile but misassign views.
   */
  private ChooseCriteriaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextViewExtended titleText,
      @NonNull FlagImageView flagImage, @NonNull LinearLayout layout,
      @NonNull MiscListItemHeaderBinding headerBinding, @NonNull RelativeLayout container,
      @NonNull TextViewExtended subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.flagImage = flagImage;
    this.headerBinding = headerBinding;
    this.iconImage = iconImage;
    this.layout = layout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ChooseCriteriaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCriteriaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_criteria_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCriteriaItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = 2131362504;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362504);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362501;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131362501);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362507;
      FlagImageView flagImage = ViewBindings.findChildViewById(rootView, 2131362507);
      if (flagImage == null) {
        break missingId;
      }

      id = 2131362556;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, 2131362556);
      if (layout == null) {
        break missingId;
      }

      id = 2131362979;
      // Found as a plain View because it is passed to the nested bind rather than stored directly.
      View headerBinding = ViewBindings.findChildViewById(rootView, 2131362979);
      if (headerBinding == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates unchanged, outside the labeled-break
      // path, so it is not reported through this method's message.
      MiscListItemHeaderBinding binding_headerBinding = MiscListItemHeaderBinding.bind(headerBinding);

      // The root cast to RelativeLayout. It is the same object getRoot() returns.
      RelativeLayout container = (RelativeLayout) rootView;

      id = 2131363572;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, 2131363572);
      if (subtitleText == null) {
        break missingId;
      }

      return new ChooseCriteriaItemBinding((RelativeLayout) rootView, iconImage, titleText,
          flagImage, layout, binding_headerBinding, container, subtitleText);
    }
    // Only failures inside the labeled block reach here. id holds the ID set just before the null
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

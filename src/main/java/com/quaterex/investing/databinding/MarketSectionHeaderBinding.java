/*
 * Binds the header row of a market section: inflating its layout yields a RelativeLayout root, and
 * bind looks up an image, a title text, a flag and a divider beneath it and keeps them as final
 * fields. Both inflate overloads end in bind, so every instance has passed the same lookups. The
 * root itself serves as the container rather than being searched for. The first absent child stops
 * bind with a NullPointerException naming that child's resource.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * Returns the same object that the container field holds.
   */
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final FlagImageView flag;

  @NonNull
  public final View divider;

  private MarketSectionHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout container, @NonNull TextViewExtended title,
      @NonNull FlagImageView flag, @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.title = title;
    this.flag = flag;
    this.divider = divider;
  }

  @NonNull
  public static MarketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root; parent still supplies layout params.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.market_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last identifier tried, so a break reports the first missing view in the order
    // image, title, flag, divider.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before title is
      // checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.title;
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.flag;
      FlagImageView flag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new MarketSectionHeaderBinding((RelativeLayout) rootView, image, container, title,
          flag, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

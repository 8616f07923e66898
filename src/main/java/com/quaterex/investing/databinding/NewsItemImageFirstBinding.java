/*
 * Binds an item view rooted in a ConstraintLayout to nine typed child views plus a nested binding
 * for an embedded ticker section. bind finds each child by a fixed id in order, then turns the
 * ticker child into an ArticleTickerLayoutBinding before building this object. The nested binding
 * is therefore created only once every earlier child exists. A lookup that returns null aborts
 * with a NullPointerException naming that id, and an exception from the nested bind escapes
 * unchanged.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsItemImageFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final ExtendedImageView image;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final TextViewExtended summary;

  /**
   * A ConstraintLayout Barrier helper, bound like any other child; it must be present and of that
   * type.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextViewExtended footer;

  /**
   * Holds the binding built from the ticker child, not the View itself; this class keeps no
   * separate reference to the raw view.
   */
  @NonNull
  public final ArticleTickerLayoutBinding tickerLayout;

  private NewsItemImageFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedImageView image, @NonNull TextViewExtended title,
      @NonNull TextViewExtended summary, @NonNull Barrier barrier, @NonNull View separator,
      @NonNull AppCompatImageView icon, @NonNull ImageView thumbnail, @NonNull ImageView secondaryImage,
      @NonNull TextViewExtended footer, @NonNull ArticleTickerLayoutBinding tickerLayout) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.summary = summary;
    this.barrier = barrier;
    this.separator = separator;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.secondaryImage = secondaryImage;
    this.footer = footer;
    this.tickerLayout = tickerLayout;
  }

  @NonNull
  public static NewsItemImageFirstBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so that bind always receives the inflated root itself.
    View root = inflater.inflate(2131558769, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemImageFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any of the ten lookups breaks here to the throw, with id naming the one that
    // failed.
    missingId: {
      id = 2131362095;
      ExtendedImageView image = (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362097;
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362098;
      TextViewExtended summary = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = 2131362161;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Looked up by the id that the block bindings store as overlay; here it is kept as
      // separator.
      id = 2131362195;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Three image views come from three ids: this AppCompatImageView, then thumbnail and
      // secondaryImage as plain ImageViews, each with its own cast.
      id = 2131363218;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363726;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363839;
      ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = 2131363918;
      TextViewExtended footer = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131364516;
      // Kept as an untyped View and checked for null before the nested binding is made, so a
      // missing ticker section is reported like any other missing child.
      View tickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tickerLayout == null) {
        break missingId;
      }
      // Runs only after all ten lookups have passed. Anything this call throws propagates as it
      // is, without the missing-id message below.
      ArticleTickerLayoutBinding binding_tickerLayout = ArticleTickerLayoutBinding.bind(tickerLayout);

      return new NewsItemImageFirstBinding((ConstraintLayout) rootView, image, title, summary,
          barrier, separator, icon, thumbnail, secondaryImage, footer, binding_tickerLayout);
    }
    // If thumbnail is absent, id is 2131363726 on exit; an absent ticker section leaves
    // 2131364516.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemImageFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

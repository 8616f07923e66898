/*
 * Binds seven typed child views of a ConstraintLayout-rooted item, plus a nested
 * ArticleTickerLayoutBinding built from an eighth child that holds a ticker section. inflate loads
 * a fixed layout detached and adds it to parent if asked, then delegates to bind. bind looks the
 * children up in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Only after every lookup succeeds does it build the nested binding and then this
 * object.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsItemTextFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final ExtendedImageView image;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final TextViewExtended summary;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View separator;

  /**
   * A plain ImageView found under the id that the image-first binding stores as secondaryImage.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExtended footer;

  @NonNull
  public final ArticleTickerLayoutBinding tickerLayout;

  private NewsItemTextFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedImageView image, @NonNull TextViewExtended title,
      @NonNull TextViewExtended summary, @NonNull Barrier barrier, @NonNull View separator,
      @NonNull ImageView icon, @NonNull TextViewExtended footer,
      @NonNull ArticleTickerLayoutBinding tickerLayout) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.summary = summary;
    this.barrier = barrier;
    this.separator = separator;
    this.icon = icon;
    this.footer = footer;
    this.tickerLayout = tickerLayout;
  }

  @NonNull
  public static NewsItemTextFirstBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent, if non-null, only provides layout parameters.
    View root = inflater.inflate(2131558770, parent, false);
    // Needs a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTextFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup below assigns id before searching, so a break leaves id naming the child that
    // was not found.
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

      id = 2131362195;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Any ImageView subclass passes this cast; a view of another type throws ClassCastException.
      id = 2131363839;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363918;
      TextViewExtended footer = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131364516;
      View tickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tickerLayout == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded. Exceptions from the nested bind are not
      // converted into the missing-id message.
      ArticleTickerLayoutBinding binding_tickerLayout = ArticleTickerLayoutBinding.bind(tickerLayout);

      return new NewsItemTextFirstBinding((ConstraintLayout) rootView, image, title, summary,
          barrier, separator, icon, footer, binding_tickerLayout);
    }
    // If footer is missing, id is 2131363918. If every child exists but the nested bind throws,
    // this line is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemTextFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the attach branch never runs and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }
}

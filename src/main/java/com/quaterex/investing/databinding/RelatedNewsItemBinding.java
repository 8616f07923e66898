/*
 * Binds the children of a ConstraintLayout row: text, image and icon views, a divider, a Barrier
 * and an included ticker layout that gets its own ArticleTickerLayoutBinding. The inflate
 * overloads create the row and hand its root to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one it cannot find. The binding is built only after every
 * lookup succeeds, so callers get either all fields non-null or an exception, never a partly
 * filled binding.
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

public final class RelatedNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended textView1;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ExtendedImageView extendedImageView;

  @NonNull
  public final TextViewExtended textView2;

  @NonNull
  public final AppCompatImageView nextIconView;

  @NonNull
  public final TextViewExtended textView5;

  /**
   * Holds a nested binding instead of a raw View, so the ticker's own children are reached through
   * its fields. It is created by ArticleTickerLayoutBinding.bind on the included root.
   */
  @NonNull
  public final ArticleTickerLayoutBinding includeTickerLayout;

  private RelatedNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended textView1, @NonNull Barrier barrier, @NonNull View divider,
      @NonNull ImageView iconView, @NonNull ImageView imageView,
      @NonNull ExtendedImageView extendedImageView, @NonNull TextViewExtended textView2,
      @NonNull AppCompatImageView nextIconView, @NonNull TextViewExtended textView5,
      @NonNull ArticleTickerLayoutBinding includeTickerLayout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.barrier = barrier;
    this.divider = divider;
    this.iconView = iconView;
    this.imageView = imageView;
    this.extendedImageView = extendedImageView;
    this.textView2 = textView2;
    this.nextIconView = nextIconView;
    this.textView5 = textView5;
    this.includeTickerLayout = includeTickerLayout;
  }

  @NonNull
  public static RelatedNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row's own root, not parent, comes back for bind, while
    // parent still shapes its layout params. A true attachToParent adds the row by hand and
    // requires a non-null parent.
    View root = inflater.inflate(2131558968, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedNewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362097;
      TextViewExtended textView1 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362161;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362195;
      // Kept as a plain View, so the divider needs no cast and any view type with this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363726;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363839;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363993;
      ExtendedImageView extendedImageView =
          (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (extendedImageView == null) {
        break missingId;
      }

      id = 2131363994;
      TextViewExtended textView2 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363995;
      AppCompatImageView nextIconView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextIconView == null) {
        break missingId;
      }

      id = 2131363996;
      TextViewExtended textView5 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131364516;
      // The include's root is looked up as a plain View and bound separately afterwards. Because
      // this is the last check, a failure inside ArticleTickerLayoutBinding.bind can only surface
      // after all nine sibling views were found.
      View includeTickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTickerLayout == null) {
        break missingId;
      }
      ArticleTickerLayoutBinding binding_includeTickerLayout =
          ArticleTickerLayoutBinding.bind(includeTickerLayout);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RelatedNewsItemBinding((ConstraintLayout) rootView, textView1, barrier, divider,
          iconView, imageView, extendedImageView, textView2, nextIconView, textView5,
          binding_includeTickerLayout);
    }
    // Reached only by a break, with id naming the first failed lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

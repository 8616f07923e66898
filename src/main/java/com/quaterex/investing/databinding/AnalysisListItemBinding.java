/*
 * Gives typed access to one analysis_list_item layout: two text views, an image, a divider, a
 * constraint Barrier and a nested ticker layout, all under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind finds each child by id and wraps the ticker subtree
 * in its own ArticleTickerLayoutBinding, so callers reach the ticker's views through that nested
 * object. The first missing child ends the binding with an exception naming its id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnalysisListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  @Override @NonNull public ConstraintLayout getRoot() { return rootLayout; }

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final TextViewExtended subtitleText;

  @NonNull
  public final ExtendedImageView articleImage;

  @NonNull
  public final View divider;

  /**
   * A Barrier is a ConstraintLayout helper view. It still has an id and is found like any other
   * child, so it must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This field holds a binding, not a view. It is built from the ticker's own root view, so the
   * ticker's children are reached as tickerLayout fields.
   */
  @NonNull
  public final ArticleTickerLayoutBinding tickerLayout;

  private AnalysisListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextViewExtended titleText, @NonNull TextViewExtended subtitleText,
      @NonNull ExtendedImageView articleImage, @NonNull View divider, @NonNull Barrier barrier,
      @NonNull ArticleTickerLayoutBinding tickerLayout) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.articleImage = articleImage;
    this.divider = divider;
    this.barrier = barrier;
    this.tickerLayout = tickerLayout;
  }

  /**
   * attachToRoot is always false for the inflater, and addView runs only on request. A null parent
   * with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static AnalysisListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored before each lookup so the message after a break names exactly the missing
      // child.
      id = 2131362066;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, 2131362066);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362067;
      TextViewExtended subtitleText = ViewBindings.findChildViewById(rootView, 2131362067);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362116;
      ExtendedImageView articleImage = ViewBindings.findChildViewById(rootView, 2131362116);
      if (articleImage == null) {
        break missingId;
      }

      id = 2131362195;
      View divider = ViewBindings.findChildViewById(rootView, 2131362195);
      if (divider == null) {
        break missingId;
      }

      id = 2131364277;
      // Because the lookup's type is inferred from the local, a non-Barrier view under this id
      // throws ClassCastException here rather than breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, 2131364277);
      if (barrier == null) {
        break missingId;
      }

      id = 2131364516;
      // Only the nested layout's root is checked for presence here. Its inner views are looked up
      // by ArticleTickerLayoutBinding.bind against this subtree, so a failure there comes from
      // that call, not from this label.
      View tickerView = ViewBindings.findChildViewById(rootView, 2131364516);
      if (tickerView == null) {
        break missingId;
      }
      ArticleTickerLayoutBinding tickerLayout = ArticleTickerLayoutBinding.bind(tickerView);

      // The root cast happens after every lookup and the nested bind have succeeded. A
      // non-ConstraintLayout root only fails when all children are present.
      return new AnalysisListItemBinding((ConstraintLayout) rootView, titleText, subtitleText,
          articleImage, divider, barrier, tickerLayout);
    }
    // getResourceName converts the id that failed; an unknown id makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnalysisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

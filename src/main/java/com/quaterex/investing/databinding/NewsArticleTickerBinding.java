/*
 * Gives typed access to the three views of the news_article_ticker layout: a LinearLayout root
 * holding an image view and two text views. inflate inflates the layout and calls bind. bind finds
 * the views by id in order and throws a NullPointerException naming the first id it cannot find;
 * otherwise it returns a binding whose fields are all non-null.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.TextViewLite;

public final class NewsArticleTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView newsArticleTickerIcon;

  @NonNull
  public final TextViewLite newsArticleTickerName;

  @NonNull
  public final TextViewLite newsArticleTickerPrice;

  private NewsArticleTickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView newsArticleTickerIcon, @NonNull TextViewLite newsArticleTickerName,
      @NonNull TextViewLite newsArticleTickerPrice) {
    this.rootView = rootView;
    this.newsArticleTickerIcon = newsArticleTickerIcon;
    this.newsArticleTickerName = newsArticleTickerName;
    this.newsArticleTickerPrice = newsArticleTickerPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsArticleTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsArticleTickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.news_article_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsArticleTickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if several ids are missing, the message names the icon.
      id = R.id.newsArticleTickerIcon;
      AppCompatImageView newsArticleTickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleTickerIcon == null) {
        break missingId;
      }

      id = R.id.newsArticleTickerName;
      TextViewLite newsArticleTickerName = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleTickerName == null) {
        break missingId;
      }

      id = R.id.newsArticleTickerPrice;
      TextViewLite newsArticleTickerPrice = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleTickerPrice == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed. A root of a different
      // class throws ClassCastException here.
      return new NewsArticleTickerBinding((LinearLayout) rootView, newsArticleTickerIcon,
          newsArticleTickerName, newsArticleTickerPrice);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

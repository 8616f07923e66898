/*
 * Holds typed references to a ConstraintLayout root and four TextViewExtended children. The
 * inflate overloads create the tree from a fixed layout and pass it to bind. bind looks up the
 * four text children by ID and throws if any of them is absent. The root is exposed twice, through
 * getRoot() and through tickerContainer, because the container is never looked up as a separate
 * child.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleTickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended symbolText;

  @NonNull
  public final TextViewExtended priceText;

  @NonNull
  public final TextViewExtended changeText;

  @NonNull
  public final TextViewExtended timeText;

  @NonNull
  public final ConstraintLayout tickerContainer;

  private ArticleTickerLayoutBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextViewExtended symbolText,
                                     @NonNull TextViewExtended priceText,
                                     @NonNull TextViewExtended changeText,
                                     @NonNull TextViewExtended timeText,
                                     @NonNull ConstraintLayout tickerContainer) {
    this.rootView = rootView;
    this.symbolText = symbolText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.timeText = timeText;
    this.tickerContainer = tickerContainer;
  }

  @NonNull
  public static ArticleTickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleTickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new view, which is added by hand below
    // if requested. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558463, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleTickerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so when several children are missing, only the first of
    // symbolText, priceText, changeText and timeText is named.
    missingId: {
      id = 2131362867;
      TextViewExtended symbolText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = 2131362878;
      TextViewExtended priceText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131364218;
      TextViewExtended changeText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = 2131364231;
      TextViewExtended timeText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it cannot be missing. The cast means
      // bind accepts only a ConstraintLayout root.
      ConstraintLayout tickerContainer = (ConstraintLayout) rootView;

      // tickerContainer and rootView are the same object, so changes made through either one act
      // on the same view.
      return new ArticleTickerLayoutBinding((ConstraintLayout) rootView, symbolText, priceText,
          changeText, timeText, tickerContainer);
    }
    // id still holds the value of the failed lookup. For example, a missing time text leaves id at
    // 2131364231, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_load_more_dark layout: a RelativeLayout root, exposed both by getRoot and as
 * container, plus one TextView found under R.id.widget_load_more. bind throws if that child is
 * absent, so a returned binding always holds it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetLoadMoreDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView loadMore;

  private WidgetLoadMoreDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView loadMore) {
    this.rootView = rootView;
    this.container = container;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadMoreDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static WidgetLoadMoreDarkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_load_more_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadMoreDarkBinding bind(@NonNull View rootView) {
    // Cast before the labeled block: a root of another type throws ClassCastException before the
    // text view is searched.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.widget_load_more;
      TextView loadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      return new WidgetLoadMoreDarkBinding((RelativeLayout) rootView, container, loadMore);
    }
    // id can only be R.id.widget_load_more here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

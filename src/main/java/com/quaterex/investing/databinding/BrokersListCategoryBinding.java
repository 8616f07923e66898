/*
 * Binds the broker list category row, which has a RelativeLayout root and one required child of
 * type Category. Inflation ends in bind, which throws a NullPointerException naming the id if that
 * child is missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.Category;

public final class BrokersListCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Category, so the view with this id must be of that class. findChildViewById returns a
   * generic type that is cast when assigned, and any other view class throws ClassCastException.
   */
  @NonNull
  public final Category brokerCategory;

  private BrokersListCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Category brokerCategory) {
    this.rootView = rootView;
    this.brokerCategory = brokerCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokersListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokersListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.brokers_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokersListCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.broker_category;
      Category brokerCategory = ViewBindings.findChildViewById(rootView, id);
      if (brokerCategory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new BrokersListCategoryBinding((RelativeLayout) rootView, brokerCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three child views of the filter_importance_item layout, which has a
 * RelativeLayout root: a Bulls view, a text view and an image view. inflate creates the layout and
 * passes its root to bind. bind looks each child up by id and throws a NullPointerException naming
 * the first missing one; otherwise it builds the binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.Bulls;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterImportanceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Bulls bulls;

  @NonNull
  public final TextViewExtended textView;

  @NonNull
  public final ImageView imageView;

  private FilterImportanceItemBinding(@NonNull RelativeLayout rootView, @NonNull Bulls bulls,
      @NonNull TextViewExtended textView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bulls = bulls;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterImportanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterImportanceItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the item's own RelativeLayout. When
    // attachToParent is true, the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.filter_importance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterImportanceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order bulls, textView, imageView, and the first null among them decides
    // which id the exception names.
    missingId: {
      id = R.id.bulls;
      Bulls bulls = ViewBindings.findChildViewById(rootView, id);
      if (bulls == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views. A root that is not a
      // RelativeLayout fails this cast.
      return new FilterImportanceItemBinding((RelativeLayout) rootView, bulls, textView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

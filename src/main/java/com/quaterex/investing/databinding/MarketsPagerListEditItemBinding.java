/*
 * View binding for one row in the editable list of market pages. It holds a drag handle image and
 * a page name text, and exposes the RelativeLayout root again as itemLayout. bind looks up the two
 * children in order and throws, naming the first missing id. The root is taken directly, so it
 * cannot be missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketsPagerListEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the handle id as an ImageView.
   */
  @NonNull
  public final ImageView handle;

  /**
   * Same object as rootView, since bind takes it from the root rather than searching by id.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextViewExtended pageName;

  private MarketsPagerListEditItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView handle, @NonNull RelativeLayout itemLayout,
      @NonNull TextViewExtended pageName) {
    this.rootView = rootView;
    this.handle = handle;
    this.itemLayout = itemLayout;
    this.pageName = pageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketsPagerListEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketsPagerListEditItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.markets_pager_list_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketsPagerListEditItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a break skips the return and leaves id pointing at the failed lookup.
    missingId: {
      id = R.id.handle;
      ImageView handle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // No lookup and no id assignment here, so this step cannot trigger the missing-view path.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.page_name;
      // If only page_name is absent, id was just set to it, so the message names page_name.
      TextViewExtended pageName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      return new MarketsPagerListEditItemBinding((RelativeLayout) rootView, handle, itemLayout,
          pageName);
    }
    // Resolves the failed id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a promotional menu row whose FrameLayout root holds a single nested server item. bind
 * finds that child and hands it to MenuValdaToPromoServerItemBinding.bind, so this binding is a
 * thin shell around the nested one. MenuFragmentBinding binds its valdaToPromo row through it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuValdaToPromoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  /**
   * The server item's inner views are reached through this nested binding.
   */
  @NonNull
  public final MenuValdaToPromoServerItemBinding serverItem;

  private MenuValdaToPromoItemBinding(@NonNull FrameLayout rootView,
      @NonNull MenuValdaToPromoServerItemBinding serverItem) {
    this.rootView = rootView;
    this.serverItem = serverItem;
  }

  @NonNull
  public static MenuValdaToPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuValdaToPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the object passed to bind; attaching happens afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.menu_investing_pro_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuValdaToPromoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serverItem;
      View serverItem = ViewBindings.findChildViewById(rootView, id);
      if (serverItem == null) {
        break missingId;
      }
      // The nested bind may throw its own NullPointerException, naming a view missing inside the
      // server item rather than serverItem itself.
      MenuValdaToPromoServerItemBinding binding_serverItem = MenuValdaToPromoServerItemBinding.bind(serverItem);

      // The root is cast to FrameLayout only after the lookup succeeds; another root type throws
      // ClassCastException here.
      return new MenuValdaToPromoItemBinding((FrameLayout) rootView, binding_serverItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

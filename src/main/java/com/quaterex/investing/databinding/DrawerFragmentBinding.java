/*
 * Holds typed references to the views of the drawer_fragment layout, all under a RelativeLayout
 * root. These are a header, a sliding drawer with its icon, a tab row, a content layout, an
 * import-to-watchlist dialog view, two drawer categories and a close button. inflate builds the
 * tree and passes it to bind, which looks up each child by id in a fixed order and hands them to
 * the private constructor. The first id not found stops the lookups and is named in a
 * NullPointerException.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.quaterex.investing.R;
import com.quaterex.investing.feature.importtowatchlist.ui.component.ImportToWatchlistDialogView;
import com.quaterex.investing.ui.components.CustomSlidingDrawer;
import com.quaterex.investing.view.components.DrawerCategory;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomSlidingDrawer drawer;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Found under R.id.drawerContentLayout, not under an id named contentLayout. Renaming either
   * side means changing the lookup in bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImportToWatchlistDialogView importDialog;

  /**
   * This is the same object as rootView. bind sets it by casting the root instead of by a lookup.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  /**
   * Looked up as R.id.firstDrawerCategory, while secondCategory uses R.id.secondDrawerCategory.
   * Both have the DrawerCategory type, so only their ids keep them apart.
   */
  @NonNull
  public final DrawerCategory firstCategory;

  @NonNull
  public final DrawerCategory secondCategory;

  @NonNull
  public final AppCompatImageButton closeButton;

  private DrawerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull CustomSlidingDrawer drawer,
      @NonNull ImageView drawerIcon, @NonNull LinearLayout tabLayout,
      @NonNull RelativeLayout contentLayout, @NonNull ImportToWatchlistDialogView importDialog,
      @NonNull RelativeLayout bodyLayout, @NonNull DrawerCategory firstCategory,
      @NonNull DrawerCategory secondCategory, @NonNull AppCompatImageButton closeButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.drawer = drawer;
    this.drawerIcon = drawerIcon;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.importDialog = importDialog;
    this.bodyLayout = bodyLayout;
    this.firstCategory = firstCategory;
    this.secondCategory = secondCategory;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater itself never attaches. The parent only shapes the
    // layout params here.
    View root = inflater.inflate(R.layout.drawer_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the absent view. When several
    // views are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.drawer;
      CustomSlidingDrawer drawer = ViewBindings.findChildViewById(rootView, R.id.drawer);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawerIcon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, R.id.drawerIcon);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.drawerContentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.drawerContentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.importDialog;
      ImportToWatchlistDialogView importDialog = ViewBindings.findChildViewById(rootView, R.id.importDialog);
      if (importDialog == null) {
        break missingId;
      }

      // The root is cast here, between the importDialog and firstDrawerCategory checks. A root
      // that is not a RelativeLayout therefore throws ClassCastException before the category ids
      // are checked.
      RelativeLayout bodyLayout = (RelativeLayout) rootView;

      id = R.id.firstDrawerCategory;
      DrawerCategory firstCategory = ViewBindings.findChildViewById(rootView, R.id.firstDrawerCategory);
      if (firstCategory == null) {
        break missingId;
      }

      id = R.id.secondDrawerCategory;
      DrawerCategory secondCategory = ViewBindings.findChildViewById(rootView, R.id.secondDrawerCategory);
      if (secondCategory == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      return new DrawerFragmentBinding((RelativeLayout) rootView, headerLayout, drawer, drawerIcon,
          tabLayout, contentLayout, importDialog, bodyLayout, firstCategory, secondCategory,
          closeButton);
    }
    // Example: if every view up to importDialog is found but R.id.firstDrawerCategory is not, the
    // message names firstDrawerCategory, not the field name firstCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

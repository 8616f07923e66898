/*
 * Gives typed, final references to the views of one notifications-list layout so callers need not
 * look them up again. inflate builds the layout from its resource without attaching it, adds it to
 * the parent only when asked, and hands the new view to bind; bind can also wrap a view inflated
 * elsewhere. bind resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes every view to the
 * private constructor, and the object then holds only these references.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationsCenterListBinding implements ViewBinding {
  /**
   * Holds the binding that Ad320x50BannerLayoutBinding.bind built from the view found under the
   * banner id, not that view itself.
   */
  @NonNull
  public final Ad320x50BannerLayoutBinding adBanner;

  /**
   * Private and read only by getRoot; it is the very view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextViewExtended messageText;

  @NonNull
  public final ListView notificationsList;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * bind fills this with the root view itself, so footerContainer and getRoot() are one object and
   * a change made through either shows in both.
   */
  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout markAllContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewExtended timeText;

  @NonNull
  public final TextViewExtended emptyText;

  @NonNull
  public final TextViewExtended titleText;

  private NotificationsCenterListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Ad320x50BannerLayoutBinding adBanner, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressContainer, @NonNull AppCompatImageView headerIcon,
      @NonNull TextViewExtended titleText, @NonNull RelativeLayout itemContainer,
      @NonNull ImageView notificationIcon, @NonNull RelativeLayout markAllContainer,
      @NonNull TextViewExtended emptyText, @NonNull TextViewExtended timeText,
      @NonNull TextViewExtended messageText, @NonNull ListView notificationsList,
      @NonNull RelativeLayout footerContainer,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.adBanner = adBanner;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.headerIcon = headerIcon;
    this.titleText = titleText;
    this.itemContainer = itemContainer;
    this.notificationIcon = notificationIcon;
    this.markAllContainer = markAllContainer;
    this.emptyText = emptyText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.notificationsList = notificationsList;
    this.footerContainer = footerContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotificationsCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the resource get no parent to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsCenterListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the new layout's root rather than parent,
    // while a non-null parent still supplies its layout parameters; attaching is done by hand
    // below.
    View root = inflater.inflate(2131558804, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the view stays added to parent; a true flag with
      // a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsCenterListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // The labeled block is one shared failure exit: every break leaves id set to the lookup that
    // failed, and only a pass that finds all views reaches the return inside it.
    missingId: {
      id = 2131361968;
      // findChildViewById searches beneath rootView; null means the layout has no view with this
      // id, which ends binding at once.
      View adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }
      Ad320x50BannerLayoutBinding binding_adBanner = Ad320x50BannerLayoutBinding.bind(adBanner);

      id = 2131362041;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362042;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = 2131362722;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = 2131362735;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362736;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = 2131363531;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = 2131363532;
      RelativeLayout markAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (markAllContainer == null) {
        break missingId;
      }

      id = 2131363533;
      TextViewExtended emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131363555;
      TextViewExtended timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363556;
      TextViewExtended messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363564;
      ListView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      // The cast sits before the last lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here even when swipeRefreshLayout would also be missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = 2131363569;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: five parameters are
      // RelativeLayout and four are TextViewExtended, so a swap among them would still compile but
      // bind the wrong views.
      return new NotificationsCenterListBinding((RelativeLayout) rootView, binding_adBanner,
          progressBar, progressContainer, headerIcon, titleText, itemContainer, notificationIcon,
          markAllContainer, emptyText, timeText, messageText, notificationsList, rootLayout,
          swipeRefreshLayout);
    }
    // Reached only through a break; id then names the first missing view in lookup order, so with
    // both the progress bar and the list absent only the progress bar's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the menu screen layout, a RelativeLayout root holding a scroll view, a progress bar, a
 * banner view, a divider and many menu rows, headers, a promotional row and ad-removal rows. bind
 * looks each one up in a fixed order. Each row or header that has a binding type of its own is
 * passed straight to that type's bind, so the result is a tree of bindings whose nested fields
 * reach the row contents. Both inflate overloads end in bind. The first absent view aborts
 * construction with a NullPointerException naming its resource, so no partly built instance is
 * returned.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.feature.more.menu.banner.ui.BannerMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for a menu row; the row's inner views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final MenuItemBinding firstItem;

  @NonNull
  public final MenuItemBinding secondItem;

  /**
   * Held as the concrete BannerMenuView type, so bind casts the found view and fails with
   * ClassCastException if another view type carries that id.
   */
  @NonNull
  public final BannerMenuView bannerView;

  @NonNull
  public final MenuItemBinding thirdItem;

  @NonNull
  public final MenuItemBinding fourthItem;

  @NonNull
  public final MenuItemBinding fifthItem;

  @NonNull
  public final MenuItemBinding sixthItem;

  @NonNull
  public final MenuItemBinding seventhItem;

  /**
   * Plain widget reference rather than a nested binding, found and cast directly in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MenuItemBinding eighthItem;

  /**
   * Wraps the promotional row's FrameLayout root and its single nested server item.
   */
  @NonNull
  public final MenuValdaToPromoItemBinding valdaToPromo;

  @NonNull
  public final MenuItemBinding ninthItem;

  @NonNull
  public final MenuItemBinding tenthItem;

  /**
   * Header binding whose bind casts the header view to RelativeLayout and requires a title child
   * inside it.
   */
  @NonNull
  public final MenuHeaderBinding firstHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MenuHeaderBinding secondHeader;

  @NonNull
  public final MenuItemBinding eleventhItem;

  @NonNull
  public final MenuItemBinding twelfthItem;

  @NonNull
  public final MenuItemBinding thirteenthItem;

  @NonNull
  public final MenuItemBinding fourteenthItem;

  @NonNull
  public final MenuItemBinding fifteenthItem;

  @NonNull
  public final MenuItemBinding sixteenthItem;

  @NonNull
  public final MenuItemBinding seventeenthItem;

  /**
   * Ad-removal entries use their own binding types, distinct from the regular rows, so their inner
   * fields differ from MenuItemBinding's.
   */
  @NonNull
  public final MenuRemoveAdsListItemBinding removeAdsItem;

  @NonNull
  public final MenuRemoveAdsListStickyBinding removeAdsSticky;

  @NonNull
  public final MenuItemBinding eighteenthItem;

  @NonNull
  public final MenuItemBinding nineteenthItem;

  @NonNull
  public final MenuItemBinding twentiethItem;

  @NonNull
  public final MenuItemBinding twentyFirstItem;

  @NonNull
  public final MenuItemBinding twentySecondItem;

  @NonNull
  public final MenuItemBinding twentyThirdItem;

  @NonNull
  public final MenuHeaderBinding thirdHeader;

  /**
   * Kept as a plain View with no cast, so any view type under that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MenuItemBinding twentyFourthItem;

  @NonNull
  public final MenuItemBinding twentyFifthItem;

  @NonNull
  public final MenuItemBinding twentySixthItem;

  @NonNull
  public final MenuItemBinding twentySeventhItem;

  @NonNull
  public final MenuItemBinding twentyEighthItem;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private MenuFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MenuItemBinding firstItem, @NonNull MenuItemBinding secondItem,
      @NonNull BannerMenuView bannerView, @NonNull MenuItemBinding thirdItem,
      @NonNull MenuItemBinding fourthItem, @NonNull MenuItemBinding fifthItem,
      @NonNull MenuItemBinding sixthItem, @NonNull MenuItemBinding seventhItem,
      @NonNull ProgressBar progressBar, @NonNull MenuItemBinding eighthItem,
      @NonNull MenuValdaToPromoItemBinding valdaToPromo,
      @NonNull MenuItemBinding ninthItem, @NonNull MenuItemBinding tenthItem,
      @NonNull MenuHeaderBinding firstHeader, @NonNull ScrollView scrollView,
      @NonNull MenuHeaderBinding secondHeader, @NonNull MenuItemBinding eleventhItem,
      @NonNull MenuItemBinding twelfthItem, @NonNull MenuItemBinding thirteenthItem,
      @NonNull MenuItemBinding fourteenthItem, @NonNull MenuItemBinding fifteenthItem,
      @NonNull MenuItemBinding sixteenthItem, @NonNull MenuItemBinding seventeenthItem,
      @NonNull MenuRemoveAdsListItemBinding removeAdsItem,
      @NonNull MenuRemoveAdsListStickyBinding removeAdsSticky,
      @NonNull MenuItemBinding eighteenthItem, @NonNull MenuItemBinding nineteenthItem,
      @NonNull MenuItemBinding twentiethItem, @NonNull MenuItemBinding twentyFirstItem,
      @NonNull MenuItemBinding twentySecondItem, @NonNull MenuItemBinding twentyThirdItem,
      @NonNull MenuHeaderBinding thirdHeader, @NonNull View divider,
      @NonNull MenuItemBinding twentyFourthItem, @NonNull MenuItemBinding twentyFifthItem,
      @NonNull MenuItemBinding twentySixthItem, @NonNull MenuItemBinding twentySeventhItem,
      @NonNull MenuItemBinding twentyEighthItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.bannerView = bannerView;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.seventhItem = seventhItem;
    this.progressBar = progressBar;
    this.eighthItem = eighthItem;
    this.valdaToPromo = valdaToPromo;
    this.ninthItem = ninthItem;
    this.tenthItem = tenthItem;
    this.firstHeader = firstHeader;
    this.scrollView = scrollView;
    this.secondHeader = secondHeader;
    this.eleventhItem = eleventhItem;
    this.twelfthItem = twelfthItem;
    this.thirteenthItem = thirteenthItem;
    this.fourteenthItem = fourteenthItem;
    this.fifteenthItem = fifteenthItem;
    this.sixteenthItem = sixteenthItem;
    this.seventeenthItem = seventeenthItem;
    this.removeAdsItem = removeAdsItem;
    this.removeAdsSticky = removeAdsSticky;
    this.eighteenthItem = eighteenthItem;
    this.nineteenthItem = nineteenthItem;
    this.twentiethItem = twentiethItem;
    this.twentyFirstItem = twentyFirstItem;
    this.twentySecondItem = twentySecondItem;
    this.twentyThirdItem = twentyThirdItem;
    this.thirdHeader = thirdHeader;
    this.divider = divider;
    this.twentyFourthItem = twentyFourthItem;
    this.twentyFifthItem = twentyFifthItem;
    this.twentySixthItem = twentySixthItem;
    this.twentySeventhItem = twentySeventhItem;
    this.twentyEighthItem = twentyEighthItem;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the inflated root, not the parent, as the
    // view bind receives; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Holds the identifier of the lookup in progress, so when a step breaks out it still names the
    // view that was missing.
    int id;
    missingId: {
      // Written as an integer literal instead of an R.id constant; both the lookup and the error
      // text depend on it matching a resource, and getResourceName throws
      // Resources.NotFoundException for an id with no resource.
      id = 2131362037;
      // findChildViewById searches the views beneath the root, not the root itself, and returns
      // null when nothing carries the id, hence the check before use.
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The nested bind may throw its own NullPointerException, naming a view missing inside the
      // row rather than this row's id.
      MenuItemBinding binding_firstItem = MenuItemBinding.bind(firstItem);

      id = 2131362065;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      MenuItemBinding binding_secondItem = MenuItemBinding.bind(secondItem);

      id = R.id.bannerView;
      // Found and cast in one step; a view of another class under this id throws
      // ClassCastException rather than reaching the missing-view path.
      BannerMenuView bannerView = (BannerMenuView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131362215;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      MenuItemBinding binding_thirdItem = MenuItemBinding.bind(thirdItem);

      id = 2131362264;
      View fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_fourthItem = MenuItemBinding.bind(fourthItem);

      id = 2131362520;
      View fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_fifthItem = MenuItemBinding.bind(fifthItem);

      id = 2131362524;
      View sixthItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_sixthItem = MenuItemBinding.bind(sixthItem);

      id = 2131362786;
      View seventhItem = ViewBindings.findChildViewById(rootView, id);
      if (seventhItem == null) {
        break missingId;
      }
      MenuItemBinding binding_seventhItem = MenuItemBinding.bind(seventhItem);

      // Cast to ProgressBar directly; no nested binding is involved.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362995;
      View eighthItem = ViewBindings.findChildViewById(rootView, id);
      if (eighthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_eighthItem = MenuItemBinding.bind(eighthItem);

      id = R.id.valdaToPromo;
      View valdaToPromo = ViewBindings.findChildViewById(rootView, id);
      if (valdaToPromo == null) {
        break missingId;
      }
      // MenuValdaToPromoItemBinding.bind casts this view to FrameLayout and requires a serverItem
      // child beneath it, so a failure there reports that child's name.
      MenuValdaToPromoItemBinding binding_valdaToPromo = MenuValdaToPromoItemBinding.bind(valdaToPromo);

      id = 2131363184;
      View ninthItem = ViewBindings.findChildViewById(rootView, id);
      if (ninthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_ninthItem = MenuItemBinding.bind(ninthItem);

      id = 2131363256;
      View tenthItem = ViewBindings.findChildViewById(rootView, id);
      if (tenthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_tenthItem = MenuItemBinding.bind(tenthItem);

      id = 2131363297;
      View firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }
      // MenuHeaderBinding.bind casts the header to RelativeLayout and needs its title; a header
      // without a title reports the title's resource name, not this header's.
      MenuHeaderBinding binding_firstHeader = MenuHeaderBinding.bind(firstHeader);

      id = R.id.scrollView;
      // Looked up under the root like every other view; because the search covers the whole
      // subtree, the rows are found whether or not they sit inside this scroll view.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363440;
      View secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }
      MenuHeaderBinding binding_secondHeader = MenuHeaderBinding.bind(secondHeader);

      id = 2131363472;
      View eleventhItem = ViewBindings.findChildViewById(rootView, id);
      if (eleventhItem == null) {
        break missingId;
      }
      MenuItemBinding binding_eleventhItem = MenuItemBinding.bind(eleventhItem);

      id = 2131363473;
      View twelfthItem = ViewBindings.findChildViewById(rootView, id);
      if (twelfthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twelfthItem = MenuItemBinding.bind(twelfthItem);

      id = 2131363500;
      View thirteenthItem = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_thirteenthItem = MenuItemBinding.bind(thirteenthItem);

      id = 2131363568;
      View fourteenthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_fourteenthItem = MenuItemBinding.bind(fourteenthItem);

      id = 2131363854;
      View fifteenthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_fifteenthItem = MenuItemBinding.bind(fifteenthItem);

      id = 2131363948;
      View sixteenthItem = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_sixteenthItem = MenuItemBinding.bind(sixteenthItem);

      id = 2131364015;
      View seventeenthItem = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_seventeenthItem = MenuItemBinding.bind(seventeenthItem);

      id = R.id.removeAdsItem;
      View removeAdsItem = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsItem == null) {
        break missingId;
      }
      // Bound with its own binding type, so it must satisfy that type's lookups rather than
      // MenuItemBinding's.
      MenuRemoveAdsListItemBinding binding_removeAdsItem = MenuRemoveAdsListItemBinding.bind(removeAdsItem);

      id = R.id.removeAdsSticky;
      View removeAdsSticky = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsSticky == null) {
        break missingId;
      }
      // Uses a binding type separate from removeAdsItem, so the two ad-removal entries are checked
      // independently.
      MenuRemoveAdsListStickyBinding binding_removeAdsSticky = MenuRemoveAdsListStickyBinding.bind(removeAdsSticky);

      id = 2131364146;
      View eighteenthItem = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_eighteenthItem = MenuItemBinding.bind(eighteenthItem);

      id = 2131364147;
      View nineteenthItem = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_nineteenthItem = MenuItemBinding.bind(nineteenthItem);

      id = 2131364260;
      View twentiethItem = ViewBindings.findChildViewById(rootView, id);
      if (twentiethItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twentiethItem = MenuItemBinding.bind(twentiethItem);

      id = 2131364285;
      View twentyFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (twentyFirstItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twentyFirstItem = MenuItemBinding.bind(twentyFirstItem);

      id = 2131364320;
      View twentySecondItem = ViewBindings.findChildViewById(rootView, id);
      if (twentySecondItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twentySecondItem = MenuItemBinding.bind(twentySecondItem);

      id = 2131364400;
      View twentyThirdItem = ViewBindings.findChildViewById(rootView, id);
      if (twentyThirdItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twentyThirdItem = MenuItemBinding.bind(twentyThirdItem);

      id = 2131364548;
      View thirdHeader = ViewBindings.findChildViewById(rootView, id);
      if (thirdHeader == null) {
        break missingId;
      }
      MenuHeaderBinding binding_thirdHeader = MenuHeaderBinding.bind(thirdHeader);

      id = 2131364549;
      // No cast and no nested binding, so only the id's presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364588;
      View twentyFourthItem = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twentyFourthItem = MenuItemBinding.bind(twentyFourthItem);

      id = 2131364756;
      View twentyFifthItem = ViewBindings.findChildViewById(rootView, id);
      if (twentyFifthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twentyFifthItem = MenuItemBinding.bind(twentyFifthItem);

      id = 2131364803;
      View twentySixthItem = ViewBindings.findChildViewById(rootView, id);
      if (twentySixthItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twentySixthItem = MenuItemBinding.bind(twentySixthItem);

      id = 2131364816;
      View twentySeventhItem = ViewBindings.findChildViewById(rootView, id);
      if (twentySeventhItem == null) {
        break missingId;
      }
      MenuItemBinding binding_twentySeventhItem = MenuItemBinding.bind(twentySeventhItem);

      id = 2131364820;
      View twentyEighthItem = ViewBindings.findChildViewById(rootView, id);
      if (twentyEighthItem == null) {
        break missingId;
      }
      // Last lookup; the order of steps decides which view is named when several are missing at
      // once.
      MenuItemBinding binding_twentyEighthItem = MenuItemBinding.bind(twentyEighthItem);

      // Reached only when every lookup succeeded. The root is cast here, after all lookups, so a
      // missing view is reported before a wrong root type.
      return new MenuFragmentBinding((RelativeLayout) rootView, binding_firstItem,
          binding_secondItem, bannerView, binding_thirdItem, binding_fourthItem,
          binding_fifthItem, binding_sixthItem, binding_seventhItem, progressBar,
          binding_eighthItem, binding_valdaToPromo, binding_ninthItem, binding_tenthItem,
          binding_firstHeader, scrollView, binding_secondHeader, binding_eleventhItem,
          binding_twelfthItem, binding_thirteenthItem, binding_fourteenthItem,
          binding_fifteenthItem, binding_sixteenthItem, binding_seventeenthItem,
          binding_removeAdsItem, binding_removeAdsSticky, binding_eighteenthItem,
          binding_nineteenthItem, binding_twentiethItem, binding_twentyFirstItem,
          binding_twentySecondItem, binding_twentyThirdItem, binding_thirdHeader, divider,
          binding_twentyFourthItem, binding_twentyFifthItem, binding_twentySixthItem,
          binding_twentySeventhItem, binding_twentyEighthItem);
    }
    // On a break, id holds the first missing identifier. If firstItem and secondItem are found but
    // bannerView is not, id equals R.id.bannerView and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves a layout resource id plus its inflated root view to the generated binding class for
 * that layout, and turns a root-view tag back into a layout id. layoutIndexMap maps each
 * registered layout id to a positive case number, and getDataBinder switches on that number. Each
 * case then checks the view's tag string before it constructs the binding. layoutIdsByTag serves
 * the reverse lookup in getLayoutId. Static initializers fill both maps once, and after that they
 * are only read. collectDependencies hands over the base-adapters mapper so the data-binding
 * library can search it as well.
 */
package com.quaterex.investing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaterex.investing.databinding.MandatorySignUpPageFragmentBindingImpl;
import com.quaterex.investing.databinding.MenuValdaToPromoBfItemBindingImpl;
import com.quaterex.investing.databinding.MenuValdaToPromoCmItemBindingImpl;
import com.quaterex.investing.databinding.MultiChoiceDialogItemOldBindingImpl;
import com.quaterex.investing.databinding.TopListSectionShimmerViewBindingImpl;
import com.quaterex.investing.databinding.UnlockPremiumBottomViewBindingImpl;
import com.quaterex.investing.databinding.UnlockPremiumLayoverViewBindingImpl;
import com.quaterex.investing.databinding.UnlockPremiumTabViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to their generated binding classes. Only the 8 layouts registered
 * below resolve here. Any other layout id falls through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a case number for getDataBinder. SparseIntArray.get returns 0 for a
   * missing key, so every value here must stay positive for the "> 0" test to separate registered
   * layouts from all others.
   */
  private static final SparseIntArray layoutIndexMap;

  static {
    // The constructor argument is only an initial capacity; eight entries follow.
    layoutIndexMap = new SparseIntArray(18);
    layoutIndexMap.put(com.crypto.currency.R.layout.mandatory_sign_up_page_fragment, 5);
    layoutIndexMap.put(com.crypto.currency.R.layout.menu_investing_pro_promo_bf_item, 7);
    layoutIndexMap.put(com.crypto.currency.R.layout.menu_investing_pro_promo_cm_item, 8);
    layoutIndexMap.put(com.crypto.currency.R.layout.multi_choice_dialog_item_old, 10);
    layoutIndexMap.put(com.crypto.currency.R.layout.top_list_section_shimmer_view, 15);
    layoutIndexMap.put(com.crypto.currency.R.layout.unlock_premium_bottom_view, 16);
    layoutIndexMap.put(com.crypto.currency.R.layout.unlock_premium_layover_view, 17);
    layoutIndexMap.put(com.crypto.currency.R.layout.unlock_premium_tab_view, 18);
  }

  /** The root tag of each registered layout ("layout/<name>_0") and the layout's id. */
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

  static {
    // Each key must equal, character for character, the tag string tested in the matching
    // getDataBinder case, since both sides compare with equals.
    layoutIdsByTag.put("layout/mandatory_sign_up_page_fragment_0", com.crypto.currency.R.layout.mandatory_sign_up_page_fragment);
    layoutIdsByTag.put("layout/menu_investing_pro_promo_bf_item_0", com.crypto.currency.R.layout.menu_investing_pro_promo_bf_item);
    layoutIdsByTag.put("layout/menu_investing_pro_promo_cm_item_0", com.crypto.currency.R.layout.menu_investing_pro_promo_cm_item);
    layoutIdsByTag.put("layout/multi_choice_dialog_item_old_0", com.crypto.currency.R.layout.multi_choice_dialog_item_old);
    layoutIdsByTag.put("layout/top_list_section_shimmer_view_0", com.crypto.currency.R.layout.top_list_section_shimmer_view);
    layoutIdsByTag.put("layout/unlock_premium_bottom_view_0", com.crypto.currency.R.layout.unlock_premium_bottom_view);
    layoutIdsByTag.put("layout/unlock_premium_layover_view_0", com.crypto.currency.R.layout.unlock_premium_layover_view);
    layoutIdsByTag.put("layout/unlock_premium_tab_view_0", com.crypto.currency.R.layout.unlock_premium_tab_view);
  }

  /**
   * Example: "layout/unlock_premium_tab_view_0" yields R.layout.unlock_premium_tab_view, while
   * "layout/unlock_premium_tab_view_1" or a null tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 for a tag of no registered layout, as for a layout id that is not in layoutIndexMap.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout here binds a variable, so the only BR id is 0, "_all".
    return localId == 0 ? "_all" : null;
  }

  /**
   * Builds a fresh one-element list on every call, so a caller may modify it without affecting
   * later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A layout id absent from layoutIndexMap gets 0 and falls straight through to null without the
   * view being touched. For a registered id, the root tag must be non-null and must equal that
   * layout's "_0" string. Example: R.layout.unlock_premium_tab_view maps to 18, and a tag of
   * "layout/unlock_premium_tab_view_0" builds an UnlockPremiumTabViewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIndexMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a registered layout throws rather than returning null, so the caller
      // cannot mistake it for a layout this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. equals is called on the literal, so a tag that is not a
      // String, or that belongs to another layout, fails the match and throws
      // IllegalArgumentException rather than ClassCastException.
      switch(localizedLayoutId) {
        case  5: {
          if ("layout/mandatory_sign_up_page_fragment_0".equals(tag)) {
            return new MandatorySignUpPageFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mandatory_sign_up_page_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/menu_investing_pro_promo_bf_item_0".equals(tag)) {
            return new MenuValdaToPromoBfItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_investing_pro_promo_bf_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/menu_investing_pro_promo_cm_item_0".equals(tag)) {
            return new MenuValdaToPromoCmItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_investing_pro_promo_cm_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/multi_choice_dialog_item_old_0".equals(tag)) {
            return new MultiChoiceDialogItemOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for multi_choice_dialog_item_old is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/top_list_section_shimmer_view_0".equals(tag)) {
            return new TopListSectionShimmerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_list_section_shimmer_view is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/unlock_premium_bottom_view_0".equals(tag)) {
            return new UnlockPremiumBottomViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlock_premium_bottom_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/unlock_premium_layover_view_0".equals(tag)) {
            return new UnlockPremiumLayoverViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlock_premium_layover_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/unlock_premium_tab_view_0".equals(tag)) {
            return new UnlockPremiumTabViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlock_premium_tab_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside layoutIndexMap, since every value stored there has a
    // case above.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a registered layout only views[0] is
   * inspected, and a null tag on it throws, as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

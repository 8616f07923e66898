/*
 * Hosts the ICO calendar filter screen in one fragment container, which shows either the filter
 * fragment or a custom-list fragment. The static showingCustomList flag records which one is
 * shown. onPostCreate clears it and puts in the filter fragment. onBackPressed, when the flag is
 * set, puts the filter fragment back instead of finishing. onCreateOptionsMenu builds a custom
 * action bar from that flag: a back button always, plus a check-all toggle while the custom list
 * is shown, whose icon follows the fragment's isSelected.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.datafragments.IcoFilterCustomListFragment;
import com.quaterex.investing.view.fragments.datafragments.IcoFilterFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class IcoFilterPreferencesActivity extends BaseActivity {

  /**
   * Static, so it outlives this activity instance; onPostCreate and onBackPressed clear it.
   */
  public static boolean showingCustomList;

  @Override
  protected int getActivityLayout() {
    return R.layout.activity_main_preference;
  }

  @Override
  public boolean displayDrawer() {
    return false;
  }

  @Override
  public String getAnalyticsScreenName() {
    return null;
  }

  @Override
  protected void loadFooterAdDFP(PublisherAdRequest.Builder adRequestBuilder) {

  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    // The flag is cleared before the first fragment goes in, so a value left by an earlier
    // instance cannot make the action bar show the toggle over the filter fragment.
    showingCustomList = false;
    super.onPostCreate(savedInstanceState);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    IcoFilterFragment fragment = new IcoFilterFragment();
    transaction.b(R.id.fragment_container, fragment);
    transaction.a();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    final ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
    if (getSupportActionBar() != null) {
      View actionBarView;
      if (showingCustomList) {
        // The checked icon needs an IcoFilterCustomListFragment in the container with isSelected
        // set. A missing or different fragment gives false, and the instanceof test keeps the cast
        // from failing.
        boolean isAllSelected = getSupportFragmentManager().findFragmentById(
            R.id.fragment_container) != null
                                && getSupportFragmentManager().findFragmentById(
            R.id.fragment_container) instanceof
                                        IcoFilterCustomListFragment
                                && ((IcoFilterCustomListFragment)getSupportFragmentManager().findFragmentById(
            R.id.fragment_container)).isSelected;
        if (isAllSelected) {
          // Index 0 holds back and index 2 the toggle; the click listener below matches each item
          // by its drawable, not by its position.
          actionBarView = actionBarHelper.initItems(new int[] { R.drawable.btn_back, -1, R.drawable.checked });
        } else {
          actionBarView = actionBarHelper.initItems(new int[] { R.drawable.btn_back, -1, R.drawable.unchecked });
        }
      } else {
        actionBarView = actionBarHelper.initItems(new int[] { R.drawable.btn_back, -1 });
      }
      getSupportActionBar().setCustomView(actionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

    // Set Title
    actionBarHelper.setTitle(metaData.getTerm(R.string.mobile_app_ico_calendar_filter));
    for (int i = 0; i < actionBarHelper.getItemsCount(); i++) {
      // Items without a view get no listener.
      if (actionBarHelper.getItemView(i) == null) {
        continue;
      }
      // Copied to a final local so the lambda can capture the loop index.
      final int iconArrayIndex = i;
      actionBarHelper.getItemView(i).setOnClickListener(view -> {
        // The drawable id is read at click time, so the action follows whatever icon the item
        // holds when it is tapped.
        int currentRes = actionBarHelper.getItemResourceId(iconArrayIndex);
        switch (currentRes) {
          case R.drawable.btn_back:
            onBackPressed();
            break;
          // Either toggle icon calls checkAllCategories. The cast relies on the toggle existing
          // only when showingCustomList was set as the menu was built.
          case R.drawable.checked:
          case R.drawable.unchecked:
            ((IcoFilterCustomListFragment)getSupportFragmentManager().findFragmentById(
                R.id.fragment_container)).checkAllCategories();
            break;
          default:
            break;
        }
      });
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onHomeActionClick() {

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // super.onBackPressed runs first in both cases; the flag then decides between restoring the
    // filter fragment and finishing.
    if (showingCustomList) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      IcoFilterFragment fragment = new IcoFilterFragment();
      transaction.b(R.id.fragment_container, fragment);
      transaction.a();
      showingCustomList = false;
    } else {
      finish();
    }
  }
}

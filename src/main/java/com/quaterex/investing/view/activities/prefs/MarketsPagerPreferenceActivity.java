/*
 * Shows the markets-tab order settings screen, hosting a MarketsPagerPreferenceFragment under
 * fragmentTag, with no drawer, no footer ad and no analytics name. The custom action bar carries
 * back and save buttons with a -1 slot between them. Save looks the fragment up again by that same
 * tag, stores its pages under markets_pager_order_list and then restarts through metaData. The
 * fragment must therefore be attached before save is pressed.
 */
package com.quaterex.investing.view.activities.prefs;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.datafragments.MarketsPagerPreferenceFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class MarketsPagerPreferenceActivity extends BaseActivity {

  /**
   * The same string is used when the fragment is added and when the save handler finds it again.
   */
  final String fragmentTag = "FRAGMENT_TAG";

  @Override
  public String getAnalyticsScreenName() {
    return null;
  }

  @Override
  protected int getActivityLayout() {
    return R.layout.activity_main_preference;
  }

  @Override
  public boolean displayDrawer() {
    return false;
  }

  @Override
  protected void loadFooterAdDFP(PublisherAdRequest.Builder mAdRequestBuilder) {
    // No Ad Here
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.b(R.id.fragment_container, new MarketsPagerPreferenceFragment(), fragmentTag);
    ft.a();
  }


  @Override
  public void onHomeActionClick() {
    finish();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    try {
      final ActionBarHelper ab = new ActionBarHelper(this, mApp);
      if (getSupportActionBar() != null) {
        // Back is at index 0 and save at index 2; each click handler branches on its slot's
        // resource id, not on the index.
        View mActionBar = ab.initItems(new int[]{R.drawable.btn_back, -1, R.drawable.btn_save});
        for (int i = 0; i < ab.getItemsCount(); i++) {
          if (ab.getItemView(i) != null) {
            final int index = i;
            ab.getItemView(i).setOnClickListener(v -> {
              int viewID = ab.getItemResourceId(index);
              if (viewID == R.drawable.btn_back) {
                finish();
              } else if (viewID == R.drawable.btn_save) {
                MarketsPagerPreferenceFragment fragment = (MarketsPagerPreferenceFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
                // Stores the fragment's current pages list. Inside the lambda, this is the
                // enclosing activity, so the restart call receives the activity itself.
                mApp.savePreference(R.string.markets_pager_order_list, fragment.pages);
                /*restart app*/
                metaData.restartMetaAndStartActivity(this, false);
              }
            });
          }
        }

        // The title is set through the helper rather than by casting a slot view, unlike the
        // language screen.
        ab.setTitle(metaData.getTerm(R.string.market_tabs_title));

        getSupportActionBar().setCustomView(mActionBar);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    return true;
  }

}

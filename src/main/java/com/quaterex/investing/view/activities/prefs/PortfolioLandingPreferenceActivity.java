/*
 * Shows the portfolio landing settings screen, hosting a PortfolioLandingPreferenceFragment under
 * fragmentTag in fragment_container, with no drawer, no footer ad and no analytics name. The
 * custom action bar has a back button and a title slot. Its title is the
 * landing_portfolio_settings term from metaData. Back and home both finish the activity.
 */
package com.quaterex.investing.view.activities.prefs;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.datafragments.PortfolioLandingPreferenceFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class PortfolioLandingPreferenceActivity extends BaseActivity {

  /**
   * The fragment gets this tag when it is added, so it can be found again with findFragmentByTag.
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
    ft.b(R.id.fragment_container, new PortfolioLandingPreferenceFragment(), fragmentTag);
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
        // Only the back slot reacts to clicks: each handler compares its slot's resource id with
        // btn_back, so the -1 slot does nothing.
        View mActionBar = ab.initItems(new int[]{R.drawable.btn_back, -1});
        for (int i = 0; i < ab.getItemsCount(); i++) {
          if (ab.getItemView(i) != null) {
            final int index = i;
            ab.getItemView(i).setOnClickListener(v -> {
              int viewID = ab.getItemResourceId(index);
              if (viewID == R.drawable.btn_back) {
                finish();
              }
            });
          }
        }

        ab.setTitle(metaData.getTerm(R.string.landing_portfolio_settings));

        getSupportActionBar().setCustomView(mActionBar);
      }
    } catch (NullPointerException e) {
      // A NullPointerException during bar setup is printed, and the method still returns true so
      // the menu is shown.
      e.printStackTrace();
    }
    return true;
  }


}

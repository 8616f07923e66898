/*
 * Shows the notification settings screen, an activity with no drawer, no footer ad and no
 * analytics name. It hosts a NotificationSettingsFragment tagged "NotificationFragment" in
 * fragment_container. A custom ActionBarHelper bar gives a back button and a title taken from
 * metaData. The bar's back button and the home action finish the activity, while the system back
 * press goes through the superclass.
 */
package com.quaterex.investing.view.activities.prefs;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.datafragments.NotificationSettingsFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class NotificationPreferenceActivity extends BaseActivity {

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
  public void onBackPressed() {
    // The back press is left to BaseActivity's handling, whereas the language screen calls finish
    // directly.
    super.onBackPressed();
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // The tag lets the fragment be found later with findFragmentByTag using the same string.
    ft.b(R.id.fragment_container, new NotificationSettingsFragment(), "NotificationFragment");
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
        View mActionBar = ab.initItems(new int[]{R.drawable.btn_back, -1});
        for (int i = 0; i < ab.getItemsCount(); i++) {
          if (ab.getItemView(i) != null) {
            final int index = i;
            ab.getItemView(i).setOnClickListener(v -> {
              if (ab.getItemResourceId(index) == R.drawable.btn_back) {
                finish();
              }
            });
          }
        }
        // Index 1 matches the -1 entry passed to initItems, and the cast assumes that slot is a
        // TextViewExtended. A null view here ends in the NullPointerException caught below, which
        // skips setCustomView.
        TextViewExtended mContentTitle = (TextViewExtended) ab.getItemView(1);
        String mContentTitleString = metaData.getTerm(R.string.settings_notification_title);
        mContentTitle.setText(mContentTitleString);
        getSupportActionBar().setCustomView(mActionBar);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    return true;
  }
}

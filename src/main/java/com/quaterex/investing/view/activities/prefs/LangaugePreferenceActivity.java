/*
 * Shows the language settings screen, an activity with no navigation drawer, no footer ad and no
 * analytics screen name that hosts a LanguagePreferenceFragment in fragment_container. Its action
 * bar is a custom view built by ActionBarHelper with a back button and a title slot. The system
 * back press, the home action and the bar's back button all just finish the activity.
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
import com.quaterex.investing.view.fragments.datafragments.LanguagePreferenceFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class LangaugePreferenceActivity extends BaseActivity {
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
    // Closes the screen directly rather than handing the press to the superclass.
    finish();
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // Runs in onPostCreate, so the layout from getActivityLayout already holds fragment_container;
    // each call builds a new fragment instance.
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.b(R.id.fragment_container, new LanguagePreferenceFragment());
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
        // The -1 entry is the title slot: index 1 is cast to TextViewExtended below, so reordering
        // this array breaks that cast.
        View mActionBar = ab.initItems(new int[]{R.drawable.btn_back, -1});
        for (int i = 0; i < ab.getItemsCount(); i++) {
          if (ab.getItemView(i) != null) {
            // Copied into a final local so each click lambda keeps its own slot index.
            final int index = i;
            ab.getItemView(i).setOnClickListener(v -> {
              if (ab.getItemResourceId(index) == R.drawable.btn_back) {
                finish();
              }
            });
          }
        }
        TextViewExtended mContentTitle = (TextViewExtended) ab.getItemView(1);
        String mContentTitleString = metaData.getTerm(R.string.settings_language_title);
        mContentTitle.setText(mContentTitleString);
        getSupportActionBar().setCustomView(mActionBar);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    return true;
  }
}

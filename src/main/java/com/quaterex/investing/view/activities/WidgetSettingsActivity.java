/*
 * Shows the phone widget-settings screen inside BaseActivity's layout with no drawer, no analytics
 * screen name and no footer ad. onCreate slides the screen in, and the action bar gets a back
 * button and a localized title. The activity finishes on pause, so leaving it always discards it.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.WidgetSettingsFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class WidgetSettingsActivity extends BaseActivity {

		@Override
		protected int getActivityLayout() {
				return R.layout.widget_settings_activity;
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
				// No footer ad on this screen.
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				enterAnimationSlideIn();

				// Only an existing fragment found by this tag is placed into the container; when
				// none is found, nothing is added here.
				WidgetSettingsFragment fragment = (WidgetSettingsFragment) getSupportFragmentManager().findFragmentByTag("WIDGET_SETTINGS_FRAGMENT_TAG");
				if (fragment != null) {
						FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
						transaction.b(R.id.widget_settings_fragment, fragment, "WIDGET_SETTINGS_FRAGMENT_TAG");
						transaction.a();
				}
		}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
				super.onCreateOptionsMenu(menu);
				ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
				if (getSupportActionBar() != null) {
						View abView = actionBarHelper.addButtons(new int[]{R.drawable.btn_back, -1});
						actionBarHelper.setTitle(metaData.getTerm(R.string.Widget_Settings));
						// Every non-null button gets a listener, but only the one whose id is
						// btn_back acts; index is copied because the lambda needs an effectively
						// final value.
						for (int i = 0; i < actionBarHelper.getButtonCount(); i++) {
								if (actionBarHelper.getButton(i) != null) {
										int index = i;
										actionBarHelper.getButton(i).setOnClickListener(v -> {
												if (actionBarHelper.getButtonId(index) == R.drawable.btn_back) {
														onHomeActionClick();
												}
										});
								}
						}
						getSupportActionBar().setCustomView(abView);
				}
				return true;
		}

		@Override
		public void onHomeActionClick() {
				finish();
		}

		@Override
		protected void onPause() {
				super.onPause();
				// Finishing on every pause means returning to the widget later starts a fresh
				// instance.
				finish();
		}
}

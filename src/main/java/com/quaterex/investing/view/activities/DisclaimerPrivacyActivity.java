/*
 * Shows the privacy and disclaimer fragment with a back item and a translated title in the action
 * bar. Orientation is requested before super.onCreate, the fragment is placed in R.id.main with an
 * empty argument bundle, and animationZoomIn runs both after creation and after finish. Analytics
 * reports the about-us screen name resource.
 */
package com.quaterex.investing.view.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.DisclaimerPrivacyFragment;
import com.quaterex.investing_base.util.AppUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class DisclaimerPrivacyActivity extends BaseActivity {

	@Override
	public boolean displayDrawer() {
		return false;
	}

	@Override
	public String getAnalyticsScreenName() {
		return getResources().getString(R.string.analytics_about_us);
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.disclaimer_privacy_activity;
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
		// no ad in this activity
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		if(AppUtils.isTablet){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		super.onCreate(savedInstanceState);
		DisclaimerPrivacyFragment detailFragment = new DisclaimerPrivacyFragment();
		// The fragment gets an empty bundle, so every argument it reads is absent.
		Bundle bundle = new Bundle();

		detailFragment.setArguments(bundle);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.a();

		fragmentTransaction.b(R.id.main, detailFragment);
		fragmentTransaction.a();

		animationZoomIn();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The bar is rebuilt with new listeners each time the menu is prepared; a
		// NullPointerException anywhere inside is logged, and true is still returned, so the menu
		// is still displayed.
		super.onPrepareOptionsMenu(menu);
		try {
			View leftView;
			ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);

			if (getSupportActionBar() != null) {

				leftView = actionBarHelper.initItems(new int[]{R.drawable.btn_back, -1});

                actionBarHelper.enableTitle();

				/* set actionBar elements click listeners. */
				for (int i = 0; i < actionBarHelper.getItemsCount(); i++) {
					if (actionBarHelper.getItemView(i) != null) {
                        int position = i;
                        actionBarHelper.getItemView(i).setOnClickListener((View view) -> {
							switch (actionBarHelper.getItemResourceId(position)) {
								case R.drawable.btn_back:
									finish();
									break;
								default:
									break;
							}
						});
					}
				}

                actionBarHelper.setTitle(metaData.getTerm(R.string.more_menu_privacy));

                getSupportActionBar().a(leftView);

            }
        }catch(NullPointerException e){
            e.printStackTrace();
        }
		return true;
	}

	@Override
	public void finish() {
		super.finish();
		// Runs the same zoom animation after super.finish that onCreate runs on entry.
		animationZoomIn();
	}

	@Override
	public void onHomeActionClick() {
		// Routes the home action through onBackPressed instead of calling finish directly, so
		// back-press handling applies here too.
		onBackPressed();
	}
}

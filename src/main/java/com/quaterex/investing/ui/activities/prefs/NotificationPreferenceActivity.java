/*
 * Shows the push-notification settings by placing a DorvoVoFragment, tagged
 * "NotificationFragment", in the shared preference layout's container once the activity has been
 * post-created. The options menu builds a custom toolbar with a back button and a title slot.
 * Tapping back, like the home action, finishes the activity.
 */
package com.quaterex.investing.ui.activities.prefs;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;

import app.dorvovo.ui.DorvoVoFragment;

public class NotificationPreferenceActivity extends BaseActivity {

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_main_preference;
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DorvoVoFragment(), "NotificationFragment").commit();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		try {
			final ActionBarManager manager = new ActionBarManager(this);
			View toolbar;

			if (getSupportActionBar() != null) {

				toolbar = manager.initItems(new int[]{R.drawable.btn_back, -1});

				for (int i = 0; i < manager.getItemsCount(); i++) {
					if (manager.getItemView(i) != null) {
						final int index = i;
						manager.getItemView(i).setOnClickListener(v -> onToolbarItemClicked(manager, index, v));
					}
				}
				// The -1 entry at index 1 is expected to be a TextViewExtended. If it is missing,
				// the resulting NullPointerException is caught below and the bar is left without
				// this custom view.
				TextViewExtended title = (TextViewExtended) manager.getItemView(1);
				title.setText(metaData.getTerm(R.string.more_menu_push_settings));
				getSupportActionBar().setCustomView(toolbar);
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return true;
	}

	private void onToolbarItemClicked(ActionBarManager manager, int index, View view) {
		int type = manager.getItemResourceId(index);

		switch (type) {
			case R.drawable.btn_back:
				finish();
				break;
		}
	}
}

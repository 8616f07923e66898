/*
 * Shows the terms-of-use content on a portrait-locked screen. The fragment from
 * mFragmentFactory.createFragment(null) goes into the search_holder container with an empty
 * arguments bundle, and the action bar gets a custom back arrow and title. Both the home action
 * and the back arrow leave the screen.
 */
package com.quaterex.investing.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;

public class LegalActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation, and replace swaps out any restored
        // fragment in the container.
        Fragment legalFragment = mFragmentFactory.createFragment(null);
        legalFragment.setArguments(new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.search_holder, legalFragment).commit();
    }

    @Override
	protected int getActivityLayout() {
		return R.layout.activity_legal;
	}

    @Override
	public void onHomeActionClick() {
		onBackPressed();
	}

	private void onBackItemClick(ActionBarManager actionBarManager, int i, View v) {
		if (actionBarManager.getItemResourceId(i) == R.drawable.ic_back_arrow) {
			finish();
		}
	}

    @Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		super.onPrepareOptionsMenu(menu);

		try {
			ActionBarManager m = new ActionBarManager(this);
			if (getSupportActionBar() != null) {
				View v;
				v = m.initItems(new int[]{R.drawable.ic_back_arrow, -1});

				for (int i = 0; i < m.getItemsCount(); i++) {
					if (m.getItemView(i) != null) {
						int finalI = i;
						m.getItemView(i).setOnClickListener(v1 -> onBackItemClick(m, finalI, v1));
					}
				}
				m.setTitleText(metaData.getTerm(R.string.terms_of_use));
				getSupportActionBar().setCustomView(v);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return true;

	}
}

/*
 * Shows an AddPortfolioFragment built from the launch extras and titles the custom action bar from
 * it. onCreate has to run before the menu is created, because onCreateOptionsMenu reads the
 * fragment's headerName.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.AddPortfolioFragment;

public class AddPortfolioActivity extends BaseActivity {

	AddPortfolioFragment pf;

	@Override
	protected int getActivityLayout() {
		return R.layout.empty_activity;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing extras fall back to null strings and lists, a PAIR_ID of -1 and false for both
		// flags.
		pf = AddPortfolioFragment.newInstance(getIntent().getStringExtra("PORTFOLIO_TYPE"),
				getIntent().getLongExtra("PAIR_ID", -1),
				getIntent().getBooleanExtra("SINGLE_CHOICE_PORTFOLIO", false),
				getIntent().getCharSequenceArrayListExtra("pairids"),
				getIntent().getBooleanExtra("from_stocks_screener", false),
				getIntent().getStringExtra("ANALYTICS_ORIGIN_PORTFOLIO_TYPE"),
				getIntent().getStringExtra("ANALYTICS_ORIGIN_CATEGORY"));
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.container_framelayout, pf)
				.commit();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		final ActionBarManager actionBarManager = new ActionBarManager(this);

		if (getSupportActionBar() != null) {

			// Two items: the back icon and an empty slot marked -1; only the back icon's click
			// does anything, closing through onHomeActionClick.
			View actionBarTitleView = actionBarManager.initItems(new int[]{
					R.drawable.btn_back,
					-1});

			// When headerName is null, the create-portfolio term from metaData is used as the
			// title.
			String title = pf.headerName == null ? metaData
					.getTerm(R.string.portfolio_create_popup_title) : pf.headerName;
			actionBarManager.setTitleText(title);

			getSupportActionBar().setCustomView(actionBarTitleView);

			for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
				if (actionBarManager.getItemView(i) != null) {
					int index = i;
					actionBarManager.getItemView(i)
							.setOnClickListener(v -> onActionItemClick(actionBarManager, index, v));
				}
			}
		}

		// The superclass result decides whether the menu is shown.
		return super.onCreateOptionsMenu(menu);
	}

	private void onActionItemClick(ActionBarManager actionBarManager, int index, View v) {
		switch (actionBarManager.getItemResourceId(index)) {
			case R.drawable.btn_back:
				onHomeActionClick();
				break;
		}
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

}

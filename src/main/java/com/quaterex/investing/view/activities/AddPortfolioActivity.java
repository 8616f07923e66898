/*
 * Screen that builds an AddPortfolioFragment from seven intent extras and passes it, with the
 * container frame id, to a fragment transaction. It then shows a toolbar with a back button and a
 * title taken from the fragment. The toolbar reads portfolioFragment.screenTitle, so onCreate must
 * have created the fragment before the options menu is built; a null title falls back to the
 * create-portfolio term.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.AddPortfolioFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AddPortfolioActivity extends BaseActivity {

	AddPortfolioFragment portfolioFragment;
	
	@Override
	protected int getActivityLayout() {
		return R.layout.empty_activity;
	}

	@Override
	public void onHomeActionClick() {
		finish();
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Missing extras arrive as defaults: -1 for PAIR_ID, false for the two flags, and null for
		// the strings and the pairids list.
		portfolioFragment = AddPortfolioFragment.newInstance(getIntent().getStringExtra("PORTFOLIO_TYPE"),getIntent().getLongExtra("PAIR_ID", -1),
				getIntent().getBooleanExtra("SINGLE_CHOICE_PORTFOLIO", false),
                getIntent().getCharSequenceArrayListExtra("pairids"),
                getIntent().getBooleanExtra("from_stocks_screener", false),
				getIntent().getStringExtra("ANALYTICS_ORIGIN_PORTFOLIO_TYPE"),
				getIntent().getStringExtra("ANALYTICS_ORIGIN_CATEGORY"));

		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.b(R.id.container_framelayout, portfolioFragment);
        t.a();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		ActionBarHelper toolbarHelper = new ActionBarHelper(this, mApp);
		if (getSupportActionBar() != null) {

			final View layout = (View) toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1 });

			// Read straight from the fragment field when the menu is built, so it holds whatever
			// the fragment has set by then, possibly null.
			String title = portfolioFragment.screenTitle;
			if (title == null) {
				title = metaData.getTerm(R.string.portfolio_create_popup_title);
			}
			toolbarHelper.setTitle(title);

			getSupportActionBar().setCustomView(layout);

			for (int i = 0; i < toolbarHelper.getItemsCount(); i++) {
				if (toolbarHelper.getItemView(i) != null) {
					final int finalI = i;
					toolbarHelper.getItemView(finalI).setOnClickListener(view -> {

						int id = toolbarHelper.getItemResourceId(finalI);
						if (id == R.drawable.btn_back) {
							// Back goes through onHomeActionClick, which finishes the activity.
							onHomeActionClick();
						}

					});

				}
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Left empty, so this screen's footer ad request gets no custom targeting.
	 */
	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder publisherAdRequest) {

	}

}

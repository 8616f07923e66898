/*
 * Hosts an analysis pager fragment on a sliding-drawer screen and, when launched with a non-zero
 * article id, opens that article on top of it right away. createIntent packs the extras that
 * onCreate reads back: the instrument id goes into the fragment's arguments, and the article id,
 * mmt and push flag go on to the article screen. The action bar is rebuilt in
 * onPrepareOptionsMenu, and its buttons reach handleToolbarClick by drawable id. Back presses
 * first close the drawer or menu, then return the pager to its starting page before leaving.
 */
package com.quaterex.investing.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.base.BaseSlidingActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.datafragments.AnalysisPagerFragment;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.SearchType;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AnalysisActivity extends BaseSlidingActivity {

	@Override
	public boolean displayDrawer() {
		return true;
	}

	/**
	 * An articleId of 0 means onCreate opens no article, since 0 is the value it tests against.
	 */
	public static Intent createIntent (Context ctx, int mmt, int pairId, long articleId, long analysisId, boolean fromPush) {
		Intent intent = new Intent(ctx, AnalysisActivity.class);
		intent.putExtra("mmt", mmt);
		intent.putExtra(IntentExtras.INSTRUMENT_SELECTED, pairId);
		intent.putExtra(IntentExtras.ARTICLE_ID, articleId);
		intent.putExtra(IntentExtras.ANALYSIS_ID, analysisId);
		intent.putExtra("from_push", fromPush);
		return intent;
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.analysis_activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		animationZoomIn();

		mApp.setMmt(EntitiesTypesEnum.ANALYSIS.getServerCode());

		// Falls back to -1 when the intent has no instrument, and passes the value unchanged to
		// the pager through its arguments.
		int pairId = getIntent().getIntExtra(IntentExtras.INSTRUMENT_SELECTED, -1);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.a();
		AnalysisPagerFragment analysisPagerFragment = new AnalysisPagerFragment();
		Bundle args = new Bundle();
		args.putInt(IntentExtras.INSTRUMENT_SELECTED, pairId);
		analysisPagerFragment.setArguments(args);
		// The fragment is added under this tag so that onBackPressed can find it again with
		// findFragmentByTag, and the two tags must stay the same.
		ft.a(R.id.analysis_fragment, analysisPagerFragment, getString(R.string.tag_analysis_pager_fragment));
		ft.c();

		// Opened with an article id (e.g. from a push): open the article on top of this screen
		if (getIntent().getExtras() != null && getIntent().getExtras().getLong(IntentExtras.ARTICLE_ID) != 0) {
			long id = getIntent().getExtras().getLong(IntentExtras.ARTICLE_ID);
			int mmt = getIntent().getExtras().getInt("mmt");
			getIntent().getExtras().getLong(IntentExtras.ANALYSIS_ID, 0);
			int instrumentId = getIntent().getExtras().getInt(IntentExtras.INSTRUMENT_SELECTED);
			// The category name comes from the mmt and instrument id that createIntent stored.
			Intent articleIntent = ArticleActivity.createIntent(this, id, metaData.getCategoryName(mmt, instrumentId), "GCM push", true);
			articleIntent.putExtra("from_push", getIntent().getExtras().getBoolean("from_push"));
			if (getIntent().hasExtra(IntentExtras.SHOW_COMMENTS)) {
				articleIntent.putExtra(IntentExtras.SHOW_COMMENTS, true);
			}
			// If an article screen is already in the task, CLEAR_TOP clears the activities above
			// it rather than stacking a second one.
			articleIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(articleIntent);

			// If metaData has no analysis mmt, this screen closes once the article has started, so
			// going back from the article does not land here.
			if (!metaData.existMmt(R.string.mmt_analysis))
				finish();
		}
	}

	//setting Actionbar
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		super.onPrepareOptionsMenu(menu);

		try {
			TextViewExtended nextBtn;

			ActionBarButtons actionBarButtons = new ActionBarButtons(this, mApp);

			if (getSupportActionBar() != null) {
				//creates the custom action bar
				View actionBarTitle;

				if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isFromNotification")) { // Opened from a notification: back instead of menu
					// Slot 1 gets -1 and no icon, and the code below casts it to TextViewExtended
					// to show the title text.
					actionBarTitle = actionBarButtons.createButtons(new int[]{R.drawable.btn_back, -1, R.drawable.btn_search});
				} else {
					actionBarTitle = actionBarButtons.createButtons(new int[]{R.drawable.btn_menu, -1, R.drawable.btn_search});
				}

				//Set a button listener
				for (int i = 0; i < actionBarButtons.getButtonCount(); i++) {
					if (actionBarButtons.getButton(i) != null) {
						final int finalI = i;
						actionBarButtons.getButton(i).setOnClickListener(v -> handleToolbarClick(actionBarButtons, finalI, v));
					}
				}

				//set text
				nextBtn = (TextViewExtended) actionBarButtons.getButton(1);
				nextBtn.setText(metaData.getTerm(R.string.opinion_title));

				//set the custom action bar view
				getSupportActionBar().setCustomView(actionBarTitle);
			}

		} catch (NullPointerException e) {

			// A missing button or view throws NullPointerException, which is only logged, so the
			// method still returns true.
			e.printStackTrace();
		}

		return true;
	}

	private void handleToolbarClick(final ActionBarButtons actionBarButtons, final int finalI, final View v)
	{
		// Dispatches on the drawable id the button was created with, so the -1 title slot matches
		// no case and does nothing.
		switch (actionBarButtons.getButtonType(finalI)) {
			case R.drawable.btn_menu:
				onHomeActionClick();
				break;
			case R.drawable.btn_search:
				Intent i = SearchActivity.createIntent(SearchType.ANALYSIS, this);
				startActivity(i);
				break;
			case R.drawable.btn_back:
				finish();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		if (closeDrawer()) {
			return;
		}
		if (handleMenuState()) {
			return;
		}

		FragmentManager fm = getSupportFragmentManager();
		AnalysisPagerFragment fragment = (AnalysisPagerFragment) fm.findFragmentByTag(getString(R.string.tag_analysis_pager_fragment));
		// In right-to-left layouts the starting page is the last index, not 0. With 3 pages in
		// RTL, back at position 2 leaves the screen, and back at position 0 jumps to page 2.
		if (mApp.isRtl()) {
			if (fragment.getCurrentPosition() == fragment.getCount() - 1) {
				super.onBackPressed();
			} else {
				fragment.goToPage(fragment.getCount() - 1);
			}
		} else {
			if (fragment.getCurrentPosition() == 0) {
				super.onBackPressed();
			} else {
				fragment.goToPage(0);
			}
		}

	}

	@Override
	public void finish() {
		super.finish();
		// The zoom transition runs on each call to finish, including the one in onCreate.
		animationZoomIn();
	}

	@Override
	public void OnAlertCounterUpdate(int val) {

		// The counter is forwarded and the menu rebuilt only when alerts are on and the count is
		// positive; otherwise the update is dropped.
		if (mApp.isAlertsEnabled() && mApp.getAlertCount() > 0) {
			super.OnAlertCounterUpdate(val);
			invalidateOptionsMenu();
		}
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder adRequest) {
		// The ad request is targeted with the analysis server code turned into a string.
		adRequest.addCustomTargeting("MMT_ID", EntitiesTypesEnum.ANALYSIS.getServerCode() + "");
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}
}

/*
 * Screen that shows a SourceOfReportFragment built from the intent extras, with a slide-in entry,
 * the R.color.c8 window background and a toolbar whose title is the calendar_source_of_report_name
 * extra. The fragment transaction runs only on a fresh start and only when the sourceOfReport
 * container exists. On recreation, nothing new is created and the fragment manager's restored
 * state is left in place.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.SourceOfReportFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class CalendarSourceOfReportActivity extends BaseActivity {

	/**
	 * Kept as a field so the click lambdas read the helper built for the current menu.
	 */
	private ActionBarHelper toolbarHelper;

	@Override
	protected int getActivityLayout() {
		return R.layout.calendar_source_of_report_activity;
	}

	@Override
	public boolean displayDrawer() {
		return false;
	}

	@Override
	public void onHomeActionClick() {
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		enterAnimationSlideIn();

		getWindow().setBackgroundDrawableResource(R.color.c8);

		// The fragment is created only if the inflated layout contains the sourceOfReport
		// container.
		if (findViewById(R.id.sourceOfReport) != null) {
			// Returning on recreation avoids creating a second fragment over the restored one.
			if (savedInstanceState != null) {
				return;
			}

			Fragment rssFeedFragment = new SourceOfReportFragment();
			rssFeedFragment.setArguments(getIntent().getExtras());

			FragmentTransaction t = getSupportFragmentManager().beginTransaction();
			t.b(R.id.sourceOfReport, rssFeedFragment);
			t.a();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Any NullPointerException in the toolbar setup is caught and printed, and the method
		// still returns true without calling super.
		try {
			toolbarHelper = new ActionBarHelper(this, mApp);
			if (getSupportActionBar() != null) {
				View layout = toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1 });

				for (int i = 0; i < toolbarHelper.getItemsCount(); i++) {
					if (toolbarHelper.getItemView(i) != null) {
						final int finalI = i;
						toolbarHelper.getItemView(finalI).setOnClickListener(view -> {
							int id = toolbarHelper.getItemResourceId(finalI);
							if (id == R.drawable.btn_back) {
								finish();
							}
						});
					}
				}

				// Index 1 is the -1 slot, cast to TextViewExtended; its title comes straight from
				// the intent, with no localized fallback.
				final TextViewExtended title = (TextViewExtended) toolbarHelper.getItemView(1);
				title.setText(getIntent().getStringExtra("calendar_source_of_report_name"));

				getSupportActionBar().setCustomView(layout);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return true;
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder publisherAdRequest) {

	}
}

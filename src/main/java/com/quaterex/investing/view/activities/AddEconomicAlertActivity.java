/*
 * Screen that hosts an AddEconomicAlertFragment built from the intent extras. Its custom toolbar
 * shows a back button, a fixed title and, when the economic_event_show_delete extra is true, a
 * delete button. The back click goes through onBackPressed, and the delete click is handed to the
 * fragment created in onCreate, so the menu must be built after onCreate.
 */
package com.quaterex.investing.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.AddEconomicAlertFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AddEconomicAlertActivity extends BaseActivity {

	/**
	 * Created in onCreate and used by the delete button's click handler.
	 */
	private AddEconomicAlertFragment eventFragment;

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_add_economic_alert;
	}

	/**
	 * Left empty; back navigation comes from the toolbar's back item instead.
	 */
	@Override
	public void onHomeActionClick() {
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
		Intent i = getIntent();

		// The whole extras bundle becomes the fragment's arguments; no extra is added or checked
		// here.
		Bundle args = i.getExtras();


		eventFragment = new AddEconomicAlertFragment();
		eventFragment.setArguments(args);

		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		t.b(R.id.add_economic_event_frame, eventFragment);
		t.a();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		ActionBarHelper toolbarHelper = new ActionBarHelper(this, mApp);
		if (getSupportActionBar() != null) {

			final Intent i = getIntent();
			View layout = null;

			boolean showDelete = i.getBooleanExtra("economic_event_show_delete", false);

			if (showDelete) {
				layout = toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1, R.drawable.delete_alert });
			} else {
				layout = toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1 });
			}

			// set title
			final TextViewExtended title = (TextViewExtended) toolbarHelper.getItemView(1);
			// Index 1 is the -1 slot of either items array; because it is cast to
			// TextViewExtended, the helper must put a text view there.
			title.setText(metaData.getTerm(R.string.economic_event_alert_title));

			for (int i_ = 0; i_ < toolbarHelper.getItemsCount(); i_++) {
				if (toolbarHelper.getItemView(i_) != null) {
					final int finalI = i_;
					toolbarHelper.getItemView(finalI).setOnClickListener(view -> {
						int id = toolbarHelper.getItemResourceId(finalI);
						if (id == R.drawable.btn_back) {
							// Back runs onBackPressed rather than finish, so the activity's normal
							// back handling applies.
							onBackPressed();
						} else if (id == R.drawable.delete_alert) {
							eventFragment.deleteEconomicAlert();
						}
					});
				}
			}

			getSupportActionBar().setCustomView(layout);
		}
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Left empty, so no custom targeting is added to this screen's footer ad request.
	 */
	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder publisherAdRequest) {

	}

}

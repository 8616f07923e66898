/*
 * Screen that hosts either an add-alert fragment or an edit-alert fragment, chosen from the
 * launching intent's extras, under a custom toolbar with a back action and, for editable alerts, a
 * delete action. onCreate sets useEditFragment and a numeric use case, gives both and all the
 * intent extras to the new fragment, and passes the fragment with the frame layout id to a
 * fragment transaction. onCreateOptionsMenu later reads useEditFragment to pick the toolbar items
 * and the title, so it depends on onCreate having run first.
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
import com.quaterex.investing.view.fragments.AddAlertFragment;
import com.quaterex.investing.view.fragments.EditAlertFragment;
import com.quaterex.investing_base.util.IntentKeys;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AddAlertActivity extends BaseActivity {

	private EditAlertFragment editFragment;
	private AddAlertFragment alertFragment;
	/**
	 * Set in onCreate; it decides which fragment is created, whether delete is offered and which
	 * title is shown.
	 */
	boolean useEditFragment = false;
	ActionBarHelper toolbarHelper;

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_add_alert;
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

	public void onAlertsChanged() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = getIntent();
		Bundle args = new Bundle();
		// Stays -1 when no branch below matches, for example an intent with none of the checked
		// extras; the add fragment is then used.
		int fragmentUseCase = -1;
		
		boolean fromAlertCenter = i.getBooleanExtra("fromAlertCenter", false);

		boolean showUpdatePrice = i.getBooleanExtra(IntentKeys.SHOW_UPDATE_PRICE, false);
		boolean useEditExpirationAlert = (i.getStringExtra("value") != null && i.getStringExtra("value").length() > 0);
		boolean useSilentChartAlert = i.getBooleanExtra(IntentKeys.SILENT_CHART_ALERT, false);

		// Only an INTENT_FROM_WHERE value of exactly 0 counts; a missing extra reads as -1.
		boolean addSimpleAlert = i.getIntExtra("INTENT_FROM_WHERE", -1) == 0;

		// Pick the fragment and its use case from the intent extras
		if (addSimpleAlert) {
			// Branch order matters: addSimpleAlert wins over everything, and showUpdatePrice is
			// checked before the edit case, so an intent with both a value and the update-price
			// flag gets use case 4 in the add fragment.
			fragmentUseCase = 0;
			useEditFragment = false;
		} else if (fromAlertCenter && !showUpdatePrice) {
			fragmentUseCase = 1;
			useEditFragment = false;
		} else if (showUpdatePrice) {
			// Use case 4 is shared with the silent chart case; the flag put into args is what
			// tells the two apart.
			fragmentUseCase = 4;
			args.putBoolean(IntentKeys.SHOW_UPDATE_PRICE, true);
			useEditFragment = false;
		} else if (useEditExpirationAlert) {
			fragmentUseCase = 2;
			useEditFragment = true;
		} else if (useSilentChartAlert) {
			fragmentUseCase = 4;
			args.putBoolean(IntentKeys.SILENT_CHART_ALERT, true);
			useEditFragment = true;
		}

		
		// Every intent extra is added to args next to the flags set above, so the fragment also
		// sees the launching data.
		args.putAll(i.getExtras());

		// Only one of the two fragment fields is set; the other stays null.
		if (useEditFragment) {
			editFragment = new EditAlertFragment();
			editFragment.setEditUseCase(fragmentUseCase);
			editFragment.setArguments(args);
		} else {
			alertFragment = new AddAlertFragment();
			alertFragment.setUseCase(fragmentUseCase);
			alertFragment.setArguments(args);
		}

		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		if (useEditFragment) {
			t.b(R.id.add_aletr_activity_framelayout, editFragment);
		} else {
			t.b(R.id.add_aletr_activity_framelayout, alertFragment);
		}
		t.a();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			// Any NullPointerException raised while building the toolbar is caught and printed, so
			// the method still reaches the super call.
			toolbarHelper = new ActionBarHelper(this, mApp);
			if (getSupportActionBar() != null) {

				View layout = null;
				// Delete is offered for a non-empty "value" extra or the silent-chart flag, and only
				// when editFragment is hosted, since its click is handled by editFragment.
				boolean showDelete = (getIntent().getStringExtra("value") != null && getIntent().getStringExtra("value").length() > 0 || getIntent().getBooleanExtra(IntentKeys.SILENT_CHART_ALERT, false)) && useEditFragment;
				// The -1 entry is the middle slot, which other screens here read back at index 1
				// as the title view.
				if (showDelete)
					layout = toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1, R.drawable.delete_alert });
				else
					layout = toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1 });
				
				// Each listener dispatches on its item's resource id, not its position, so one
				// handler fits both layouts; item slots with no view are skipped.
				for (int i = 0; i < toolbarHelper.getItemsCount(); i++) {

					if (toolbarHelper.getItemView(i) != null) {
						final int finalI = i;
						toolbarHelper.getItemView(finalI).setOnClickListener(view -> {
							int id = toolbarHelper.getItemResourceId(finalI);
							if (id == R.drawable.btn_back) {
								finish();
							} else if (id == R.drawable.delete_alert) {
								editFragment.deleteAlert();
							}
						});
					}
				}

				// The title follows the hosted fragment: the edit-alert term for the edit
				// fragment, and the create-alert term otherwise.
				toolbarHelper.setTitle(metaData.getTerm(useEditFragment ? R.string.alerts_edit_alert : R.string.create_alert));

				getSupportActionBar().setCustomView(layout);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Left empty, so this screen adds no custom targeting to the footer ad request.
	 */
	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder publisherAdRequest) {

	}

}

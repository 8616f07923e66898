/*
 * Shows an author's profile by hosting AuthorProfileFragment, which is built from four intent
 * extras: author id, article count, image and name. The screen uses a drawer layout with a footer
 * ad. The action bar gets a custom view with a back button and a localized title, and tapping back
 * closes the activity. Footer ad requests carry the author-profile screen id as targeting.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.fragments.AuthorProfileFragment;
import com.quaterex.investing_base.model.ScreenType;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AuthorProfileActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FragmentTransaction transaction = getSupportFragmentManager().a();

		// A missing article-count extra falls back to 0. Missing string extras reach the fragment
		// as null.
		transaction.b(R.id.container_framelayout, AuthorProfileFragment.newInstance(getIntent().getStringExtra("com.quaterex.investing.INTENT_AUTHOR_ID"), getIntent().getIntExtra("AuthorProfileArticlesNumTag", 0), getIntent().getStringExtra("AuthorProfileImageTag"), getIntent().getStringExtra("AuthorProfileNameTag")), "AuthorProfilePagerFragmentTag");

		transaction.c();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {

			final ActionBarButtons buttons = new ActionBarButtons(this, mApp);
			if (getSupportActionBar() != null) {
				// Slot 0 is the back button. The -1 entry fills slot 1, which has no drawable that
				// onMenuItemClicked acts on.
				View custom = buttons.createView(new int[]{R.drawable.btn_back, -1});

				for (int i = 0; i < buttons.getItemsCount(); i++) {
					if (buttons.getItemView(i) != null) {
						final int index = i;
						buttons.getItemView(i).setOnClickListener(v -> onMenuItemClicked(buttons, index, v));
					}
				}
				buttons.setTitle(metaData.getTerm(R.string.author_profile));

				getSupportActionBar().setCustomView(custom);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return super.onCreateOptionsMenu(menu);
	}

	private void onMenuItemClicked(ActionBarButtons buttons, int i, View v) {
		// Only the back drawable has an action; any other slot's click falls through and does
		// nothing.
		switch (buttons.getItemDrawable(i)) {
			case R.drawable.btn_back:
				finish();
				break;
		}
	}

	@Override
	public void onHomeActionClick() {

	}

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_drawer_ad;
	}

	@Override
	public boolean displayDrawer() {
		return true;
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
		// The screen id is sent as a decimal string, built by concatenating it onto an empty
		// string.
		builder.addCustomTargeting("Screen_ID", "" + ScreenType.AUTHOR_PROFILE.getScreenId());
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}
}

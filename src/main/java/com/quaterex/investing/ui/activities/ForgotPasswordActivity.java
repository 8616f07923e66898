/*
 * Runs the forgot-password flow in portrait. onCreate puts ForgotPasswordFragment in the frame,
 * and showPasswordReceived swaps it for PasswordReceivedFragment when the fragment side calls it.
 * Neither transaction goes on the back stack.
 */
package com.quaterex.investing.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.analytics3.AnalyticsEventBuilder;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.ForgotPasswordFragment;
import com.quaterex.investing.ui.fragments.PasswordReceivedFragment;

public class ForgotPasswordActivity extends BaseActivity {
	protected int getActivityLayout() {
		return R.layout.sign_in_forgot_password_activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);

		FragmentTransaction transaction;
		transaction = getSupportFragmentManager().beginTransaction();
		// The tag lets this fragment be found as FORGOT_PASSWORD; showPasswordReceived later
		// replaces it under NEW_PASSWORD.
		transaction.replace(R.id.sign_in_forgot_password_fragment_frame, new ForgotPasswordFragment(),
				"FORGOT_PASSWORD");
		transaction.commit();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// With no action bar, false is returned and the menu is not shown; otherwise only item 0,
		// the back icon, gets a listener.
		if (getSupportActionBar() != null) {
			View actionBarView;
			ActionBarManager abm = new ActionBarManager(this);
			actionBarView = abm.initItems(new int[]{
					R.drawable.btn_back,
					-1});
			getSupportActionBar().setCustomView(actionBarView);
			abm.setTitleText(metaData.getTerm(R.string.forgot_screen_title));

			if (abm.getItemView(0) != null) {
				abm.getItemView(0).setOnClickListener(v -> onBackClicked(v));
			}
			return true;
		}
		return false;
	}

	private void onBackClicked(View v) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// finish follows super so that the activity closes even when super only pops a fragment
		// transaction.
		super.onBackPressed();
		finish();
	}

	/**
	 * Displays success remind password screen.
	 *
	 * @param bundle -
	 *          Arguments Bundle for
	 *          {@link com.quaterex.investing.ui.fragments.PasswordReceivedFragment}
	 *          to be created with.
	 */
	public void showPasswordReceived(Bundle bundle) {
		// Because the replace is not added to the back stack, back from the success screen leaves
		// the activity instead of returning to the form.
		Fragment pr = new PasswordReceivedFragment();
		pr.setArguments(bundle);

		FragmentTransaction transaction;
		transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.sign_in_forgot_password_fragment_frame, pr, "NEW_PASSWORD");
		transaction.commit();
	}

	@Override
	public void onHomeActionClick() {
		finish();
		// The activity finishes first, and then the success-screen back tap is logged.
		new AnalyticsEventBuilder(this).setCategory("User management").setAction("Forgot Password Success Screen").setLabel("Tap on back button").sendEvent();
	}
}

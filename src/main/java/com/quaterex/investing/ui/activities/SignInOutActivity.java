/*
 * Hosts a LoginContainer in sign-in or sign-up mode and hands it the activity's back presses,
 * results and action bar view. A new intent reaching the running activity switches the existing
 * container's mode instead of building another one.
 */
package com.quaterex.investing.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.LoginContainer;

import auth.EntryPoint;

public class SignInOutActivity extends BaseActivity {

    private LoginContainer loginContainer;

    @Override
    protected int getActivityLayout() {
        return R.layout.empty_activity;
    }

    @Override
    public void onHomeActionClick() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SIGN_UP defaults to false, so a launch without it opens sign-in; deal_id and
        // entry_point_key pass through as given, with the entry point cast to EntryPoint.
        loginContainer = LoginContainer.newInstance(getIntent().getBooleanExtra("SIGN_UP", false), getIntent().getStringExtra("deal_id"), (EntryPoint) getIntent().getSerializableExtra("entry_point_key"));

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_framelayout, loginContainer)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only SIGN_UP is read from the new intent; setIntent is not called, so getIntent still
        // returns the launch intent.
        boolean signUp = intent.getBooleanExtra("SIGN_UP", false);
        loginContainer.changeScreenMode(signUp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the container and not passed to super.
        loginContainer.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getSupportActionBar() != null) {
            ActionBarManager actionBarManager = new ActionBarManager(this);

            View actionBarTitleView = loginContainer.getBarManagerCustomView(actionBarManager);

            getSupportActionBar().setCustomView(actionBarTitleView);

            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Neither super nor finish is called and the container's return value is ignored, so this
        // method never closes the activity itself.
        loginContainer.onBackPressed();
    }

    protected boolean shouldShowPhoneVerification() {
        return false;
    }
}

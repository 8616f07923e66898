/*
 * Shows a LoginContainer for onboarding sign-up, with the action bar hidden and the screen held in
 * portrait. Back presses, activity results and the action bar view all come from the container.
 * The container may end the activity with its own code through finishWithResult; anything else
 * that closes the activity goes through the finish override.
 */
package com.quaterex.investing.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.LoginContainer;

import auth.EntryPoint;

/**
 * Login container in mandatory sign-up mode. The caller gets result 222, unless finishWithResult
 * gives another.
 */
public class MandatorySignupActivity extends BaseActivity {

    LoginContainer loginContainer;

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
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        loginContainer = LoginContainer.newInstance(false, "0", EntryPoint.SIGNUP_ONBOARDING);

        Bundle bundle = new Bundle();
        if (getIntent().getExtras() != null) {
            // All launch extras are copied first, so IS_MANDATORY_SIGN_UP is forced to true even
            // if a caller passed false.
            bundle.putAll(getIntent().getExtras());
        }

        bundle.putBoolean("IS_MANDATORY_SIGN_UP", true);

        loginContainer.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_framelayout, loginContainer)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the container and not passed to super.
        loginContainer.onActivityResult(requestCode, resultCode, data);
    }

    public void finishWithResult(int resultCode) {
        setResult(resultCode);
        // super.finish skips the override below, which would otherwise replace resultCode with
        // 222.
        super.finish();
    }

    /**
     * onBackPressed ends here, so 222 is the last result set before closing.
     */
    @Override
    public void finish() {
        setResult(222);
        super.finish();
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
        // The container handles back first; the activity closes only when it returns false.
        if (!loginContainer.onBackPressed()) {
            finish();
        }
    }

    protected boolean shouldShowPhoneVerification() {
        return false;
    }

    public void hideActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }
}

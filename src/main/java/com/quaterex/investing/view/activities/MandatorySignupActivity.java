/*
 * Hosts a SignInFragment flagged as a mandatory sign-up and reports how the screen closed through
 * result codes. A plain finish, including back when the fragment does not handle it, returns 222,
 * while finishWithResult returns the caller's code. Back presses and activity results go to the
 * fragment, and the IS_TABLET extra chooses landscape or portrait.
 */
package com.quaterex.investing.view.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.SignInFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class MandatorySignupActivity extends BaseActivity {

    SignInFragment signupFragment;

    /**
     * Calls super.finish directly so the overridden finish does not replace this result with 222.
     */
    public void finishWithResult(int result) {
        setResult(result);
        super.finish();
    }

    public void hideActionBar(){
        if(getSupportActionBar()!=null)
        getSupportActionBar().n();
    }

    @Override
    public boolean displayDrawer() {
        return false;
    }

    @Override
    protected boolean shouldShowPhoneVerification() {
        return false;
    }

    @Override
    public void finish() {
        // Every ordinary close reports 222.
        setResult(222);
        super.finish();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.empty_activity;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the fragment without calling super.
        signupFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the fragment does not consume the back press.
        if(!signupFragment.onBackPressed()){
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("IS_TABLET", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            if (getSupportActionBar() != null)
                getSupportActionBar().j();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        signupFragment = SignInFragment.newInstance(false, "0");

        // A copy of the launch extras plus IS_MANDATORY_SIGN_UP becomes the fragment's arguments.
        Bundle extras = new Bundle(getIntent().getExtras());
        extras.putBoolean("IS_MANDATORY_SIGN_UP", true);

        signupFragment.setArguments(extras);


        FragmentTransaction ft = getSupportFragmentManager().a();

        ft.b(R.id.container_framelayout, signupFragment);
        ft.b();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getSupportActionBar() != null) {
            ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
            // The fragment builds the custom action bar view.
            View customView = signupFragment.getBarManagerCustomView(actionBarHelper);
            getSupportActionBar().a(customView);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onHomeActionClick() {

    }
}

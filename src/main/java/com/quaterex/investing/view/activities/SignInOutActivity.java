/*
 * Hosts a single SignInFragment and hands most work to it. onCreate creates the fragment from the
 * FROM_PAYWALL flag and a deal_id string. Afterward the fragment receives the paywall flag from
 * new intents, every activity result, the request for the custom bar view, and back presses.
 * signInFragment is set only in onCreate, so each later callback depends on onCreate having run.
 * Phone verification and the drawer are both turned off.
 */
package com.quaterex.investing.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.SignInFragment;
import com.quaterex.investing_base.util.IntentKeys;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class SignInOutActivity extends BaseActivity {

    private SignInFragment signInFragment;

    @Override
    protected int getActivityLayout() {
        return R.layout.empty_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        signInFragment = SignInFragment.newInstance(getIntent().getBooleanExtra(IntentKeys.FROM_PAYWALL, false),
                getIntent().getStringExtra("deal_id"));

        // To embed this as a fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().a();
        Fragment fragment = signInFragment;
        fragmentTransaction.b(R.id.container_framelayout, fragment);
        fragmentTransaction.b();

    }

    @Override
    protected boolean shouldShowPhoneVerification() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only the paywall flag from the new intent is passed on to the fragment.
        boolean isFromPaywall = intent.getBooleanExtra(IntentKeys.FROM_PAYWALL, false);

        signInFragment.setFromPaywall(isFromPaywall);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){

        // The superclass is not called here; the fragment receives every result directly.
        signInFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (getSupportActionBar() != null) {
            ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);

            // The fragment builds the bar view itself from the helper.
            getSupportActionBar().setCustomView(signInFragment.getBarManagerCustomView(actionBarHelper));

            return true;
        }
        // Returns false when there is no action bar.
        return false;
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
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
    }

    @Override
    public void onHomeActionClick() {
        // EMPTY
    }

    @Override
    public void onBackPressed() {

        // A true return means the fragment handled back. On false the activity sets result code
        // 7273 and finishes.
        if (!signInFragment.onBackPressed()) {
            setResult(7273);
            finish();
        }
    }

}

/*
 * Shows a PhoneVerificationFragment whose mode comes from the launching intent's "nextAction"
 * extra. The fragment also supplies the custom action bar, and the activity makes that bar's first
 * item act as back.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.PhoneVerificationFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class PhoneVerificationActivity extends BaseActivity {

    private PhoneVerificationFragment verificationFragment;

    @Override
    public boolean displayDrawer() {
        return false;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_phone_verification;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "email_verification" selects source 2 and any other value selects 1; the extra must be
        // present, because equals is called on it.
        int source =
                getIntent().getStringExtra("nextAction").equals("email_verification")
                        ? 2
                        : 1;
        verificationFragment = PhoneVerificationFragment.newInstance(source);

        FragmentTransaction transaction = getSupportFragmentManager().a();

        transaction.b(R.id.phone_verificaion_activity_framelayout, verificationFragment);

        transaction.a();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getSupportActionBar() != null) {
            ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
            View customView = verificationFragment.getBarManagerCustomView(actionBarHelper);
            getSupportActionBar().a(customView);

            // Only the first bar item gets a handler, which runs the normal back behaviour.
            if (actionBarHelper.getItemView(0) != null) {
                actionBarHelper.getItemView(0).setOnClickListener(view -> onBackPressed());
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onHomeActionClick() {

    }
}

/*
 * Shows one of two rate-us screens in an otherwise empty layout. The RATE_US_DIALOG_USER_CHOICE
 * extra, read once in onCreate, picks the thanks fragment when true and the feedback fragment
 * otherwise. The same flag later picks the action bar title. The close item on the bar and the
 * home action both finish the activity.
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
import com.quaterex.investing.view.fragments.RateUsFeedbackFragment;
import com.quaterex.investing.view.fragments.RateUsThanksFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class RateUsActivity extends BaseActivity {

    /**
     * Defaults to false, so a launch without the extra gets the feedback fragment and the
     * send-feedback title. It must be set in onCreate before the options menu is built, because
     * the title depends on it.
     */
    private boolean rateUsChoice = false;

    @Override
    protected int getActivityLayout() {
        return R.layout.empty_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateUsChoice = getIntent().getBooleanExtra("RATE_US_DIALOG_USER_CHOICE", false);

        // To embed this as a fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().a();
        Fragment fragment;
        if (rateUsChoice) {
            fragment = new RateUsThanksFragment();
        } else {
            fragment = new RateUsFeedbackFragment();
        }
        fragmentTransaction.b(R.id.container_framelayout, fragment);
        fragmentTransaction.a();
    }

    /**
     * Left empty, so no custom targeting is added to the footer ad request for this screen.
     */
    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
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
    public void onHomeActionClick() {
        // The close item's listener also calls this, so both routes simply finish.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
        if (getSupportActionBar() != null) {
            // Three entries with the close drawable last. The listener below targets
            // getItemsCount() - 1, which is index 2 when all three entries become items.
            final View actionBarView = actionBarHelper.initItems(new int[]{-1, -2, R.drawable.ic_close});
            actionBarHelper.setTitle(metaData.getTerm(rateUsChoice ? R.string.rateus_title : R.string.rateus_send_feedback));
            final int STRING_ACTION_BAR_TEXT_INDEX = actionBarHelper.getItemsCount() - 1;

            actionBarHelper.getItemView(STRING_ACTION_BAR_TEXT_INDEX).setOnClickListener(v -> onHomeActionClick());
            getSupportActionBar().setCustomView(actionBarView);
        }

        return super.onCreateOptionsMenu(menu);
    }
}

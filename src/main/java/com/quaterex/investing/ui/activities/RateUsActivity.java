/*
 * Shows RateUsFragment under a custom action bar with a close icon; tapping close logs an
 * analytics event and finishes the activity.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import app.analytics3.AnalyticsEventBuilder;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.RateUsFragment;

public class RateUsActivity extends BaseActivity {

    @Override
    protected int getActivityLayout() {
        return R.layout.empty_activity;
    }

    @Override
    public void onHomeActionClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_framelayout, new RateUsFragment()).commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final ActionBarManager actionBarManager = new ActionBarManager(this);

        if (getSupportActionBar() != null) {

            // Three items: two empty slots marked -1 and -2, with the close icon last. Only the
            // last item, found as getItemsCount() - 1, gets a listener, so the close icon must
            // stay last.
            View actionBarTitleView = actionBarManager.initItems(new int[]{
                    -1,
                    -2,
                    R.drawable.ic_close});

            actionBarManager.setTitleText(metaData.getTerm(R.string.rateus_title));

            actionBarManager.getItemView(actionBarManager.getItemsCount() - 1).setOnClickListener(v -> onRateUsClicked(v));

            getSupportActionBar().setCustomView(actionBarTitleView);
        }

        // The superclass result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    private void onRateUsClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("gtm_trigger", "gtmEventTrigger");
        bundle.putString("GA_event_category", "New Rate-Us Mechanism");
        bundle.putString("GA_event_action", "x clicked");
        // The event is built on mApp, and then onHomeActionClick closes the activity.
        new AnalyticsEventBuilder(mApp).setCategory("New Rate-Us Mechanism").setLabel("\"Rate US\" Screen").setAction("x clicked").sendEvent();
        onHomeActionClick();
    }

}

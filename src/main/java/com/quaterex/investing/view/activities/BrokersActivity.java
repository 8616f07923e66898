/*
 * Hosts BrokerItemFragment in a drawer-enabled sliding screen, passing the launching intent's
 * extras straight through as the fragment's arguments. The action bar's custom view is rebuilt in
 * onPrepareOptionsMenu. Because of this, each invalidateOptionsMenu call recreates the back button
 * and re-reads the fragment's static screenTitle; the call after a logged-in alert counter update
 * is one example. Back, whether from the button or the system, ends in finish, which adds a zoom
 * animation. Footer ads are targeted by the brokers-directory server code.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.base.BaseSlidingActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.BrokerItemFragment;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class BrokersActivity extends BaseSlidingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BrokerItemFragment fragment = new BrokerItemFragment();
        // getExtras returns null when the intent has no extras, and the fragment then gets null
        // arguments.
        Bundle args = getIntent().getExtras();
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.b(R.id.content, fragment, "BROKERS_PAGER_FRAGMENT_TAG");
        transaction.c();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        try {
            final ActionBarButtons buttons = new ActionBarButtons(this, mApp);
            if (getSupportActionBar() != null) {
                // Slot 1 is cast to TextViewExtended right after this. If it held another view
                // type, the ClassCastException would be caught by the Exception handler below.
                View custom = buttons.createView(new int[]{R.drawable.btn_back, -1});

                ((TextViewExtended) buttons.getItemView(1)).setText(BrokerItemFragment.screenTitle);

                for (int i = 0; i < buttons.getItemsCount(); i++) {
                    if (buttons.getItemView(i) != null) {
                        final int index = i;
                        buttons.getItemView(i).setOnClickListener(v -> onMenuItemClicked(buttons, index, v));
                    }
                }

                getSupportActionBar().setCustomView(custom);
            }
        } catch (Exception e) {
            // Failures are only logged, and the method still returns true so the menu is shown.
            Logger.error(TAG, e.getMessage());
        }
        return true;
    }

    private void onMenuItemClicked(ActionBarButtons buttons, int i, View v) {
        switch (buttons.getItemDrawable(i)) {
            case R.drawable.btn_back:
                // The back button and the system back key share one path through onBackPressed to
                // finish.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Skips the superclass back handling so every back press goes through the overridden
        // finish.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // animationZoomIn runs after super.finish, on every exit path, including the back button.
        animationZoomIn();
    }

    @Override
    public void OnAlertCounterUpdate(int val) {
        // Counter updates are ignored while logged out. When logged in, the menu is invalidated so
        // onPrepareOptionsMenu rebuilds the action bar.
        if (mApp.isLoggedIn()) {
            super.OnAlertCounterUpdate(val);
            invalidateOptionsMenu();
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.brokers_activity;
    }

    @Override
    public boolean displayDrawer() {
        return true;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Top Brokers";
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
        builder.addCustomTargeting("MMT_ID", "" + EntitiesTypesEnum.BROKERS_DIRECTORY.getServerCode());
    }
}

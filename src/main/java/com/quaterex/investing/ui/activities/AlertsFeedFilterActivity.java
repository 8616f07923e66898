/*
 * Hosts the alert-feed filter fragment under the tag tag_alert_feed_fragment and sends one
 * analytics screen view on each creation. The custom action bar has a back slot and a title slot.
 * It is rebuilt every time the options menu is prepared, and its back button finishes the
 * activity.
 */
package com.quaterex.investing.ui.activities;

import app.analytics3.AnalyticsEventBuilder;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.AlertsFeedFilterFragment;

public class AlertsFeedFilterActivity extends BaseActivity {
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_alerts_filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AlertsFeedFilterFragment alertsFeedFilterFragment = new AlertsFeedFilterFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.filter_container, alertsFeedFilterFragment, "tag_alert_feed_fragment");
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of it not being kept on restore.
        ft.commitAllowingStateLoss();
        new AnalyticsEventBuilder(AlertsFeedFilterActivity.this)
                .setScreenName("Alert Feed Filters")
                .sendScreen();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarManager actionBarManager = new ActionBarManager(this);
        final View view = actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1});

        // Slot 1 is the -1 title slot from the array above, and slot 0 is the back icon.
        TextViewExtended title = (TextViewExtended) actionBarManager.getItemView(1);
        title.setText(metaData.getTerm(getString(R.string.alerts_feed_filter_select_title)));
        View leftButton = actionBarManager.getItemView(0);
        leftButton.setOnClickListener(this::handleCloseClick);
        getSupportActionBar().setCustomView(view);
        // Returning true keeps the menu displayed after each prepare.
        return true;
    }

    private void handleCloseClick(View view) {
        finish();
    }

    @Override
    public void onHomeActionClick() {

    }
}

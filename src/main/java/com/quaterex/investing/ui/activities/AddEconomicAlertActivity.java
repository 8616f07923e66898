/*
 * Shows the economic-alert fragment with all intent extras as its arguments and builds a custom
 * action bar for it. The bar's back button runs normal back handling. Its delete button, added
 * only when the economic_event_show_delete extra is true, asks the fragment to delete the alert.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.AddEconomicAlertFragment;

public class AddEconomicAlertActivity extends BaseActivity {

    /**
     * Kept so that the delete button can reach the fragment created in onCreate.
     */
    private AddEconomicAlertFragment fragment;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_add_economic_alert;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Each creation builds a fresh fragment and replaces whatever the container holds.
        Bundle args = getIntent().getExtras();
        fragment = new AddEconomicAlertFragment();
        fragment.setArguments(args);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.add_economic_alert_container, fragment);
        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        ActionBarManager actionBarManager = new ActionBarManager(this);
        if (getSupportActionBar() != null) {
            final View addAlertView;
            if (getIntent().getBooleanExtra("economic_event_show_delete", false)) {
                addAlertView = actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1, R.drawable.actionbar_delete});
            } else {
                addAlertView = actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1});
            }

            ((TextViewExtended) actionBarManager.getItemView(1)).setText(metaData.getTerm(R.string.economic_calendar_alert_create));

            // The listeners capture the local ActionBarManager, since the activity keeps no field
            // for it; handleItemClick looks up the slot's drawable id to pick the action, so slot
            // order does not matter.
            for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                if (actionBarManager.getItemView(i) != null) {
                    final int pos = i;
                    actionBarManager.getItemView(i).setOnClickListener(view -> handleItemClick(actionBarManager, pos, view));
                }
            }
            this.getSupportActionBar().setCustomView(addAlertView);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onHomeActionClick() {

    }

    private void handleItemClick(ActionBarManager actionBarManager, int pos, View view) {
        switch (actionBarManager.getItemResourceId(pos)) {
            case R.drawable.actionbar_back:
                onBackPressed();
                break;

            case R.drawable.actionbar_delete:
                fragment.deleteAlert();
                break;
        }
    }
}

/*
 * Shows the report-source fragment over a transparent window, passing it the intent extras. The
 * custom action bar takes its title from the calendar_source_of_report_name extra, and its back
 * slot finishes the activity.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.CalendarSourceOfReportFragment;

/**
 * Shows the source of a calendar report.
 */

public class CalendarSourceOfReportActivity extends BaseActivity {
    /**
     * Kept as a field because handleItemClick reads the slots' drawable ids from it after
     * onCreateOptionsMenu has built it.
     */
    private ActionBarManager actionBarManager;

    @Override
    protected int getActivityLayout() {

        return R.layout.activity_earnings_source_of_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(R.color.transparent_color);

        // The fragment is added only on first creation and only when the layout has the container;
        // on recreation the fragment manager restores it.
        if (findViewById(R.id.source_of_report_container) != null) {

            if (savedInstanceState != null) {
                return;
            }

            Fragment sourceOfReportFragment = new CalendarSourceOfReportFragment();
            sourceOfReportFragment.setArguments(getIntent().getExtras());

            getSupportFragmentManager().beginTransaction().replace(R.id.source_of_report_container, sourceOfReportFragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        try {
            actionBarManager = new ActionBarManager(this);
            if (getSupportActionBar() != null) {
                final View positionDetailsView;
                positionDetailsView = actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1});

                for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                    if (actionBarManager.getItemView(i) != null) {
                        final int pos = i;
                        actionBarManager.getItemView(i).setOnClickListener(view -> handleItemClick(pos, view));
                    }
                }

                // Slot 1 is the -1 title slot from the array passed to initItems.
                TextViewExtended tv = (TextViewExtended) (actionBarManager.getItemView(1));

                String title = getIntent().getStringExtra("calendar_source_of_report_name");

                tv.setText(title);

                this.getSupportActionBar().setCustomView(positionDetailsView);

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Returns true even when setup threw or there is no action bar, so the menu is still
        // shown.
        return true;
    }


    @Override
    public void onHomeActionClick() {

    }

    private void handleItemClick(int pos, View view) {
        switch (actionBarManager.getItemResourceId(pos)) {
            case R.drawable.actionbar_back:
                finish();
                break;
        }
    }
}

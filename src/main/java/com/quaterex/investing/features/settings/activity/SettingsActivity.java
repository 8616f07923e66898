/*
 * Hosts one SettingsFragment in fragment_container and builds the custom action bar around it.
 * onCreate makes the ActionBarManager, and onPostCreate puts in the fragment, or reuses the
 * restored one, keeping it in a field for onActivityResult. onCreateOptionsMenu first lets the
 * current container fragment supply the bar view, then falls back to a default back-and-title bar.
 * The back item and the system back both go through onBackPressed, which treats the first back
 * stack entry as the last screen.
 */
package com.quaterex.investing.features.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;

import com.quaterex.investing.view.fragments.datafragments.SettingsFragment;

public class SettingsActivity extends BaseActivity {

    /**
     * Created in onCreate; onCreateOptionsMenu and onActionItemClick read it, so both rely on
     * onCreate having already run.
     */
    public ActionBarManager actionBarManager;

    //Fragment
    private SettingsFragment settingsFragment;

    protected int getActivityLayout() {
        return R.layout.activity_main_preference;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBarManager = new ActionBarManager(this);

    }

    /**
     * The transaction goes on the back stack under the class name, so after the first show the
     * count is 1; onBackPressed uses that count to choose between popping and finishing.
     */
    private void showSettingsFragment(SettingsFragment settingsFragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fragment_container, settingsFragment)
                       .addToBackStack(SettingsFragment.class.getName())
                       .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the fragment kept by onPostCreate; it is not looked up here in the fragment
        // manager.
        settingsFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A restored fragment is reused after recreation; otherwise a new one is made. The field
        // keeps it for onActivityResult.
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (restored instanceof SettingsFragment) {
                this.settingsFragment = (SettingsFragment) restored;
                return;
            }
        }
        SettingsFragment settingsFragment = new SettingsFragment();
        this.settingsFragment = settingsFragment;
        showSettingsFragment(settingsFragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // A NullPointerException while building the bar is printed and swallowed, and true is
        // still returned.
        try {
            if (getSupportActionBar() != null) {

                View actionBarTitleView = setupActionBar(actionBarManager);

                // Each listener captures its own copy of the index, so a click reports the
                // position it was set on; items with no view get no listener.
                for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                    if (actionBarManager.getItemView(i) != null) {
                        int index = i;
                        actionBarManager.getItemView(i).setOnClickListener(v -> {
                            onActionItemClick(index, v);
                        });
                    }
                }
                getSupportActionBar().setCustomView(actionBarTitleView);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
           return true;
    }

    private View setupActionBar(ActionBarManager actionBarManager) {
        View actionBarTitleView = null;
        Fragment fragment =
        getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A fragment implementing LegacyAppBarOwner may build the bar itself; a null view from it,
        // or any other fragment, falls through to the default items below.
        if (fragment instanceof LegacyAppBarOwner) {
            actionBarTitleView = ((LegacyAppBarOwner)fragment).prepareActionBar(actionBarManager);
        }
        if (actionBarTitleView == null) {
            // Default bar: the back icon plus a second item with no icon (-1) using the manager's
            // default action id 1, titled with the settings term.
            actionBarTitleView = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
                            new ActionBarManager.ActionBarItem(R.drawable.btn_back, R.id.action_btn_back),
                            new ActionBarManager.ActionBarItem(-1, actionBarManager.getDefaultActionId(1))});
            actionBarManager.setTitleText(metaData
                    .getTerm(R.string.settings_main_title));
        }
        return actionBarTitleView;
    }

    /**
     * Only the item whose resource is btn_back reacts, and it goes through onBackPressed so the
     * back stack rule applies.
     */
    private void onActionItemClick(int index, View v) {
        // Handle item selection
        switch (actionBarManager.getItemResourceId(index)) {
            case R.drawable.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with only the settings screen the count is 1 and the activity finishes; with
        // one more screen pushed the count is 2 and the pop leaves 1.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        }
        else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onHomeActionClick() {
        finish();
    }
}

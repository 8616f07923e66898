/*
 * Hosts the saved-items filter fragment under the tag SAVED_ITEMS_FILTERS in its own layout. It
 * tags the footer ad request with the saved-items server code. It builds an action bar with a back
 * item that finishes the activity and a localized title. The drawer is off and the home action
 * does nothing, so on the bar only the back item closes the screen.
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
import com.quaterex.investing.view.fragments.SavedItemsFilterFragment;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * This activity holds the filter settings for saved items
 */
public class SavedItemsFilterActivity extends BaseActivity {

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_saved_items_filter;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
        // Concatenating with an empty string turns the server code into the String value that
        // custom targeting takes.
        builder.addCustomTargeting("MMT_ID", "" + EntitiesTypesEnum.SAVED_ITEMS.getServerCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SavedItemsFilterFragment savedItemsFilterFragment = new SavedItemsFilterFragment();

        // To embed this as a fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().a();
        Fragment fragment = savedItemsFilterFragment;
        // The tag lets other code find this fragment with findFragmentByTag.
        fragmentTransaction.b(R.id.container_framelayout, fragment, "SAVED_ITEMS_FILTERS");
        fragmentTransaction.b();
    }

    @Override
    public boolean displayDrawer() {
        return false;
    }

    /**
     * Deliberately a no-op; the bar's back item finishes the activity through its own listener
     * instead.
     */
    @Override
    public void onHomeActionClick() {
        // Nothing to do
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass runs first here and its result is dropped.
        super.onCreateOptionsMenu(menu);
        ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
        if (getSupportActionBar() != null) {
            // Two entries: the back drawable at index 0, which gets the finish listener below, and
            // -1.
            final View actionBarView = actionBarHelper.initItems(new int[]{R.drawable.btn_back, -1});
            actionBarHelper.getItemView(0).setOnClickListener(v -> finish());
            actionBarHelper.setTitle(metaData.getTerm(R.string.saved_items_filters));
            getSupportActionBar().setCustomView(actionBarView);
        }

        // Returns true whether or not an action bar exists, unlike RateUsActivity, which returns
        // the superclass value.
        return true;
    }
}

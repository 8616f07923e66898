/*
 * Screen that passes an AlertsFeedFragment, with the tag tag_alert_feed_fragment, to a fragment
 * transaction for its container. It reports an Alert Feed Filters screen view to analytics and
 * builds a toolbar with a back button and a localized title. Its footer ad request is tagged with
 * the alerts feed entity's server code.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.AlertsFeedFragment;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AlertsFeedFilterActivity extends BaseActivity {

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_alerts_feed_filter;
    }

    @Override
    public boolean displayDrawer() {
        return false;
    }

    /**
     * Left empty; the toolbar's back button finishes the activity directly.
     */
    @Override
    public void onHomeActionClick() {
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertsFeedFragment alertsFeedFragment = new AlertsFeedFragment();
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.b(R.id.alert_feed_container, alertsFeedFragment, "tag_alert_feed_fragment");
        t.b();
        // Every run of onCreate, including after recreation, sends one screen view.
        AnalyticsTracker analytics = new AnalyticsTracker(this);
        analytics.setScreenName("Alert Feed Filters");
        analytics.sendScreen();
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder publisherAdRequest) {
        // Concatenating with an empty string turns the server code into a string, since
        // addCustomTargeting takes string values.
        publisherAdRequest.addCustomTargeting("MMT_ID", "" + EntitiesTypesEnum.ALERTS_FEED.getServerCode());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarHelper toolbarHelper = new ActionBarHelper(this, mApp);
        View layout = toolbarHelper.initItems(new int[]{R.drawable.btn_back, -1});

        // Index 1 is the -1 middle slot, cast to TextViewExtended so its text can be set.
        final TextViewExtended title = (TextViewExtended) toolbarHelper.getItemView(1);
        // getString first resolves the resource to its text, and that text is then passed to
        // metaData.getTerm.
        title.setText(metaData.getTerm(getString(R.string.alerts_feed_filters)));

        final View backActionButton = toolbarHelper.getItemView(0);
        backActionButton.setOnClickListener(view -> finish());

        getSupportActionBar().setCustomView(layout);

        // Returning true keeps the menu shown; the toolbar is rebuilt on every prepare call.
        return true;
    }
}

/*
 * Hosts the active-consent step for a webinar. onCreate reads a Webinar parcelable and a
 * phone-verification flag from the launching intent and hands both to a
 * WebinarActiveConsentFragment, tagged with the WEBINAR_ACTIVE_CONSENT_TAG name, for the layout's
 * consent container. The base activity gets its layout from getActivityLayout.
 * onPrepareOptionsMenu rebuilds a custom action bar with a back item that finishes the activity
 * and a title taken from the metadata terms. The drawer is off, no footer ad targeting is added,
 * and the home action does nothing.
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
import com.quaterex.investing.view.fragments.WebinarActiveConsentFragment;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Webinar;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class WebinarActiveConsentActivity extends BaseActivity {

    @Override
    public boolean displayDrawer() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Active Consent";
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder adRequestBuilder) {
        // no footer ad targeting on this screen
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.webinar_active_consent_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No null check is made, so whatever getParcelableExtra returns, including null when the
        // extra is absent, goes straight to the fragment factory.
        Webinar webinar = getIntent().getParcelableExtra("WEBINARS_DATA");

        // NEED_VERIFY_PHONE falls back to false when the caller did not set it.
        WebinarActiveConsentFragment webinarActiveConsentFragment = WebinarActiveConsentFragment.createInstance(webinar, getIntent().getBooleanExtra("NEED_VERIFY_PHONE", false));

        FragmentTransaction fragmentManagerTransaction = getSupportFragmentManager().beginTransaction();
        fragmentManagerTransaction.b(R.id.webinar_active_consent_container, webinarActiveConsentFragment, TabletFragmentTagEnum.WEBINAR_ACTIVE_CONSENT_TAG.name());
        fragmentManagerTransaction.a();
    }

    @Override
    public void onHomeActionClick() {
        // not in use here
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        View actionBarView = null;
        int[] btnIcons;
        super.onPrepareOptionsMenu(menu);

        ActionBarHelper abHelper = new ActionBarHelper(this, mApp);

        // Without a support action bar nothing is built, but the method still returns true so the
        // menu is shown.
        if (getSupportActionBar() != null) {
            btnIcons = new int[]{R.drawable.btn_back, -1};
            actionBarView = abHelper.initItems(btnIcons);

            // set listeners to action bar items
            for (int i = 0; i < abHelper.getItemsCount(); i++) {
                if (abHelper.getItemView(i) != null) {
                    final int index = i;
                    // Each listener reads its item's resource id through the captured index when
                    // clicked; only the back icon has an action, and it closes this screen.
                    abHelper.getItemView(i).setOnClickListener(view -> {
                        switch (abHelper.getItemResourceId(index)) {
                            case R.drawable.btn_back:
                                finish();
                                break;
                            default:
                                break;
                        }
                    });
                }

            }

            // don't forget to change titles
            ((TextViewExtended) abHelper.getItemView(1)).setText(metaData.getTerm(getString(R.string.enrollment)));

            // set the actionbar
            getSupportActionBar().setCustomView(actionBarView);
        }

        return true;
    }
}

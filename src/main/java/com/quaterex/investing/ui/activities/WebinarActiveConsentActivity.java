/*
 * Shows the webinar enrollment consent screen. onCreate passes two intent flags into
 * WebinarActiveConsentFragment, whether the phone needs verifying and whether the user came from
 * the webinar list, both false when absent, and puts the fragment in the container under a fixed
 * tag. onPrepareOptionsMenu rebuilds a custom toolbar with a back button and a title slot. Its
 * click handler maps a tapped index back to its drawable id to decide what to do.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;

import pelsania.WebinarActiveConsentFragment;

public class WebinarActiveConsentActivity extends BaseActivity {

    @Override
    protected int getActivityLayout() {
        return R.layout.webinar_active_consent_activity;
    }

    @Override
    public void onHomeActionClick() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebinarActiveConsentFragment webinarActiveConsentFragment = WebinarActiveConsentFragment.newInstance(getIntent().getBooleanExtra("NEED_VERIFY_PHONE", false), getIntent().getBooleanExtra("is_from_webinar_list_key", false));

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.webinar_active_consent_container, webinarActiveConsentFragment, "WEBINAR_ACTIVE_CONSENT_TAG")
                .commit();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final ActionBarManager manager = new ActionBarManager(this);
        View toolbar;
        if (getSupportActionBar() != null) {
            // Index 0 is the back button; the -1 entry at index 1 is the slot read below as the
            // title text view.
            toolbar = manager.initItems(new int[]{R.drawable.btn_back, -1});

            for (int i = 0; i < manager.getItemsCount(); i++) {
                if (manager.getItemView(i) != null) {
                    // Copied to a final local so the lambda captures this item's index rather than
                    // the changing loop counter.
                    final int index = i;
                    manager.getItemView(i).setOnClickListener(v -> onToolbarItemClicked(manager, index, v));
                }
            }
            TextViewExtended title = (TextViewExtended) manager.getItemView(1);
            title.setText(metaData.getTerm(getString(R.string.enrollment)));

            getSupportActionBar().setCustomView(toolbar);
        }
        return true;
    }

    private void onToolbarItemClicked(ActionBarManager manager, int index, View view) {

        int type = manager.getItemResourceId(index);
        // Only the back button closes the screen; taps on other items do nothing.
        if (type == R.drawable.btn_back) {
            finish();
        }
    }
}

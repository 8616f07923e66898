/*
 * Shows one webinar. onCreate builds WebinarItemFragment from all the intent extras when an
 * item_id extra is present, and otherwise from only the NEED_VERIFY_PHONE flag, then places it in
 * the container. The options menu installs a custom toolbar with back, title and share slots, and
 * their clicks route through onToolbarItemClicked. That handler either closes the activity or
 * hands sharing to the fragment kept in itemFragment. The footer ad request is tagged with the
 * webinars directory screen code.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import analysis.container.Screen2;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import webinars.WebinarItemFragment;

public class WebinarsItemActivity extends BaseActivity {

    private WebinarItemFragment itemFragment;

    @Override
    protected void loadFooterAdDFP(AdManagerAdRequest.Builder adBuilder) {
        // Appending "" turns the screen code into the string value that addCustomTargeting takes.
        adBuilder.addCustomTargeting("MMT_ID", Screen2.WEBINARS_DIRECTORY.getCode() + "");
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.webinars_item_activity;
    }

    @Override
    public void onHomeActionClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().hasExtra("item_id"))
            itemFragment = WebinarItemFragment.newInstance(getIntent().getExtras());
        else
            itemFragment = WebinarItemFragment.newInstanceWithoutItem(getIntent().getBooleanExtra("NEED_VERIFY_PHONE",false));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.webinars_item_container, itemFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        try {
            final ActionBarManager manager = new ActionBarManager(this);
            View toolbar;

            if (getSupportActionBar() != null) {

                // Slot order matters: index 1, the -1 entry, is read as the title, and the share
                // click relies on itemFragment, which onCreate has already set.
                toolbar = manager.initItems(new int[]{R.drawable.btn_back, -1, R.drawable.btn_share});

                for (int i = 0; i < manager.getItemsCount(); i++) {
                    if (manager.getItemView(i) != null) {
                        final int index = i;
                        manager.getItemView(i).setOnClickListener(v -> onToolbarItemClicked(manager, index, v));
                    }
                }

                TextViewExtended title = (TextViewExtended) manager.getItemView(1);
                title.setText(metaData.getTerm(R.string.webinars_title));
                getSupportActionBar().setCustomView(toolbar);
            }

        } catch (NullPointerException e) {
            // A NullPointerException anywhere above, such as a missing title view, is only logged,
            // and the method still returns true.
            e.printStackTrace();
        }
        return true;
    }

    private void onToolbarItemClicked(ActionBarManager manager, int index, View view) {
        int type = manager.getItemResourceId(index);

        switch (type) {
            case R.drawable.btn_back:
                finish();
                break;
            case R.drawable.btn_share:
                itemFragment.share();
                break;
        }
    }

}

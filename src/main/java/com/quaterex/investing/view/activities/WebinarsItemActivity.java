/*
 * Shows a single webinar by placing a WebinarItemFragment in the layout's container and then
 * sliding the screen in. The fragment is built from the whole extras bundle when an item_id extra
 * is present, and otherwise from a Webinar parcelable plus a phone-verification flag. It is kept
 * in a field so that the share item of the custom action bar, built in onCreateOptionsMenu next to
 * a back item and a title, can call its shareWebinar. The back item and the home action both
 * finish the activity, and footer ads are targeted with the webinars directory server code.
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
import com.quaterex.investing.view.fragments.WebinarItemFragment;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Webinar;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class WebinarsItemActivity extends BaseActivity {

    /**
     * Set only in onCreate and read by the share click handler, so sharing depends on onCreate
     * having run before the menu is clicked.
     */
    private WebinarItemFragment webinarFragment;

    @Override
    public boolean displayDrawer() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Specific Webinar: ";
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder adRequestBuilder) {
        // Concatenating with an empty string turns the numeric server code into the String value
        // that custom targeting takes.
        adRequestBuilder.addCustomTargeting("MMT_ID", EntitiesTypesEnum.WEBINARS_DIRECTORY.getServerCode() + "");
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.webinars_item_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An item_id extra takes priority: the full extras bundle is forwarded and WEBINARS_DATA
        // is not read on this path.
        if (getIntent().hasExtra("item_id")) {
            webinarFragment = WebinarItemFragment.newInstance(getIntent().getExtras());
        } else {
            Webinar webinar = getIntent().getParcelableExtra("WEBINARS_DATA");
            webinarFragment = WebinarItemFragment.createInstance(webinar, getIntent().getBooleanExtra("NEED_VERIFY_PHONE", false));
        }
        FragmentTransaction fragmentManagerTransaction = getSupportFragmentManager().beginTransaction();
        fragmentManagerTransaction.b(R.id.webinars_item_container, webinarFragment);
        fragmentManagerTransaction.a();

        enterAnimationSlideIn();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        View actionBarView = null;
        int[] btnIcons;

        // A NullPointerException raised while building the action bar is only printed, so the
        // method still returns true and the screen opens rather than failing.
        try {
            ActionBarHelper abHelper = new ActionBarHelper(this, mApp);

            if (getSupportActionBar() != null) {
                btnIcons = new int[]{R.drawable.btn_back, -1, R.drawable.btn_share};
                actionBarView = abHelper.initItems(btnIcons);

                // set listeners to action bar items
                for (int i = 0; i < abHelper.getItemsCount(); i++) {
                    if (abHelper.getItemView(i) != null) {
                        final int index = i;
                        abHelper.getItemView(i).setOnClickListener(view -> {
                            switch (abHelper.getItemResourceId(index)) {
                                case R.drawable.btn_back:
                                    finish();
                                    break;
                                // Sharing is handed to the fragment created in onCreate.
                                case R.drawable.btn_share:
                                    webinarFragment.shareWebinar();
                                    break;
                                default:
                                    break;
                            }
                        });
                    }
                }

                // don't forget to change titles
                ((TextViewExtended) abHelper.getItemView(1)).setText(metaData.getTerm(R.string.webinars_title));

                // set the actionbar
                getSupportActionBar().setCustomView(actionBarView);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        return true;
    }


    @Override
    public void onHomeActionClick() {
        // Unlike the active-consent screen, the home action here closes the activity.
        finish();
    }

}

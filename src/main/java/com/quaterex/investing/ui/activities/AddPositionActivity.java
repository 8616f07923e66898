/*
 * Waits for instrument data before showing an AddPositionFragment. The activity registers
 * instrumentDataReceiver, asks MainService for the instrument named by item_id, and keeps a
 * loading spinner over a hidden container. When the matching broadcast arrives, the receiver
 * removes itself, swaps the spinner for the container and adds the fragment with the launch extras
 * as its arguments. In onResume, the registered flag, which onPause resets, and the spinner's
 * visibility together decide whether the request is sent again.
 */
package com.quaterex.investing.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;

import snackbar.SnackbarHelper;

import com.quaterex.investing.view.fragments.datafragments.AddPositionFragment;

public class AddPositionActivity extends BaseActivity {

    /**
     * True from each registration until the next onPause; the receiver unregistering itself does
     * not clear it.
     */
    private boolean instrumentDataReceiverRegistered;

    /**
     * Builds the launch intent; the fragment later gets these same extras (item_id, portfolio_id,
     * FROM_POSITION_ITEM) as its arguments.
     */
    public static Intent createIntent(Context context, long instrumentIdentifier, String portfolioId, boolean fromPosition) {
        Intent intent = new Intent(context, AddPositionActivity.class);
        intent.putExtra("item_id", instrumentIdentifier);
        intent.putExtra("portfolio_id", portfolioId);
        intent.putExtra("FROM_POSITION_ITEM", fromPosition);

        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.empty_activity;
    }

    @Override
    public void onHomeActionClick() {
        finish();
    }

    //////////////////////////////
    //        LIFECYCLE
    /////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // get instrument data
        requestInstrumentData(getIntent().getLongExtra("item_id", 0));

        super.onCreate(savedInstanceState);

        // createIntent does not set TOAST, so a message shows only when a caller adds it, and an
        // empty string shows nothing.
        String toastMessage = getIntent().getStringExtra("TOAST");
        if (!TextUtils.isEmpty(toastMessage)) {
            SnackbarHelper.show(findViewById(android.R.id.content), toastMessage);
        }

        // hide fragment until we get a pair Id, and show loading spinner
        findViewById(R.id.container_framelayout).setVisibility(View.GONE);
        // The container stays hidden until the receiver swaps these two views; onResume reads the
        // spinner's visibility to tell whether the data has arrived.
        findViewById(R.id.full_screen_loading_spinner).setVisibility(View.VISIBLE);
    }

    /**
     * Registration happens in onCreate and again in onResume while the spinner is still shown, so
     * a reply missed during a pause is requested again. If the receiver has already removed itself,
     * this call has nothing left to remove.
     */
    @Override
    protected void onPause() {
        //          unregister receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(instrumentDataReceiver);
        instrumentDataReceiverRegistered = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: on first start onCreate has registered, so the flag is true and nothing is
        // sent. After a pause the flag is false; if the spinner is still visible the data never
        // came and the request is repeated, while after a reply the spinner is gone and nothing is
        // sent.
        if (!instrumentDataReceiverRegistered
                && findViewById(R.id.full_screen_loading_spinner).getVisibility() == View.VISIBLE) {
            requestInstrumentData(getIntent().getLongExtra("item_id", 0));
        }
    }

    // triggering request
    private void requestInstrumentData(long instrumentIdentifier) {

        // register receiver
        IntentFilter intentFiler = new IntentFilter("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
        // The receiver is registered before the service is asked, so a fast reply is not missed. A
        // missing item_id reaches the service as 0.
        LocalBroadcastManager.getInstance(this).registerReceiver(instrumentDataReceiver, intentFiler);
        instrumentDataReceiverRegistered = true;

        // triggering the request
        Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
        serviceIntent.putExtra("item_id", instrumentIdentifier);
        // sendWakefulWork starts the service while holding a wake lock, so the work can run even
        // if the device would otherwise sleep.
        WakefulIntentService.sendWakefulWork(this, serviceIntent);
    }

    private BroadcastReceiver instrumentDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the instrument-data action is handled; the broadcast's own extras are not read,
            // so the fragment gets the launch intent's extras rather than anything in the reply.
            if ("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA".equals(intent.getAction())) {

//                  unregister receiver
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

//                  making fragment visible
                findViewById(R.id.container_framelayout).setVisibility(View.VISIBLE);
                findViewById(R.id.full_screen_loading_spinner).setVisibility(View.GONE);

//                   creating and showing fragment
                AddPositionFragment fragment = new AddPositionFragment();
                fragment.setArguments(getIntent().getExtras());

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container_framelayout, fragment)
                        .commit();
            }
        }
    };

    //////////////////////////////
    //        ACTION BAR
    /////////////////////////////

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // A new ActionBarManager rebuilds the bar each time the menu is prepared; only the back
        // item reacts, by finishing.
        final ActionBarManager actionBarManager = new ActionBarManager(this);

        if (getSupportActionBar() != null) {
            View actionBarTitleView = actionBarManager.initItems(new int[]{
                    R.drawable.btn_back,
                    -1});

            actionBarManager.setTitleText(metaData
                    .getTerm(R.string.add_position_button));

            for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                if (actionBarManager.getItemView(i) != null) {
                    int index = i;
                    actionBarManager.getItemView(i)
                            .setOnClickListener(v -> onActionItemClick(actionBarManager, index, v));
                }
            }
            getSupportActionBar().setCustomView(actionBarTitleView);
        }
        return true;
    }

    private void onActionItemClick(ActionBarManager actionBarManager, int index, View v) {
        switch (actionBarManager.getItemResourceId(index)) {
            case R.drawable.btn_back:
                finish();
                break;
        }
    }
}

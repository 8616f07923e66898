/*
 * Shows one economic calendar event, identified by a long id from the intent, through
 * CalendarOverviewFragment. A logged-in user can add, view or remove an alert on it with a bell
 * button in the action bar. Alert state comes from two places: updateAlertState reads the
 * economic-alerts content provider row, and alertReceiver handles local broadcasts about creation,
 * failure, refresh and unfollow. The receiver is registered in onResume only when logged in and
 * unregistered in onPause. Tapping the bell opens AddEconomicAlertActivity for a result, seeded
 * with the cached frequency, reminder and hasAlert flag.
 */
package com.quaterex.investing.view.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.crypto.currency.R;
import com.quaterex.investing.AlertsService;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.datafragments.CalendarOverviewFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.service.MainService;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.AlertsServiceTypesEnum;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class CalendarActivity extends BaseActivity {

    /**
     * createIntent writes the event id under this key, and onCreate reads it back.
     */
    public static String calendarIdExtra = "intent_calendar_id";
    /**
     * Holds -1 when the launching intent carried no id.
     */
    public long calendarId;
    private CalendarOverviewFragment overviewFragment;
    private ActionBarButtons alertButtons;
    /**
     * hasAlert, frequency and preReminder are cached from the provider row or from broadcasts and
     * passed to AddEconomicAlertActivity. They are cleared together whenever no active alert is
     * found.
     */
    private boolean hasAlert = false;
    /**
     * The created broadcast only fills this while it is null. updateAlertState overwrites it from
     * the provider row.
     */
    private String rowId;
    private String frequency = null;
    private String preReminder = null;
    /**
     * Read in onResume. When logged in, a create request for pendingEventId is sent once and both
     * fields are reset. When logged out, the flag is just dropped.
     */
    private boolean pendingAlertCreate = false;
    private String pendingEventId = "";
    /**
     * When false, the bell is hidden in the menu and updateAlertState returns at once.
     */
    private boolean isFollowed = true;

    /**
     * Packs the event id and an int source under the keys that onCreate and the base screen read.
     */
    public static Intent createIntent(Context context, long calendarId, int source) {
        Intent intent = new Intent(context, CalendarActivity.class);
        intent.putExtra(calendarIdExtra, calendarId);
        intent.putExtra(IntentExtras.EXTRA_SOURCE, source);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calendarId = getIntent().getLongExtra(calendarIdExtra, -1);

        // Set before the fragment is added, so menu creation and updateAlertState already see it.
        isFollowed = AppUtils.isAlertSupported(calendarId);

        addOverviewFragment();

        enterAnimationSlideIn();
    }

    /**
     * The fragment is kept in a field because the menu asks it for alert data and for sharing.
     */
    private void addOverviewFragment() {
        overviewFragment = new CalendarOverviewFragment();
        Bundle args = new Bundle();
        // The argument keys must match what CalendarOverviewFragment reads, since the values pass
        // only through this bundle.
        args.putInt("ARGS_SCREEN_ID", 12);
        args.putLong("ARGS_DATA_ID_id", calendarId);
        args.putInt("ARGS_DATA_COUNT", 999);
        args.putString("ARGS_ANALYTICS_ORIGIN", "Calendar");
        overviewFragment.setArguments(args);
        getSupportFragmentManager().a().b(R.id.calendarPager, overviewFragment, "pager_fragment").c();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            alertButtons = new ActionBarButtons(this, mApp);
            // eventData may be null, for example before the fragment has data. The bell is then
            // hidden and its click does nothing.
            final CalendarOverviewFragment.Event eventData = overviewFragment.getDataForAlert();
            if (getSupportActionBar() != null) {
                // Slots are 0 for back, 1 for the title (cast to TextViewExtended below) and 2 for
                // the bell. The rest of the class addresses the bell by index 2.
                View custom = alertButtons.createView(new int[]{R.drawable.btn_back, -1, R.drawable.icn_alert_dialog_plus});
                if (eventData == null || !isFollowed) {
                    alertButtons.setItemVisibility(R.drawable.icn_alert_dialog_plus, View.GONE);
                }
                for (int i = 0; i < alertButtons.getItemsCount(); i++) {
                    if (alertButtons.getItemView(i) != null) {
                        final int index = i;
                        // Each listener captures eventData as it was when the menu was built, so
                        // clicks see newer data only after a menu rebuild.
                        alertButtons.getItemView(i).setOnClickListener(view -> onMenuItemClicked(index, eventData, view));
                    }
                }
                ((TextViewExtended) alertButtons.getItemView(1)).setText(metaData.getTerm(R.string.economic_event));
                getSupportActionBar().setCustomView(custom);
            }
        } catch (NullPointerException e) {
            // A null during setup is only printed, and updateAlertState still runs afterwards.
            e.printStackTrace();
        }
        // Runs after the buttons exist because updateAlertState writes the bell drawable at index
        // 2.
        updateAlertState();

        return true;
    }

    private void onMenuItemClicked(int i, CalendarOverviewFragment.Event eventData, View v) {
        // Dispatch uses the drawable now in the slot, so the bell works both as a plus icon and as
        // an added icon.
        switch (alertButtons.getItemDrawable(i)) {
            case R.drawable.btn_back:
                finish();
                break;

            case R.drawable.btn_menu:
                onHomeActionClick();
                break;

            case R.drawable.icn_alert_added:
            case R.drawable.icn_alert_dialog_plus:
                if (eventData != null) {
                    mAnalytics.sendEvent(R.string.analytics_event_economic_event_screen_event_taponbell, null);
                    Intent intent = new Intent(this, AddEconomicAlertActivity.class);
                    intent.putExtra("economic_event_name", eventData.getName());
                    intent.putExtra("economic_event_flag", eventData.getFlagUrl());
                    intent.putExtra("economic_event_currency", eventData.getCurrency());
                    intent.putExtra("economic_event_id", eventData.getCalendarId());
                    intent.putExtra("economic_event_frequency", frequency);
                    intent.putExtra("economic_event_reminder", preReminder);
                    // Tells the alert screen whether an alert already exists for this event.
                    intent.putExtra("economic_event_show_delete", hasAlert);

                    // Request code 123 must match the check in onActivityResult.
                    startActivityForResult(intent, 123);
                }
                break;

            case R.drawable.btn_share:
                overviewFragment.shareEconomicEvent();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onHomeActionClick() {
        finish();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.calendar_activity;
    }

    @Override
    public boolean displayDrawer() {
        return true;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
        builder.addCustomTargeting("MMT_ID", "" + EntitiesTypesEnum.EVENTS.getServerCode());
    }

    @Override
    protected void onResume() {
        mApp.onActivityResumed();

        if (mApp.isLoggedIn()) {
            // Registered only when logged in, and only for the four actions handled by
            // alertReceiver.
            IntentFilter intentFilter = new IntentFilter();

            intentFilter.addAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED");
            intentFilter.addAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED");
            intentFilter.addAction("com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED");
            intentFilter.addAction("com.quaterex.investing.ACTION_UNFOLLOWED_EVENT");

            LocalBroadcastManager.getInstance(this).registerReceiver(alertReceiver, intentFilter);

            // A deferred create is sent through WakefulIntentService, and then the pending state
            // is cleared so it fires only once.
            if (pendingAlertCreate) {
                Intent intent = new Intent("com.quaterex.investing.ACTION_CREATE_ECONOMIC_ALERT");
                intent.putExtra("com.quaterex.investing.ECONOMIC_EVENT_ID", pendingEventId);
                WakefulIntentService.startWakefully(getBaseContext(), intent);

                pendingAlertCreate = false;
                pendingEventId = "";
            }
        } else {
            pendingAlertCreate = false;
        }
        super.onResume();
        if (mApp.isLoggedIn()) {
            // The refresh runs after super.onResume and only for logged-in users, matching the
            // receiver registration above.
            mApp.refreshAlerts(AlertsServiceTypesEnum.ECONOMIC_CALENDAR);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // AlertsService is stopped only when the shared static flag says it was started, and the
        // flag is then cleared.
        if (AppUtils.alertsServiceStarted) {
            stopService(new Intent(this, AlertsService.class));
            AppUtils.alertsServiceStarted = false;
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(alertReceiver);
    }

    private BroadcastReceiver alertReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED":
                    // Index 2 is the bell slot created in onCreateOptionsMenu.
                    alertButtons.setItemDrawable(R.drawable.icn_alert_added, 2);
                    hasAlert = true;
                    // Any rowId already known is kept; only a null rowId is filled from the
                    // broadcast extras.
                    if (rowId == null)
                        rowId = intent.getExtras().getString("rowId");
                    setAlertIconVisible(View.GONE);
                    mApp.showMessage(findViewById(android.R.id.content), metaData.getTerm(R.string.alert_confirmation));

                    // showAlertDialog returns early once the app has recorded it as shown, so the
                    // explainer appears once.
                    showAlertDialog();

                    break;
                case "com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED":
                    // On failure, the alert list is refreshed through MainService with
                    // EXTRA_SEND_UPDATE set to true.
                    Intent refreshIntent = MainService.createActionIntent("com.quaterex.investing.ACTION_EC_ALERTS_REFRESH");
                    refreshIntent.putExtra("com.quaterex.investing.EXTRA_SEND_UPDATE", true);

                    WakefulIntentService.startWakefully(getBaseContext(), refreshIntent);
                    break;
                case "com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED":

                    // Re-reads the provider row to resync the bell icon and the cached alert
                    // settings.
                    updateAlertState();
                    break;
                case "com.quaterex.investing.ACTION_UNFOLLOWED_EVENT":
                    // Only a true status extra resets the bell and clears the cached settings. A
                    // false or missing extra leaves them unchanged.
                    if (intent.getBooleanExtra("com.quaterex.investing.INTENT_EVENT_STATUS", false)) {
                        alertButtons.setItemDrawable(R.drawable.icn_alert_dialog_plus, 2);
                        hasAlert = false;
                        frequency = null;
                        preReminder = null;
                        setAlertIconVisible(View.GONE);
                        mApp.showMessage(findViewById(android.R.id.content), metaData.getTerm(R.string.Alert_deleted_successfully));
                    }
                    break;
            }
        }
    };

    private void showAlertDialog() {
        // The shown flag lives on the app object and is set right after the dialog is shown, so
        // later calls return at once.
        if (mApp.isEconomicAlertDialogShown()) {
            return;
        }

        // custom dialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.economic_alert_dialog);


        TextViewExtended gotIt = (TextViewExtended) dialog.findViewById(R.id.got_it);
        // if button is clicked, close the custom dialog
        gotIt.setOnClickListener(view -> dismissDialog(dialog, view));


        dialog.show();
        mApp.setEconomicAlertDialogShown(true);
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void updateAlertState() {
        if (!isFollowed)
            return;

        Cursor cursor = null;
        try {
            // Matches rows whose event_ID equals the calendar id as a string. Only the first row
            // is read.
            cursor = getContentResolver().query(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, null, "event_ID = ?", new String[]{String.valueOf(calendarId)}, null);

            // The alert counts as set only when the first row's active column is exactly "Yes" and
            // the user is logged in. A row with active "No", or a logged-out user, takes the else
            // branch.
            if ((cursor != null) && cursor.moveToFirst() && cursor.getString(cursor.getColumnIndex("active")).equals("Yes") && mApp.isLoggedIn()) {

                alertButtons.setItemDrawable(R.drawable.icn_alert_added, 2);
                hasAlert = true;
                rowId = cursor.getString(cursor.getColumnIndex("row_ID"));
                frequency = cursor.getString(cursor.getColumnIndex("frequency"));
                preReminder = cursor.getString(cursor.getColumnIndex("pre_reminder_time"));
            } else {
                alertButtons.setItemDrawable(R.drawable.icn_alert_dialog_plus, 2);
                // This makes the plus bell visible again, even after onCreateOptionsMenu hid it
                // for missing event data.
                alertButtons.setItemVisibility(R.drawable.icn_alert_dialog_plus, View.VISIBLE);
                hasAlert = false;
                frequency = null;
                preReminder = null;
            }
        } catch (IndexOutOfBoundsException e) {
            // These exceptions are only printed; the finally block still closes the cursor.
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    // VISIBLE hides the alert icon, any other value shows it
    private void setAlertIconVisible(int visibility) {
        if (alertButtons == null)
            return;
        // Returns quietly when slot 2 has no view. The cast requires that slot to hold an
        // ImageView.
        ImageView v = (ImageView) alertButtons.getItemView(2);
        if (v == null)
            return;

        // The visibility applies to whichever drawable slot 2 holds now, plus or added.
        alertButtons.setItemVisibility(alertButtons.getItemDrawable(2), visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Screen analytics are sent only when the result for request 123 carries the action "123".
        // A null intent or an empty action sends nothing.
        if (requestCode == 123 && data != null && !TextUtils.isEmpty(data.getAction()) && data.getAction().equals(String.valueOf(123)))
            mAnalytics.sendScreen(new String[]{getString(R.string.analytics_screen_economic_calendar_item)});
    }
}

/*
 * Shows one tab of the alerts list, picked by a position argument: 0 instrument alerts, 1 earnings
 * alerts, 2 economic-event alerts, 3 followed authors. onCreateView builds the view once, loads
 * the stored rows from the content provider for positions 0, 2 and 3, registers a local broadcast
 * receiver whose filter depends on the position, and asks for fresh data: from the background
 * service for 0, 2 and 3, and from the view model for 1. Refresh broadcasts and the earnings
 * LiveData rebuild the matching list, hand it to the adapter, and then call
 * checkLoginAndNotificationState, which shows a sign-in prompt, an empty-state button or the list.
 * Rows whose joined details are missing are collected by ID and sent back to the service to fetch.
 */
package com.quaterex.investing.ui.fragments;

import app.analytics3.PerfTrace;

import app.snackbar.SnackbarHost;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.earnings.alert.EarningAlert;

import analysis.navigation.PagerNavigationListener;

import alerts.feed.NotificationListViewModel;

import app.core2.DateFormatter;

import kotlin.Lazy;

import app.screen.callbacks.CalendarScreenListener;

import app.login4.LoginDialogs;

import app.login4.LoginNavigationData;

import calendar2.CalendarEventType;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.quaterex.investing.R;
import com.quaterex.investing.api.analysis.pager.AnalysisPagerNavigationData;
import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing.data.entities.Author;
import com.quaterex.investing.data.entities.EconimicEventAlert;
import com.quaterex.investing.data.entities.InstrumentEventAlert;
import com.quaterex.investing.data.enums.SearchOrigin;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.LiveActivity;
import com.quaterex.investing.ui.activities.SearchActivity;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class NotificationsListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Resolved lazily; supplies the earnings LiveData observed in initObservers and the
     * fetchEarnings call used by the position 1 tab.
     */
    private final Lazy<NotificationListViewModel> viewModel = ViewModelCompat.viewModel(this, NotificationListViewModel.class);
    /**
     * Used only by showToastForState to report the result of a notification state change.
     */
    private final Lazy<SnackbarHost> investingSnackbar = KoinJavaComponent.inject(SnackbarHost.class);

    /**
     * Values stored as the errorButton tag by checkLoginAndNotificationState and read back in
     * onClick to pick the action; 1 is not used as a tag.
     */
    private static final int SIGN_IN = 0;
    private static final int OPEN_ANALYSIS = 2;
    private static final int OPEN_ECONOMICS = 3;
    private static final int CREATE_ALERT = 4;
    private static final int CREATE_EARNINGS_ALERT =5;

    /**
     * Bundle key written by newInstance and read in onCreateView into position.
     */
    public static String POSITION_NUMBER = "POSITION_NUMBER";

    /**
     * Stays -1 until onCreateView reads the arguments; with -1 no position branch matches, so
     * nothing is loaded or fetched, and the receiver gets only the force-push action.
     */
    public int position = -1;

    /**
     * While true, initListsData skips loading; editMode and disableEditMode flip it and make the
     * adapter redraw.
     */
    public boolean isInEditMode = false;
    /**
     * Set when the signed-out prompt is shown; onResume clears it again once isDismissed is true,
     * and the signed-out path always sets isDismissed as well.
     */
    public boolean isNeedToSignInOrNotificationsOff = false;
    /**
     * Set to false just before the sign-in dialog opens from the error button.
     */
    public boolean needRecreate = true;
    public boolean isDismissed = false;

    /**
     * Guards that keep header and footer to one each, because initPullToRefresh runs on every
     * state check that finds a non-empty list.
     */
    private boolean isHeaderAdded = false;
    private boolean isFooterAdded = false;

    private View rootView;
    private CustomSwipeRefreshLayout listViewLayout;
    private TextViewExtended title;
    private TextViewExtended errorButton;
    private RelativeLayout errorsLayout;
    public NotificationsCenterListAdapter adapter;
    private ListView list;
    /**
     * The four backing lists are cleared and refilled in place, so the adapter always receives the
     * same list instance for each type.
     */
    private List<InstrumentEventAlert> instrumentAlertsList = new ArrayList<>();
    private List<EconimicEventAlert> calendarAlertsList = new ArrayList<>();
    private List<EarningAlert> earningsAlerts = new ArrayList<>();
    private List<Author> authorAlertsList = new ArrayList<>();
    private RelativeLayout spinnerLayout;

    /**
     * IDs of alert rows whose joined event or instrument details were missing, kept without
     * duplicates and handed to the service for fetching.
     */
    private ArrayList<String> missingCalendars = new ArrayList<>();
    private ArrayList<String> missingInstruments = new ArrayList<>();
    /**
     * Router used by openAnalysis to open the analysis pager from the empty authors tab.
     */
    private final Lazy<PagerNavigationListener> analysisPagerRouter = KoinJavaComponent.inject(PagerNavigationListener.class);

    /**
     * The position goes into the arguments bundle rather than a field, so it is available again
     * when the framework recreates the fragment.
     */
    public static NotificationsListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(POSITION_NUMBER, position);
        NotificationsListFragment fragment = new NotificationsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while signed out. Positions 0, 2 and 3 queue wakeful work on the service with
     * their refresh action and EXTRA_SEND_UPDATE set; position 1 asks the view model, whose result
     * comes back through onEarningsFetched. Also serves as the pull-to-refresh listener, so a
     * swipe follows the same path.
     */
    private void checkForNew() {
        if (!userState.getValue().isLoggedIn()) {
            return;
        }
        if (position == 0) {
            Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESH");
            serviceIntent.putExtra("EXTRA_SEND_UPDATE", true);

            WakefulIntentService.sendWakefulWork(getContext(), serviceIntent);
        } else if (position == 2) {
            Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_EC_ALERTS_REFRESH");
            serviceIntent.putExtra("EXTRA_SEND_UPDATE", true);

            WakefulIntentService.sendWakefulWork(getContext(), serviceIntent);
        } else if (position == 3) {
            Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_AUTHORS_REFRESH");
            serviceIntent.putExtra("EXTRA_SEND_UPDATE", true);

            WakefulIntentService.sendWakefulWork(getContext(), serviceIntent);
        } else if (position == 1) {
            viewModel.getValue().fetchEarnings();
        }
    }

    /**
     * Registered in onResume for the instrument-list failure action and unregistered in onPause.
     */
    private BroadcastReceiver refreshList = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // It unregisters itself first, so it handles at most one failure per resume until
            // onResume registers it again.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
                    refreshList);

            // Empties the instrument rows shown by the adapter, so the state check below can fall
            // back to the empty or signed-out view.
            instrumentAlertsList.clear();
            adapter.setInstrumentData(instrumentAlertsList);

            // Skipped once the fragment is detached, since the state check touches views and the
            // login state.
            if (getActivity() != null) {
                checkLoginAndNotificationState();
            }
        }
    };

    /**
     * Registered once in initReceiver and unregistered only in onDestroy. Any matching action
     * hides the loading spinner first.
     */
    private BroadcastReceiver notificationsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            spinnerLayout.setVisibility(View.GONE);

            switch (intent.getAction()) {
                case "com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED":
                    // Each refreshed action stops the swipe indicator and reloads its list from
                    // the content provider, which also re-runs the state check.
                    listViewLayout.stopRefreshing();

                    initEconomicAlertsList();
                    break;
                case "com.quaterex.ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE_RESPONSE":
                case "com.quaterex.ACTION_CHANGE_INSTRUMENT_NOTIFICATION_STATE_RESPONSE":
                case "com.quaterex.ACTION_CHANGE_AUTHOR_NOTIFICATION_STATE_RESPONSE":
                    // The three state-change responses share one handler; a missing state extra
                    // gives -1, which maps to an empty message.
                    showToastForState(intent.getIntExtra("state", -1));
                    break;
                case "com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESHED":
                    listViewLayout.stopRefreshing();

                    initInstrumentAlertsList();
                    break;
                case "com.quaterex.investing.ACTION_INSTRUMENT_FORCE_PUSH":
                    // Every tab's filter includes this action, so it queues an instrument refresh
                    // whichever tab receives it, and without the login check that checkForNew
                    // makes.
                    Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESH");
                    serviceIntent.putExtra("EXTRA_SEND_UPDATE", true);

                    WakefulIntentService.sendWakefulWork(getContext(), serviceIntent);
                    break;
                case "com.quaterex.investing.ACTION_AUTHORS_REFRESHED":
                    listViewLayout.stopRefreshing();

                    initAuthorAlertsList();
                    break;
            }
        }
    };

    /**
     * Records the entry point before opening the sign-in dialog with the alerts-center navigation
     * data.
     */
    private void signIn() {
        DateFormatter.setEntryPoint("Alerts Center");
        KoinJavaComponent.<LoginDialogs>get(LoginDialogs.class).showSignIn(new LoginNavigationData("alerts_center", null, null));
    }

    /**
     * Switches the calendar screen to today's economic events; used by the empty economic-alerts
     * tab.
     */
    private void openEconomics() {
        KoinJavaComponent.<CalendarScreenListener>get(CalendarScreenListener.class).onScreenChanged(CalendarEventType.ECONOMIC_TODAY, false);
    }

    /**
     * Opens the analysis pager with no target and the alerts-center origin; used by the empty
     * authors tab.
     */
    private void openAnalysis() {

        analysisPagerRouter
                .getValue()
                .onNavigate(
                        new AnalysisPagerNavigationData(null, "alerts_center")
                );
    }

    /**
     * Sends the current missing economic event IDs to the service in one request; called only when
     * the list is non-empty.
     */
    private void goGetMissingEconomics() {
        Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_GET_MISSING_ECONOMIC_EVENTS");
        serviceIntent.putExtra("MISSING_ECONOMIC_EVENTS", missingCalendars);

        WakefulIntentService.sendWakefulWork(getContext(), serviceIntent);
    }

    /**
     * Same as goGetMissingEconomics, for instrument pair IDs collected by
     * initInstrumentAlertsList.
     */
    private void goGetMissingInstruments() {
        Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_GET_MISSING_INSTRUMENTS_EVENTS");
        serviceIntent.putExtra("MISSING_INSTRUMENTS_EVENTS", missingInstruments);

        WakefulIntentService.sendWakefulWork(getContext(), serviceIntent);
    }

    @Override
    public int getFragmentLayout() {
        // Layout resource inflated once by onCreateView.
        return 2131558804;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        // Timed with a performance trace that wraps the whole method body.
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();

        // rootView is kept across view recreation, so inflating, loading, registering the receiver
        // and the first fetch all happen only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            // Position must be read before initUI, because the adapter constructor takes it, and
            // before initReceiver, whose filter depends on it.
            if (getArguments() != null)
                position = getArguments().getInt(POSITION_NUMBER);

            initUI();

            if (userState.getValue().isLoggedIn()) initListsData();
            initReceiver();
            checkForNew();
        }
        // Runs on every call, since each new view has its own lifecycle owner; LiveData then
        // delivers its latest value to the new observer.
        initObservers();

        perfTrace.stop();

        return rootView;
    }

    /**
     * Marks the buttons as dismissed and asks the host activity to refresh its action bar; the
     * cast requires the host to be LiveActivity.
     */
    private void dismissButtons() {
        isDismissed = true;
        ((LiveActivity) getActivity()).updateActionBarVisibility();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                notificationsReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(final View v) {
        // The tag is the int set by checkLoginAndNotificationState; the error button is the only
        // view this listener is attached to.
        final int tag = (int) v.getTag();
        switch (tag) {
            case SIGN_IN:
                needRecreate = false;
                signIn();
                break;

            case OPEN_ANALYSIS:
                openAnalysis();
                break;

            case OPEN_ECONOMICS:
                openEconomics();
                break;
            case CREATE_ALERT:
                // Both create cases start the search screen from the activity with request code
                // 5512, so the result goes to the activity, not to this fragment.
                Intent searchIntent = SearchActivity.createIntentForOrigin(SearchOrigin.NOTIFICATION_CENTER, getActivity());
                getActivity().startActivityForResult(searchIntent, 5512);
                break;
            case CREATE_EARNINGS_ALERT:
                Intent createNotificationIntent = SearchActivity.createIntentForOrigin(SearchOrigin.EARNINGS, getActivity());
                getActivity().startActivityForResult(createNotificationIntent, 5512);
                break;
        }
    }

    /**
     * Picks one of three states. Signed out: sign-in text and tag, list hidden, spinner hidden.
     * Signed in with an empty adapter: a per-position message and action button, list hidden,
     * swipe disabled, spinner left as it is. Otherwise: list shown, pull-to-refresh set up,
     * spinner hidden. For example, a signed-in economic tab with no rows gets the OPEN_ECONOMICS
     * tag, so a tap opens today's calendar.
     */
    public void checkLoginAndNotificationState() {
        // Swipe starts out following the login state; the empty-list branch turns it off again.
        listViewLayout.setEnabled(userState.getValue().isLoggedIn());

        if (!userState.getValue().isLoggedIn()) {
            title.setVisibility(View.VISIBLE);
            title.setText(meta.getTerm(2131951803));
            errorButton.setText(meta.getTerm(2131953190));
            errorButton.setTag(SIGN_IN);

            isNeedToSignInOrNotificationsOff = true;

            dismissButtons();

            showList(false);
            spinnerLayout.setVisibility(View.GONE);
        } else if (adapter.getCount() == 0) {
            if (position == 0) {
                title.setVisibility(View.VISIBLE);
                title.setText(meta.getTerm(2131951804));
                errorButton.setText(meta.getTerm(2131952041));
                errorButton.setTag(CREATE_ALERT);
                errorButton.setOnClickListener(this);
            } else if (position == 2) {
                title.setVisibility(View.VISIBLE);
                title.setText(meta.getTerm(2131952109));
                errorButton.setText(meta.getTerm(2131952110));
                errorButton.setTag(OPEN_ECONOMICS);
                errorButton.setOnClickListener(this);
            } else if (position == 3) {
                title.setVisibility(View.VISIBLE);
                title.setText(meta.getTerm(2131951862));
                errorButton.setText(meta.getTerm(2131951863));
                errorButton.setTag(OPEN_ANALYSIS);
                errorButton.setOnClickListener(this);
            } else if (position == 1) {
                title.setVisibility(View.VISIBLE);
                title.setText(meta.getTerm(2131951804));
                errorButton.setText(meta.getTerm(2131952041));
                errorButton.setTag(CREATE_EARNINGS_ALERT);
                errorButton.setOnClickListener(this);
            }

            showList(false);
            listViewLayout.setEnabled(false);
        } else {
            // The adapter is attached to the list only here, the first time a non-empty state is
            // reached.
            showList(true);
            initPullToRefresh();

            spinnerLayout.setVisibility(View.GONE);
        }
        // Set on every path, so the sign-in branch, which does not set a listener itself, also
        // handles taps.
        errorButton.setOnClickListener(this);
    }

    /**
     * Reads the joined alert and pair rows. A row missing its pair name, or with a null or empty
     * active value, goes to missingInstruments instead of the list. For example, rows for pairs A,
     * B, A where A has no name leave B in the list and A once in missing. The first row is read
     * outside the loop because of moveToFirst, so both copies of the column mapping must be
     * changed together.
     */
    public void initInstrumentAlertsList() {
        Cursor cursor = null;
        try {
            instrumentAlertsList.clear();
            missingInstruments.clear();

            cursor = mInvestingProvider
                    .query(InvestingContract.AlertDirectoryDict.CONTENT_URI_WITH_EVENTS,
                            null, null, new String[]{}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    InstrumentEventAlert alert = new InstrumentEventAlert();
                    alert.active = cursor.getString(cursor
                            .getColumnIndex("alert_active"));
                    alert.alert_trigger = cursor.getString(cursor
                            .getColumnIndex("alert_trigger"));
                    alert.frequency = cursor.getString(cursor
                            .getColumnIndex("alert_frequency"));
                    alert.row_ID = cursor.getString(cursor
                            .getColumnIndex("alert_row_id"));
                    alert.pair_ID = cursor.getString(cursor
                            .getColumnIndex("alert_pairID"));
                    alert.threshold = cursor.getString(cursor
                            .getColumnIndex("alert_threshold"));
                    alert.order = cursor.getInt(cursor
                            .getColumnIndex("alert_order"));
                    alert.value = cursor.getString(cursor
                            .getColumnIndex("alert_value"));
                    alert.backend_active = cursor.getString(cursor
                            .getColumnIndex("alert_backend_active"));
                    alert.email_alert = cursor.getString(cursor
                            .getColumnIndex("alert_email"));
                    alert.name = cursor.getString(cursor
                            .getColumnIndex("pair_name"));
                    alert.numberOfDigits = cursor.getString(cursor
                            .getColumnIndex("decimal_precision"));

                    // Duplicate pair IDs are dropped so each missing pair is requested only once.
                    if (alert.name == null || alert.active == null || alert.active.length() <= 0) {
                        if (!missingInstruments.contains(alert.pair_ID))
                            missingInstruments.add(alert.pair_ID);
                    } else {
                        instrumentAlertsList.add(alert);
                    }

                    while (cursor.moveToNext()) {
                        alert = new InstrumentEventAlert();
                        alert.active = cursor.getString(cursor
                                .getColumnIndex("alert_active"));
                        alert.alert_trigger = cursor.getString(cursor
                                .getColumnIndex("alert_trigger"));
                        alert.frequency = cursor.getString(cursor
                                .getColumnIndex("alert_frequency"));
                        alert.row_ID = cursor.getString(cursor
                                .getColumnIndex("alert_row_id"));
                        alert.pair_ID = cursor.getString(cursor
                                .getColumnIndex("alert_pairID"));
                        alert.threshold = cursor.getString(cursor
                                .getColumnIndex("alert_threshold"));
                        alert.order = cursor.getInt(cursor
                                .getColumnIndex("alert_order"));
                        alert.value = cursor.getString(cursor
                                .getColumnIndex("alert_value"));
                        alert.backend_active = cursor.getString(cursor
                                .getColumnIndex("alert_backend_active"));
                        alert.email_alert = cursor.getString(cursor
                                .getColumnIndex("alert_email"));
                        alert.name = cursor.getString(cursor
                                .getColumnIndex("pair_name"));
                        alert.numberOfDigits = cursor.getString(cursor
                                .getColumnIndex("decimal_precision"));

                        if (alert.name == null || alert.active == null || alert.active.length() <= 0) {
                            if (!missingInstruments.contains(alert.pair_ID))
                                missingInstruments.add(alert.pair_ID);
                        } else {
                            instrumentAlertsList.add(alert);
                        }
                    }
                }
            }

            // The service is asked only when at least one pair lacked details.
            if (missingInstruments.size() > 0)
                goGetMissingInstruments();

            // The adapter gets the new list before the state check, which depends on its row
            // count.
            adapter.setInstrumentData(instrumentAlertsList);
            checkLoginAndNotificationState();
        } catch (IndexOutOfBoundsException e) {
            // ignored; the cursor is closed below
        } finally {
            // Closed on every path, including when the list build is abandoned.
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Looks up the views and creates the adapter with the current position; the list is not bound
     * to the adapter until initPullToRefresh.
     */
    private void initUI() {
        list = rootView.findViewById(R.id.listView);
        listViewLayout = rootView.findViewById(R.id.listViewLayout);
        title = rootView.findViewById(R.id.errorText_Network);
        errorsLayout = rootView.findViewById(R.id.serverErrorLayout);
        errorButton = rootView.findViewById(R.id.errorButton);
        adapter = new NotificationsCenterListAdapter(
                position, getActivity(), meta, NotificationsListFragment.this);
        spinnerLayout = rootView.findViewById(R.id.spinnerLayout);
    }

    /**
     * Enables the swipe and adds a non-selectable header and footer once each, before attaching
     * the adapter to the list.
     */
    private void initPullToRefresh() {
        listViewLayout.setEnabled(true);
        if (!isHeaderAdded) {
            isHeaderAdded = true;

            View listHeader = LayoutInflater.from(getContext()).inflate(2131558672, list, false);
            listHeader.setBackgroundResource(2131099769);
            list.addHeaderView(listHeader, null, false);
        }
        if (!isFooterAdded) {
            isFooterAdded = true;

            View listFooter = LayoutInflater.from(getContext()).inflate(2131558447, list, false);
            listFooter.setBackgroundResource(2131100857);
            list.addFooterView(listFooter, null, false);
        }

        list.setAdapter(adapter);

        // A swipe gesture runs checkForNew, whose results come back through the receiver or the
        // earnings observer.
        listViewLayout.setOnRefreshListener(this::checkForNew);
    }

    /**
     * Position 1 has no local table here; its rows come only from the view model. Loading is
     * skipped in edit mode.
     */
    private void initListsData() {
        if (position == 0 && !isInEditMode)
            initInstrumentAlertsList();
        else if (position == 2 && !isInEditMode)
            initEconomicAlertsList();
        else if (position == 3 && !isInEditMode)
            initAuthorAlertsList();
    }

    private void initObservers() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume on
        // the next onCreateView.
        viewModel.getValue().getEarnings().observe(getViewLifecycleOwner(), this::onEarningsFetched);
    }

    /**
     * Copies the emitted list into earningsAlerts rather than keeping the emitted list itself,
     * then hides the swipe and spinner and re-runs the state check.
     */
    private void onEarningsFetched(List<EarningAlert> alerts) {
        listViewLayout.stopRefreshing();

        earningsAlerts.clear();
        earningsAlerts.addAll(alerts);
        adapter.setEarningsEventData(earningsAlerts);

        spinnerLayout.setVisibility(View.GONE);

        checkLoginAndNotificationState();
    }

    /**
     * Each tab listens only for its own refresh and state-response actions; position 1 and any
     * unmatched position get only the force-push action.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();

        if (position == 3) {
            filter.addAction("com.quaterex.investing.ACTION_AUTHORS_REFRESHED");
            filter.addAction("com.quaterex.ACTION_CHANGE_AUTHOR_NOTIFICATION_STATE_RESPONSE");
        } else if (position == 2) {
            filter.addAction("com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED");
            filter.addAction("com.quaterex.ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE_RESPONSE");
        } else if (position == 0) {
            filter.addAction("com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESHED");
            filter.addAction("com.quaterex.ACTION_CHANGE_INSTRUMENT_NOTIFICATION_STATE_RESPONSE");
        }
        filter.addAction("com.quaterex.investing.ACTION_INSTRUMENT_FORCE_PUSH");

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(notificationsReceiver, filter);
    }

    /**
     * Shows exactly one of the error layout and the list layout.
     */
    private void showList(boolean show) {
        errorsLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        listViewLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Tolerates a call made before onCreateView has created the adapter.
     */
    public void editMode() {
        isInEditMode = true;

        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public void disableEditMode() {
        isInEditMode = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps the state extra to a message: 0 and 1 use localized terms, 2 the literal "Error", and
     * anything else, such as -1 for a missing extra, an empty string.
     */
    private void showToastForState(int state) {
        String message;
        switch (state) {
            case 0:
                message = meta.getTerm(2131951782);
                break;
            case 1:
                message = meta.getTerm(2131951790);
                break;
            case 2:
                message = "Error";
                break;
            default:
                message = "";
                break;
        }

        investingSnackbar.getValue().show(message, null, 0, null);
    }

    /**
     * Re-runs the state check on every resume. needToRefresh is set only by onPause, so the first
     * resume relies on the fetch from onCreateView, and each later resume fetches again.
     */
    @Override
    public void onResume() {
        PerfTrace perfTrace = new PerfTrace(this, "onResume");
        perfTrace.start();

        super.onResume();

        checkLoginAndNotificationState();
        if (needToRefresh) {
            checkForNew();
            needToRefresh = false;
        }

        // Clears the sign-in flag once the buttons have been dismissed.
        if (isDismissed){
            isNeedToSignInOrNotificationsOff = false;
        }

        // refreshList is registered only while resumed, paired with the unregister in onPause.
        IntentFilter refreshNotifications = new IntentFilter();
        refreshNotifications.addAction("com.quaterex.investing.ACTION_INSTRUMENT_NOTIFICATION_LIST_FAIL");

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                refreshList, refreshNotifications);

        perfTrace.stop();
    }

    /**
     * Set by onPause and consumed by the next onResume.
     */
    private boolean needToRefresh = false;

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                refreshList);
        needToRefresh = true;
    }

    /**
     * Reads the joined economic alert and event rows. A row is missing only when flag, name and
     * currency are all null; its event ID is then queued for fetching. order is the cursor
     * position, so gaps can appear: if row 0 is missing and row 1 is complete, the kept alert has
     * order 1. Any exception is printed and leaves the lists as far as they were filled.
     */
    public void initEconomicAlertsList() {
        Cursor cursor = null;
        try {
            calendarAlertsList.clear();
            missingCalendars.clear();

            cursor = mInvestingProvider.query(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI_WITH_EVENTS,
                    null, null, new String[]{}, null);
            if (cursor != null && cursor.moveToFirst()) {
                EconimicEventAlert alert = new EconimicEventAlert();
                alert.active = cursor.getString(cursor
                        .getColumnIndex("active"));
                alert.event_ID = cursor.getString(cursor
                        .getColumnIndex("event_ID"));
                alert.frequency = cursor.getString(cursor
                        .getColumnIndex("frequency"));
                alert.row_ID = cursor.getString(cursor
                        .getColumnIndex("row_ID"));
                alert.imgUrl = cursor.getString(cursor
                        .getColumnIndex("event_flag"));
                alert.name = cursor.getString(cursor
                        .getColumnIndex("event_name"));
                alert.currency = cursor.getString(cursor
                        .getColumnIndex("event_currency"));
                alert.countryId = cursor.getString(cursor
                        .getColumnIndex("event_country_ID"));
                alert.pre_reminder_time = cursor.getString(cursor
                        .getColumnIndex("pre_reminder_time"));
                // The order comes from the row position in the query result, not from a column.
                alert.order = cursor.getPosition();

                if (alert.imgUrl == null && alert.name == null
                        && alert.currency == null) {
                    if (alert.event_ID != null && !missingCalendars.contains(alert.event_ID)) {
                        missingCalendars.add(alert.event_ID);
                    }
                } else {
                    calendarAlertsList.add(alert);
                }

                while (cursor.moveToNext()) {
                    alert = new EconimicEventAlert();
                    alert.active = cursor.getString(cursor
                            .getColumnIndex("active"));
                    alert.event_ID = cursor.getString(cursor
                            .getColumnIndex("event_ID"));
                    alert.frequency = cursor.getString(cursor
                            .getColumnIndex("frequency"));
                    alert.row_ID = cursor.getString(cursor
                            .getColumnIndex("row_ID"));
                    alert.imgUrl = cursor.getString(cursor
                            .getColumnIndex("event_flag"));
                    alert.name = cursor.getString(cursor
                            .getColumnIndex("event_name"));
                    alert.currency = cursor.getString(cursor
                            .getColumnIndex("event_currency"));
                    alert.countryId = cursor.getString(cursor
                            .getColumnIndex("event_country_ID"));
                    alert.pre_reminder_time = cursor.getString(cursor
                            .getColumnIndex("pre_reminder_time"));
                    alert.order = cursor.getPosition();

                    if (alert.imgUrl == null && alert.name == null
                            && alert.currency == null) {
                        if (!missingCalendars.contains(alert.event_ID)) {
                            missingCalendars.add(alert.event_ID);
                        }
                    } else {
                        calendarAlertsList.add(alert);
                    }
                }
            }
            // The service is asked only when at least one event lacked details.
            if (missingCalendars.size() > 0)
                goGetMissingEconomics();

            adapter.setEconimicEventData(calendarAlertsList);
            checkLoginAndNotificationState();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Reads the followed-author rows and keeps only those whose domain_ID, parsed as an integer,
     * equals the language manager's domain. For example, with domain 1 and rows "1" and "5", only
     * the first is kept, with order 0. Authors have no missing-details lookup, so filtered rows
     * are simply dropped.
     */
    public void initAuthorAlertsList() {
        Cursor cursor = null;
        try {
            authorAlertsList.clear();

            cursor = mInvestingProvider.query(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, null,
                    new String[]{}, null);
            if (cursor.moveToFirst()) {

                Author author = new Author();
                author.active = cursor.getString(cursor
                        .getColumnIndex("active"));
                author.author_ID = cursor.getString(cursor
                        .getColumnIndex("author_ID"));
                author.domain_ID = cursor.getString(cursor
                        .getColumnIndex("domain_ID"));
                author.row_ID = cursor.getString(cursor
                        .getColumnIndex("row_ID"));
                author.Name = cursor.getString(cursor
                        .getColumnIndex("author_name"));
                author.Img = cursor.getString(cursor
                        .getColumnIndex("author_img"));
                // As with economic alerts, order is the cursor position, so rows filtered out by
                // domain leave gaps.
                author.order = cursor.getPosition();
                if (languageManager.getValue().getDomainId() == Integer.parseInt(author.domain_ID)) {
                    authorAlertsList.add(author);
                }

                while (cursor.moveToNext()) {
                    author = new Author();
                    author.active = cursor.getString(cursor
                            .getColumnIndex("active"));
                    author.author_ID = cursor.getString(cursor
                            .getColumnIndex("author_ID"));
                    author.domain_ID = cursor.getString(cursor
                            .getColumnIndex("domain_ID"));
                    author.row_ID = cursor.getString(cursor
                            .getColumnIndex("row_ID"));
                    author.Name = cursor.getString(cursor
                            .getColumnIndex("author_name"));
                    author.Img = cursor.getString(cursor
                            .getColumnIndex("author_img"));
                    author.order = cursor.getPosition();

                    if (languageManager.getValue().getDomainId() == Integer.parseInt(author.domain_ID)) {
                        authorAlertsList.add(author);
                    }

                }
            }
            // The adapter gets the filtered list, then the state check picks the view.
            adapter.setAuthorsData(authorAlertsList);
            checkLoginAndNotificationState();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

}

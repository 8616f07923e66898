/*
 * Drives an Android screen for creating an instrument alert (price, percentage change, volume or
 * earnings) and for creating or editing an earnings alert. Views come from the inherited base, and
 * the starting path depends on fromWhere: some values load screen data first, while value 4 builds
 * the earnings form straight away. Each category button rewrites the shared fields trigger,
 * typeOfAlert, threshold, hintValue and isOnChange, which the create button later sends to the
 * server. Local broadcasts registered in onResume feed back live instrument values and the outcome
 * of creating an alert, and the outcome closes the hosting activity with a result.
 */
package com.quaterex.investing.ui.fragments;

import app.analytics3.PerfTrace;
import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.UrlPathBuilder;

import app.analytics5.AlertTracker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaterex.investing.FontManager;
import com.quaterex.investing.R;
import com.quaterex.investing.data.objects.AlertTypeItem;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.core2.DateFormatter;

import app.listadapters.AlertTypeAdapter;
import app.listadapters.OverUnderAdapter;

import app.login4.LoginDialogs;
import app.login4.LoginNavigationData;

import instrument.holdings2.Instrument;

import instrument.repository3.InstrumentsRepository;

import welbevio.FairValueScore;

import logging.Logger;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * Fragment over BaseAlertFragment that reads and writes the base class's shared form state
 * (typeOfAlert, trigger, threshold, fromWhere, isButtonEnabled and the form views) from click
 * listeners, a text watcher and a broadcast receiver.
 */
public class CreateAlertFragment extends BaseAlertFragment {

    /**
     * Row that holds the category buttons; its weight sum changes when the volume button is hidden
     * (2.0) or the more button is shown (3.35).
     */
    private LinearLayout categoriesTable;
    private RelativeLayout priceButton;
    private RelativeLayout changeButton;
    private RelativeLayout volumeButton;
    private RelativeLayout moreButton;
    private TextViewExtended changeText;

    /**
     * Kotlin Lazy from Koin, so the tracker is resolved on the first getValue, which happens only
     * when a created alert is reported from fromWhere 0.
     */
    private final Lazy<AlertTracker> instrumentEventSender = KoinJavaComponent.inject(AlertTracker.class);
    /**
     * Resolved eagerly when the fragment is built; used only to look up the instrument by
     * instrumentId for alert tracking.
     */
    private final InstrumentsRepository instrumentsRepository = (InstrumentsRepository) KoinJavaComponent.get(InstrumentsRepository.class);

    /**
     * Runs the base lookups first, then binds this layout's category buttons, which initListeners,
     * initUI and the receiver all rely on being non-null.
     */
    @Override
    protected void initViews(View view) {
        super.initViews(view);

        priceButton = (RelativeLayout) view.findViewById(R.id.price_button);
        changeButton = (RelativeLayout) view.findViewById(R.id.percentage_button);
        volumeButton = (RelativeLayout) view.findViewById(R.id.volume_button);
        moreButton = (RelativeLayout) view.findViewById(R.id.more_button);

        changeText = (TextViewExtended) view.findViewById(R.id.percentage_text);
        categoriesTable = (LinearLayout) view.findViewById(R.id.categories_table);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.create_alert_layout;
    }

    /**
     * Reports a screen view once per creation, with the screen path chosen by whether the screen
     * was opened from an earnings search.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        PerfTrace trace = new PerfTrace(this, "onCreate");
        trace.start();

        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so this fragment must always be created
        // with an arguments bundle.
        boolean isSearchEarning = getArguments().getBoolean("ALERTS_SEARCH_EARNINGS", false);
        UrlPathBuilder screenPath = new UrlPathBuilder();
        if (isSearchEarning) {
            screenPath.add("Earnings");
        } else {
            screenPath.add("Instruments");
        }
        screenPath.add("Create Alert");
        new AnalyticsEventBuilder(getActivity()).setScreenPath(screenPath.toString()).sendScreen();

        trace.stop();
    }

    /**
     * Unregisters both receivers so that broadcasts arriving while paused no longer touch the form
     * or finish the activity; onResume registers them again.
     */
    @Override
    public void onPause(){
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(alertsReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(deletionReceiver);

        super.onPause();
    }

    /**
     * Registers the receivers each time the fragment resumes, matching the unregister calls in
     * onPause.
     */
    @Override
    public void onResume() {
        PerfTrace trace = new PerfTrace( this, "onResume" );
        trace.start();

        super.onResume();
        // Actions for instrument updates and alert results, handled by alertsReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quaterex.investing.ACTION_UPDATE_INSTRUMENT_NOTIFICATION");
        intentFilter.addAction("com.quaterex.investing.ACTION_EARNINGS_EDITED");
        intentFilter.addAction("com.quaterex.investing.ACTION_ALERT_CREATED");
        intentFilter.addAction("com.quaterex.investing.ACTION_ALERT_FAILED");
        intentFilter.addAction("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");

        // Deletion actions go to a separate receiver, deletionReceiver, which is registered before
        // the instrument is requested.
        IntentFilter intentFilterDeletion = new IntentFilter();
        intentFilterDeletion.addAction("com.quaterex.investing.ACTION_DELETE_EARNINGS_EVENT");
        intentFilterDeletion.addAction("com.quaterex.investing.ACTION_DELETE_INSTRUMENT_NOTIFICATION_SUCCSES");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(deletionReceiver, intentFilterDeletion);

        // The earnings form (fromWhere 4) needs no instrument data, so the instrument is requested
        // only for the other entry points.
        if (fromWhere != 4) {
            requestMissingInstrument("" + instrumentId);
        }

        // Registered after the request, so a reply broadcast delivered before this line would not
        // reach alertsReceiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(alertsReceiver, intentFilter);

        trace.stop();
    }

    /**
     * Inflates the layout at most once and then picks the start-up path from fromWhere.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        // rootView is kept across view re-creation, so initViews runs only on the first inflation
        // and the same view tree is returned later.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initViews(rootView);
        }

        // Values 0, 1 and 5 load the screen data first; 4 builds the earnings form at once; any
        // other value leaves the form as inflated.
        switch (fromWhere) {
            case 0:
            case 1:
                getScreenData();
                break;
            // Earnings entry: typeOfAlert 3 is set before initUI, which returns early for
            // fromWhere 4 after wiring only the checkboxes.
            case 4:
                typeOfAlert = 3;
                initUI();
                updateEarningsUI();
                break;
            case 5:
                getScreenData();
                break;
            default:
                break;
        }

        trace.stop();
        return rootView;
    }

    /**
     * Builds the earnings-only form: the category row is hidden, reminder and recurring are shown,
     * and the create button is enabled at once because earnings alerts take no typed value.
     */
    private void updateEarningsUI() {

        boolean isSearchEarning = getArguments().getBoolean("ALERTS_SEARCH_EARNINGS", false);

        // The earnings form loads no instrument data, so nothing else takes its spinner down.
        spinner.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        categoriesTable.setVisibility(View.GONE);
        showReminder(true);
        showRecurring(true);
        changeEarningsLayoutVisibility();

        String instrumentName = getActivity().getIntent().getStringExtra("instrument_name");
        instrumentNameTextView.setText(instrumentName);
        rowId = getActivity().getIntent().getStringExtra("INTENT_ROW_ID");

        // Edit mode (not opened from a search) preselects the checkboxes from the arguments and
        // the activity intent, and relabels the button as "save changes", which the ALERT_CREATED
        // handler later uses to choose the edit-success toast.
        if (!isSearchEarning) {

            boolean isRecurring = getArguments().getBoolean("RECURRING_ALERT", false);
            boolean isReminder = getActivity().getIntent().getBooleanExtra("ALERT_REMINDER", false);

            recurringAlertCheckbox.setSelected(isRecurring);
            reminderAlertCheckbox.setSelected(isReminder);

            createText.setText(meta.getTerm(R.string.save_changes));
        }


        // Purple background with a theme-dependent text colour is the enabled look used throughout
        // this fragment.
        createButton.setBackgroundColor(getResources().getColor(R.color.buttons_purple_background_color));
        if (appSettings.isDarkTheme()) {
            createText.setTextColor(getResources().getColor(R.color.white));
        } else {
            createText.setTextColor(getResources().getColor(R.color.black));
        }
        isButtonEnabled = true;

        // Replaces any earlier listener on the create button; isButtonEnabled makes a second tap
        // do nothing until something sets it back to true.
        createButton.setOnClickListener(v -> {
            if (isButtonEnabled) {
                showLoadingOnButton();
                // New earnings alert: the instrument id comes from the item_id argument, -1 when
                // absent, and threshold and value are sent as empty strings.
                if (isSearchEarning) {//Search Earning
                    instrumentId = getArguments().getLong("item_id", -1L);
                    if (userState.getValue().isLoggedIn()) {
                        sendDataToServer("", "");
                    } else {
                        showSignInDialog();
                    }
                    isButtonEnabled = false;
                } else {//Edit Earning
                    // Edit path: the changes are not sent directly but as a wakeful intent
                    // carrying the row id, "Recurring" or "Once", the reminder flag and the active
                    // flag copied from the activity intent.
                    Intent broadcastIntent = new Intent("com.quaterex.investing.ACTION_EARNINGS_EDITED");
                    broadcastIntent.putExtra("INTENT_ROW_ID", rowId);
                    broadcastIntent.putExtra("ALERT_FREQUENCY", recurringAlertCheckbox.isSelected() ? "Recurring" : "Once");
                    broadcastIntent.putExtra("ALERT_REMINDER", reminderAlertCheckbox.isSelected());
                    broadcastIntent.putExtra("ALERT_ACTIVE_STATE", getActivity().getIntent().getBooleanExtra("ALERT_ACTIVE", false));
                    // The email choice is sent only when its layout is visible; otherwise the
                    // extra is left out entirely.
                    if (emailAlertLayout.getVisibility() == View.VISIBLE) {
                        broadcastIntent.putExtra("ALERT_EMAIL", emailAlertCheckbox.isSelected() ? "Yes" : "No");
                    }
                    WakefulIntentService.sendWakefulWork(getActivity(), broadcastIntent);
                }
                isButtonEnabled = false;
            }
        });
    }


    /**
     * Called by the base class; initUI sets the starting selection before initListeners attaches
     * the handlers.
     */
    @Override
    protected void updateUI() {
        initUI();
        initListeners();
    }

    /**
     * Wires every interactive view of the instrument form; each category listener resets the
     * shared state that the create button sends.
     */
    private void initListeners() {

        clearText.setOnClickListener(v -> alertValue.setText(""));

        // The value watcher is attached only for non-earnings types; addRemoveTextWatcher keeps
        // that rule when the type changes later.
        if(typeOfAlert!=3) {
            alertValue.addTextChangedListener(valueTextWatcher);
        }

        // The more button opens a dialog listing all four alert types, with ids 0, 1, 3, 2 in
        // display order, and the current type marked through typeOfAlert.
        moreButton.setOnClickListener(v -> {

            ListView listView = showGenericDialog(meta.getTerm(R.string.alert_description));

            AlertTypeItem data[] = new AlertTypeItem[] {
                    new AlertTypeItem(meta.getTerm(R.string.price), 0),
                    new AlertTypeItem(meta.getTerm(R.string.percentage_change), 1),
                    new AlertTypeItem(meta.getTerm(R.string.type_earnings), 3),
                    new AlertTypeItem(meta.getTerm(R.string.volume), 2)
            };

            AlertTypeAdapter alertTypeAdapter = new AlertTypeAdapter(getActivity(), data, typeOfAlert);
            // Maps the chosen id to a click on the matching button; ids 2 and 3 share the volume
            // button, so isEarningsVisible and its label are set first to steer volumeButton's
            // listener.
            alertTypeAdapter.setOnTypeSelectedListener((which) -> {
                alertDialog.dismiss();
                switch (which) {
                    case 0:
                        priceButton.performClick();
                        break;
                    case 1:
                        changeButton.performClick();
                        break;
                    case 2:
                        isEarningsVisible = false;
                        volumeText.setText(meta.getTerm(R.string.volume));
                        volumeButton.performClick();
                        break;
                    case 3:
                        isEarningsVisible = true;
                        volumeText.setText(meta.getTerm(R.string.type_earnings));
                        volumeButton.performClick();
                        break;
                    default:
                        break;
                }
                // Dropping this argument stops a later initUI run from preselecting earnings again
                // once the user has picked a type.
                getArguments().remove("INTENT_INSTRUMENT_IS_ON_EARNING_PAGE");

            });
            listView.setAdapter(alertTypeAdapter);

        });

        // Price alert: threshold starts at "over", the hint is the last price, and recurring and
        // reminder options are hidden.
        priceButton.setOnClickListener(v -> {

            trigger = "price";

            // Must run before typeOfAlert is overwritten, because addRemoveTextWatcher compares
            // the old type with the new one.
            addRemoveTextWatcher(0);

            typeOfAlert = 0;
            changeEarningsLayoutVisibility();

            showRecurring(false);
            showReminder(false);
            alertValue.setCursorVisible(false);
            priceButton.setBackgroundColor(getResources().getColor(R.color.buttons_grey_background_color));

            changeButton.setBackground(isShortTable ? getResources().getDrawable(R.drawable.create_alert_change_button_background) : getResources().getDrawable(R.drawable.create_alert_button_background));
            if (showingMoreButton) {
                volumeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_button_background));
            } else {
                volumeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));
            }


            priceText.setTextColor(getResources().getColor(R.color.black));
            changeText.setTextColor(getResources().getColor(R.color.text_grey_CCC));
            volumeText.setTextColor(getResources().getColor(R.color.text_grey_CCC));
            priceText.setTypeface(null, Typeface.BOLD);
            changeText.setTypeface(null, Typeface.NORMAL);
            volumeText.setTypeface(null, Typeface.NORMAL);

            arrowImage.setVisibility(View.VISIBLE);
            alertTypeText.setText(meta.getTerm(R.string.price_alert));

            // hintValue becomes the text that initEditTextValue shows as a hint; tapping the empty
            // field copies it into the value.
            hintValue = instrumentValue;
            lastValue.setText(meta.getTerm(R.string.last_price));
            lastValueText.setText(instrumentValue);
            lastValueText.setTextColor(getResources().getColor(R.color.grey_979797));
            alertValue.setText("");
            initEditTextValue();

            // isOnChange false stops afterTextChanged from appending the "%" sign used for
            // percentage alerts.
            threshold = "over";
            isOnChange = false;

        });

        // Percentage-change alert: threshold starts at "both" (rise or fall), the hint is "10",
        // and the last-value row shows the daily change in percentageColor.
        changeButton.setOnClickListener(v -> {

            trigger = "change_percent";

            // Called before typeOfAlert changes to 1, for the same reason as in the price
            // listener.
            addRemoveTextWatcher(1);

            typeOfAlert = 1;
            showRecurring(true);
            showReminder(false);
            changeEarningsLayoutVisibility();
            alertValue.setCursorVisible(false);
            priceButton.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));
            if (showingMoreButton) {
                volumeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_button_background));
            } else {
                volumeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));
            }
            changeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_button_background_selected));

            changeText.setTextColor(getResources().getColor(R.color.black));
            priceText.setTextColor(getResources().getColor(R.color.text_grey_CCC));
            volumeText.setTextColor(getResources().getColor(R.color.text_grey_CCC));
            priceText.setTypeface(null, Typeface.NORMAL);
            changeText.setTypeface(null, Typeface.BOLD);
            volumeText.setTypeface(null, Typeface.NORMAL);

            arrowImage.setVisibility(View.VISIBLE);
            alertTypeText.setText(getString(R.string.both_and, meta.getTerm(R.string.increases), meta.getTerm(R.string.decreases)));

            hintValue = "10";
            initEditTextValue();

            threshold = "both";
            lastValue.setText(meta.getTerm(R.string.daily_change));
            lastValueText.setText(instrumentDataChangePercent);
            lastValueText.setTextColor(percentageColor);
            alertValue.setText("");
            // Turns on the "%" suffix handling in valueTextWatcher for this type.
            isOnChange = true;
        });

        // Shared button for volume and earnings; isEarningsVisible, set by initUI or the more
        // dialog, decides which type it selects.
        volumeButton.setOnClickListener(v -> {

            showRecurring(true);
            alertValue.setCursorVisible(false);
            // With the more button shown the volume slot uses the selected drawable; in the
            // three-button row it uses a flat grey colour instead.
            if (showingMoreButton) {
                volumeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_button_background_selected));
            } else {

                volumeButton.setBackgroundColor(getResources().getColor(R.color.buttons_grey_background_color));

            }

            changeButton.setBackground(isShortTable ? getResources().getDrawable(R.drawable.create_alert_change_button_background) : getResources().getDrawable(R.drawable.create_alert_button_background));
            priceButton.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));

            volumeText.setTextColor(getResources().getColor(R.color.black));
            changeText.setTextColor(getResources().getColor(R.color.text_grey_CCC));
            priceText.setTextColor(getResources().getColor(R.color.text_grey_CCC));
            priceText.setTypeface(null, Typeface.NORMAL);
            changeText.setTypeface(null, Typeface.NORMAL);
            volumeText.setTypeface(null, Typeface.BOLD);

            // Earnings: no value is typed, so the create button is enabled directly and the value
            // watcher is removed.
            if (isEarningsVisible) {

                trigger = "earnings";

                // Runs while typeOfAlert still holds the old type, so switching from 0, 1 or 2
                // removes the watcher.
                addRemoveTextWatcher(3);

                typeOfAlert = 3;
                showReminder(true);

                changeEarningsLayoutVisibility();


                createButton.setBackgroundColor(getResources().getColor(R.color.buttons_purple_background_color));
                //text Color depend to theme
                if (appSettings.isDarkTheme()) {
                    createText.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createText.setTextColor(getResources().getColor(R.color.black));
                }
                // Volume: the threshold is fixed at "over" and the arrow is hidden, which also
                // keeps the threshold picker below from opening.
                isButtonEnabled = true;
            } else {
                trigger = "volume";
                addRemoveTextWatcher(2);

                typeOfAlert = 2;
                changeEarningsLayoutVisibility();
                showReminder(false);
                arrowImage.setVisibility(View.GONE);
                alertTypeText.setText(meta.getTerm(R.string.volume_alert));

                hintValue = instrumentAverageVolume;
                lastValueText.setText(instrumentAverageVolume);
                lastValue.setText(meta.getTerm(R.string.average_vol));

                lastValueText.setTextColor(getResources().getColor(R.color.grey_979797));
                alertValue.setText("");
                initEditTextValue();

                threshold = "over";
                isOnChange = false;
            }
        });

        // Threshold picker; it is skipped for volume alerts and while any dialog is already
        // showing.
        alertType.setOnClickListener(v -> {
            if (typeOfAlert != 2 && (alertDialog == null || !alertDialog.isShowing())) {
                ListView lv = showGenericDialog(meta.getTerm(R.string.threshold));
                lv.setAdapter(new OverUnderAdapter(getActivity(), typeOfAlert, threshold, fromWhere, meta));

                lv.setOnItemClickListener((parent, view, position, id) -> {

                    // Only percentage alerts outside fromWhere 2 offer three rows: for example
                    // position 2 gives "under", while in the two-row list position 1 gives
                    // "under".
                    if (typeOfAlert == 1 && fromWhere != 2) {
                        if (position == 0) {
                            threshold = "both";
                        } else if (position == 1) {
                            threshold = "over";
                        } else if (position == 2) {
                            threshold = "under";
                        }

                    } else {

                        if (position == 0) {
                            threshold = "over";
                        } else if (position == 1) {
                            threshold = "under";
                        }
                    }


                    // The label shown is the text of the tapped row, not a term looked up again,
                    // so it matches whatever the adapter displayed.
                    String name = ((TextViewExtended) view.findViewById(R.id.title_TV)).getText().toString();

                    alertTypeText.setText(name);
                    alertDialog.dismiss();
                });
            }

        });

        // Tapping the field switches to the regular font, prefills an empty field with its hint,
        // and scrolls the form down.
        alertValue.setOnClickListener(v -> {
            try {
                alertValue.setTypeface(FontManager.getInstance(getActivity().getApplicationContext().getAssets(), languageManager.getValue().getLanguage().getLanguageLocale()).getTypeface(FontManager.FontType.ROBOTO_REGULAR));
                // Prefill happens only when a hint exists and the field is still empty, so a value
                // already typed is never overwritten.
                if (!TextUtils.isEmpty(alertValue.getHint()) && TextUtils.isEmpty(alertValue.getText())) {
                    // European hints get a dot as decimal separator
                    if (isEurope && (alertValue.getHint().toString().contains(","))) {
                        alertValue.setHint(alertValue.getHint().toString().replace(",", "."));
                    }
                    // Appending fires valueTextWatcher, so a percentage hint of "10" ends up as
                    // "10%" and the create button becomes enabled.
                    alertValue.append(alertValue.getHint());
                }

                // The scroll runs 500 ms later on the main looper, giving the layout time to
                // settle before scrolling to the bottom.
                new Handler().postDelayed((Runnable) () -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 500);
                alertValue.setCursorVisible(true);
            } catch (NullPointerException e) {
                Logger.log("exception in alertValue onClick");
            }
        });

        // Submit for instrument alerts; this listener replaces the earnings listener set in
        // updateEarningsUI only when initListeners runs.
        createButton.setOnClickListener(v -> {
            if (isButtonEnabled) {
                showLoadingOnButton();

                if (userState.getValue().isLoggedIn()) {
                    // The "%" suffix is stripped before sending, so "10%" goes to the server as
                    // "10".
                    sendDataToServer(threshold, alertValue.getText().toString().replaceAll("%", ""));
                } else {
                    showSignInDialog();
                }
                // Disabled after either branch; the sign-in callback in showSignInDialog enables
                // it again.
                isButtonEnabled = false;
            }
        });
    }

    /**
     * Sets the starting selection of the form from the arguments; for fromWhere 4 only the
     * checkbox handlers are wired.
     */
    private void initUI() {
        boolean emailAlert = getArguments().getBoolean("EMAIL_ALERT", false);
        // fromWhere 2 takes the email flag from the EMAIL_ALERT argument, defaulting to false; all
        // other entry points use the email-notification setting.
        emailAlertCheckbox.setSelected(fromWhere != 2 ? emailNotificationUseCase.getValue().isEnabled() : emailAlert);

        // Each tap toggles the recurring box and sends an analytics event, whichever way it is
        // toggled.
        recurringAlertCheckbox.setOnClickListener(v -> {

            new AnalyticsEventBuilder(getActivity())
                    .setCategory("Alerts")  // category
                    .setAction("Recurring Alert") // action
                    .setLabel("Recurring Box Checked")  // label
                    .sendEvent();

            recurringAlertCheckbox.setSelected(!recurringAlertCheckbox.isSelected());
        });

        reminderAlertCheckbox.setOnClickListener(v -> reminderAlertCheckbox.setSelected(!reminderAlertCheckbox.isSelected()));

        // The earnings form needs no category row, so everything below is skipped for it.
        if (fromWhere == 4) {
            return;
        }

        priceText.setTypeface(null, Typeface.BOLD);
        boolean isOnEarningPage = getArguments().getBoolean("INTENT_INSTRUMENT_IS_ON_EARNING_PAGE");

        // ALERTS_IS_EARNINGS turns on the four-slot layout, where the more button gets weight 0.35
        // of 3.35 and the volume slot is relabelled as earnings.
        showingMoreButton = getArguments().getBoolean("ALERTS_IS_EARNINGS", false);
        if (showingMoreButton) {
            moreButton.setVisibility(View.VISIBLE);
            categoriesTable.setWeightSum(3.35f);
            LinearLayout.LayoutParams volumeParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            volumeParams.weight = 0.35f;
            volumeParams.setMargins(0, DateFormatter.dpToPx(getActivity(), 1.0f), 0, DateFormatter.dpToPx(getActivity(), 1.0f));
            moreButton.setLayoutParams(volumeParams);

            volumeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_button_background));

            ViewGroup.MarginLayoutParams volumeMarginParams = (LinearLayout.LayoutParams) volumeButton.getLayoutParams();
            volumeMarginParams.setMargins(0, 0, 0, 0);
            volumeButton.setLayoutParams(volumeMarginParams);
            volumeText.setText(meta.getTerm(R.string.type_earnings));

            isEarningsVisible = true;
            // Opened from an earnings page: earnings is preselected with the same styling the
            // volume listener applies, and the create button is enabled without a typed value.
            if (isOnEarningPage) {

                volumeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_button_background_selected));
                changeButton.setBackground(isShortTable ? getResources().getDrawable(R.drawable.create_alert_change_button_background) : getResources().getDrawable(R.drawable.create_alert_button_background));
                priceButton.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));

                volumeText.setTextColor(getResources().getColor(R.color.black));
                changeText.setTextColor(getResources().getColor(R.color.text_grey_CCC));
                priceText.setTextColor(getResources().getColor(R.color.text_grey_CCC));
                priceText.setTypeface(null, Typeface.NORMAL);
                changeText.setTypeface(null, Typeface.NORMAL);
                volumeText.setTypeface(null, Typeface.BOLD);

                typeOfAlert = 3;
                showReminder(true);
                showRecurring(true);
                changeEarningsLayoutVisibility();
                createButton.setBackgroundColor(getResources().getColor(R.color.buttons_purple_background_color));
                if (appSettings.isDarkTheme()) {
                    createText.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createText.setTextColor(getResources().getColor(R.color.black));
                }
                isButtonEnabled = true;
            }
        } else {
            volumeText.setText(meta.getTerm(R.string.volume));
            isEarningsVisible = false;
        }

        // Instrument details are loaded only when the name is not known yet.
        if (TextUtils.isEmpty(instrumentName)) {
            initData();
        }

        // Recurring is hidden only for a price alert not opened from the earnings page; earnings
        // keeps it shown.
        if (!isOnEarningPage) {
            if (typeOfAlert == 0) {
                showRecurring(false);
            }
        }

        // The E-Mail checkbox is not shown for earnings alerts
        if (typeOfAlert != 3 && fromWhere != 2) {
            showEmail(true);
        }

        // Runs last, once typeOfAlert and the layout choice are settled.
        initValues();

    }

    /**
     * Collapses the row to two buttons when there is no average volume, fills the value field, and
     * either fetches data or shows the form.
     */
    private void initValues() {

        // Collapses when the volume is empty, or when it is "0" before the first collapse and
        // fromWhere is 0 or -1; for example "0" with fromWhere 1 matches neither branch and
        // changes nothing.
        if (TextUtils.isEmpty(instrumentAverageVolume) || (instrumentAverageVolume.equals("0") && !isShortTable && (fromWhere == 0 || fromWhere == -1))) {
            isShortTable = true;
            volumeButton.setVisibility(View.GONE);
            categoriesTable.setWeightSum(2.0f);
            instrumentNameTextView.setText(instrumentName);

            changeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));

            categoriesTable.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));

            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) changeButton.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            changeButton.setLayoutParams(params);

            ViewGroup.MarginLayoutParams priceButtonParams = (LinearLayout.LayoutParams) priceButton.getLayoutParams();
            priceButtonParams.setMargins(0, DateFormatter.dpToPx(getContext(), -0.5f), 0, DateFormatter.dpToPx(getContext(), -0.5f));
            priceButton.setLayoutParams(priceButtonParams);

        } else if (!TextUtils.isEmpty(instrumentAverageVolume) && !instrumentAverageVolume.equals("0")) {
            // A real average volume is passed through moveToAmericanFormat.
            moveToAmericanFormat();
        }

        // Sets up the value field from hintValue before the last-value text is checked.
        initEditTextValue();
        // "TEMP" in the last-value text means no value has loaded yet: a placeholder is shown, the
        // trigger is reset to price and the data is fetched; otherwise the spinner gives way to
        // the form.
        if (lastValueText.getText().toString().equals("TEMP")) {
            lastValueText.setText(": ");
            trigger = "price";
            getLastData();
        } else {
            spinner.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Keeps valueTextWatcher attached for every type except earnings; it must be called with the
     * new type while typeOfAlert still holds the old one, and switching between two non-earnings
     * types leaves the watcher as it is.
     */
    private void addRemoveTextWatcher(int type) {
        if (typeOfAlert == 3 && type != 3) {
            alertValue.addTextChangedListener(valueTextWatcher);
        } else if (typeOfAlert != 3 && type == 3) {
            alertValue.removeTextChangedListener(valueTextWatcher);
        }
    }

    /**
     * Handles the broadcasts registered in onResume: live instrument values update the form, and
     * an alert result closes the activity.
     */
    protected BroadcastReceiver alertsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // Broadcasts without an action are ignored.
            if (intentAction != null) {
                switch (intentAction) {
                    case "com.quaterex.investing.ACTION_UPDATE_INSTRUMENT_NOTIFICATION":
                        // Earnings alerts show no last value, so updates are dropped for them.
                        if (typeOfAlert != 3) {//not handled for earnings alerts
                            lastValueText.setVisibility(View.VISIBLE);
                            // isFirstTime is set on the first update, so later updates refresh the
                            // last value only when fromWhere is 2.
                            if (fromWhere == 2 || !isFirstTime) {
                                isFirstTime = true;
                                // The value shown follows the current trigger, and is replaced
                                // only when it is non-empty and not already contained in the
                                // displayed text.
                                if ("price".equals(trigger) && !TextUtils.isEmpty(intent.getStringExtra("price")) && !lastValueText.getText().toString().contains(intent.getStringExtra("price"))) {

                                    lastValueText.setText(intent.getStringExtra("price"));
                                } else if ("volume".equals(trigger)) {
                                    if (!TextUtils.isEmpty(intent.getStringExtra("volume")) && !lastValueText.getText().toString().contains(intent.getStringExtra("volume"))) {
                                        lastValueText.setText(intent.getStringExtra("volume"));
                                    }
                                } else if (("percentage".equals(trigger) || "change_percent".equals(trigger)) && !TextUtils.isEmpty(intent.getStringExtra("percentage")) && !lastValueText.getText().toString().contains(intent.getStringExtra("percentage"))) {

                                    lastValueText.setText(intent.getStringExtra("percentage"));
                                    // The percentage update also brings its colour string, which
                                    // Color.parseColor turns into the text colour.
                                    lastValueText.setTextColor(Color.parseColor(intent.getStringExtra(("pair_change_color"))));
                                }
                            }

                            // Without an average volume the volume button is hidden
                            if (!TextUtils.isEmpty(intent.getStringExtra("volume")) && !intent.getStringExtra("volume").equals("0")) {
                                instrumentAverageVolume = intent.getStringExtra("volume");
                                moveToAmericanFormat();
                            } else {
                                isShortTable = true;
                                volumeButton.setVisibility(View.GONE);
                                categoriesTable.setWeightSum(2.0f);
                                // While percentage change is selected its button keeps its
                                // selected background, so only the row borders of the other types
                                // are reset.
                                if (typeOfAlert != 1) {
                                    changeButton.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));
                                    categoriesTable.setBackground(getResources().getDrawable(R.drawable.create_alert_change_button_background));

                                }
                                ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) changeButton.getLayoutParams();
                                params.setMargins(0, 0, 0, 0);
                                changeButton.setLayoutParams(params);

                                ViewGroup.MarginLayoutParams priceButtonParams = (LinearLayout.LayoutParams) priceButton.getLayoutParams();
                                priceButtonParams.setMargins(0, DateFormatter.dpToPx(getContext(), -0.5f), 0, DateFormatter.dpToPx(getContext(), -0.5f));
                                priceButton.setLayoutParams(priceButtonParams);

                            }
                            // Any update for a non-earnings alert ends loading, whether or not the
                            // last value was replaced.
                            spinner.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                        }
                        break;

                    // Success: picks an edit or create toast, reports creation to analytics, then
                    // hands the result back and closes.
                    case "com.quaterex.investing.ACTION_ALERT_CREATED":
                        String toastMessage;
                        // The "save changes" label, set only by the edit-earnings form, marks an
                        // edit rather than a new alert.
                        if (createText.getText().toString().equals(meta.getTerm(R.string.save_changes))) {

                            toastMessage = meta.getTerm(R.string.edit_alert_sucseed);

                        } else {
                            String trigger = intent.getStringExtra("ALERT_TRIGGER");

                            // The event is the same for every entry point; only custom dimension
                            // 115 differs, and some values set none.
                            switch (fromWhere) {
                                case 1:

                                    new AnalyticsEventBuilder(getActivity())
                                            .setCategory("Alerts")  // category
                                            .setAction("Alert Created Successfully") // action
                                            .setLabel(trigger)  // label
                                            .addCustomDimension(115, "Alerts Center")
                                            .addEvent("af_instrument_alert_created", null) // name
                                            .sendEvent();

                                    break;
                                case 2:
                                    new AnalyticsEventBuilder(getActivity())
                                            .setCategory("Alerts")  // category
                                            .setAction("Alert Created Successfully") // action
                                            .setLabel(trigger)  // label
                                            .addEvent("af_instrument_alert_created", null) // name
                                            .sendEvent();
                                    break;
                                case 0:

                                    // The alert tracker is called only when a source screen is set
                                    // and the instrument is found in the repository; the fair
                                    // value score is added only when the argument holds that type.
                                    if(fromScreen != null) {
                                        Instrument instrument = instrumentsRepository.findById(instrumentId);
                                        if (instrument != null) {
                                            FairValueScore fairValueScore = null;
                                            if (getArguments() != null && (getArguments().getSerializable("fair_value_score") instanceof FairValueScore))
                                                fairValueScore = (FairValueScore) getArguments().getSerializable("fair_value_score");
                                            instrumentEventSender.getValue().trackAlert(instrument, typeOfAlert, fromScreen.toInstrumentSubScreen(), fairValueScore);
                                        }
                                    }
                                    new AnalyticsEventBuilder(getActivity())
                                            .setCategory("Alerts")  // category
                                            .setAction("Alert Created Successfully") // action
                                            .setLabel(trigger)  // label
                                            .addCustomDimension(115, "Instrument screen")
                                            .addEvent("af_instrument_alert_created", null) // name
                                            .sendEvent();

                                    break;

                                // Dimension 115 defaults to the alerts center and changes when the
                                // "Earnings notifications" argument is true.
                                case 4:

                                    String dim115 = "Alerts Center";

                                    if (getArguments().getBoolean("Earnings notifications", false)) {
                                        dim115 = "Earnings notification";
                                    }

                                    new AnalyticsEventBuilder(getActivity())
                                            .setCategory("Alerts")  // category
                                            .setAction("Alert Created Successfully") // action
                                            .setLabel(trigger)  // label
                                            .addCustomDimension(115, dim115)
                                            .addEvent("af_instrument_alert_created", null) // name
                                            .sendEvent();

                                    break;

                                default:
                                    new AnalyticsEventBuilder(getActivity())
                                            .setCategory("Alerts")  // category
                                            .setAction("Alert Created Successfully") // action
                                            .setLabel(trigger)  // label
                                            .addEvent("af_instrument_alert_created", null) // name
                                            .sendEvent();
                                    break;
                            }

                            toastMessage = meta.getTerm(R.string.create_alert_sucseed);
                        }
                        //result for the calling activity, including the rate us popup flag
                        Intent intentResult = new Intent();
                        intentResult.putExtra("result", 5512);
                        intentResult.putExtra("toast_message", toastMessage);
                        intentResult.putExtra("RATE_US_POPUP", true);
                        getActivity().setResult(Activity.RESULT_OK, intentResult);

                        // The screen closes right after setting the result, so the caller shows
                        // the toast.
                        getActivity().finish();

                        break;

                    // Failure also returns RESULT_OK, but with only the failure toast and without
                    // the result code or the rate-us flag.
                    case "com.quaterex.investing.ACTION_ALERT_FAILED":
                        String toast = meta.getTerm(R.string.create_alert_failed);
                        Intent intentMessage = new Intent();
                        intentMessage.putExtra("toast_message", toast);
                        getActivity().setResult(Activity.RESULT_OK, intentMessage);

                        getActivity().finish();
                        break;
                }

            }
        }

    };

    /***
     * TextWatcher that keeps a single trailing "%" on the edittext value and enables the create button
     */
    TextWatcher valueTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Any non-empty text enables the create button and an empty field disables it; the
        // disabled text colour depends on the theme.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.length() > 0) {
                createButton.setBackgroundColor(getResources().getColor(R.color.buttons_purple_background_color));

                if (appSettings.isDarkTheme()) {
                    createText.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createText.setTextColor(getResources().getColor(R.color.black));
                }

                isButtonEnabled = true;
            } else {
                createButton.setBackgroundColor(getResources().getColor(R.color.buttons_ddd_background_color));
                if (appSettings.isDarkTheme()) {
                    createText.setTextColor(getResources().getColor(R.color.color_c9c9c9));
                } else {
                    createText.setTextColor(getResources().getColor(R.color.black));
                }
                isButtonEnabled = false;
            }

        }

        // For percentage alerts, moves a single "%" to the end and keeps the cursor before it; the
        // clear icon follows whether the field has text.
        @Override
        public void afterTextChanged(Editable editable) {
            // mInEdit stops the setText below from running this logic again when the watcher is
            // called back by it.
            if (isOnChange && !mInEdit) {
                    if(!TextUtils.isEmpty(editable.toString())) {
                        mInEdit = true;
                        // Every "%" is removed before one is added, so typing "5" gives "5%" and
                        // "5%3" gives "53%".
                        alertValue.setText(editable.toString().replaceAll("%", "") + "%");
                        // The cursor goes just before the "%" so further digits land in front of
                        // it.
                        alertValue.setSelection(alertValue.length() - 1);
                        // The user clear the value, edit text show only "%" char, means it is empty
                        if (alertValue.getText().toString().length() == 1) {
                            alertValue.setText("");
                        }
                        mInEdit = false;
                    }
            }

            // The clear icon shows for any text, including the "%"-only state that is emptied
            // above.
            if (editable.toString().length() > 0) {
                clearText.setVisibility(View.VISIBLE);
            } else {
                clearText.setVisibility(View.GONE);
            }
        }
    };

    /**
     * True when the value field holds any text, "%" included.
     */
    public boolean isTextChanged() {
        return !TextUtils.isEmpty(alertValue.getText());
    }

    /**
     * Opens the sign-in dialog and re-enables the create button through its callback, so the user
     * can submit again after signing in.
     */
    private void showSignInDialog() {
        // The screen name records the alert type derived from trigger before the dialog opens.
        String trackingScreenName= "Create Instrument Alert - "+getAlertTypeForGA(trigger);
        DateFormatter.setLastScreenName(trackingScreenName);


        JavaDI.get(LoginDialogs.class).showSignInDialog(
                new LoginNavigationData("create_instrument_alert", null, null),
                () -> {
                    // The callback is typed for Kotlin and returns a null Unit after restoring the
                    // enabled look and isButtonEnabled.
                    Unit unit = null;
                    createButton.setBackgroundColor(getResources().getColor(R.color.buttons_purple_background_color));
                    if (appSettings.isDarkTheme()) {
                        createText.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        createText.setTextColor(getResources().getColor(R.color.black));
                    }
                    isButtonEnabled = true;
                    return unit;
                },
                null,
                null
        );
    }

}

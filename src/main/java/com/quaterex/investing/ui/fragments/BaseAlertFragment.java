/*
 * Collects the form's state in protected fields that subclasses read and set. onCreate reads the
 * instrument id from the arguments, initViews binds the views, and getScreenData fills the name
 * and last data from the instruments repository before calling the subclass's updateUI.
 * getLastData asks MainService for the instrument; while the fragment is resumed,
 * instrumentDataReceiver stores the answer and passes it on as an instrument-notification
 * broadcast. sendDataToServer builds the create request from the fields and the selected state of
 * the option rows, and deletionReceiver closes the screen on a delete answer.
 */
package com.quaterex.investing.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.Pairs_data;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.alerts3.EmailNotificationUseCase;

import instrument.holdings2.Instrument;

import instrument.repository3.InstrumentsRepository;

import java.text.DecimalFormatSymbols;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The instrument alert form shared by the create and edit screens: its views, the instrument's
 * last data, and the requests that create an alert through MainService. Subclasses fill the form
 * in updateUI once the screen data is there.
 */
public abstract class BaseAlertFragment extends BaseFragment {

    protected View rootView;

    // Where the screen was opened from, as AddAlertActivity works it out: 0 alerts feed, 1 alert
    // center, 2 edit, 4 earnings, 5 more section, -1 other.
    protected int fromWhere = -1;
    protected ScreenType fromScreen;

    /**
     * Set from the "item_id" argument, -1 when that key is missing, and 0 when there are no
     * arguments at all.
     */
    protected long instrumentId;
    protected String instrumentName;
    protected String instrumentValue;
    protected String instrumentDataChangePercent;
    protected String instrumentAverageVolume;
    protected int percentageColor;
    protected String rowId;

    // 0 price, 1 percentage change, 2 volume, 3 earnings
    protected int typeOfAlert = 0;
    /**
     * The server names of the trigger and threshold currently chosen; these are the defaults for a
     * price alert above the value.
     */
    protected String trigger = "price";
    protected String threshold = "over";
    /**
     * The starting value of the selected type, shown by initEditTextValue as the field's hint.
     */
    protected String hintValue;

    protected boolean isButtonEnabled;
    protected boolean isEarningsVisible;
    protected boolean isShortTable;
    protected boolean showingMoreButton;
    protected boolean isOnChange;
    protected boolean mInEdit;
    protected boolean isFirstTime;
    /**
     * True when the current language writes decimals with a comma; moveToAmericanFormat rewrites
     * the volume only in that case.
     */
    protected boolean isEurope;

    protected ScrollView scrollView;
    protected View spinner;
    protected TextViewExtended instrumentNameTextView;
    protected View alertType;
    protected TextViewExtended alertTypeText;
    protected ImageView arrowImage;
    protected EditText alertValue;
    protected View clearText;
    protected View valueLayout;
    protected TextViewExtended lastValue;
    protected TextViewExtended lastValueText;
    protected TextViewExtended priceText;
    protected TextViewExtended volumeText;
    protected View recurringAlertLayout;
    protected View recurringAlertCheckbox;
    protected View reminderAlertLayout;
    protected View reminderAlertCheckbox;
    protected View emailAlertLayout;
    protected View emailAlertCheckbox;
    protected View createButton;
    protected TextViewExtended createText;
    protected View buttonSpinner;
    protected AlertDialog alertDialog;

    /**
     * Resolved from Koin on first use, not when the fragment is built.
     */
    protected final Lazy<EmailNotificationUseCase> emailNotificationUseCase = KoinJavaComponent.inject(EmailNotificationUseCase.class);
    private final Lazy<InstrumentsRepository> instruments = KoinJavaComponent.inject(InstrumentsRepository.class);

    protected abstract void updateUI();

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }

    public void setFromScreen(ScreenType fromScreen) {
        this.fromScreen = fromScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Other values are read later, in initData.
            instrumentId = getArguments().getLong("item_id", -1L);
        }
        // Taken from the language manager's locale rather than the device's, so, for example, a
        // German-language setting gives ',' and sets the flag.
        isEurope = DecimalFormatSymbols.getInstance(languageManager.getValue().getLocale()).getDecimalSeparator() == ',';
    }

    protected void initViews(View view) {
        scrollView = view.findViewById(R.id.scroll_view);
        spinner = view.findViewById(R.id.spinner);
        instrumentNameTextView = view.findViewById(R.id.instrument_name);
        alertType = view.findViewById(R.id.alert_type);
        alertTypeText = view.findViewById(R.id.alert_type_text);
        arrowImage = view.findViewById(R.id.arrow_image);
        alertValue = view.findViewById(R.id.alert_value);
        clearText = view.findViewById(R.id.clear_text);
        valueLayout = view.findViewById(R.id.value_layout);
        lastValue = view.findViewById(R.id.last_value);
        lastValueText = view.findViewById(R.id.last_value_text);
        priceText = view.findViewById(R.id.price_text);
        volumeText = view.findViewById(R.id.volume_text);
        recurringAlertLayout = view.findViewById(R.id.recurring_alert_layout);
        recurringAlertCheckbox = view.findViewById(R.id.recurring_alert_checkbox);
        reminderAlertLayout = view.findViewById(R.id.reminder_alert_layout);
        reminderAlertCheckbox = view.findViewById(R.id.reminder_alert_checkbox);
        emailAlertLayout = view.findViewById(R.id.email_alert_layout);
        emailAlertCheckbox = view.findViewById(R.id.email_alert_checkbox);
        createButton = view.findViewById(R.id.create_button);
        createText = view.findViewById(R.id.create_text);
        buttonSpinner = view.findViewById(R.id.button_spinner);

        // "TEMP" marks the last data as not loaded yet; initValues then asks for it.
        lastValueText.setText("TEMP");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is only registered between onResume and onPause, so answers that arrive
        // while the form is paused are not received.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(instrumentDataReceiver, new IntentFilter("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA"));
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(instrumentDataReceiver);
        super.onPause();
    }

    /**
     * Reads the instrument the screen was opened for and builds the form. An instrument that is
     * not stored yet keeps the form on its spinner until its data arrives.
     */
    protected void getScreenData() {
        // initData runs first because updateUI reads the name and values it fills.
        initData();
        updateUI();
    }

    protected void initData() {
        // The argument name is used only when no name is set yet; a stored instrument then
        // overrides it.
        if (getArguments() != null && TextUtils.isEmpty(instrumentName)) {
            instrumentName = getArguments().getString("instrument_name");
        }
        Instrument instrument = instruments.getValue().findById(instrumentId);
        if (instrument != null) {
            instrumentName = instrument.getName();
            instrumentValue = instrument.getLast();
            instrumentDataChangePercent = instrument.getChangePercent();
            // The color string from the stored instrument is parsed here, with a grey fallback
            // when it cannot be read.
            percentageColor = parseColor(instrument.getPairChangeColor());
        }
        instrumentNameTextView.setText(instrumentName);
    }

    /**
     * Asks MainService for the instrument when it is not stored; the answer arrives in
     * instrumentDataReceiver.
     */
    protected void requestMissingInstrument(String id) {
        long pairId;
        try {
            // A non-numeric id makes the method return without sending a request.
            pairId = Long.parseLong(id);
        } catch (NumberFormatException e) {
            return;
        }
        // Only positive ids that the repository does not hold yet are requested: "123" with
        // nothing stored sends one request, while "0" or a stored id sends none.
        if (pairId > 0 && instruments.getValue().findById(pairId) == null) {
            requestInstrumentData(pairId);
        }
    }

    /**
     * The last price, change and average volume come with the instrument's screen data.
     */
    protected void getLastData() {
        requestInstrumentData(instrumentId);
    }

    private void requestInstrumentData(long pairId) {
        Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
        serviceIntent.putExtra("item_id", pairId);
        WakefulIntentService.sendWakefulWork(getActivity(), serviceIntent);
    }

    /**
     * Keeps the instrument's last data and hands it on as an instrument-notification update, the
     * broadcast the form refreshes its last value from.
     */
    private final BroadcastReceiver instrumentDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Failed answers and answers without a Pairs_data payload are dropped before the cast.
            if (!intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)
                    || !(intent.getSerializableExtra("INTENT_SCREEN_DATA") instanceof Pairs_data)) {
                return;
            }
            Pairs_data data = (Pairs_data) intent.getSerializableExtra("INTENT_SCREEN_DATA");
            // Answers for another instrument leave this form unchanged.
            if (data.pair_ID != instrumentId) {
                return;
            }
            instrumentValue = data.last;
            instrumentDataChangePercent = data.change_precent;
            percentageColor = parseColor(data.pair_change_color);
            // An empty name in the answer keeps the name the form already shows.
            if (!TextUtils.isEmpty(data.pair_name)) {
                instrumentName = data.pair_name;
                instrumentNameTextView.setText(instrumentName);
            }

            // The repeated values go out as a separate local broadcast under the keys price,
            // percentage, pair_change_color and volume.
            Intent update = new Intent("com.quaterex.investing.ACTION_UPDATE_INSTRUMENT_NOTIFICATION");
            update.putExtra("price", data.last);
            update.putExtra("percentage", data.change_precent);
            update.putExtra("pair_change_color", data.pair_change_color);
            update.putExtra("volume", data.avg_volume);
            LocalBroadcastManager.getInstance(context).sendBroadcast(update);
        }
    };

    /**
     * The delete answers of MainService close the screen with a toast for the calling activity.
     */
    protected BroadcastReceiver deletionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() == null) {
                return;
            }
            // Either the specific success action or the general success flag counts as a deletion.
            if ("com.quaterex.investing.ACTION_DELETE_INSTRUMENT_NOTIFICATION_SUCCSES".equals(intent.getAction())
                    || intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)) {
                Intent result = new Intent();
                result.putExtra("toast_message", meta.getTerm(R.string.Alert_deleted_successfully));
                getActivity().setResult(Activity.RESULT_OK, result);
            }
            // The screen closes on a failure too, only without the OK result and toast.
            getActivity().finish();
        }
    };

    /**
     * Sends the form to the server: MainService creates the alert and answers with
     * ACTION_ALERT_CREATED or ACTION_ALERT_FAILED.
     */
    protected void sendDataToServer(String threshold, String value) {
        Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_CREATE_ALERT");
        serviceIntent.putExtra("ALERT_ACTION", "add");
        serviceIntent.putExtra("ALERT_PAIR_ID", String.valueOf(instrumentId));
        // An earnings alert (type 3) is sent as such whatever trigger the form last showed.
        serviceIntent.putExtra("ALERT_TRIGGER", typeOfAlert == 3 ? "earnings" : trigger);
        serviceIntent.putExtra("ALERT_THRESHOLD", threshold);
        serviceIntent.putExtra("ALERT_VALUE", value);
        // The frequency and reminder are read from the rows' selected state: "Recurring" or
        // "Once", and "day" or "none".
        serviceIntent.putExtra("ALERT_FREQUENCY", recurringAlertCheckbox.isSelected() ? "Recurring" : "Once");
        serviceIntent.putExtra("ALERT_REMINDER", reminderAlertCheckbox.isSelected() ? "day" : "none");
        // The email extra is omitted entirely while the email row is hidden, for instance for an
        // earnings alert.
        if (emailAlertLayout.getVisibility() == View.VISIBLE) {
            serviceIntent.putExtra("ALERT_EMAIL", emailAlertCheckbox.isSelected() ? "Yes" : "No");
        }
        WakefulIntentService.sendWakefulWork(getActivity(), serviceIntent);
    }

    protected void showLoadingOnButton() {
        // Nothing in this class restores the text; the caller does that if the request fails.
        createText.setVisibility(View.GONE);
        buttonSpinner.setVisibility(View.VISIBLE);
    }

    protected void showRecurring(boolean show) {
        recurringAlertLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void showReminder(boolean show) {
        reminderAlertLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void showEmail(boolean show) {
        emailAlertLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Earnings alerts take no value, threshold or email: their rows are hidden while earnings is
     * the selected type.
     */
    protected void changeEarningsLayoutVisibility() {
        int visibility = typeOfAlert == 3 ? View.GONE : View.VISIBLE;
        valueLayout.setVisibility(visibility);
        alertType.setVisibility(visibility);
        lastValue.setVisibility(visibility);
        lastValueText.setVisibility(visibility);
        // Leaving the earnings type brings the email row back except on the edit screen (fromWhere
        // 2), where it keeps the visibility it already had.
        if (typeOfAlert == 3) {
            showEmail(false);
        } else if (fromWhere != 2) {
            showEmail(true);
        }
    }

    /**
     * The value field shows the type's starting value as its hint.
     */
    protected void initEditTextValue() {
        alertValue.setHint(hintValue);
    }

    /**
     * The average volume is written with "," grouping and "." decimals, whatever the language's
     * separators.
     */
    protected void moveToAmericanFormat() {
        if (isEurope && !TextUtils.isEmpty(instrumentAverageVolume)) {
            // The '#' holds the dots while the commas become dots, so the two swaps do not mix:
            // "1.234.567,89" becomes "1,234,567.89".
            instrumentAverageVolume = instrumentAverageVolume.replace(".", "#").replace(",", ".").replace("#", ",");
        }
    }

    /**
     * A titled dialog holding one list; the caller sets its adapter and dismisses alertDialog.
     */
    protected ListView showGenericDialog(String title) {
        ListView listView = new ListView(getActivity());
        // Each call replaces the stored dialog, so only the latest one can be dismissed through
        // alertDialog.
        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(listView)
                .create();
        alertDialog.show();
        return listView;
    }

    protected String getAlertTypeForGA(String trigger) {
        // A null trigger gives an empty label and an unknown one is returned unchanged; the four
        // known triggers map to capitalised names.
        if (trigger == null) {
            return "";
        }
        switch (trigger) {
            case "price":
                return "Price";
            case "change_percent":
                return "Change";
            case "volume":
                return "Volume";
            case "earnings":
                return "Earnings";
            default:
                return trigger;
        }
    }

    private int parseColor(String color) {
        // Grey stands in for a null or unparseable color, so a bad value from the server never
        // throws while the form is being filled.
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return getResources().getColor(R.color.grey_979797);
        }
    }
}

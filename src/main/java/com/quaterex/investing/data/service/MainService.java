/*
 * Runs background network jobs that callers request by intent action, and reports each outcome
 * through a local broadcast. doWakefulWork switches on the action and calls one private handler.
 * The handler reads request extras, calls NetworkClient, writes results to the content provider, a
 * DbHelper database or the instrument repository, and fills a result intent. That result intent
 * starts with the request's action, and many handlers replace it with a success or failure action.
 * After the handler returns, the result intent gets a success flag and is broadcast, and a few
 * handlers also send broadcasts of their own.
 */
package com.quaterex.investing.data.service;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.text.TextUtils;
import android.util.Patterns;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing_base.controller.content_provider.DbHelper;
import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.content_provider.InvestingProvider;
import com.quaterex.investing.data.entities.EntitiesList;
import com.quaterex.investing.data.entities.Pairs_attr;
import com.quaterex.investing.data.entities.Pairs_data;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.NetworkClient;
import com.quaterex.investing.data.realm.RealmInitManager;
import com.quaterex.investing.data.responses.BaseResponse;
import com.quaterex.investing.data.responses.CalendarAttrResponse;
import com.quaterex.investing.data.responses.FlagResponse;
import com.quaterex.investing.data.responses.GetAlertRegisterResponse;
import com.quaterex.investing.data.responses.GetAlertRegisterStringResponse;
import com.quaterex.investing.data.responses.GetAuthorRegisterResponse;
import com.quaterex.investing.data.responses.GetAuthorUnfollowResponse;
import com.quaterex.investing.data.responses.GetDeleteInstrumentNotificationResponse;
import com.quaterex.investing.data.responses.GetEventRegisterResponse;
import com.quaterex.investing.data.responses.GetInstrumentAlertsResponse;
import com.quaterex.investing.data.responses.GetInstrumentsResponse;
import com.quaterex.investing.data.responses.ICOResponse;
import com.quaterex.investing.data.responses.ScreenDataResponse;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.data.responses.a_stock_screener.SecondaryCriteriaResponse;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecResponse;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecSavedScreensResponse;
import com.quaterex.investing.features.calendar.data.IcoCalendarEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.VersionTracker;
import instrument.holdings2.Instrument;
import instrument.repository3.InstrumentsRepository;
import kotlin.Lazy;
import app.edition2.LanguageSettings;
import logging.Logger;
import app.monitoring.CrashReporter;
import app.preferences.storage.AppPreferences;
import zennotec.repository.ZennoTecDefinesRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * Because this extends WakefulIntentService, intents are queued and handled one at a time on a
 * worker thread while a wake lock is held. Fields set in onCreate are therefore only touched from
 * that one worker thread.
 */
public class MainService extends WakefulIntentService {

    /**
     * Preference key read and cleared only by refreshEndpoint. True means the endpoint
     * registration still has to be resent.
     */
    private static final String PREF_SHOULD_SEND_UPDATE_REGISTRATION = "pref_should_send_update_registration";

    private final CrashReporter mExceptionReporter = KoinJavaComponent.get(CrashReporter.class);
    /**
     * Supplies the version code passed to every DbHelper opened by the alert handlers.
     */
    private final VersionTracker appInstallationInfoRepository = KoinJavaComponent.get(VersionTracker.class);
    /**
     * Used to look up and store Instrument objects, both directly and through RealmInitManager
     * calls.
     */
    private final InstrumentsRepository instrumentsRepository = KoinJavaComponent.get(InstrumentsRepository.class);
    /**
     * Lazy injection resolves the repository on the first getValue() call, not when the service is
     * constructed.
     */
    private final Lazy<ZennoTecDefinesRepository> zennoTecDefinesRepository = KoinJavaComponent.inject(ZennoTecDefinesRepository.class);
    /**
     * Preferences holding the force_push flag and the registration flag. Resolved lazily, like the
     * screener repository above.
     */
    private final Lazy<AppPreferences> prefsManager = KoinJavaComponent.inject(AppPreferences.class);

    /**
     * Created in onCreate. Every handler calls it synchronously on the worker thread and treats a
     * null BaseResponse as failure.
     */
    private NetworkClient mClient;
    private LanguageSettings mLanguageManager;
    /**
     * Application object that keeps the screener country id between requests.
     */
    private InvestingApplication mApp;
    /**
     * Provider instance called directly for insert, bulkInsert, delete and query.
     */
    private InvestingProvider mInvestingProvider;

    /**
     * Fetches the default screener screen, records its default country, and seeds the screener
     * defines repository from the first element of the response list. Nothing is added to the
     * result intent, so the broadcast carries only the request action and a false success flag.
     * defaultCountryID must be decimal integer text for Integer.parseInt.
     */
    private void getZennoTecDefaultScreen() {

        ZennoTecResponse.Data data;

        BaseResponse defaultScreenerScreen = mClient.getDefaultScreenerScreen();

        if (defaultScreenerScreen != null) {
            data = ((ZennoTecResponse.Data) ((ArrayList) defaultScreenerScreen.data).get(0));
            // The country id must be stored before initZennoTecDefines runs, because the next
            // argument reads it back through getZennoTecCountryId().
            mApp.setZennoTecCountryId(Integer.parseInt(data.screen_data.primaryFilters.countries.defaultCountryID));
            RealmInitManager.initZennoTecDefines(zennoTecDefinesRepository.getValue(),
                    data.screen_data,
                    mApp.getZennoTecCountryId());
        }
    }

    /**
     * Asks for range-dialog histogram data for one country, passing the JSON names list from the
     * extra through unchanged. The first element's screen_data goes under the same result key that
     * getZennoTecTopScreens and getZennoTecSavedScreens use. Receivers tell them apart by the
     * broadcast action, which stays the request action. A null response leaves the key absent.
     */
    private void getZennoTecHistogram(Intent intent, Intent resultIntent) {

        BaseResponse histogramsResponse;

        String forWhatCountry = intent.getStringExtra("STOCK_SCREENER_COUNTRY");
        String todoListInJson = intent.getStringExtra("STOCK_SCREENER_HISTOGRAM_NAMES_LIST");

        histogramsResponse = mClient.getZennoTecRangeDialogData(forWhatCountry, todoListInJson);

        if (histogramsResponse != null) {
            resultIntent.putExtra("STOCK_SCREENER_HISTOGRAMS_RESPONSE",
                    ((SecondaryCriteriaResponse.Data) ((ArrayList) histogramsResponse.data).get(0)).screen_data);
        }
    }

    /**
     * Top screens for the requested country, returned under the shared
     * STOCK_SCREENER_HISTOGRAMS_RESPONSE key.
     */
    private void getZennoTecTopScreens(Intent intent, Intent resultIntent) {

        BaseResponse topScreensResponse;
        ZennoTecSavedScreensResponse.Data responseData;

        String forWhatCountry = intent.getStringExtra("STOCK_SCREENER_TOP_SCREENS_COUNTRY");

        topScreensResponse = mClient.getTopScreens(forWhatCountry);

        if (topScreensResponse != null) {
            responseData = (ZennoTecSavedScreensResponse.Data) ((ArrayList) topScreensResponse.data).get(0);
            resultIntent.putExtra("STOCK_SCREENER_HISTOGRAMS_RESPONSE", responseData.screen_data);
        }
    }

    /**
     * The user's saved screens. Takes no request extras and returns under the shared histogram
     * response key.
     */
    private void getZennoTecSavedScreens(Intent resultIntent) {

        BaseResponse savedScreensResponse;
        ZennoTecSavedScreensResponse.Data data;

        savedScreensResponse = mClient.getUserSavedStockScreens();

        if (savedScreensResponse != null) {
            data = (ZennoTecSavedScreensResponse.Data) ((ArrayList) savedScreensResponse.data).get(0);
            resultIntent.putExtra("STOCK_SCREENER_HISTOGRAMS_RESPONSE", data.screen_data);
        }
    }

    /**
     * Runs a screener search with the serialized criteria list and the order string. When the
     * response lists at least one exchange, the defines repository is rebuilt from it. The rebuild
     * uses both the country id stored by getZennoTecDefaultScreen and the response's forCountry,
     * parsed as an integer. With no exchanges the existing defines are kept, and the search result
     * is still returned whenever the response is non-null.
     */
    private void searchZennoTec(Intent intent, Intent resultIntent) {

        BaseResponse searchResponse;
        ZennoTecResponse.Data data;

        String condition;
        ArrayList criteriasCommand;
        criteriasCommand = (ArrayList) intent.getSerializableExtra("STOCK_SCREENER_CRITERIAS_LIST");
        condition = intent.getStringExtra("STOCK_SCREENER_CRITERIAS_ORDER");

        searchResponse = mClient.getSearchScreenerScreen(criteriasCommand, condition);

        if (searchResponse != null) {
            data = (ZennoTecResponse.Data) ((ArrayList) searchResponse.data).get(0);
            ArrayList<KeyValue> exchanges = data.screen_data.primaryFilters.exchanges;
            if (exchanges != null && exchanges.size() > 0) {
                RealmInitManager.initZennoTecDefines(zennoTecDefinesRepository.getValue(),
                        data.screen_data,
                        mApp.getZennoTecCountryId(),
                        Integer.parseInt(data.screen_data.primaryFilters.countries.forCountry));
            }
            resultIntent.putExtra("STOCK_SCREENER_SEARCH_RESPONSE", data.screen_data);
        }
    }

    /**
     * Saves the criteria list under the given name. The only result is INTENT_SAVED_SCREEN_OK,
     * which is true exactly when the client returned a response.
     */
    private void saveZennoTecScreen(Intent intent, Intent resultIntent) {

        BaseResponse saveSearchResponse;

        ArrayList criteriasCommand = (ArrayList) intent.getSerializableExtra("STOCK_SCREENER_CRITERIAS_LIST");
        String screenName = intent.getStringExtra("STOCK_SCREENER_SAVE_SCREEN_NAME");

        saveSearchResponse = mClient.saveUserStockScreen(criteriasCommand, screenName);

        resultIntent.putExtra("INTENT_SAVED_SCREEN_OK", saveSearchResponse != null);
    }

    /**
     * Builds an intent for the given action and restricts it with setPackage, so only components
     * of that one package can receive it.
     */
    public static Intent getIntent(String action) {
        Intent intent = new Intent(action);
        intent.setPackage("com.crypto.currency");

        return intent;
    }

    /**
     * Loads the overview screen for one instrument, hands its first quote and attribute entries to
     * the caller, and caches the returned lists locally. Returns true only when every step
     * succeeds.
     */
    private boolean getInstrumentData(Intent intent, Intent resultIntent) {

        // A missing extra yields -1L. Zero and negative ids skip the network call and return
        // false.
        long pair_id = intent.getLongExtra("item_id", -1L);

        if (pair_id > 0) {
            BaseResponse instrumentScreenResponse;

            // Only the screen id, the pair id and the final flag are set; every other filter
            // argument is null or false.
            instrumentScreenResponse = mClient.getInstrumentScreen(ScreenType.INSTRUMENTS_OVERVIEW.getScreenId(),
                    pair_id,
                    null,
                    null,
                    null,
                    false,
                    null,
                    true);

            // Extras are added first, then both lists are bulk-inserted, then Realm is seeded from
            // the first pair. A null response or a missing level throws NullPointerException,
            // which is caught below, and the method returns false. Any extras added before the
            // failure remain on the intent.
            try {
                resultIntent.putExtra("INTENT_SCREEN_DATA", ((ScreenDataResponse.Data) ((ArrayList) instrumentScreenResponse.data).get(0)).screen_data.pairs_data.get(0));
                resultIntent.putExtra("INTENT_SCREEN_ATTRIBUTES", ((ScreenDataResponse.Data) ((ArrayList) instrumentScreenResponse.data).get(0)).screen_data.pairs_attr.get(0));

                mInvestingProvider.bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, ((ScreenDataResponse.Data) ((ArrayList) instrumentScreenResponse.data).get(0)).screen_data.pairs_attr.toContentValuesArray());
                mInvestingProvider.bulkInsert(InvestingContract.QuoteDict.CONTENT_URI, ((ScreenDataResponse.Data) ((ArrayList) instrumentScreenResponse.data).get(0)).screen_data.pairs_data.toContentValuesArray());


                RealmInitManager.initQuotePairData(((ScreenDataResponse.Data) ((ArrayList) instrumentScreenResponse.data).get(0)).screen_data.pairs_data.get(0),
                        ((ScreenDataResponse.Data) ((ArrayList) instrumentScreenResponse.data).get(0)).screen_data.pairs_attr.get(0),
                        null,
                        mLanguageManager,
                        instrumentsRepository,
                        null);

                return true;
            } catch (NullPointerException e) {
                e.printStackTrace();// the server returned incomplete data
            }
        }
        return false;
    }

    /**
     * Fetches attributes for economic events the caller lacks and bulk-inserts them into the
     * calendar attribute table. Here response.data is a single CalendarAttrResponse.Data, not a
     * list. The action becomes ACTION_EC_ALERTS_REFRESHED whether or not anything was stored.
     */
    private void getGarraDexAttributes(Intent intent, Intent resultIntent) {
        ArrayList<String> missingEconomicEvents = intent.getStringArrayListExtra("MISSING_ECONOMIC_EVENTS");
        BaseResponse response = mClient.getCalendarAttr(missingEconomicEvents);

        if (response != null && response.data != null && ((CalendarAttrResponse.Data) response.data).events_attr != null) {
            ContentValues[] contentValues = ((CalendarAttrResponse.Data) response.data).events_attr.toContentValuesArray();
            mInvestingProvider.bulkInsert(InvestingContract.CalenderAttrDict.CONTENT_URI, contentValues);
        }

        resultIntent.setAction("com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED");
    }

    /**
     * Both currency ids default to 0 when the extras are absent. Success needs a non-null first
     * list element, and then the whole response travels in the specific extra.
     */
    private void getCurrencyConverterCurrency(Intent intent, Intent resultIntent) {

        BaseResponse currencyConverterResponse;

        int currencyIdFrom = intent.getIntExtra("CURRENCIES_FROM", 0);
        int currencyIdTo = intent.getIntExtra("CURRENCIES_TO", 0);
        boolean isCryptoApp = intent.getBooleanExtra("IS_CRYPTO_APP", false);

        currencyConverterResponse = mClient.getSpecificCurrency(currencyIdFrom, currencyIdTo, isCryptoApp);

        if (currencyConverterResponse != null && ((ArrayList) currencyConverterResponse.data).get(0) != null) {

            resultIntent.setAction("com.quaterex.investing.ACTION_SPECIFIC_CURRENCIES_REQUEST_SUCCESS");
            resultIntent.putExtra("specific", currencyConverterResponse);

        } else {

            resultIntent.setAction("com.quaterex.investing.ACTION_SPECIFIC_CURRENCIES_REQUEST_FAIL");
        }
    }

    /**
     * Success needs a non-empty list with a non-null first element. The source currency id is
     * echoed back in CURRENCIES_FROM alongside the full response.
     */
    private void getCurrencyConverterAvailableCurrencies(Intent intent, Intent resultIntent) {

        BaseResponse availableCurrenciesResponse;

        int currencyFrom = intent.getIntExtra("CURRENCIES_FROM", 0);
        boolean isCryptoApp = intent.getBooleanExtra("IS_CRYPTO_APP", false);

        availableCurrenciesResponse = mClient.getAvailableCurrencies(currencyFrom, isCryptoApp);

        if (availableCurrenciesResponse != null &&
                !((List) availableCurrenciesResponse.data).isEmpty() &&
                ((List) availableCurrenciesResponse.data).get(0) != null) {

            resultIntent.setAction("com.quaterex.investing.ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_SUCCESS");
            resultIntent.putExtra("AllCurrenciesResponse", availableCurrenciesResponse);
            resultIntent.putExtra("CURRENCIES_FROM", currencyFrom);

        } else {

            resultIntent.setAction("com.quaterex.investing.ACTION_AVAILABLE_CURRENCIES_LIST_REQUEST_FAIL");
        }
    }

    /**
     * Returns the full currency list together with a map from country_ID to a 32x32 flag image
     * URL. Both are built from two consecutive client calls.
     */
    private void getCurrencyConverterCurrencies(Intent intent, Intent resultIntent) {

        BaseResponse currenciesResponse;

        HashMap currenciesFlags = new HashMap<>();
        ArrayList<String> todoListInJson = new ArrayList<>();
        boolean isCryptoApp = intent.getBooleanExtra("IS_CRYPTO_APP", false);

        currenciesResponse = mClient.getAllCurrencies(isCryptoApp);
        if (currenciesResponse != null && currenciesResponse.data != null && ((List) currenciesResponse.data).get(0) != null){

            List allCurs = (List) ((List) currenciesResponse.data).get(0);

            BaseResponse flagResponse = mClient.getFlags(todoListInJson);
            List<FlagResponse.FlagItem> flagAttrArr = new ArrayList<>();
            // If the flags request returns null, the empty list is kept, so the map stays empty
            // instead of failing the whole request.
            if (flagResponse != null) {
                flagAttrArr = ((FlagResponse.Data) flagResponse.data).flags_attr;
            }

            // Invalid flags are collected first and removed after the loop. Removing from
            // flagAttrArr inside the for-each would throw ConcurrentModificationException. A flag
            // survives only if its image string is non-empty and fully matches Patterns.WEB_URL.
            List<FlagResponse.FlagItem> invalidFlags = new ArrayList<>();
            for (FlagResponse.FlagItem flag : flagAttrArr) {
                if (TextUtils.isEmpty(flag.flag_image_32x32) || !Patterns.WEB_URL.matcher(flag.flag_image_32x32).matches()) {
                    invalidFlags.add(flag);
                }
            }

            if (invalidFlags.size() > 0) flagAttrArr.removeAll(invalidFlags);

            // If two flags share a country_ID, the last one wins, because HashMap.put overwrites
            // the earlier value.
            for (FlagResponse.FlagItem flag : flagAttrArr){
                currenciesFlags.put(flag.country_ID, flag.flag_image_32x32);
            }

            if (!((List) currenciesResponse.data).isEmpty() && ((List) currenciesResponse.data).get(0) != null) {

                resultIntent.setAction("com.quaterex.investing.ACTION_CURRENCIES_REQUEST_SUCCESS");
                resultIntent.putExtra("AllCurrenciesResponse", currenciesResponse);
                resultIntent.putExtra("FlagsHashMap", currenciesFlags);
            } else {

                resultIntent.setAction("com.quaterex.investing.ACTION_CURRENCIES_REQUEST_FAIL");
            }
        } else {

            resultIntent.setAction("com.quaterex.investing.ACTION_CURRENCIES_REQUEST_FAIL");
        }
    }

    /**
     * Registers an alert on the server and, on an ok status, records it in the local alert
     * directory. Every alert field arrives as a string extra and is sent unchanged.
     */
    private void createInstrumentAlert(Intent intent, Intent resultIntent) {

        BaseResponse responseRow = null;
        GetAlertRegisterStringResponse stringResponse = null;
        GetAlertRegisterResponse response = null;
        ContentValues contentValue;
        String trigger = intent.getStringExtra("ALERT_TRIGGER");
        String pairId = intent.getStringExtra("ALERT_PAIR_ID");
        String threshold = intent.getStringExtra("ALERT_THRESHOLD");
        String triggerVal = intent.getStringExtra("ALERT_VALUE");
        String frequency = intent.getStringExtra("ALERT_FREQUENCY");
        String reminder = intent.getStringExtra("ALERT_REMINDER");
        String action = intent.getStringExtra("ALERT_ACTION");
        String email = intent.getStringExtra("ALERT_EMAIL");

        // The client may answer with either of two response classes, and instanceof picks the
        // matching cast. A null reply is not an instance of the string type, so the null lands in
        // response, and both success checks then fail.
        responseRow = mClient.getScreenDataAlerts(action, pairId, trigger, threshold, triggerVal, frequency, reminder, email);

        if (responseRow instanceof GetAlertRegisterStringResponse) {
            stringResponse = (GetAlertRegisterStringResponse) responseRow;
        } else {
            response = (GetAlertRegisterResponse) responseRow;
        }

        // Maps the trigger code to the label sent back in ALERT_TRIGGER. For example,
        // change_percent becomes Change, and an unlisted code leaves the label empty.
        String trigTitle = "";
        switch (trigger) {
            case "price":
                trigTitle = "Price";
                break;
            case "change_percent":
                trigTitle = "Change";
                break;
            case "volume":
                trigTitle = "Volume";
                break;
            case "earnings":
                trigTitle = "Earnings";
                break;
            default:
                break;
        }

        // Only the status of the first list element is checked. An ok status writes the local row
        // and reports ACTION_ALERT_CREATED with the label.
        if (response != null && response.data != null && ((ArrayList) response.data).size() > 0 && (((ArrayList) response.data).get(0) != null)
                && ((GetAlertRegisterResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {

            contentValue = new ContentValues();
            contentValue.put("alert_pairID", pairId);
            contentValue.put("alert_threshold", threshold);
            contentValue.put("alert_trigger", trigger);
            contentValue.put("alert_value", triggerVal);
            contentValue.put("alert_email", email);

            mInvestingProvider.insert(InvestingContract.AlertDirectoryDict.CONTENT_URI, contentValue);

            resultIntent.setAction("com.quaterex.investing.ACTION_ALERT_CREATED");
            resultIntent.putExtra("ALERT_TRIGGER", trigTitle);
        } else if (stringResponse != null && stringResponse.data != null && (((ArrayList) stringResponse.data).get(0) != null)
                && ((GetAlertRegisterStringResponse.data) ((ArrayList) stringResponse.data).get(0)).screen_data.status.equals("ok")) {

            // Same local row and same result as the branch above, reached when the server answered
            // with the string-typed response.
            contentValue = new ContentValues();
            contentValue.put("alert_pairID", pairId);
            contentValue.put("alert_threshold", threshold);
            contentValue.put("alert_trigger", trigger);
            contentValue.put("alert_value", triggerVal);
            contentValue.put("alert_email", email);

            mInvestingProvider.insert(InvestingContract.AlertDirectoryDict.CONTENT_URI, contentValue);

            resultIntent.setAction("com.quaterex.investing.ACTION_ALERT_CREATED");
            resultIntent.putExtra("ALERT_TRIGGER", trigTitle);
        } else {

            resultIntent.setAction("com.quaterex.investing.ACTION_ALERT_FAILED");
        }
    }

    /**
     * Unfollows an earnings event on the server by INTENT_ROW_ID. On ok, it deletes the local
     * economic alert whose event_ID equals ALERT_PAIR_ID, so the two extras name different things.
     * A null response or missing field lands in the catch, which sets the failure action and
     * returns false. A non-ok status keeps the request action.
     */
    private boolean deleteEarningsEvent(Intent intent, Intent resultIntent) {
        BaseResponse response;

        try {

            String pairId = intent.getStringExtra("INTENT_ROW_ID");

            response = mClient.EarningsEventUnfollow(pairId);

            if (((GetAuthorUnfollowResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {
                mInvestingProvider.delete(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, "event_ID = ?",
                        new String[]{intent.getStringExtra("ALERT_PAIR_ID")});
                return true;
            }
            return ((GetAuthorUnfollowResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok");
        } catch (NullPointerException e) {
            resultIntent.setAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED");
        }
        return false;
    }


    /**
     * Sends edited earnings alert settings, turning the two boolean extras into the server's
     * words. For example, ALERT_REMINDER true becomes day and ALERT_ACTIVE_STATE false becomes No.
     * Local tables and the result action are untouched. The outcome reaches the caller only
     * through the success flag, which is true when the status equals ok ignoring case.
     */
    private boolean updateEarningsAlert(Intent intent) {
        BaseResponse response;

        String rowId = intent.getStringExtra("INTENT_ROW_ID");
        String frequency = intent.getStringExtra("ALERT_FREQUENCY");
        String reminder = intent.getBooleanExtra("ALERT_REMINDER", false) ? "day" : "none";
        String loop = intent.getBooleanExtra("ALERT_ACTIVE_STATE", false) ? "Yes" : "No";

        response = mClient.updateEarningsAlert(rowId, frequency, reminder, loop);

        if (response != null && response.data != null && (((ArrayList) response.data).get(0) != null) && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data != null) {
            if (((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status != null) {
                if (((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equalsIgnoreCase("ok")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Edits the existing instrument alert named by the rowId extra, and the sixth argument carries
     * the ALERT_EMAIL extra. On ok, the action becomes ACTION_ALERT_CREATED with the raw trigger
     * code, not the label createInstrumentAlert sends. Otherwise the request action is kept.
     */
    private void updateInstrumentAlert(Intent intent, Intent resultIntent) {
        BaseResponse response;
        String rowId = intent.getStringExtra("rowId");
        String trigger = intent.getStringExtra("ALERT_TRIGGER");
        String threshold = intent.getStringExtra("ALERT_THRESHOLD");
        String triggerVal = intent.getStringExtra("ALERT_VALUE");
        String frequency = intent.getStringExtra("ALERT_FREQUENCY");
        String reminder = intent.getStringExtra("ALERT_EMAIL");

        response = mClient.updateInstrumentNotification(rowId, trigger, threshold, triggerVal, frequency, reminder);

        if (response != null && response.data != null && ((ArrayList) response.data).size() > 0 && (((ArrayList) response.data).get(0) != null)
                && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {

            resultIntent.setAction("com.quaterex.investing.ACTION_ALERT_CREATED");
            resultIntent.putExtra("ALERT_TRIGGER", trigger);
        }
    }

    /**
     * Replaces the local instrument alert table with the server's list and tells the caller
     * whether the refresh worked.
     */
    private void getInstrumentAlerts(Intent intent, Intent resultIntent) {
        ArrayList<ContentValues> contentValues = new ArrayList<>();
        BaseResponse response;

        // force_push is read and reset before the request is sent, so a forced push is asked for
        // at most once per setting of the flag, even if this request fails.
        boolean forcePush = prefsManager.getValue().getBoolean("force_push", false);
        prefsManager.getValue().putBoolean("force_push", false);

        response = mClient.getInstrumentAlertResponse(forcePush);

        if (response != null && ((GetInstrumentAlertsResponse.data) ((ArrayList) response.data).get(0)).screen_data.data != null) {

            // The list index is written into each item's order before conversion, so the server's
            // order survives the table replace. For example, the third alert stores order 2.
            for (int i = 0; i < ((GetInstrumentAlertsResponse.data) ((ArrayList) response.data).get(0)).screen_data.data.size(); i++) {
                // save the order in the list in db for later use
                ((GetInstrumentAlertsResponse.data) ((ArrayList) response.data).get(0)).screen_data.data.get(i).order = i;
                ContentValues cv = ((GetInstrumentAlertsResponse.data) ((ArrayList) response.data).get(0)).screen_data.data.get(i).toContentValues();
                contentValues.add(cv);
            }

            // Deleting every row and then bulk-inserting replaces the whole table, so an empty
            // server list leaves the table empty. Rows are touched only when screen_data.data is
            // non-null.
            mInvestingProvider.delete(InvestingContract.AlertDirectoryDict.CONTENT_URI, null, null);

            mInvestingProvider.bulkInsert(InvestingContract.AlertDirectoryDict.CONTENT_URI, toSimpleArr(contentValues));
        }

        // A failed status takes priority over the refresh action. EXTRA_SEND_UPDATE defaults to
        // true, so a caller must pass false to keep the request action.
        if (response != null && ((GetInstrumentAlertsResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("failed")) {
            resultIntent.setAction("com.quaterex.investing.ACTION_INSTRUMENT_NOTIFICATION_LIST_FAIL");
        } else if (intent.getBooleanExtra("EXTRA_SEND_UPDATE", true)) {
            resultIntent.setAction("com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESHED");
        }
    }

    /**
     * Copies the list into an array of the same size in iteration order, which is the shape
     * bulkInsert takes. An empty list gives a zero-length array.
     */
    private ContentValues[] toSimpleArr(ArrayList<ContentValues> contentValues) {
        int index = 0;
        ContentValues[] contentValuesArr = new ContentValues[contentValues.size()];
        for (ContentValues cv : contentValues) {
            contentValuesArr[index] = cv;
            index++;
        }
        return contentValuesArr;
    }

    /**
     * Replaces the economic alert table with the server's list, as getInstrumentAlerts does but
     * without order numbers or a forced flag. The return value becomes true after a replace, and
     * also whenever EXTRA_SEND_UPDATE is true, which is its default.
     */
    private boolean getEconomicAlerts(Intent intent, Intent resultIntent) {
        ArrayList<ContentValues> contentValues = new ArrayList<>();
        BaseResponse response;
        boolean isSuccess = false;

        response = mClient.getEconomicAlertResponse();

        if (response != null && ((GetEventRegisterResponse.data) ((ArrayList) response.data).get(0)).screen_data.data != null) {
            for (int i = 0; i < ((GetEventRegisterResponse.data) ((ArrayList) response.data).get(0)).screen_data.data.size(); i++) {
                ContentValues cv = ((GetEventRegisterResponse.data) ((ArrayList) response.data).get(0)).screen_data.data.get(i).toContentValues();
                contentValues.add(cv);
            }

            mInvestingProvider.delete(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, null, null);

            mInvestingProvider.bulkInsert(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, toSimpleArr(contentValues));

            isSuccess = true;
        }

        if (intent.getBooleanExtra("EXTRA_SEND_UPDATE", true)) {
            resultIntent.setAction("com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED");
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Replaces the authors table with the server's followed-author list whenever the response is
     * non-null. The refresh action depends only on EXTRA_SEND_UPDATE, which defaults to true. This
     * handler returns nothing, so its broadcast reports false.
     */
    private void getAuthorsAlerts(Intent intent, Intent resultIntent) {
        ArrayList<ContentValues> contentValues = new ArrayList<>();
        BaseResponse response = mClient.getAuthorRegisterResponse();
        ContentValues cv;

        if (response != null) {

            for (int i = 0; i < ((GetAuthorRegisterResponse.data) ((ArrayList) response.data).get(0)).screen_data.data.size(); i++) {
                cv = ((GetAuthorRegisterResponse.data) ((ArrayList) response.data).get(0)).screen_data.data.get(i).toContentValues();
                contentValues.add(cv);
            }

            mInvestingProvider.delete(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, null);

            mInvestingProvider.bulkInsert(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, toSimpleArr(contentValues));
        }

        if (intent.getBooleanExtra("EXTRA_SEND_UPDATE", true)) {
            resultIntent.setAction("com.quaterex.investing.ACTION_AUTHORS_REFRESHED");
        }
    }

    /**
     * Loads one section of the ICO calendar with the requested sort, converts the items, and
     * returns them together with the category list. Any exception, including a null response or a
     * missing level, is caught. In that case only the section name is returned with a false
     * success flag, so a receiver still learns which section was asked for.
     */
    private boolean getIcoCalendarScreen(Intent intent, Intent resultIntent) {
        BaseResponse jResponse;
        ArrayList<IcoCalendarEvent> icoCalendarScreens;

        String sectionString = intent.getStringExtra("INTENT_SECTION_NAME");

        try {

            String sort = intent.getStringExtra("INTENT_ICO_SORT_TYPE");

            jResponse = mClient.getICOs(sectionString, sort);

            List<ICOResponse.DataItem> icoItemList = ((ICOResponse.Data) ((ArrayList) jResponse.data).get(0)).screenData.getIcoData().getData();
            icoCalendarScreens = buildICOs(icoItemList);
            // Categories are copied into a new ArrayList because putParcelableArrayListExtra
            // accepts only an ArrayList.
            ArrayList icoCategoryList = new ArrayList<>(((ICOResponse.Data) ((ArrayList) jResponse.data).get(0)).screenData.getIcoData().getCategories());

            if (icoCalendarScreens != null) {
                resultIntent.putParcelableArrayListExtra("INTENT_DATA_LIST", icoCalendarScreens);
            }
            resultIntent.putParcelableArrayListExtra("INTENT_CATEGORIES_LIST", icoCategoryList);
            resultIntent.putExtra("INTENT_SECTION_NAME", sectionString);

            return true;

        } catch (Exception e) {
            resultIntent.putExtra("INTENT_SECTION_NAME", sectionString);
        }
        return false;
    }

    /**
     * Copies each ICO item into an IcoCalendarEvent through setters whose names differ from the
     * source fields. For example, the token name goes into setCountry, funds raised into setSource
     * and the status text into setLink. Code reading these events must follow this mapping. Item
     * order is kept, and an empty list gives an empty result.
     */
    private ArrayList<IcoCalendarEvent> buildICOs(List<ICOResponse.DataItem> data) {
        ArrayList<IcoCalendarEvent> icos = new ArrayList<>();
        for (ICOResponse.DataItem entry : data) {
            IcoCalendarEvent ico = new IcoCalendarEvent();
            ico.setTitle(entry.getSponsoredType());
            ico.setCountry(entry.getIcoTokenName());
            ico.setCurrency(entry.getIcoCategory());
            ico.setPrevious(entry.getIcoFlag());
            ico.setSource(entry.getIcoFundsRaised());
            ico.setEventDate(entry.getRelatedDays());
            ico.setForecast(entry.getTokenSaleLink());
            ico.setTime(entry.getTotalSupply());
            ico.setActual(entry.getIcoPercent());
            ico.setEventName(entry.getTokenSymbol());
            ico.setImpact(entry.getIcoPercentColor());
            ico.setUnit(entry.getIcoPercentComplete());
            ico.setLink(entry.getStatusText());

            icos.add(ico);
        }
        return icos;
    }

    /**
     * Tries followAuthorWithNumber first. A NullPointerException anywhere in that attempt, such as
     * a null response, null data or null status, leads to a second attempt with followAuthor,
     * whose first element is cast to a different response class. Either path ends with
     * ACTION_FOLLOW_ALERT_CREATED on ok and ACTION_FOLLOW_ALERT_FAILED otherwise.
     */
    private void followAuthor(Intent intent, Intent resultIntent) {
        BaseResponse responseOne;
        BaseResponse responseTwo;

        try {

            String authorID = intent.getStringExtra("FOLLOW_AUTHOR_ID");
            responseOne = mClient.followAuthorWithNumber(authorID);

            if ((((ArrayList) responseOne.data).get(0)) != null && ((GetAlertRegisterResponse.data)
                    ((ArrayList) responseOne.data).get(0)).screen_data.status.equals("ok")) {
                resultIntent.setAction("com.quaterex.investing.ACTION_FOLLOW_ALERT_CREATED");
            } else {
                resultIntent.setAction("com.quaterex.investing.ACTION_FOLLOW_ALERT_FAILED");
            }
        } catch (NullPointerException e) {

            String authorID = intent.getStringExtra("FOLLOW_AUTHOR_ID");
            responseTwo = mClient.followAuthor(authorID);

            if (responseTwo != null && ((ArrayList) responseTwo.data).get(0) != null
                    && ((GetAuthorRegisterResponse.data) ((ArrayList) responseTwo.data).get(0)).screen_data.status.equals("ok")) {
                resultIntent.setAction("com.quaterex.investing.ACTION_FOLLOW_ALERT_CREATED");
            } else {
                resultIntent.setAction("com.quaterex.investing.ACTION_FOLLOW_ALERT_FAILED");
            }
        }
    }

    /**
     * Unfollows an author on the server. On ok, it deletes the matching author_ID row from the
     * authors table through a DbHelper opened with the current version code. The first element is
     * taken only after bounds and null checks, so an empty or missing reply just skips the delete.
     * The action is always ACTION_UNFOLLOWED_AUTHOR, and INTENT_AUTHOR_STATUS is added only when
     * screen_data came back.
     */
    private void unFollowAuthor(Intent intent, Intent resultIntent) {
        BaseResponse responseOne;

        String authorID = intent.getStringExtra("FOLLOW_AUTHOR_ID");
        String authorIdForDb = intent.getStringExtra("FOLLOW_AUTHOR_ID");
        responseOne = mClient.AuthorUnfollow(authorID);

        GetAuthorUnfollowResponse.data first = responseOne != null && responseOne.data != null && ((ArrayList) responseOne.data).size() > 0
                ? (GetAuthorUnfollowResponse.data) ((ArrayList) responseOne.data).get(0) : null;
        if (first != null && first.screen_data != null && first.screen_data.status.equals("ok")) {

            DbHelper mDbHelper = new DbHelper(getApplicationContext(),
                    appInstallationInfoRepository.getVersionCode());

            SQLiteDatabase db = mDbHelper.getWritableDatabase();

            mDbHelper.deleteFromDb(db, "authors", "author_ID", authorIdForDb);
        }

        resultIntent.setAction("com.quaterex.investing.ACTION_UNFOLLOWED_AUTHOR");
        if (first != null && first.screen_data != null) {
            resultIntent.putExtra("INTENT_AUTHOR_STATUS", first.screen_data.data);
        }
    }

    /**
     * Only an explicit failed status counts as failure. Any other status reports
     * ACTION_UNFOLLOWED_EVENT with the server data and deletes the local economic alert by
     * event_ID. A null response or field lands in the catch with the failure action.
     */
    private void unFollowEvent(Intent intent, Intent resultIntent) {
        BaseResponse responseOne;

        try {

            String eventID = intent.getStringExtra("ALERT_PAIR_ID");

            responseOne = mClient.EventUnfollow(eventID);

            if (((GetAuthorUnfollowResponse.data) ((ArrayList) responseOne.data).get(0)).screen_data.status.equals("failed")) {

                resultIntent.setAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED");

            } else {

                resultIntent.setAction("com.quaterex.investing.ACTION_UNFOLLOWED_EVENT");
                resultIntent.putExtra("INTENT_EVENT_STATUS", ((GetAuthorUnfollowResponse.data) ((ArrayList) responseOne.data).get(0)).screen_data.data);

                mInvestingProvider.delete(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, "event_ID = ?",
                        new String[]{intent.getStringExtra("ALERT_PAIR_ID")});
            }
        } catch (NullPointerException e) {

            resultIntent.setAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED");

        }
    }

    /**
     * Creates an economic event alert from the event id, type and reminder extras. On ok, the
     * server's screen_data.data is converted with String.valueOf and returned as rowId. An empty
     * list, a non-ok status or a NullPointerException all give ACTION_ECONOMIC_ALERT_FAILED.
     */
    private void createGarraDexAlert(Intent intent, Intent resultIntent) {

        BaseResponse response;

        String eventId = intent.getStringExtra("item_id");
        String eventType = intent.getStringExtra("ECONOMIC_EVENT_TYPE");
        String reminder = intent.getStringExtra("economic_event_reminder");

        response = mClient.createEconomicAlert(eventId, eventType, reminder);

        try {
            if (((ArrayList) response.data).size() > 0 && (((ArrayList) response.data).get(0) != null)
                    && ((GetAlertRegisterResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {
                resultIntent.setAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED");
                resultIntent.putExtra("rowId", String.valueOf(((GetAlertRegisterResponse.data) ((ArrayList) response.data).get(0)).screen_data.data));
            } else {
                resultIntent.setAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED");
            }
        } catch (NullPointerException e) {
            resultIntent.setAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED");
        }
    }

    /**
     * Deletes an instrument alert on the server by the ALERT_PAIR_ID extra, which here holds the
     * alert's row id, then deletes the local instrument_alerts row with the same alert_row_id. The
     * null checks on screen_data and status keep a partial reply away from the delete. Only full
     * success changes the action, so every other outcome keeps the request action.
     */
    private void deleteInstrumentAlert(Intent intent, Intent resultIntent) {
        BaseResponse response;

        String rowID = intent.getStringExtra("ALERT_PAIR_ID");

        response = mClient.deleteInstrumentNotification(rowID);

        if (response != null) {
            try {

                if (((ArrayList) response.data).size() > 0 && (((ArrayList) response.data).get(0) != null)
                        && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data != null
                        && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status != null
                        && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {
                    DbHelper mDbHelper = new DbHelper(getApplicationContext(),
                            appInstallationInfoRepository.getVersionCode());

                    SQLiteDatabase db = mDbHelper.getWritableDatabase();
                    mDbHelper.deleteFromDb(db, "instrument_alerts", "alert_row_id", rowID);

                    resultIntent.setAction("com.quaterex.investing.ACTION_DELETE_INSTRUMENT_NOTIFICATION_SUCCSES");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();// the server returned incomplete data
            }
        }
    }

    /**
     * Resends the endpoint registration only while PREF_SHOULD_SEND_UPDATE_REGISTRATION is true.
     * The flag is cleared only when the reply carries a non-null system block, so a failed attempt
     * leaves it set for the next ACTION_REFRESH_ENDPOINT. Produces no result extras and no action
     * change.
     */
    private void refreshEndpoint() {

        if (prefsManager.getValue().getBoolean(PREF_SHOULD_SEND_UPDATE_REGISTRATION, false)) {

            BaseResponse baseResponse = mClient.refreshEndpoint();
            if (baseResponse != null && baseResponse.system != null) {
                prefsManager.getValue().putBoolean(PREF_SHOULD_SEND_UPDATE_REGISTRATION, false);
            }
        }
    }

    /**
     * Fetches popular items for one search section. Both outcomes echo the section name back, and
     * on success the whole response travels in the result extra.
     */
    private void getPopularSearch(Intent intent, Intent resultIntent) {
        BaseResponse responseTwo;

        String sectionName = intent.getStringExtra("section");

        responseTwo = mClient.searchPopular(sectionName);

        if (responseTwo != null) {
            resultIntent.setAction("com.quaterex.investing.ACTION_SEARCH_SUCCESS");
            resultIntent.putExtra("result", responseTwo);
            resultIntent.putExtra("section", sectionName);
        } else {
            resultIntent.setAction("com.quaterex.investing.ACTION_SEARCH_FAIL");
            resultIntent.putExtra("section", sectionName);
        }
    }

    /**
     * Seeds Realm quotes for pairs the caller could not show, fetching instrument attributes first
     * for pairs with no stored instrument row. For example, if pairs_additional holds ids 5 and 7
     * and only 5 has a row, pair 5 is seeded at once. Id 7 is then requested from getInstruments,
     * inserted, queried again and seeded if its row now exists.
     */
    private void bringMissingQuotes(ArrayList<String> missingQuotes, boolean isPopularScreen, String action) {
        BaseResponse response = mClient.getMissingQuotes(missingQuotes);
        if (response != null && response.data != null && ((ArrayList) response.data).get(0) != null
                && ((ScreenDataResponse.Data) ((ArrayList) response.data).get(0)).screen_data != null
                && ((ScreenDataResponse.Data) ((ArrayList) response.data).get(0)).screen_data.pairs_additional != null) {
            List<Pairs_data> missingPairsData = new ArrayList<>();
            for (Pairs_data pairData : ((ScreenDataResponse.Data) ((ArrayList) response.data).get(0)).screen_data.pairs_additional) {
                // Looks up the pair's instrument row by _id. A stored row lets the quote be seeded
                // straight from the cursor.
                Cursor c = mInvestingProvider.query(InvestingContract.InstrumentDict.CONTENT_URI, null, "_id = ?", new String[]{"" + pairData.pair_ID}, null);
                if (c == null || c.getCount() < 1) {
                    missingPairsData.add(pairData);
                } else {
                    RealmInitManager.initQuotePairData(pairData, null, c, mLanguageManager, instrumentsRepository, null);
                }
                // Each cursor is closed in the same iteration, before the next query is opened.
                if (c != null) c.close();
            }

            if (missingPairsData.size() > 0) {
                ArrayList<String> missingPairsIds = new ArrayList<>();
                for (Pairs_data pairData : missingPairsData) {
                    missingPairsIds.add("" + pairData.pair_ID);
                }

                BaseResponse instrResponse = mClient.getInstruments(missingPairsIds);

                if (instrResponse != null && (instrResponse.data != null)) {
                    insertInstrumentsDataFromUpdateScreen(((GetInstrumentsResponse.Data) instrResponse.data).pairs_attr, null);
                }

                // After the insert, each missing pair is queried again. Pairs the server still did
                // not return stay unseeded.
                for (Pairs_data pairData : missingPairsData) {
                    Cursor c = mInvestingProvider.query(InvestingContract.InstrumentDict.CONTENT_URI, null, "_id = ?", new String[]{"" + pairData.pair_ID}, null);
                    if (c != null && c.getCount() > 0) {
                        RealmInitManager.initQuotePairData(pairData, null, c, mLanguageManager, instrumentsRepository, null);
                    }
                    if (c != null) c.close();
                }
            }
        }

        // This finish broadcast is sent whether or not anything was found. It is separate from the
        // result broadcast that doWakefulWork sends afterwards with the request action. The
        // missing ids and the popular flag are attached only for the popular screen.
        Intent broadcasterFinished = new Intent("com.quaterex.investing.ACTION_REALM_MISSING_QUOTES_FINISHED");
        if (isPopularScreen) {
            broadcasterFinished.putExtra("MISSING_POPULAR", isPopularScreen);
            broadcasterFinished.putStringArrayListExtra("MISSING_QUOTES", missingQuotes);
        }
        LocalBroadcastManager.getInstance(MainService.this).sendBroadcast(broadcasterFinished);
    }

    /**
     * Works like getPopularSearch but also sends the search term from the string extra. The
     * section is echoed back in both outcomes.
     */
    private void search(Intent intent, Intent resultIntent) {
        BaseResponse responseTwo;

        String searchTerm = intent.getStringExtra("string");
        String sectionName = intent.getStringExtra("section");

        responseTwo = mClient.search(sectionName, searchTerm);

        if (responseTwo != null) {
            resultIntent.setAction("com.quaterex.investing.ACTION_SEARCH_SUCCESS");
            resultIntent.putExtra("result", responseTwo);
            resultIntent.putExtra("section", sectionName);
        } else {
            resultIntent.setAction("com.quaterex.investing.ACTION_SEARCH_FAIL");
            resultIntent.putExtra("section", sectionName);
        }
    }

    /**
     * Stores instrument attributes in two places. Every entry is bulk-inserted into the instrument
     * table, and a repository Instrument is filled from its attributes only when it already exists
     * with an empty name. Instruments absent from the repository are not created here. Both
     * callers in this class pass a null cart type, and a null list does nothing.
     */
    private void insertInstrumentsDataFromUpdateScreen(EntitiesList<Pairs_attr> pairsVec, String cartTypeValue) {
        Instrument quotePair;

        if (pairsVec != null) {
            ContentValues[] values = pairsVec.toContentValuesArray();
            mInvestingProvider.bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);

            for (Pairs_attr attrData : pairsVec) {
                quotePair = instrumentsRepository.findById(attrData.pair_ID);

                if (quotePair != null && TextUtils.isEmpty(quotePair.getName())) {
                    RealmInitManager.initAttributesFromPairAttribute(quotePair, attrData, cartTypeValue);
                    instrumentsRepository.storeInstrument(quotePair);
                }

                if (attrData.pair_innerpage_header_subtext_is_dropdown) { //means we have siblings

                    mInvestingProvider.bulkInsert(InvestingContract.SiblingsDict.CONTENT_URI, attrData.getSiblings());
                }
            }
        }
    }

    /**
     * Sends the requested active state. On ok, the action becomes the earnings state response and
     * state is newState XOR 1. So ALERT_ACTIVE_STATE true gives newState 1 and state 0, while
     * false gives state 1. A failed request keeps the request action and adds no state.
     */
    private void updateEarningsAlertStatus(Intent intent, Intent resultIntent) {

        BaseResponse response;

        String pairId = intent.getStringExtra("ALERT_PAIR_ID");
        boolean activeBundle = intent.getBooleanExtra("ALERT_ACTIVE_STATE", false);
        int newState = activeBundle ? 1 : 0;

        response = mClient.changeEarningsNotificationState(pairId, activeBundle);

        if (response != null && ((ArrayList) response.data).size() > 0 && (((ArrayList) response.data).get(0) != null)
                && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {

            resultIntent.setAction("com.quaterex.ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE_RESPONSE");

            resultIntent.putExtra("state", newState ^ 1);
        }
    }

    /**
     * Broadcasts its answers itself and leaves resultIntent untouched, so doWakefulWork still
     * sends one more broadcast with the request action. On ok, it writes Yes or No into the active
     * column of the economic_alerts row whose row_ID equals ALERT_PAIR_ID. It then sends
     * ACTION_UNFOLLOWED_EVENT with the server data and a state response of newState XOR 1. Any
     * failure sends the state response with state 2.
     */
    private void updateEconomicAlertStatus(Intent intent) {

        BaseResponse response;

        String pairId = intent.getStringExtra("ALERT_PAIR_ID");
        boolean activeBundle = intent.getBooleanExtra("ALERT_ACTIVE_STATE", false);
        int newState = activeBundle ? 1 : 0;

        response = mClient.changeEconomicNotificationState(pairId, activeBundle);

        if (response != null && ((ArrayList) response.data).size() > 0 && (((ArrayList) response.data).get(0) != null)
                && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {

            DbHelper mDbHelper = new DbHelper(getApplicationContext(),
                    appInstallationInfoRepository.getVersionCode());

            SQLiteDatabase db = mDbHelper.getWritableDatabase();

            if (newState != 0) {
                mDbHelper.updateRow(db, "economic_alerts", "row_ID",
                        intent.getStringExtra("ALERT_PAIR_ID"), "active", "Yes");
            } else {
                mDbHelper.updateRow(db, "economic_alerts", "row_ID",
                        intent.getStringExtra("ALERT_PAIR_ID"), "active", "No");
            }

            Intent broadcasterFinished = new Intent("com.quaterex.investing.ACTION_UNFOLLOWED_EVENT");

            broadcasterFinished.putExtra("INTENT_EVENT_STATUS", ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.data);

            LocalBroadcastManager.getInstance(MainService.this).sendBroadcast(broadcasterFinished);

            Intent broadcasterFinish = new Intent("com.quaterex.ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE_RESPONSE");

            broadcasterFinish.putExtra("state", newState ^ 1);

            LocalBroadcastManager.getInstance(MainService.this).sendBroadcast(broadcasterFinish);

        } else {
            Intent broadcasterFinish = new Intent("com.quaterex.ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE_RESPONSE");

            broadcasterFinish.putExtra("state", 2);

            LocalBroadcastManager.getInstance(MainService.this).sendBroadcast(broadcasterFinish);
        }
    }

    /**
     * Uses the same state values as the instrument handler below. On ok, the authors row named by
     * ALERT_PAIR_ID gets active set to Yes or No, and state is newState XOR 1, for example 0 after
     * activating. Otherwise state is 2, and the author state action is set in both cases.
     */
    private void updateAuthorAlert(Intent intent, Intent resultIntent) {

        BaseResponse response;

        String pairId = intent.getStringExtra("ALERT_PAIR_ID");
        boolean activeBundle = intent.getBooleanExtra("ALERT_ACTIVE_STATE", false);
        int newState = activeBundle ? 1 : 0;

        response = mClient.changeAuthorNotificationState(pairId, activeBundle);

        if (response != null && response.data != null && ((ArrayList) response.data).size() > 0 && (((ArrayList) response.data).get(0) != null)
                && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {

            DbHelper mDbHelper = new DbHelper(getApplicationContext(),
                    appInstallationInfoRepository.getVersionCode());

            SQLiteDatabase db = mDbHelper.getWritableDatabase();

            if (newState != 0) {
                mDbHelper.updateRow(db, "authors", "row_ID",
                        pairId, "active", "Yes");

            } else {

                mDbHelper.updateRow(db, "authors", "row_ID",
                        pairId, "active", "No");

            }

            resultIntent.putExtra("state", newState ^ 1);

        } else {

            resultIntent.putExtra("state", 2);

        }
        resultIntent.setAction("com.quaterex.ACTION_CHANGE_AUTHOR_NOTIFICATION_STATE_RESPONSE");
    }

    /**
     * On ok, alert_active in the instrument_alerts row whose alert_row_id equals ALERT_PAIR_ID
     * becomes Yes or No to match the request. state is newState XOR 1, for example 1 after
     * deactivating, while a null or non-ok reply gives state 2. The response action is set either
     * way, so receivers always get a state of 0, 1 or 2.
     */
    private void updateInstrumentAlertStatus(Intent intent, Intent resultIntent) {
        BaseResponse response;

        String pairId = intent.getStringExtra("ALERT_PAIR_ID");
        boolean activeBundle = intent.getBooleanExtra("ALERT_ACTIVE_STATE", false);
        int newState = activeBundle ? 1 : 0;

        response = mClient.changeInstrumentNotificationState(pairId, activeBundle);

        if (response != null && ((ArrayList) response.data).size() > 0 && (((ArrayList) response.data).get(0) != null)
                && ((GetDeleteInstrumentNotificationResponse.data) ((ArrayList) response.data).get(0)).screen_data.status.equals("ok")) {

            DbHelper mDbHelper = new DbHelper(getApplicationContext(),
                    appInstallationInfoRepository.getVersionCode());

            SQLiteDatabase db = mDbHelper.getWritableDatabase();

            if (newState != 0) {
                mDbHelper.updateRow(db, "instrument_alerts", "alert_row_id",
                        intent.getStringExtra("ALERT_PAIR_ID"), "alert_active", "Yes");


            } else {

                mDbHelper.updateRow(db, "instrument_alerts", "alert_row_id",
                        intent.getStringExtra("ALERT_PAIR_ID"), "alert_active", "No");
            }

            resultIntent.putExtra("state", newState ^ 1);

        } else {

            resultIntent.putExtra("state", 2);
        }

        resultIntent.setAction("com.quaterex.ACTION_CHANGE_INSTRUMENT_NOTIFICATION_STATE_RESPONSE");
    }

    /**
     * The result intent starts with the request's action, so handlers that set no action still
     * answer on the action they were asked on. Only five handlers return a value into isSuccess,
     * and every other action reports false. This method sends one result broadcast per intent,
     * after the handler and the timing log.
     */
    @Override
    protected void doWakefulWork(Intent intent) {
        long datetime = System.currentTimeMillis();

        // Lowers the worker thread's priority so these network and database jobs yield CPU to the
        // UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        Intent resultIntent = new Intent(intent.getAction());

        String action = intent.getAction();

        boolean isSuccess = false;

        switch (action) {
            case "com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA":
                isSuccess = getInstrumentData(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_GET_MISSING_ECONOMIC_EVENTS":
                getGarraDexAttributes(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_CHANGE_EARNINGS_NOTIFICATION_STATE":
                updateEarningsAlertStatus(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_CREATE_SPECIFIC_CURRENCIES_REQUEST":
                getCurrencyConverterCurrency(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_CREATE_CURRENCIES_REQUEST":
                getCurrencyConverterCurrencies(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_CREATE_ALERT":
                createInstrumentAlert(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_SEARCH_POPULAR":
                getPopularSearch(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_SEARCH":
                search(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_UPDATE_INSTRUMENT_NOTIFICATION":
                updateInstrumentAlert(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_GET_REALM_ICOS":
                isSuccess = getIcoCalendarScreen(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_CREATE_AVAILABLE_CURRENCIES_LIST_REQUEST":
                getCurrencyConverterAvailableCurrencies(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_REFRESH_ENDPOINT":
                refreshEndpoint();
                break;
            case "com.quaterex.investing.ACTION_FOLLOW_CREATE_ALERT":
                followAuthor(intent, resultIntent);
                break;
            case "com.quaterex.ACTION_CHANGE_ECONOMIC_NOTIFICATION_STATE":
                updateEconomicAlertStatus(intent);
                break;
            case "com.quaterex.investing.ACTION_UNFOLLOW_AUTHOR":
                unFollowAuthor(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_UNFOLLOW_EVENT":
                unFollowEvent(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_DELETE_INSTRUMENT_NOTIFICATION":
                deleteInstrumentAlert(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_AUTHORS_REFRESH":
                getAuthorsAlerts(intent, resultIntent);
                break;
            case "com.quaterex.ACTION_CHANGE_AUTHOR_NOTIFICATION_STATE":
                updateAuthorAlert(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_DELETE_EARNINGS_EVENT":
                isSuccess = deleteEarningsEvent(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESH":
                getInstrumentAlerts(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_EARNINGS_EDITED":
                isSuccess = updateEarningsAlert (intent);
                break;
            case "com.quaterex.investing.ACTION_EC_ALERTS_REFRESH":
                isSuccess = getEconomicAlerts (intent, resultIntent);
                break;
            case "com.quaterex.ACTION_CHANGE_INSTRUMENT_NOTIFICATION_STATE":
                updateInstrumentAlertStatus(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_CREATE_ECONOMIC_ALERT":
                createGarraDexAlert(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_REALM_MISSING_QUOTES":
                // A null list skips the fetch, and then neither the finish broadcast nor any Realm
                // work happens, only the result broadcast below.
                if (intent.getStringArrayListExtra("MISSING_QUOTES") != null) {
                    bringMissingQuotes(intent.getStringArrayListExtra("MISSING_QUOTES"), intent.getBooleanExtra("MISSING_POPULAR", false), intent.getAction());
                }
                break;
            case "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_DEFAULT":
                getZennoTecDefaultScreen();
                break;
            case "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_HISTOGRAMS":
                getZennoTecHistogram(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SEARCH":
                searchZennoTec(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SAVED_SCREENS":
                getZennoTecSavedScreens(resultIntent);
                break;
            case "com.quaterex.investing.ACTION_STOCK_SCREENER_GET_TOP_SCREENS":
                getZennoTecTopScreens(intent, resultIntent);
                break;
            case "com.quaterex.investing.ACTION_STOCK_SCREENER_SAVE_SCREEN":
                saveZennoTecScreen(intent, resultIntent);
                break;
            // Fetches attributes for instruments the caller lacks and stores them through
            // insertInstrumentsDataFromUpdateScreen. The refresh action is set whether or not the
            // request succeeded.
            case "com.quaterex.investing.ACTION_GET_MISSING_INSTRUMENTS_EVENTS":
                ArrayList<String> missingInstrumentsIds = intent.getStringArrayListExtra("MISSING_INSTRUMENTS_EVENTS");

                BaseResponse instrumentsResponse = mClient.getInstruments(missingInstrumentsIds);

                if (instrumentsResponse != null && (instrumentsResponse.data != null)) {
                    insertInstrumentsDataFromUpdateScreen(((GetInstrumentsResponse.Data) instrumentsResponse.data).pairs_attr, null);
                }

                resultIntent.setAction("com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESHED");
                break;
        }

        Logger.log("Service took finished after " + (System.currentTimeMillis() - datetime) +
                "-milisecs, for action = " + intent.getAction());

        // Every result broadcast carries this flag. It is false unless one of the five boolean
        // handlers returned true.
        resultIntent.putExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", isSuccess);

        // Sent through LocalBroadcastManager, so only receivers registered inside this process see
        // it.
        LocalBroadcastManager.getInstance(MainService.this).sendBroadcast(resultIntent);

    }

    /**
     * Fills the four fields that the handlers use without null checks. onCreate runs before any
     * intent reaches doWakefulWork, so they are set in time. NetworkClient receives the
     * application context rather than the service itself.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        mApp = (InvestingApplication) getApplication();
        mLanguageManager = KoinJavaComponent.get(LanguageSettings.class);
        mClient = new NetworkClient(getApplicationContext());
        mInvestingProvider = KoinJavaComponent.get(InvestingProvider.class);
    }
}

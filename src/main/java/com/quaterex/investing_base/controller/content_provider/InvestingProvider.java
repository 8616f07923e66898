/*
 * Exposes the app's SQLite database, opened through DbHelper, to other components through
 * Android's ContentProvider interface, with a static UriMatcher turning each request URI into an
 * integer code. onCreate first settles a language ID, taken from preferences or else from a
 * blocking server request. It then opens the database file whose name carries that ID, and every
 * later call uses that dbHelper. Reads either run a plain table query on the table named by
 * getTableName or build raw SQL with joins for particular codes. Writes go to the getTableName
 * table and then call notifyUriChanged so that cursors watching the URI reload.
 */
package com.quaterex.investing_base.controller.content_provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.data.network.NetworkTools;
import com.quaterex.investing_base.model.responses.GetLangIdResponse;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.util.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The only instance state is dbHelper and the one-shot language task. Every query, insert, update
 * and delete dereferences dbHelper, so they depend on onCreate having run first.
 */
public class InvestingProvider extends ContentProvider {

    private static final int ROWS_LIMIT_LIST = 9999;

    /**
     * Inner query for the INSTRUMENT_SIBLINGS branch of query. Its single placeholder is filled
     * from the id at the end of the request URI, and its rows are joined to instruments on
     * sibling_id.
     */
    private static final String SiblingsInnerScreenDataQuery = "SELECT  sibling_id, sibling_order FROM siblings WHERE _id=?";
    private static final String TAG = "InvestingProvider";
    /**
     * Match codes returned by mMatcher.match and used as switch labels in getTableName and query.
     * Their values only need to be distinct from each other and from UriMatcher.NO_MATCH.
     */
    private static final int META_DATA = 2;
    private static final int SCREEN_DATA = 5;
    private static final int INSTRUMENTS = 6;
    private static final int QUOTES = 8;
    private static final int LANGUAGES = 9;
    private static final int SETTINGS = 11;
    private static final int TERMS = 10;
    private static final int MMTS = 125;
    private static final int COUNTRIES_INFO = 38;
    private static final int CALENDER = 12;
    private static final int SPECIFIC_CALENDER = 79;
    private static final int SPECIFIC_CALENDER_BY_SCREEN = 78;
    private static final int CALENDER_BY_SCREEN = 13;
    private static final int CALENDAR_BY_ID = 19;
    private static final int EARNINGS_CALENDER = 35;
    private static final int EARNINGS_CALENDER_BY_SCREEN = 37;
    private static final int EARNINGS_CALENDER_BY_ID = 36;
    private static final int EARNING_SCREEN = 104;
    private static final int EARNING_SCREEN_BY_SCREEN = 106;
    private static final int EARNING_SCREEN_BY_ID = 105;
    private static final int CALENDER_ATTR = 14;
    private static final int CALENDER_ATTR_BY_ID = 76;
    public static final int HISTORY_BY_ID = 74;
    private static final int HISTORY = 75;
    private static final int QUOTES_BY_SCREEN = 7;
    private static final int USER_QUOTES = 15;
    private static final int USER_QUOTES_BY_ID = 16;
    private static final int USER_INSTRUMENT_BY_ID = 17;
    private static final int USER_RECENT = 18;
    private static final int QUOTE_BY_ID = 22;
    private static final int INSTRUMENT_BY_ID = 24;
    private static final int INSTRUMENT_SIBLINGS = 26;
    private static final int BREAKING_ITEM = 28;
    private static final int QUOTE_TECHNICAL = 33;
    private static final int SIBLINGS = 27;
    private static final int COMPONENTS_BY_INSTRUMENT = 32;
    private static final int AUTHOR_BY_USER_ID = 94;
    private static final int ECONOMIC_ALERT_BY_USER_ID = 93;
    private static final int ALERT_BY_PAIR_ID = 96;
    private static final int UPDATE_ALERT = 95;
    private static final int PORTFOLIOS_BY_IDS_WITH_QUOTES = 55;
    private static final int PORTFOLIOS_CONTEXT_MENU = 54;
    private static final int PORTFOLIO_QUOTES = 52;
    private static final int PORTFOLIOS = 51;
    private static final int PORTFOLIO_QUOTES_BY_SCREEN = 53;
    private static final int PORTFOLIO_QUOTES_BY_WIDGET = 56;
    private static final int AVAILABLE_CURRENCIES_BY_ID = 102;
    private static final int INTERSTITIAL_ADS = 111;
    private static final int THIRD_PART_NEWS_BY_ID = 108;
    private static final int THIRD_PART_NEWS_BY_INSTRUMENT = 107;
    private static final int GET_ECONOMIC_ALERTS_WITH_ECONOMIC_EVENTS = 112;
    private static final int GET_INSTRUMENT_ALERTS_WITH_INSTRUMENT_EVENTS = 113;

    /**
     * Runs LangIDBylocaleRequest off the calling thread for getLangID, which blocks on it with a
     * timeout. An AsyncTask instance can be executed only once, so this field serves a single
     * lookup per provider instance.
     */
    AsyncTask<Context, Void, GetLangIdResponse> httpRequestTask = new AsyncTask<Context, Void, GetLangIdResponse>() {

        @Override
        protected GetLangIdResponse doInBackground(Context... params) {

            // The Context is the one getLangID passes to execute.
            Context mContext = params[0];

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            return LangIDBylocaleRequest(mContext, preferences);
        }

    };
    private static final int POSITION_BY_ID = 116;
    private static final int ALL_POSITIONS = 117;
    private static final int ALERT_FEED = 114;
    private static final int ALERT_FEED_DEFAULT = 115;
    private static final int SAVED_COMMENTS = 119;
    private static final int ECONOMIC_SEACH = 120;
    private static final int ALL_SAVED_ITEMS = 118;
    private static final int GET_EARNINGS_ALERTS = 124;
    private DbHelper dbHelper;
    /**
     * Built once in the static block and shared by all instances. URIs that were never registered
     * match as UriMatcher.NO_MATCH, which getTableName turns into null.
     */
    private static final UriMatcher mMatcher;

    static {
        // Each pattern is authority plus path, and "#" matches one numeric segment. For example,
        // quotes/screen/42 gives QUOTES_BY_SCREEN, and quotes/quote/42 gives QUOTE_BY_ID.
        mMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mMatcher.addURI("com.crypto.currency.provider", "history", HISTORY);
        mMatcher.addURI("com.crypto.currency.provider", "siblings", SIBLINGS);
        mMatcher.addURI("com.crypto.currency.provider", "earnings_screen" + "/" + "#", EARNING_SCREEN_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "spesific_calender" + "/" + "uri_by_id" + "/" + "#", CALENDER_ATTR_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "quotes" + "/" + "screen" + "/" + "#", QUOTES_BY_SCREEN);
        mMatcher.addURI("com.crypto.currency.provider", "quotes" + "/" + "quote" + "/" + "#", QUOTE_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "quotes" + "/" + "instrument" + "/" + "#", COMPONENTS_BY_INSTRUMENT);
        mMatcher.addURI("com.crypto.currency.provider", "instruments" + "/" + "instrument" + "/" + "#", INSTRUMENT_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "calender", CALENDER);
        mMatcher.addURI("com.crypto.currency.provider", "calender" + "/" + "#", CALENDAR_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "calender" + "/" + "screen" + "/" + "#", CALENDER_BY_SCREEN);
        mMatcher.addURI("com.crypto.currency.provider", "spesific_calender" + "/" + "screen" + "/" + "#", SPECIFIC_CALENDER_BY_SCREEN);
        mMatcher.addURI("com.crypto.currency.provider", "spesific_calender", SPECIFIC_CALENDER);
        mMatcher.addURI("com.crypto.currency.provider", "earnings_calender", EARNINGS_CALENDER);
        mMatcher.addURI("com.crypto.currency.provider", "earnings_calender" + "/" + "#", EARNINGS_CALENDER_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "earnings_calender" + "/" + "screen" + "/" + "#", EARNINGS_CALENDER_BY_SCREEN);
        mMatcher.addURI("com.crypto.currency.provider", "earnings_screen", EARNING_SCREEN);
        mMatcher.addURI("com.crypto.currency.provider", "earnings_screen" + "/" + "screen" + "/" + "#", EARNING_SCREEN_BY_SCREEN);
        mMatcher.addURI("com.crypto.currency.provider", "screen_metadata", META_DATA);
        mMatcher.addURI("com.crypto.currency.provider", "screen_data", SCREEN_DATA);
        mMatcher.addURI("com.crypto.currency.provider", "instruments", INSTRUMENTS);
        mMatcher.addURI("com.crypto.currency.provider", "calender_attr", CALENDER_ATTR);
        mMatcher.addURI("com.crypto.currency.provider", "quotes", QUOTES);
        mMatcher.addURI("com.crypto.currency.provider", "languages", LANGUAGES);
        mMatcher.addURI("com.crypto.currency.provider", "terms", TERMS);
        mMatcher.addURI("com.crypto.currency.provider", "mmts", MMTS);
        mMatcher.addURI("com.crypto.currency.provider", "settings", SETTINGS);
        mMatcher.addURI("com.crypto.currency.provider", "countries_info", COUNTRIES_INFO);
        mMatcher.addURI("com.crypto.currency.provider", "user_quotes", USER_QUOTES);
        mMatcher.addURI("com.crypto.currency.provider", "portfolio_quotes" + "/" + "screen" + "/" + "#", PORTFOLIO_QUOTES_BY_SCREEN);
        mMatcher.addURI("com.crypto.currency.provider", "user_quotes" + "/" + "#", USER_QUOTES_BY_ID);
        // A bare instruments/<number> matches here, and getTableName maps it to the same
        // instruments table as INSTRUMENTS.
        mMatcher.addURI("com.crypto.currency.provider", "instruments" + "/" + "#", USER_INSTRUMENT_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "authors", AUTHOR_BY_USER_ID);
        mMatcher.addURI("com.crypto.currency.provider", "economic_alerts", ECONOMIC_ALERT_BY_USER_ID);
        mMatcher.addURI("com.crypto.currency.provider", "breaking_item", BREAKING_ITEM);
        mMatcher.addURI("com.crypto.currency.provider", "technical_data", QUOTE_TECHNICAL);
        mMatcher.addURI("com.crypto.currency.provider", "instruments" + "/" + "instrument_siblings" + "/" + "#", INSTRUMENT_SIBLINGS);
        mMatcher.addURI("com.crypto.currency.provider", "instrument_alerts" + "/" + "alert_update" + "/" + "#", UPDATE_ALERT);
        mMatcher.addURI("com.crypto.currency.provider", "instrument_alerts" + "/" + "alert_pairID" + "/" + "#", ALERT_BY_PAIR_ID);
        // Both the plain instrument_alerts path and instrument_alerts/alert_pairID/<number>
        // resolve to ALERT_BY_PAIR_ID, and therefore to the instrument_alerts table.
        mMatcher.addURI("com.crypto.currency.provider", "instrument_alerts", ALERT_BY_PAIR_ID);
        mMatcher.addURI("com.crypto.currency.provider", "portfolios", PORTFOLIOS);
        mMatcher.addURI("com.crypto.currency.provider", "portfolios_by_ids_with_quotes", PORTFOLIOS_BY_IDS_WITH_QUOTES);
        mMatcher.addURI("com.crypto.currency.provider", "portfolios_context_menu", PORTFOLIOS_CONTEXT_MENU);
        mMatcher.addURI("com.crypto.currency.provider", "portfolio_quotes", PORTFOLIO_QUOTES);
        mMatcher.addURI("com.crypto.currency.provider", "portfolio_quotes_widget", PORTFOLIO_QUOTES_BY_WIDGET);
        mMatcher.addURI("com.crypto.currency.provider", "currencies", AVAILABLE_CURRENCIES_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "interstitial", INTERSTITIAL_ADS);
        mMatcher.addURI("com.crypto.currency.provider", "third_part_news", THIRD_PART_NEWS_BY_ID);
        mMatcher.addURI("com.crypto.currency.provider", "third_part_news" + "/" + "instrument" + "/" + "#", THIRD_PART_NEWS_BY_INSTRUMENT);
        mMatcher.addURI("com.crypto.currency.provider", "economic_alerts_with_events", GET_ECONOMIC_ALERTS_WITH_ECONOMIC_EVENTS);
        mMatcher.addURI("com.crypto.currency.provider", "instrument_alerts_with_events", GET_INSTRUMENT_ALERTS_WITH_INSTRUMENT_EVENTS);
        mMatcher.addURI("com.crypto.currency.provider", "positions", ALL_POSITIONS);
        mMatcher.addURI("com.crypto.currency.provider", "alert_feed", ALERT_FEED);
        mMatcher.addURI("com.crypto.currency.provider", "alert_feed_default", ALERT_FEED_DEFAULT);
        mMatcher.addURI("com.crypto.currency.provider", "saved_items", ALL_SAVED_ITEMS);
        mMatcher.addURI("com.crypto.currency.provider", "saved_comments", SAVED_COMMENTS);
        mMatcher.addURI("com.crypto.currency.provider", "economic_search", ECONOMIC_SEACH);
        mMatcher.addURI("com.crypto.currency.provider", "earnings_alerts", GET_EARNINGS_ALERTS);
    }

    /**
     * Posts the device locale to the language endpoint and maps the JSON reply onto
     * GetLangIdResponse. It returns null when the body is null or empty. It runs inside
     * httpRequestTask, so any exception it throws reaches getLangID as an ExecutionException.
     */
    private GetLangIdResponse LangIDBylocaleRequest(Context mContext,
                                                    SharedPreferences preferences) {
        // The API host comes from a preference whose key is a string resource, and a fixed host is
        // used when the preference was never stored.
        String domain_name = preferences.getString(mContext.getResources().getString(R.string.api_domain), "wl9.investingapp.net");

        // The URL comes from formatting the server_url_template resource with the host and the
        // language API path.
        Uri postUri = Uri.parse(mContext.getString(R.string.server_url_template, domain_name, mContext.getString(R.string.api_get_lang)));

        // Locale.toString gives language and country joined by an underscore, for example en_US.
        String langInfo = Locale.getDefault().toString();

        // Taiwan build always requests the zh_TW locale
        if (AppUtils.isTaiwanApp()) {
            langInfo = "zh_TW";
        }

        Bundle dataBundle = new Bundle();
        dataBundle.putString("locale_info", langInfo);

        // request headers
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.put("x-app-ver", String.valueOf(AppUtils.getAppVersionCode(mContext)));
        headersMap.put("x-udid", Settings.Secure.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
        // When no metadata version was ever saved, the header carries "0".
        headersMap.put("x-meta-ver", preferences.getString(mContext.getResources().getString(R.string.pref_metadata_version), "0"));
        headersMap.put("x-os", "Android");

        String jsonResponse = NetworkTools.executeHttpToJson(
                mContext, dataBundle, null, postUri, TAG,
                1,
                headersMap, null, null, null);

        AppLogger.log("NetworkClient", "received::" + jsonResponse);

        GetLangIdResponse response = null;

        // A null or empty reply leaves response null, which getLangID treats as a failed lookup.
        if (jsonResponse != null && (jsonResponse.length() > 0)) {

            response = new Gson().fromJson(jsonResponse, GetLangIdResponse.class);

            System.gc();
        }

        return response;
    }

    /**
     * Copies the arrays end to end into one new array. For example, {"a"} and {"b","c"} give
     * {"a","b","c"}. The first loop sizes the result, so a null argument throws before anything is
     * copied.
     */
    static String[] concatArray(String[]... arrays) {
        int length = 0;
        for (String[] array : arrays) {
            length += array.length;
        }
        String[] result = new String[length];
        int pos = 0;
        for (String[] array : arrays) {
            for (String element : array) {
                result[pos] = element;
                pos++;
            }
        }
        return result;

    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
    }

    /**
     * Resolves the language ID that picks the database file. The stored preference wins. When
     * nothing is stored, the default is 6 if AppUtils.isTaiwanApp() is true and -1 otherwise, and
     * only -1 triggers a server lookup. The result is written back on every call, so after one
     * successful run later starts skip the network.
     */
    private int getLangID(Context mContext) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        int langID = preferences.getInt(mContext
                .getResources().getString(R.string.pref_langauge_id), AppUtils.isTaiwanApp() ? 6 : -1);

        if (langID == -1) {
            GetLangIdResponse response = null;
            try {
                // get blocks the calling thread, which is onCreate's, for at most 5 seconds. On
                // timeout the task keeps running, but its result is never read.
                response = httpRequestTask.execute(mContext).get(
                        5, TimeUnit.SECONDS);
            } catch (InterruptedException e1) {

                e1.printStackTrace();
            } catch (ExecutionException e2) {

                e2.printStackTrace();
            } catch (TimeoutException e) {

                e.printStackTrace();
            }

            GetLangIdResponse.data data;
            if (response != null && response.data != null) {//not error
                data = response.data;
                // A missing lang_ID becomes 1. A value that is not an integer makes parseInt
                // throw, and the exception leaves getLangID uncaught.
                langID = Integer.parseInt(data.lang_ID!=null?data.lang_ID:"1");
            }else{
                // Interruption, an execution failure, a timeout or a reply without data all end
                // here with language 1.
                langID = 1;
            }
        }

        // commit writes synchronously, so the stored ID is on disk before onCreate uses it to name
        // the database file.
        preferences.edit()
                .putInt(mContext.getResources().getString(R.string.pref_langauge_id),
                        langID).commit();

        return langID;
    }

    /**
     * All operations share one transaction on the writable database, so inserts made through
     * insert(Uri, ContentValues) join it. On OperationApplicationException the transaction ends
     * without success, is rolled back and the exception is rethrown to the caller.
     */
    @Override
    public ContentProviderResult[] applyBatch(
            ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        int operationSize = operations.size();
        // One result slot for each operation, filled in order. The same array is handed to each
        // operation as its back-reference source.
        ContentProviderResult[] contentProviderResult = new ContentProviderResult[operationSize];
        int i = 0;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();
        try {
            for (ContentProviderOperation oper : operations) {
                // Passing i + 1 as the number of back-references lets operation i read the results
                // of earlier operations. For example, the third operation (i = 2) may refer to
                // indices 0 and 1.
                contentProviderResult[i] = oper.apply(this, contentProviderResult,
                        i + 1);
                i++;

            }
            // Reached only after every operation has applied. Any exception, not only
            // OperationApplicationException, skips this line, so endTransaction rolls back every
            // operation in the batch.
            db.setTransactionSuccessful();
        } catch (OperationApplicationException e) {
            Log.d(TAG, "batch failed: " + e.getLocalizedMessage());
            throw e;
        } finally {
            db.endTransaction();
            // The caller's list is emptied whether the batch committed or failed.
            operations.clear();
        }
        return contentProviderResult;

    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int count = 0;
        SQLiteDatabase openHelper = dbHelper.getWritableDatabase();
        openHelper.beginTransaction();
        try {
            for (ContentValues row : values) {
                // notify is false here because notifyUriChanged runs once after the loop.
                insert(uri, row, openHelper, false);
                count++;
            }
            openHelper.setTransactionSuccessful();
        } finally {
            openHelper.endTransaction();
        }

        // Observers are told only after endTransaction, when the rows are committed.
        notifyUriChanged(uri);

        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            String table = getTableName(uri);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int numRows = db.delete(table, selection, selectionArgs);
            notifyUriChanged(uri);
            return numRows;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Maps a URI's match code to its table. Several codes share a table: CALENDER and
     * CALENDAR_BY_ID both give calender, and both ALERT_FEED codes give alert_feed. Codes not
     * listed, such as QUOTES_BY_SCREEN or CALENDER_BY_SCREEN, fall to default and give null.
     */
    public String getTableName(Uri uri) {

        switch (mMatcher.match(uri)) {
            case SCREEN_DATA:
                return "screen_data";
            case INSTRUMENTS:
                return "instruments";
            case USER_INSTRUMENT_BY_ID:
                return "instruments";
            case QUOTES:
                return "quotes";
            case META_DATA:
                return "screen_metadata";
            case CALENDER:
                return "calender";
            // Gives calender_evet rather than calender_attr, which is the same table the
            // CALENDER_ATTR_BY_ID branch of query reads.
            case CALENDER_ATTR_BY_ID:
                return "calender_evet";
            case CALENDAR_BY_ID:
                return "calender";
            case EARNING_SCREEN_BY_ID:
                return "earnings_screen";
            case EARNING_SCREEN_BY_SCREEN:
                return "earnings_screen";
            case EARNING_SCREEN:
                return "earnings_screen";
            case LANGUAGES:
                return "languages";
            case TERMS:
                return "terms";
            case MMTS:
                return "mmts";
            case HISTORY:
                return "history";
            case HISTORY_BY_ID:
                return "history";
            case SETTINGS:
                return "settings";
            case COUNTRIES_INFO:
                return "countries_info";
            case SPECIFIC_CALENDER:
            case SPECIFIC_CALENDER_BY_SCREEN:
                return "calender_evet";
            case EARNINGS_CALENDER:
            case EARNINGS_CALENDER_BY_ID:
                return "earnings_calender";
            case CALENDER_ATTR:
                return "calender_attr";
            case USER_QUOTES:
            case USER_QUOTES_BY_ID:
                return "user_quotes";
            case ECONOMIC_ALERT_BY_USER_ID:
                return "economic_alerts";
            case AUTHOR_BY_USER_ID:
                return "authors";
            case QUOTE_TECHNICAL:
                return "technical_data";
            case SIBLINGS:
                return "siblings";
            case UPDATE_ALERT:
            case ALERT_BY_PAIR_ID:
                return "instrument_alerts";
            case PORTFOLIOS:
                return "portfolios";
            case PORTFOLIO_QUOTES:
                return "portfolio_quotes";
            case PORTFOLIO_QUOTES_BY_WIDGET:
                return "portfolio_quotes";
            case BREAKING_ITEM:
                return "breaking_item";
            case AVAILABLE_CURRENCIES_BY_ID:
                return "currencies";
            case INTERSTITIAL_ADS:
                return "interstitial";
            case THIRD_PART_NEWS_BY_ID:
                return "third_part_news";
            case GET_ECONOMIC_ALERTS_WITH_ECONOMIC_EVENTS:
                return "economic_alerts";
            case GET_INSTRUMENT_ALERTS_WITH_INSTRUMENT_EVENTS:
                return "instrument_alerts";
            case ALL_POSITIONS:
            case POSITION_BY_ID:
                return "positions";
            case ALERT_FEED:
            case ALERT_FEED_DEFAULT:
                return "alert_feed";
            case SAVED_COMMENTS:
                return "saved_comments";
            case ALL_SAVED_ITEMS:
                return "saved_items";
            case ECONOMIC_SEACH:
                return "economic_search";
            case GET_EARNINGS_ALERTS:
                return "earnings_alerts";

            default:
                return null;
        }
    }

    /**
     * No MIME type is reported for any URI.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return insert(uri, values, dbHelper.getWritableDatabase(), true);

    }

    /**
     * Inserts with CONFLICT_REPLACE, so a row that clashes with an existing key replaces it. It
     * returns the URI with the new row ID appended, for example quotes plus /17. It returns null
     * when insertWithOnConflict returns -1 or any other value below 1.
     */
    public Uri insert(Uri uri, ContentValues values, SQLiteDatabase db, boolean notify) {
        String table = getTableName(uri);

        long id = db.insertWithOnConflict(table, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        // When notify is true, the notification is sent before the row ID is checked, so observers
        // are told even when the insert returned no row.
        if (notify) notifyUriChanged(uri);
        if (id > 0) {
            return ContentUris.withAppendedId(uri, id);
        }

        return null;
    }

    @Override
    public boolean onCreate() {
        // The language ID has to be known first because it forms the database file name. For
        // example, langID 1 opens investing_1.zip. When no ID is stored, this can block provider
        // creation on the network for up to 5 seconds.
        int langID = getLangID(this.getContext());

        // DbHelper receives the app version code along with the context.
        dbHelper = new DbHelper(this.getContext(), AppUtils.getAppVersionCode(getContext()));
        dbHelper.createDataBase("investing_" + langID + ".zip");

        return dbHelper != null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Cursor query = null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            switch (mMatcher.match(uri)) {
                case CALENDER_ATTR_BY_ID: {
                    // Only selectionArgs[0] is bound, and the URI id is ignored. sortOrder is
                    // appended straight after the placeholder, so the caller must pass it starting
                    // with a space, for example " ORDER BY x". A null sortOrder adds the text
                    // "null" to the SQL.
                    String sqlLine = "SELECT "
                            + projectingToString(projection)
                            + " FROM calender_evet where event_attr_ID= ?"
                            + sortOrder;
                    query = db.rawQuery(sqlLine, new String[]{selectionArgs[0]});
                    break;
                }
                case SPECIFIC_CALENDER: {
                    // selection and sortOrder are ignored here. selectionArgs must supply exactly
                    // the one event_attr_ID value, and history columns come back null for events
                    // with no matching history row.
                    String sqlquery = "SELECT " + projectingToString(projection)
                            + " FROM calender_evet A LEFT JOIN history B ON A.history_event_ID = B._id WHERE A.event_attr_ID=?";
                    query = db.rawQuery(sqlquery, selectionArgs);
                    break;
                }
                case QUOTE_BY_ID: {
                    // parseId yields a long, so only digits from the URI reach the concatenated
                    // SQL.
                    String sqlquery = "SELECT " + projectingToString(projection)
                            + " FROM quotes A INNER JOIN instruments B ON A._id = B._id WHERE A._id = "
                            + String.valueOf(ContentUris.parseId(uri));
                    query = db.rawQuery(sqlquery, null);
                    break;
                }
                case INSTRUMENT_BY_ID: {
                    String sqlquery = "SELECT " + projectingToString(projection)
                            + " FROM instruments WHERE _id="
                            + String.valueOf(ContentUris.parseId(uri));
                    query = db.rawQuery(sqlquery, null);

                    break;
                }
                case SPECIFIC_CALENDER_BY_SCREEN: {
                    String sqlquery = "SELECT " + projectingToString(projection)
                            + " FROM calender_evet A INNER JOIN calender_attr B ON A.event_attr_ID = B.event_attr_ID WHERE B.event_attr_ID=?";

                    // When the caller gives no arguments, the URI's id is bound instead. For
                    // example, spesific_calender/screen/7 binds "7".
                    query = db.rawQuery(
                            sqlquery,
                            selectionArgs != null ? selectionArgs
                                    : new String[]{
                                    String.valueOf(ContentUris.parseId(uri))});
                    break;
                }
                case PORTFOLIOS_CONTEXT_MENU: {

                    // The first selectionArg binds B.quote_id inside the join condition. Every
                    // portfolio is therefore listed, with B columns null when it does not hold
                    // that quote, and any placeholders in selection take the following arguments.
                    String selectionString = "";

                    if ((selection != null) && (selection.length() > 0)) {
                        selectionString = " WHERE " + selection;
                    }

                    query = db.rawQuery("SELECT " + projectingToString(projection)
                            + " FROM portfolios  A  LEFT JOIN portfolio_quotes B ON A._id = B.portfolio_id"
                            + " AND B.quote_id = ?" + selectionString
                            + " ORDER BY portfolio_order ASC", selectionArgs);
                    break;
                }
                case PORTFOLIOS_BY_IDS_WITH_QUOTES: {
                    // selectionArgs are portfolio IDs, and placeholders emits one "?" per ID. For
                    // example, {"3","5"} gives "IN ( ?,? )". Null selectionArgs throws inside the
                    // try and returns null.
                    query = db.rawQuery("SELECT " + projectingToString(projection)
                            + " FROM portfolios  A  LEFT JOIN portfolio_quotes B ON A._id = B.portfolio_id "
                            + " WHERE " + "A._id" + " IN ( " + placeholders(selectionArgs.length) + " )"
                            + " ORDER BY quote_order ASC", selectionArgs);
                    break;
                }
                case PORTFOLIOS: {
                    // sortOrder is ignored because portfolios always come back ordered by
                    // portfolio_order.
                    query = db.query(getTableName(uri), projection, selection,
                            selectionArgs, null, null, "portfolio_order ASC");
                    break;
                }
                case GET_ECONOMIC_ALERTS_WITH_ECONOMIC_EVENTS: {
                    // selection, arguments and sortOrder are ignored here. Every economic alert is
                    // returned, with calender_attr columns null where no attribute row matches
                    // event_ID.
                    query = db.rawQuery("SELECT " + projectingToString(projection)
                            + " FROM economic_alerts"
                            + " LEFT JOIN calender_attr"
                            + " ON event_ID=event_attr_ID", null);
                    break;
                }
                case GET_INSTRUMENT_ALERTS_WITH_INSTRUMENT_EVENTS: {
                    // Every instrument alert is returned in alert_order. Instrument columns are
                    // null where no instrument has the alert's pair ID.
                    query = db.rawQuery("SELECT " + projectingToString(projection) + " FROM "
                            + "instrument_alerts"
                            + " LEFT JOIN instruments"
                            + " ON alert_pairID"
                            + "=_id ORDER BY alert_order", null);
                    break;
                }
                case ALERT_FEED: {

                    // The selection text is pasted after each timestamp condition without a
                    // connector, so it must start with one, such as "AND ...". selectionArgs are
                    // never bound, so values have to be written into the text.
                    String whereClause = selection != null ? selection : "";
                    // alerts of the last 24 hours are titled apart from older ones
                    long currentTimestampMinusDay = Calendar.getInstance().getTimeInMillis() - 86400000L;

                    // f_title is 1 for the newest row at or after the cutoff, 2 for the newest row
                    // before it, and 0 otherwise. For example, rows at 1, 2, 30 and 40 hours old
                    // get 1, 0, 2, 0. UNION drops identical rows, and the final ORDER BY lists
                    // newest first.
                    query = db.rawQuery("SELECT " + projectingToString(projection)
                            + ", " + " CASE WHEN alert_timestamp = (select max("
                            + "alert_timestamp) from alert_feed"
                            + " WHERE alert_timestamp >= " + currentTimestampMinusDay + " " + whereClause + ") THEN 1" + " "
                            + "ELSE 0 END as f_title"
                            + " FROM alert_feed WHERE alert_timestamp >= " + currentTimestampMinusDay + " " + whereClause
                            + " UNION " + " SELECT " + projectingToString(projection) + ", CASE WHEN "
                            + "alert_timestamp = (select max("
                            + "alert_timestamp) from alert_feed"
                            + " WHERE alert_timestamp < " + currentTimestampMinusDay + " " + whereClause + ") THEN 2 "
                            + "ELSE 0 END as f_title FROM alert_feed"
                            + " WHERE alert_timestamp < " + currentTimestampMinusDay + " " + whereClause + " ORDER BY alert_timestamp DESC", null);

                    break;

                }
                case INSTRUMENT_SIBLINGS: {

                    // The URI's id is appended after any caller arguments, or used alone when
                    // there are none. For example, instruments/instrument_siblings/12 binds "12".
                    selectionArgs = selectionArgs == null ? new String[]{
                            String.valueOf(ContentUris.parseId(uri))}
                            : concatArray(
                            selectionArgs,
                            new String[]{String.valueOf(ContentUris
                                    .parseId(uri))});
                    // Each sibling row of the given instrument is joined to its instrument row, in
                    // sibling_order.
                    query = db.rawQuery("SELECT " + projectingToString(projection)
                                    + " FROM instruments A"
                                    + " JOIN "
                                    + "(" + SiblingsInnerScreenDataQuery + ") B"
                                    + " ON A._id = B.sibling_id"
                                    + " ORDER BY sibling_order"
                            , selectionArgs);
                    // getCount forces the cursor to run its query here, so a failing statement
                    // throws inside this try.
                    AppLogger.log("0506", "INSTRUMENT_SIBLINGS" + " cursor count:" + query.getCount() + " for query" + ":" + "SELECT " + projectingToString(projection)
                            + " FROM instruments A"
                            + " JOIN "
                            + "(" + SiblingsInnerScreenDataQuery + ") B"
                            + " ON A._id = B.sibling_id"
                            + " ORDER BY sibling_order"
                            + " and arguments" + ":"
                            + print(selectionArgs));

                    break;
                }
                default: {
                    // a numeric last path segment addresses a single row by _id
                    List<String> pathSegments = uri.getPathSegments();
                    // For example, user_quotes/5 passes this test and reads the user_quotes row
                    // with _id 5. A single-segment path such as quotes goes to the plain query
                    // below.
                    if (pathSegments.size() > 1
                            && AppUtils.isNumeric(pathSegments.get(pathSegments.size() - 1))) {
                        long id = ContentUris.parseId(uri);
                        if (selection == null) {
                            query = db.query(getTableName(uri), projection, "_id = ?",
                                    new String[]{String.valueOf(id)}, null, null, sortOrder);
                        } else {
                            // When both an id and a selection are given, nothing is queried, query
                            // stays null, and the method returns null.
                            AppLogger.log(TAG, "You cannot add selection filtering when sending an attached ID");
                        }
                    } else {
                        query = db.query(getTableName(uri), projection, selection,
                                selectionArgs, null, null, sortOrder);
                    }
                    break;
                }
            }

        } catch (Exception e) {
            Crashlytics.setString("Uri", uri.toString());
            Crashlytics.logException(e);
            e.printStackTrace();
            return query;
        }

        if (query == null) return null;

        try {
            // Ties the cursor to the exact request URI so that notifyChange on that URI marks it
            // for reload. A failure here is reported, but the cursor is still returned.
            query.setNotificationUri(getContext().getContentResolver(), uri);
        } catch (Exception e) {
            Crashlytics.setString("Uri", uri.toString());
            Crashlytics.logException(e);
            e.printStackTrace();
        }

        return query;
    }

    /**
     * Joins the values with a space after each one, and gives "" for null. Used only to build the
     * log line in query.
     */
    private String print(String[] s) {
        String out = "";
        if (s != null) {
            for (String o : s) {
                out += o + " ";
            }
        }
        return out;

    }

    /**
     * Builds comma-separated "?" marks. For example, 3 gives "?,?,?". 0 gives an empty string,
     * leaving "IN (  )" in the SQL.
     */
    private String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append("?");
        }
        return sb.toString();
    }

    /**
     * A null projection becomes "*". {"a","b"} becomes "a,b" once the trailing comma is cut. An
     * empty array makes substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    private String projectingToString(String[] projection) {

        if (projection == null) {
            return "*";
        }

        String result = "";
        int length = projection.length;
        for (int i = 0; i < length; i++) {
            result += projection[i] + ",";
        }

        return result.substring(0, result.length() - 1);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        String table = getTableName(uri);

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int result = db.update(table, values, selection, selectionArgs);

        notifyUriChanged(uri);

        return result;
    }

    /**
     * Besides the changed URI itself, any change on QUOTES or QUOTES_BY_SCREEN also notifies
     * InvestingContract.UserQuotes.CONTENT_URI, so cursors registered there reload too.
     */
    private void notifyUriChanged(Uri uri) {

        getContext().getContentResolver().notifyChange(uri, null);

        if (mMatcher.match(uri) == QUOTES_BY_SCREEN
                || mMatcher.match(uri) == QUOTES) {
            getContext().getContentResolver().notifyChange(InvestingContract.UserQuotes.CONTENT_URI, null);
        }

    }

    /**
     * Sets total_replies on the comments row with the given _id. The comments table has no entry
     * in getTableName, so this method is the only way this class writes it. No change notification
     * is sent.
     */
    public void update(String id, int value) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        String query = "UPDATE comments SET total_replies = ?" +
                " WHERE _id = ?";

        // The values bind in order, value first to total_replies and then id to _id.
        db.execSQL(query, new Object[]{value, id});
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}

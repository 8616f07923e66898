/*
 * Loads app metadata (screen categories, terms, MMT strings, settings, languages, countries,
 * calendar importance labels and bottom tabs) into the public maps and lists of one shared
 * instance. The data comes from content provider queries, Koin-provided repositories and a Realm
 * store. The getInstance overloads decide whether that instance loads everything, only terms and
 * MMTs, or chosen types, and the isPartialInited flag makes the plain overload rebuild after a
 * partial load. Lookups such as getTerm, getMmt and getSetting read those maps and return a
 * starred or SETTING_MISSING marker string when a key is absent. reloadFromServer asks a
 * background service for fresh metadata, and on its local broadcast the inner receiver reloads
 * every map and calls the waiting listener.
 */
package com.quaterex.investing_base.controller.content_provider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.text.TextUtils;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.features.splash.activity.SplashSplitter;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing.data.enums.MetaDataLoadingType;
import com.quaterex.investing_base.model.entities.BottomMenuItem;
import com.quaterex.investing_base.model.entities.CalendarFilterItem;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing_base.model.entities.LangaugeData;
import com.quaterex.investing.data.entities.ScreenMetadata;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm;
import terms.model.TermsAndConditions;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the loaded metadata in public fields that callers read directly; a field stays null until
 * the loader for its type has run, so which fields are usable depends on the constructor that
 * built the instance.
 */
public class MetaDataHelper {

    // region Constants
    public static final String SETTING_MISSING = "*SETTING_MISSING!";

    // endregion

    // region Fields
    public String TAG = MetaDataHelper.class.getName();
    /**
     * MMT key to text, filled by getMmtsMetadata; existMmt and getMmt read it.
     */
    public Map<String, String> mmts;
    /**
     * Term key to text; getTerm reads it and insertNewTermsAndConditions adds to it, so it must be
     * loaded before either runs.
     */
    public Map<String, Object> terms;
    /**
     * Values are read back with a String cast in getSetting and getAdUnitId.
     */
    public Map<String, Object> settings;
    /**
     * A LinkedHashMap when loaded, so iteration follows the provider's lang_order_index order;
     * keyed by the row id as a string.
     */
    public Map<String, LangaugeData> langauges;
    /**
     * Keys 1, 2 and 3, each mapped to an item carrying the same number and its translated label.
     */
    public Map<Integer, CalendarFilterItem> calendarImportances;
    /**
     * Built from Realm rows; needShowInMenu scans it by MMT id.
     */
    public ArrayList<BottomMenuItem> bottomMenuItems;


    /**
     * The six category lists are filled together by GetScreensMetadata, and getCategoryName picks
     * one of them by entity server code.
     */
    public ArrayList<ScreenMetadata> sBrokersCategories;
    public ArrayList<ScreenMetadata> sQuotesCategories;
    public ArrayList<ScreenMetadata> sEarningsCategories;
    public ArrayList<ScreenMetadata> sNewsCategories;
    public ArrayList<ScreenMetadata> sOpinionsCategories;
    public ArrayList<ScreenMetadata> sEventsCategories;

    /**
     * Countries in provider row order; the same CountryData objects also appear in
     * marketsCountries.
     */
    public ArrayList<CountryData> orderedDialogCountries;
    /**
     * Same countries keyed by country id; with duplicate ids the later row wins here, while the
     * list keeps both.
     */
    public Map<Integer, CountryData> marketsCountries;

    public Context mContext;
    private MetaDataReceiver mReceiver;
    private OnMetaDataLoaded mCaller;
    private BaseInvestingApplication mApp;

    // endregion
    private static volatile MetaDataHelper instance = null;

    /**
     * True after a by-type load or after getInstance(context, true); getInstance(context) then
     * discards that instance and builds a full one.
     */
    private static boolean isPartialInited = false;

    // region Constructors
    private MetaDataHelper(Context context) {

        // Holds the application context, which getInstance passes in, so the singleton keeps no
        // Activity alive.
        mContext = context;
        mApp = (BaseInvestingApplication) context.getApplicationContext();
        // Full load of every metadata type in the fixed order of initMetaDataArrays.
        initMetaDataArrays();
        isPartialInited = false;
    }

    /**
     * With init_meta false nothing is loaded and every metadata field stays null; with true only
     * terms and MMTs are loaded.
     */
    private MetaDataHelper(Context context, boolean init_meta) {

        mContext = context;
        mApp = (BaseInvestingApplication) context.getApplicationContext();
        if (init_meta) {
            // Terms come first, but getMmtsMetadata does not depend on them.
            GetTermsMetadata();
            getMmtsMetadata();
        }
    }

    /**
     * Loads only the requested types, in the order given, and marks the instance partial so a
     * later plain getInstance(context) rebuilds it fully.
     */
    private MetaDataHelper(Context context, MetaDataLoadingType... loadingTypes) {

        mContext = context;
        mApp = (BaseInvestingApplication) context.getApplicationContext();
        isPartialInited = true;
        initMetaDataArraysByType(loadingTypes);
    }

    // endregion

    // region Methods
    private void GetBottomTabs() {

        // A fresh list on every call, so reloading replaces tabs instead of appending to them.
        bottomMenuItems = new ArrayList<>();

        // try-with-resources closes the Realm instance even if reading a row throws.
        try (Realm realm = Realm.getDefaultInstance()) {

            RealmResults<BottomMenuItemRealm> tabs = realm.where(BottomMenuItemRealm.class).findAll();
            // With no rows the list stays empty rather than null, so needShowInMenu can still
            // iterate it.
            if (tabs != null && tabs.size() > 0) {
                for (BottomMenuItemRealm item : tabs) {

                    BottomMenuItem tabItem = new BottomMenuItem();
                    tabItem.mmt_ID = item.getMmt();
                    tabItem.display_text_menu = item.getTabName();
                    bottomMenuItems.add(tabItem);
                }
            }
        }
    }

    /**
     * Uses getTerm, which reads the terms map, so GetTermsMetadata must have run first;
     * initMetaDataArrays keeps that order, and by-type callers must list TERMS before
     * CALENDAR_IMPORTANCES.
     */
    private void GetCalendarImportancesMetadata() {
        calendarImportances = new HashMap<>();
        calendarImportances.put(1, new CalendarFilterItem(1, getTerm(R.string.settings_ecal_importance_1)));
        calendarImportances.put(2, new CalendarFilterItem(2, getTerm(R.string.settings_ecal_importance_2)));
        calendarImportances.put(3, new CalendarFilterItem(3, getTerm(R.string.settings_ecal_importance_3)));
    }

    /**
     * Each list comes from getEntityScreens for one entity type's server code.
     */
    private void GetScreensMetadata() {
        sQuotesCategories = getEntityScreens(EntitiesTypesEnum.QUOTES.getServerCode());
        sNewsCategories = getEntityScreens(EntitiesTypesEnum.NEWS.getServerCode());
        sEventsCategories = getEntityScreens(EntitiesTypesEnum.EVENTS.getServerCode());
        sOpinionsCategories = getEntityScreens(EntitiesTypesEnum.ANALYSIS.getServerCode());
        sEarningsCategories = getEntityScreens(EntitiesTypesEnum.EARNINGS.getServerCode());
        sBrokersCategories = getEntityScreens(EntitiesTypesEnum.BROKERS_DIRECTORY.getServerCode());
        // For right-to-left languages each list is flipped in place so the first category ends up
        // at the visual start.
        if (mApp.isRtl()) {
            Collections.reverse(sQuotesCategories);
            Collections.reverse(sNewsCategories);
            Collections.reverse(sEventsCategories);
            Collections.reverse(sOpinionsCategories);
            Collections.reverse(sEarningsCategories);
            Collections.reverse(sBrokersCategories);
        }

        // Seeds the saved markets pager order only when none is stored yet, so a user's reordering
        // is never overwritten.
        if (mApp.getListPref(R.string.markets_pager_order_list) == null || mApp.getListPref(R.string.markets_pager_order_list).size()<= 0){
            ArrayList<String> cList = new ArrayList<>();
            for (int index = 0; index < sQuotesCategories.size(); index++) {
                cList.add(sQuotesCategories.get(index).getDisplayText());
            }
            // Undoes the RTL flip so the stored order matches load order: loaded [A, B, C] is
            // reversed to [C, B, A], the names are read as [C, B, A], and reversing again saves
            // [A, B, C].
            if (mApp.isRtl()) {
                Collections.reverse(cList);
            }
            mApp.setPrefList(R.string.markets_pager_order_list, cList);
        }

        AppLogger.log(TAG, "Meta data sets are ready!!");
    }

    private void GetSettingsMetadata() {

        // Recreated on every call, so a reload drops keys that are no longer present.
        settings = new HashMap<>();

        Cursor cursor = null;
        try {

            cursor = mContext.getContentResolver().query(InvestingContract.SettingsDict.CONTENT_URI, null, null, null, null);

            // A null cursor skips the loop, leaving only the repository values below.
            while ((cursor != null) && cursor.moveToNext()) {

                // Rows with the same key overwrite each other, so the last row wins.
                settings.put(cursor.getString(cursor.getColumnIndex("key")), cursor.getString(cursor.getColumnIndex("value")));

            }
            // the metadata load keeps the server's settings in the preferences (MetadataLocalRepository)
            settings.putAll(org.koin.java.KoinJavaComponent.<app.metadata2.MetadataLocalRepository>get(app.metadata2.MetadataLocalRepository.class).getMetadataSettings());
        } finally {
            // Closed in finally so the cursor is released even when a column read or the
            // repository call throws.
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    private void GetTermsMetadata() {

        // Rebuilt from scratch, so terms added earlier by insertNewTermsAndConditions survive only
        // if the provider returns them too.
        terms = new HashMap<>();

        Cursor cursor = null;
        try {

            // No selection or sort order, so every term row is read.
            cursor = mContext.getContentResolver().query(InvestingContract.TermsDict.CONTENT_URI, null, null, null, null);

            while ((cursor != null) && cursor.moveToNext()) {

                terms.put(cursor.getString(cursor.getColumnIndex("key")), cursor.getString(cursor.getColumnIndex("value")));

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    private void getFullCountries() {

        // Both collections are replaced together so they always describe the same query result.
        orderedDialogCountries = new ArrayList<>();
        marketsCountries = new HashMap<>();

        Cursor cursor = null;
        try {

            cursor = mContext.getContentResolver().query(InvestingContract.CountriesInfoDict.CONTENT_URI, null, null, null, null);

            while ((cursor != null) && cursor.moveToNext()) {

                // The id column is read as a string and parsed, so a non-numeric id throws
                // NumberFormatException, and the finally block still closes the cursor.
                CountryData country = new CountryData(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))),
                        cursor.getString(cursor.getColumnIndex("cc")),
                        cursor.getString(cursor.getColumnIndex("cname")),
                        cursor.getString(cursor.getColumnIndex("country_name_translated")),
                        cursor.getString(cursor.getColumnIndex("country_international_phone_code")),
                        cursor.getString(cursor.getColumnIndex("flag_image")));

                orderedDialogCountries.add(country);

                marketsCountries.put(country.getCountryId(), country);

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Builds the full instance when none exists or the current one is partial; otherwise the
     * existing instance is returned unchanged.
     */
    public static synchronized MetaDataHelper getInstance(Context context) {
        if ((instance == null) || isPartialInited) {

            isPartialInited = false;
            instance = new MetaDataHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Only creates an instance when none exists; an existing full or partial one is returned as is
     * and init_meta is ignored.
     */
    public static synchronized MetaDataHelper getInstance(Context context, boolean init_meta) {
        if (instance == null) {
            // A true value here marks the terms-and-MMTs-only instance as partial, so the next
            // getInstance(context) rebuilds it fully.
            isPartialInited = init_meta;
            instance = new MetaDataHelper(context.getApplicationContext(), init_meta);
        }
        return instance;
    }

    /**
     * Always replaces the shared instance, even a full one, so earlier holders of the old instance
     * keep their own copy of the data.
     */
    public static synchronized MetaDataHelper getInstance(Context context, MetaDataLoadingType... loadingTypes) {
        isPartialInited = true;
        instance = new MetaDataHelper(context.getApplicationContext(), loadingTypes);
        return instance;

    }

    private void getMmtsMetadata() {

        AppLogger.log(TAG, "initializing MMTs");

        // Recreated on every load, so stale keys disappear after a reload.
        mmts = new HashMap<>();

        Cursor cursor = null;
        try {

            cursor = mContext.getContentResolver().query(InvestingContract.MmtsDict.CONTENT_URI, null, null, null, null);

            while ((cursor != null) && cursor.moveToNext()) {

                // Provider rows go in first; the repository values added below override any
                // duplicate keys.
                mmts.put(cursor.getString(cursor.getColumnIndex("key")), cursor.getString(cursor.getColumnIndex("value")));

            }
            // the metadata load keeps the server's mmts in the Room store (MmtsRepository)
            mmts.putAll(org.koin.java.KoinJavaComponent.<app.metadata2.MmtsRepository>get(app.metadata2.MmtsRepository.class).getAll());

            // The logged count includes both sources after merging.
            AppLogger.log(TAG, mmts.size() + " MMTs found");

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Order matters: GetCalendarImportancesMetadata needs the terms loaded by GetTermsMetadata.
     */
    public void initMetaDataArrays() {

        GetScreensMetadata();
        GetTermsMetadata();
        getMmtsMetadata();
        GetSettingsMetadata();
        GetLangaugesMetadata();
        getFullCountries();
        GetCalendarImportancesMetadata();
        GetBottomTabs();

    }

    public void initMetaDataArraysByType(MetaDataLoadingType... loadingTypes) {

        // Types run in the given order, and a repeated type simply reloads its data.
        for (MetaDataLoadingType type : loadingTypes) {

            // Each case refills only its own fields; other fields keep whatever they held before.
            switch (type) {

                case SCREENS:
                    GetScreensMetadata();
                    break;
                case TERMS:
                    GetTermsMetadata();
                    break;
                case MMTS:
                    getMmtsMetadata();
                    break;
                case SETTINGS:
                    GetSettingsMetadata();
                    break;
                case LANGUAGES:
                    GetLangaugesMetadata();
                    break;
                case COUNTRIES:
                    getFullCountries();
                    break;
                case CALENDAR_IMPORTANCES:
                    GetCalendarImportancesMetadata();
                    break;
                case BOTTOM_TABS:
                    GetBottomTabs();
                    break;
            }
        }
    }

    /**
     * Public, so a caller can reload only the language list after changing it.
     */
    public void GetLangaugesMetadata() {

        langauges = new LinkedHashMap<>();

        Cursor cursor = null;
        try {

            // Sorted by lang_order_index ascending, and the LinkedHashMap below keeps that order
            // for iteration.
            cursor = mContext.getContentResolver().query(InvestingContract.LangaugeDict.CONTENT_URI, null, null, null, "lang_order_index ASC");

            while ((cursor != null) && cursor.moveToNext()) {

                LangaugeData datainfo = new LangaugeData();

                // The id is parsed with Long.valueOf, so a non-numeric id throws before the row is
                // stored.
                datainfo.lang_ID = Long.valueOf(cursor.getString(cursor.getColumnIndex("_id")));
                datainfo.iso_639_lang_code = cursor.getString(cursor.getColumnIndex("iso_639_lang_code"));
                datainfo.lang_dir = cursor.getString(cursor.getColumnIndex("lang_dir"));
                datainfo.lang_foreign = cursor.getString(cursor.getColumnIndex("lang_foreign"));

                // Keyed by the raw id string, the same value parsed into lang_ID above.
                langauges.put(cursor.getString(cursor.getColumnIndex("_id")), datainfo);

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Unregisters the receiver and drops the listener so no callback reaches a finished screen; a
     * later reloadFromServer registers a fresh receiver.
     */
    public void destroy() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        mCaller = null;
    }

    /**
     * The resource string is the map key; a key mapped to null counts as absent here, although
     * getMmt treats it as present and returns its marker.
     */
    public boolean existMmt(int resource_id) {
        String stringID = mContext.getResources().getString(resource_id);
        return mmts.get(stringID) != null;
    }

    /**
     * A null settings map is logged with the current language id and reported as absent instead of
     * throwing.
     */
    public boolean existSetting(int resource_id) {
        if (settings == null) {
            Crashlytics.log("No Settings , langID = " + mApp.getLangId());
            return false;
        }
        String stringID = mContext.getResources().getString(resource_id);
        return settings.get(stringID) != null;
    }

    public String getAdUnitId(int stringResId) {
        return getAdUnitId(mContext.getResources().getString(stringResId));
    }

    /**
     * Never returns null: a missing map or key yields the key followed by SETTING_MISSING, for
     * example "banner" becomes "banner*SETTING_MISSING!".
     */
    public String getAdUnitId(String key) {
        final String settingMissing = key + SETTING_MISSING;
        if (settings == null) {
            Crashlytics.log("No Settings , langID = " + mApp.getLangId() + " " + key + SETTING_MISSING);
            return settingMissing;
        }
        String keyVal = (String) settings.get(key);
        if (keyVal == null) {
            return settingMissing;
        } else {
            return keyVal;
        }
    }

    public List<CalendarFilterItem> getCalendarImportances() {

        // Returns a new list each call, so callers can change it without touching the map.
        return new ArrayList<>(calendarImportances.values());
    }

    /**
     * Returns the display text of the category whose screen id matches, or null when no category
     * in the chosen list matches.
     */
    public String getCategoryName(int app_mmt_ID, long category_id) {

        ArrayList<ScreenMetadata> categories = null;

        switch (EntitiesTypesEnum.getByServerCode(app_mmt_ID)) {
            case NEWS:
                categories = sNewsCategories;
                break;
            case ANALYSIS:
                categories = sOpinionsCategories;
                break;
            case QUOTES:
                categories = sQuotesCategories;
                break;
            case EVENTS:
                categories = sEventsCategories;
                break;
            case EARNINGS:
                categories = sEarningsCategories;
                break;
            case BROKERS_DIRECTORY:
                categories = sBrokersCategories;
                break;
            default:
                break;
        }
        // Linear scan in list order, so with duplicate screen ids the first match wins.
        for (ScreenMetadata category : categories) {

            if (category.getScreenId() == category_id) {
                return category.getDisplayText();
            }
        }
        return null;

    }

    /**
     * Builds one entity type's category list and also serves GetScreensMetadata.
     */
    public ArrayList<ScreenMetadata> getEntityScreens(int app_mmt_ID) {

        AppLogger.log("MetaDataHelper", "getEntityScreens:" + app_mmt_ID);

        // The metadata loader keeps the screens in the Room table that ScreenMetadataRepository reads.
        ArrayList<ScreenMetadata> itemList = org.koin.java.KoinJavaComponent.<app.metadata2.ScreenMetadataRepository>get(app.metadata2.ScreenMetadataRepository.class).getAll(app_mmt_ID);

        Cursor cursor = null;
        try {

            // entity_order is cast to INTEGER so it sorts numerically: "10" comes after "9"
            // instead of before "2".
            cursor = mContext.getContentResolver().query(InvestingContract.ScreenMetadataDict.CONTENT_URI, null, "app_mmt_ID = ?", new String[]{String.valueOf(app_mmt_ID)}, "cast(entity_order as INTEGER) ASC");

            while ((cursor != null) && cursor.moveToNext()) {

                String display_text = cursor.getString(cursor.getColumnIndex("display_text"));
                int screen_ID = cursor.getInt(cursor.getColumnIndex("_id"));
                // Only a stored value of exactly 1 counts as the default screen.
                boolean screen_is_default = (cursor.getInt(cursor.getColumnIndex("screen_is_default")) == 1);
                String sml_link = cursor.getString(cursor.getColumnIndex("sml_link"));
                // Null display text and link become empty strings, so later getDisplayText calls
                // never return null.
                ScreenMetadata item = new ScreenMetadata(app_mmt_ID, display_text != null ? display_text : "", screen_ID,
                        cursor.getInt(cursor.getColumnIndex("entity_order")), sml_link != null ? sml_link : "", screen_is_default);

                // Provider rows are appended after the repository items, so the repository entries
                // come first in the returned list.
                itemList.add(item);

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return itemList;
    }

    /** The country with this id, loading the countries first when none are loaded; null when absent. */
    public CountryData getCountryData(int countryId) {
        // Lazy load: if the provider returns no countries, every call queries again.
        if (marketsCountries == null || marketsCountries.isEmpty()) {
            getFullCountries();
        }
        return marketsCountries.get(countryId);
    }

    public Map<Integer, CountryData> getMarketsCountries() {

        // Returns the live map, not a copy, so changes by callers affect the helper.
        return marketsCountries;
    }

    public String getMmt(int resId) {
        String mmtID = mContext.getResources().getString(resId);
        return getMmt(mmtID);
    }

    /**
     * Absent keys or a null map give "*key*"; for example "42" becomes "*42*".
     */
    public String getMmt(String mmtID) {
        if (mmts == null || mmts.containsKey(mmtID) == false) {
            return "*" + mmtID + "*";
        }

        String mmt = mmts.get(mmtID);
        // An empty value also becomes the starred marker; other values are trimmed of surrounding
        // whitespace.
        mmt = (!TextUtils.isEmpty(mmt)) ? mmt.trim() : "*" + mmtID + "*";
        return mmt;

    }

    public ArrayList<CountryData> getOrderedDialogCountries() {

        // Loads on first use when no constructor path has filled the list yet.
        if (orderedDialogCountries == null || orderedDialogCountries.size() == 0) {
            getFullCountries();
        }
        return orderedDialogCountries;
    }

    public String getSetting(int resources_id) {
        String stringID = mContext.getResources().getString(resources_id);
        return getSetting(stringID);
    }

    /**
     * Same marker rule as getAdUnitId: a missing map or key returns the key followed by
     * SETTING_MISSING, never null.
     */
    public String getSetting(String stringID) {
        if (settings == null) {
            Crashlytics.log("No Settings , langID = " + mApp.getLangId() + " " + stringID + SETTING_MISSING);
            return stringID + SETTING_MISSING;
        }
        String setting = (String) settings.get(stringID);
        if (setting == null) {
            return stringID + SETTING_MISSING;
        }
        return setting;

    }

    public String getTerm(int resources_id) {

        String stringID = mContext.getResources().getString(resources_id);
        return getTerm(stringID);
    }

    /**
     * Requires the terms map to be loaded; a null databaseID or a null map throws.
     */
    public String getTerm(String databaseID) {

        boolean isColoned = false;

        // colon " :" replacement
        if (databaseID.endsWith(" :")) {
            // " :" is checked before ":" so the space is stripped too; "Price :" looks up "Price",
            // while "Price:" also looks up "Price".
            isColoned = true;
            databaseID = databaseID.substring(0, databaseID.length() - 2);
        } else if (databaseID.endsWith(":")) {
            isColoned = true;
            databaseID = databaseID.substring(0, databaseID.length() - 1);
        }

        // Terms loaded from the provider take priority over the translations store, which is
        // consulted only when the key is absent here.
        String term = (String) terms.get(databaseID);
        if (term == null) {
            // the server's terms are kept in the translations store (Translations), which marks a missing key as "*key*"
            String missing = "*" + databaseID + "*";
            term = org.koin.java.KoinJavaComponent.<translations.Translations>get(translations.Translations.class).getOrDefault(databaseID, missing);
            // The marker is turned back into null so both missing cases share the branch below.
            term = term.equals(missing) ? null : term;
        }
        if (term != null) {
            // Removes only one trailing space: "Open " becomes "Open", while "Open  " keeps one
            // space.
            if (term.endsWith(" ")) {
                term = term.substring(0, term.length() - 1);
            }
        } else {
            // A missing key gets no colon back, so "abc:" that is not found returns "*abc*".
            return "*" + databaseID + "*";
        }

        // colon " :" replacement
        if (isColoned) {
            // The colon is re-added without the space, so "Price :" with term "Preis" returns
            // "Preis:".
            term += ":";
        }

        return term;

    }

    public void insertNewTermsAndConditions(ContentResolver contentResolver, TermsAndConditions termsAndConditions) {

        try {
            // The three resource strings are the term keys later read through getTerm.
            String key1 = mApp.getResources().getString(R.string.privacy_text);
            String key2 = mApp.getResources().getString(R.string.disclaimer_text);
            String key3 = mApp.getResources().getString(R.string.invite_friends_terms);

            Map<String, String> termsMap = new HashMap<>();
            termsMap.put(key1, termsAndConditions.getPrivacyText());
            termsMap.put(key2, termsAndConditions.getDisclaimer());
            termsMap.put(key3, termsAndConditions.getInviteFriendsTerms());

            // Sized from the map, not fixed at three, so it still fits if two resource keys are
            // equal and collapse into one entry.
            ContentValues[] cvArray = new ContentValues[termsMap.size()];

            int cnt = 0;
            for (Map.Entry<String, String> entry : termsMap.entrySet()) {

                ContentValues cv = new ContentValues();
                cv.put("key", entry.getKey());
                cv.put("value", entry.getValue());
                cvArray[cnt++] = cv;
            }
            // Writes to the provider first; the in-memory map is updated only when that call
            // returns without throwing.
            contentResolver.bulkInsert(InvestingContract.TermsDict.CONTENT_URI, cvArray);
            // Updates the cached terms so getTerm sees the new texts without a reload.
            terms.putAll(termsMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns false when the MMT is unknown, true when it is known but not a bottom tab, and true
     * when anything throws.
     */
    public boolean needShowInMenu(int mmt_resources_id) {

        try {

            if (existMmt(mmt_resources_id)) {
                // The resource string doubles as the numeric MMT id; a non-numeric value throws
                // NumberFormatException, which the catch turns into true.
                int mmt = Integer.parseInt(mContext.getResources().getString(mmt_resources_id));
                boolean isAppearInMenu = false;

                // Example: resource "5" with a bottom tab whose mmt_ID is 5 sets the flag, so the
                // item is hidden from the menu.
                for (BottomMenuItem tab : bottomMenuItems) {
                    if (tab.mmt_ID == mmt) {
                        isAppearInMenu = true;
                        break;
                    }

                }
                // shown in the menu only when it is not already a bottom tab
                return !isAppearInMenu;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void reloadFromServer(OnMetaDataLoaded caller) {

        // Each call replaces the listener, so only the latest caller gets the result.
        mCaller = caller;
        IntentFilter metaDataIntentFilter = new IntentFilter();
        metaDataIntentFilter.addAction("com.quaterex.investing.GET_APP_META_DATA");
        // Registers at most once, so repeated reloads never deliver the broadcast twice.
        if (mReceiver == null) {
            mReceiver = new MetaDataReceiver();
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, metaDataIntentFilter);
        }
        // Asks the service to fetch metadata using the same action string the receiver listens
        // for.
        Intent intent = MainService.getIntent("com.quaterex.investing.GET_APP_META_DATA");
        // Sends the intent as wakeful work so the device stays awake while the service handles it.
        WakefulIntentService.sendWakefulWork(mContext, intent);

    }

    public void restartMetaAndStartActivity(Activity activity) {
        restartMetaAndStartActivity(activity, true);
    }

    @SuppressLint("InlinedApi")
    public void restartMetaAndStartActivity(Activity activity, boolean should_reset_last_update_time) {

        try {

            if (should_reset_last_update_time) {
                mApp.setLongPrefRes(R.string.pref_last_metadata_update, -1L);
            }

            Intent startSplitter = new Intent(activity, SplashSplitter.class);
            // NEW_TASK with CLEAR_TASK clears the existing back stack, so the splash screen
            // becomes the only activity.
            startSplitter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            activity.startActivity(startSplitter);
            // Finishes the calling activity after the new task starts.
            activity.finish();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

    }

    // endregion

    // region Nested Classes

    public class MetaDataReceiver extends BroadcastReceiver {

        /**
         * Runs on the main thread, as LocalBroadcastManager delivers there, so the full reload
         * below runs on the main thread.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            AppLogger.log("deepLink", "MetaDataReceiver onReceive");

            // A missing extra counts as failure.
            boolean success = intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false);
            // Without a listener nothing happens, not even the reload of the cached data.
            if (mCaller != null) {
                if (success) {

                    // Rebuilds every map from the stores before the listener is told, so the
                    // success callback sees fresh data.
                    initMetaDataArrays();
                    mCaller.onMetaLoadedSuccess();
                } else {
                    mCaller.onMetaLoadedFailure();
                }
            }

        }
    }


    /**
     * Callback for reloadFromServer: exactly one of its two methods runs per received broadcast
     * while a listener is set.
     */
    public interface OnMetaDataLoaded {
        void onMetaLoadedSuccess();

        void onMetaLoadedFailure();
    }
}

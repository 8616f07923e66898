/*
 * Sends the app's requests to its backend API and turns the JSON replies into typed response
 * objects. Each public method builds a URI with createUri and starts a Bundle with
 * initRequestParams, which adds the skin, language and UTC offset. It then adds its own fields,
 * often a JSON string under "data", and calls a runRequest overload. The four-argument overload
 * checks the required parameters and always sends a GET. The six-argument one refreshes the shared
 * headers_ map, runs the call through NetworkTools, parses the reply with Gson and saves side data
 * from the reply into preferences. Every failure inside the request returns null instead of
 * throwing.
 */
package com.quaterex.investing.data.network;

import app.portfolio3.AppsFlyerDetailsReader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.responses.AllCurrenciesResponse;
import com.quaterex.investing.data.responses.AnalysisSearchResultResponse;
import com.quaterex.investing.data.responses.AuthorSearchResultResponse;
import com.quaterex.investing.data.responses.BaseResponse;
import com.quaterex.investing.data.responses.CalendarAttrResponse;
import com.quaterex.investing.data.responses.ObvaLixResultResponse;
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
import com.quaterex.investing_base.model.responses.IcoCategory;
import com.quaterex.investing.data.responses.PhoneVerificationResponse;
import com.quaterex.investing.data.responses.ScreenDataResponse;
import com.quaterex.investing.data.responses.SpecificCurrencyResponse;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.data.responses.a_stock_screener.SecondaryCriteriaResponse;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecResponse;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecSavedScreensResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.core.AppSettings;

import app.core2.DateFormatter;

import app.edition2.Language;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import app.preferences.storage.AppPreferences;

import app.util3.TimeProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import user.UserState;

import app.url.AppUrlProvider;

import app.url.AppUrlType;

import app.attribution.AttributionData;

import app.metadata.MetaDataUpdatePolicy;

import app.edition2.LanguageSettings;

import app.core.VersionTracker;

import app.device.DeviceIdProvider;

import app.monitoring.AppInfo;

import app.monitoring.CrashReporter;

import app.registration.RegistrationCheckStore;

import app.calendar.repository.CalendarFilterPrefs;

import app.calendar.repository.IcoCategoryRepository;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import logging.Logger;

import user.User;

public class NetworkClient {
	/**
	 * Request-type codes passed as the method to NetworkTools; the four-argument runRequest always
	 * sends GET, and in this class only getFlags sends POST.
	 */
	public final static int HTTP_REQUEST_TYPE_GET = 1;
	public final static int HTTP_REQUEST_TYPE_POST = 2;
	/**
	 * Preference key for the time of the last counted request; its text includes literal quote
	 * characters, so the stored key is quoted.
	 */
	private static final String PREF_LAST_HIT = "\"last_hit\"";
	/**
	 * Sent as screen_ID by the three currency methods and passed to addLastHit.
	 */
	private static final int CURRENCY_SCREEN_ID = 52;
	public static String CallCaseId = "none";
	/**
	 * Preference key under which a reply's zmq_col value is stored.
	 */
	private static final String PREF_TURN_ON_OFF_BLINK = "pref_turn_on_off_blink";
	private static final String TAG = "NetworkClient";
	/**
	 * The four iframe keys are written together, and only when a reply carries a non-empty
	 * dealurl.
	 */
	private static final String PREF_IFRAME_DEAL_URL = "iframe_deal_url";
	private static final String PREF_IFRAME_DATA_INV = "iframe_data_inv";
	private static final String PREF_IFRAME_KISHKUSH = "iframe_kishkush";
	private static final String PREF_IFRAME_TEXT = "pref_iframe_text";
	/**
	 * Passed as the last argument to every runRequest call made by the public methods.
	 */
	private static String DATA_API_REQUEST = "data_api_request";
	/**
	 * Country code and the epoch time in seconds when it was received; runRequest writes both from
	 * a reply's ccode, and the constructor reads them into headers.
	 */
	private static final String PREF_GEO_LOCATION = "pref_geo_loaction";
	private static final String PREF_GEO_LOCATION_RECEIVED_TIME_STAMP = "pref_geo_loaction_recived_time_stamp";
	private Context mContext;
	private InvestingApplication mApp;
	/**
	 * Headers shared by every request of this instance; built in the constructor and updated in
	 * place by addTokenIfNeeded and runRequest.
	 */
	private HashMap<String, String> headers_;
	
	// global dependencies
	private final AppSettings appSettings = KoinJavaComponent.get( AppSettings.class );
	/**
	 * Lazy dependencies are resolved from Koin on the first getValue call, not when the client is
	 * built.
	 */
	private final Lazy< AppUrlProvider > appUrlProvider = KoinJavaComponent.inject( AppUrlProvider.class );
	private final AppsFlyerDetailsReader appsFlyerDetailsState = KoinJavaComponent.get(AppsFlyerDetailsReader.class);
	private final MetaDataUpdatePolicy metadataInfo = KoinJavaComponent.get( MetaDataUpdatePolicy.class );
	private final LanguageSettings languageManager = KoinJavaComponent.get( LanguageSettings.class );
	private final AppPreferences prefsManager = KoinJavaComponent.get( AppPreferences.class );
	private final AppInfo appBuildData = KoinJavaComponent.get(AppInfo.class);
	private final CrashReporter mExceptionReporter = KoinJavaComponent.get(CrashReporter.class);
	private final VersionTracker appInstallationInfoRepository = KoinJavaComponent.get(VersionTracker.class);
	private final DeviceIdProvider deviceIdProvider = KoinJavaComponent.get(DeviceIdProvider.class);
	private final UserState userState = KoinJavaComponent.get(UserState.class);
	private final Lazy< TimeProvider > dateTimeProvider = KoinJavaComponent.inject(TimeProvider.class);
	private final Lazy< IcoCategoryRepository > icoCategoryRepository = KoinJavaComponent.inject(IcoCategoryRepository.class);
	private final Lazy< RegistrationCheckStore > lastRegistrationCheckTimestampManager = KoinJavaComponent.inject(RegistrationCheckStore.class);
	private final Lazy< CalendarFilterPrefs > calendarFilterSettingsRepository = KoinJavaComponent.inject(CalendarFilterPrefs.class);
	/**
	 * Login state that headers_ last matched; it starts false, so a user already logged in gets
	 * x-token on the first addTokenIfNeeded call.
	 */
	private boolean lastLoginState = false;
	
	public NetworkClient(Context context) {
		super();
		mContext = context;
		// The application context must be an InvestingApplication, or this cast throws
		// ClassCastException.
		mApp = (InvestingApplication) mContext.getApplicationContext();
		headers_ = new HashMap<>(  );
		
		headers_.put("x-app-ver", String.valueOf(appInstallationInfoRepository.getVersionCode()));
		// Spaces in the device id become underscores, the same change refreshEndpoint makes for
		// unique_device_id.
		headers_.put("x-udid", deviceIdProvider.getDeviceId().replace(" ", "_"));
		headers_.put("x-meta-ver", metadataInfo.getMetaDataVersion());

		headers_.put( "x-os", "Android" );

		// The attribution headers apf_id and apf_src are added only when the attribution data
		// exists and the value is non-empty.
		AttributionData attributionData = appsFlyerDetailsState.getAppsFlyerDetails();
		if (attributionData != null) {
			if (!TextUtils.isEmpty(attributionData.getAppsFlyerDeviceId())) {
				headers_.put("apf_id", attributionData.getAppsFlyerDeviceId());
			}
			if (!TextUtils.isEmpty(attributionData.getOrganicFlag())) {
				headers_.put("apf_src", attributionData.getOrganicFlag());
			}
		}

		// Sets x-token for the current login state; runRequest calls this again before each
		// request to follow later logins and logouts.
		addTokenIfNeeded();
		
		// Both geo preferences must be present. They are read only here, so a country code saved
		// by a later reply reaches the headers only when a new NetworkClient is built.
		if(prefsManager.getString(PREF_GEO_LOCATION, null) != null && prefsManager.getString(PREF_GEO_LOCATION_RECEIVED_TIME_STAMP, null) != null){
			headers_.put("ccode", prefsManager.getString(PREF_GEO_LOCATION, null));
			headers_.put("ccode_time", prefsManager.getString(PREF_GEO_LOCATION_RECEIVED_TIME_STAMP, null));
		}
	}
	
	//add hit
	private void addLastHit(Bundle p, int screenId){
		// Calendar screens skip the hit logic. Otherwise the stored time is compared with now. If
		// more than seven whole days have passed, hit=an is added. The stored time is then
		// replaced with now. For example, a gap of 8 days 3 hours converts to 8, which adds the
		// flag, while 7 days 23 hours truncates to 7, which does not. If parsing fails, the stored
		// value is left as it was.
		if (!ScreenType.isCalendarScreen(screenId)){
		
			String lastHitTimestamp = prefsManager.getString(PREF_LAST_HIT, null);
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			if (!TextUtils.isEmpty(lastHitTimestamp)) { 
				long diff = 0;
				Date date;
				try {
					date = dateFormat.parse(lastHitTimestamp);
					diff = System.currentTimeMillis() - date.getTime();		
					long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
					if (days > 7){
						p.putString("hit", "an");
					}
					String timestamp = dateFormat.format(new Date());
					prefsManager.putString(PREF_LAST_HIT, timestamp);		
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} else {
				String timestamp = dateFormat.format(new Date());
				prefsManager.putString(PREF_LAST_HIT, timestamp);
			}
		}
	}

	private void addSkinId(Bundle p){
		if ( !appSettings.isDarkTheme()) {
			// skinID is 2 with the dark theme and 1 otherwise.
			p.putInt("skinID", 1);
		} else {
			p.putInt("skinID", 2);
		}
	}
	
	private Bundle initRequestParams(){
		// -1 asks the other overload to use the current language setting.
		return initRequestParams(-1);
	}
	
	private Bundle initRequestParams(int langCode){
		Bundle p = new Bundle();		
		addSkinId(p);

		// Both 0 and -1 mean "use the current language". A caller passing a real id, as the
		// author-follow methods do with DateFormatter.languageId, overrides it.
		if (langCode == 0 || langCode == -1){
	
			// The DEFINES language is sent as the English id plus defines_only=1 instead of its
			// own id.
			if (languageManager.getLangId() == Language.DEFINES.getLangId()) {
				p.putInt("lang_ID", Language.ENGLISH.getLangId());
				p.putInt("defines_only", 1);
			} else {
				p.putInt("lang_ID", languageManager.getLangId());
			}
		}else{
			p.putInt("lang_ID", langCode);
		}

		// lang_ID and time_utc_offset are always set here, which is what checkParamsValidation
		// requires before a GET is sent.
		p.putInt("time_utc_offset", dateTimeProvider.getValue().getTimeZoneOffsetSeconds());
			
		return p;
	}

	/**
	 * <p>
	 * run a network request and return a result
	 * <p/>
	 */
	@SuppressWarnings("rawtypes")
	private BaseResponse<?> runRequest(Class responseType, Uri request, Bundle p, String method) {
		// The domain rewrite runs here and again in the six-argument overload. The second run is a
		// no-op, because no "wl8" is left after the first.
		request = checkCryptoRequestDomain(request.toString());

		// This check is outside any try block, so a missing parameter throws a RuntimeException to
		// the caller instead of returning null.
		checkParamsValidation(p);

		return runRequest(responseType, request, HTTP_REQUEST_TYPE_GET, p, null, method);
	}

	private Uri createUri(int pathStringId) {
		String serverIp = appUrlProvider.getValue().getServerUrl( AppUrlType.APP_API);
		String rootUrl = "https://" + serverIp;
		return Uri.parse(mContext.getString(R.string.app_backend_uri, rootUrl, mContext.getString(pathStringId)));
	}

	private Uri checkCryptoRequestDomain(String url) {
		// Check if request is for crypto, then replace the wl8 host with wl9
		if (appBuildData.isPlayStoreBuild()) {
			if (url.contains(mContext.getString(R.string.site_base_url_crypto)) || url.contains(mContext.getString(R.string.site_base_url_crypto_v2))) {
				if (url.contains("wl8")) {
					url = url.replace("wl8", "wl9");
				}
			}
		}

		return Uri.parse(url);
	}

	private String createJsonString(String pairId, String timeFrame) {
		// Builds a one-element JSON array with pair_ID unquoted and timeframe quoted; pairId "1"
		// and timeframe "60" give [{"pair_ID":1,"timeframe":"60"}].
		return "[{\"pair_ID\":" + pairId + ",\"timeframe\":\"" + timeFrame + "\"}]";
	}

	private void checkParamsValidation(Bundle params) {
		// Collects the names of the missing keys; when both are absent, the message is "Missing
		// params: lang_ID, time_utc_offset".
		StringBuilder missingParams = new StringBuilder();
		if (!params.containsKey("lang_ID")) {
			missingParams.append("lang_ID");
		}
		if (!params.containsKey("time_utc_offset")) {
			if (!TextUtils.isEmpty(missingParams.toString())) {
				missingParams.append(", ");
			}
			missingParams.append("time_utc_offset");
		}

		if (!TextUtils.isEmpty(missingParams.toString())) {
			throw new RuntimeException("Missing params: " + missingParams.toString());
		}
	}

	private synchronized void addTokenIfNeeded() {
		// Acts only when the login state differs from the one headers_ last matched. So repeated
		// calls with no change leave the headers alone.
		if(lastLoginState != userState.isLoggedIn()) {
			if (userState.isLoggedIn()) {
				if (headers_.get("x-token") != null) {
					headers_.remove("x-token");
				}
				// A logged-in user with no User object or no token still gets an x-token header,
				// sent as an empty string.
				String token = "";
				User user = userState.getUser().getValue();
				if (user != null && user.getToken() != null) {
					token = user.getToken();
				}

				headers_.put("x-token", token);
				lastLoginState = userState.isLoggedIn();
			} else {
				headers_.remove("x-token");
				lastLoginState = userState.isLoggedIn();
			}
		}
	}

	private void attachUserRecentParams(ArrayList<CharSequence> pairIds, Bundle p ) {
		// A null or empty list leaves the Bundle unchanged. Otherwise the ids are joined with
		// commas under pairs_IDs, replacing any pairs_IDs value set before.
		if ( (pairIds == null) || (pairIds.isEmpty() ) ) {
			return;
		}
		// add users recent selections
		p.putString("pairs_IDs", DateFormatter.join(pairIds, ","));
	}

	private boolean checkTimePreference() {
		long currentTime = System.currentTimeMillis() ;
		long lastCheck = lastRegistrationCheckTimestampManager.getValue().getLastRegistrationCheckTimestamp();
		// Elapsed time is cut to whole minutes by integer division, so 200 seconds gives 3 and
		// returns false, while 240 seconds gives 4 and returns true.
		long timeDifference = (currentTime-lastCheck)/1000/60;
		if (timeDifference > 3) {
			return true;
		}else {
			return false;
		}
	}

	public ICOResponse getICOs(String tabname, String sort){
		Uri request = createUri( R.string.all_data_url);
		Bundle p = initRequestParams();

		addLastHit(p, ScreenType.ICO_CALENDAR.getScreenId());

		if (!TextUtils.isEmpty(sort)) p.putString("sort", sort);
		p.putInt("screen_ID", ScreenType.ICO_CALENDAR.getScreenId());
		p.putString("tabname", tabname);

		// When the ICO filter is on, the checked category ids are sent comma-separated. Checked
		// ids 3 and 7 build "3,7,", and the trailing comma is then removed.
		if (calendarFilterSettingsRepository.getValue().isIcoFilterEnabled()) {
			boolean hasFilter = false;
			StringBuilder strParam = new StringBuilder();
			List<IcoCategory> icoCategories = icoCategoryRepository.getValue().findChecked();
			for (IcoCategory category : icoCategories) {
				strParam.append(category.getId()).append(",");
				hasFilter = true;
			}

			// With no checked categories, no category parameter is sent at all, rather than an
			// empty one.
			if (hasFilter) {
				strParam.deleteCharAt(strParam.length() - 1);
				p.putString("category", strParam.toString());
			}
		}

		@SuppressWarnings("unused")
		BaseResponse<?> response = runRequest(ICOResponse.class, request, p, DATA_API_REQUEST);
		return (ICOResponse) response;
	}

	//////Screener////
	/**
	 * Method to get Stock Screener Screen metadata
	 */
	public ZennoTecResponse getDefaultScreenerScreen() {
		Uri request = createUri( R.string.url_screener);
		Bundle p = initRequestParams();
		// Every screener method posts to the same url_screener path and chooses the operation
		// through the action field of the data JSON.
		p.putString("data", "{\"action\":\"default_screen\"}");
		return (ZennoTecResponse) runRequest(ZennoTecResponse.class, request, p, DATA_API_REQUEST);
	}
	
	/**
	 * Method to get info about user saved screens 
	 */
	public ZennoTecSavedScreensResponse getUserSavedStockScreens() {
		Uri request = createUri( R.string.url_screener);
		Bundle p = initRequestParams();
		p.putString("data", "{\"action\":\"getUserScreen\"}");
		return (ZennoTecSavedScreensResponse) runRequest(ZennoTecSavedScreensResponse.class, request, p, DATA_API_REQUEST);
	}
	
	/**
	 * Method to get top screens 
	 */
	public ZennoTecSavedScreensResponse getTopScreens(String country) {
		Uri request = createUri( R.string.url_screener);
		Bundle p = initRequestParams();
		p.putString("data", "{\"action\":\"getTopScreens\",\"country\":\"" + country + "\"}");
		return (ZennoTecSavedScreensResponse) runRequest(ZennoTecSavedScreensResponse.class, request, p, DATA_API_REQUEST);
	}

	/**
	 * Method to get stock screener data for the given search params
	 */
	public ZennoTecResponse getSearchScreenerScreen(ArrayList<KeyValue> searchParams, String order) {
		Uri request = createUri( R.string.url_screener);
		Bundle p = initRequestParams();
		
		StringBuilder params = new StringBuilder();
		// Each KeyValue adds ,"name":"key" after the action. One pair named country with key 5 and
		// a null order gives {"action":"searchStocks","country":"5","ordering":"eq_market_cap"}.
		for (int i=0; i < searchParams.size(); i++){
			params.append(",\"" + searchParams.get(i).name + "\":\"" + searchParams.get(i).key + "\"");
		}
		
		if (order == null){
			order = "eq_market_cap";
		}
		
		p.putString("data", "{"+"\"action\":\"searchStocks\""+params.toString()+",\"ordering\":\""+order+"\""+"}");
		return (ZennoTecResponse) runRequest(ZennoTecResponse.class, request, p, DATA_API_REQUEST);
	}
	
	/**
	 * Method for get Min & Max for a secondary criteria screen
	 */
	public SecondaryCriteriaResponse getZennoTecRangeDialogData(String country, String column) {
		Uri request = createUri( R.string.url_screener);
		Bundle p = initRequestParams();
		p.putString("data", "{\"action\":\"secondaryFiltersRange\",\"country\":\""+country+"\",\"col\":\""+column+"\"}");
		return (SecondaryCriteriaResponse) runRequest(SecondaryCriteriaResponse.class, request, p, DATA_API_REQUEST);
	}
/**
 * save user created stock screener screen
 */	
    public ZennoTecSavedScreensResponse saveUserStockScreen(ArrayList<KeyValue> searchParams, String userScreenName) {
		Uri request = createUri( R.string.url_screener);
		Bundle p = initRequestParams();
		
		// This method builds its body with JSONObject, unlike the concatenated strings elsewhere.
		// A duplicate criterion name overwrites the earlier value, and a name of action or
		// screen_name replaces those fields.
		JSONObject data = new JSONObject();
		try {
			data.put("action", "saveUserScreen");
			data.put("screen_name", userScreenName);
			for (int i=0; i < searchParams.size(); i++){
				data.put(searchParams.get(i).name, searchParams.get(i).key);
			}
		} catch (JSONException e){
			e.printStackTrace();
		}
				
		p.putString("data", data.toString());
		return (ZennoTecSavedScreensResponse) runRequest(ZennoTecSavedScreensResponse.class, request, p, DATA_API_REQUEST);
	}
    
	public GetAlertRegisterResponse createEconomicAlert(String eventId, String time, String before){
		Uri request = createUri( R.string.alerts_url);
		// All three values are sent as quoted JSON strings, whatever their content.
		String alertParams = "{\"action\": \"add_ec_alert\","+"\"event_ID\":" + "\"" + eventId +"\""+", \"frequency\":"+"\""+time+"\", \"pre_reminder_time\":"+"\""+before+"\""+ "}";
		
		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		@SuppressWarnings("unused")
        BaseResponse<?> response = runRequest(GetAlertRegisterResponse.class, request, p, DATA_API_REQUEST);
        return (GetAlertRegisterResponse) response;

	}	

    public GetAlertRegisterResponse followAuthorWithNumber(String autorAlert){
        Uri request = createUri( R.string.alerts_url);
        // Builds the same body as followAuthor and differs only in parsing the reply as
        // GetAlertRegisterResponse.
        String alertParams = "{\"action\": \"add_content_alert\","+"\"author_ID\":" + "\"" + autorAlert +"\""+"}";

        // The language comes from DateFormatter.languageId; a value of 0 or -1 falls back to the
        // current language in initRequestParams.
        Bundle p = initRequestParams((int) DateFormatter.languageId);
        p.putString("data", alertParams);

        @SuppressWarnings("unused")
        BaseResponse<?> response = runRequest(GetAlertRegisterResponse.class, request, p, DATA_API_REQUEST);
        return (GetAlertRegisterResponse) response;

    }

    public GetAuthorRegisterResponse followAuthor(String autorAlert){
        Uri request = createUri( R.string.alerts_url);
        String alertParams = "{\"action\": \"add_content_alert\","+"\"author_ID\":" + "\"" + autorAlert +"\""+"}";

        Bundle p = initRequestParams((int) DateFormatter.languageId);
        p.putString("data", alertParams);

        @SuppressWarnings("unused")
        BaseResponse<?> response = runRequest(GetAuthorRegisterResponse.class, request, p, DATA_API_REQUEST);
        return (GetAuthorRegisterResponse) response;

    }

	public GetDeleteInstrumentNotificationResponse updateInstrumentNotification(String alertId, String dropdown, String threshold,
		   String mValue, String repeat, String emailAlert){
		Uri request = createUri( R.string.alerts_url);
		// The closing brace is added in both branches of the ternary, so email_alert is included
		// only when it is non-null.
		String alertParams = "{\"action\": \"update_instrument_alert\","+"\"alert_ID\":" + "\"" + alertId +"\""+", \"alert_trigger\":" + "\"" + dropdown +"\""+", \"frequency\":"+"\""+repeat+"\", \"threshold\":"+"\""+threshold+
				"\", \"value\":"+"\""+mValue+ "\""+(emailAlert!=null?", "+"\"email_alert\":"+"\""+emailAlert+"\"" + "}":"}");

		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		@SuppressWarnings("unused")
		BaseResponse<?> response = runRequest(GetDeleteInstrumentNotificationResponse.class, request, p, DATA_API_REQUEST);
		return (GetDeleteInstrumentNotificationResponse) response;

	}

	public GetDeleteInstrumentNotificationResponse updateEarningsAlert(String authorId, String frequency, String pre_reminder, String active){

		Uri request = createUri( R.string.alerts_url);
		// The authorId argument is sent as alert_ID.
		String alertParams = "{\"action\":\"update_earnings_alert\","
				+"\"alert_ID\":" + "\"" + authorId +"\""
				+",\"frequency\":" + "\"" + frequency + "\""
				+",\"pre_reminder_time\":" + "\"" + pre_reminder +"\""
				+",\"active\":" + "\"" + active +"\""+"}";

		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		BaseResponse<?> response = runRequest(GetDeleteInstrumentNotificationResponse.class, request, p, DATA_API_REQUEST);
		return (GetDeleteInstrumentNotificationResponse) response;

	}

/**
 * get instrument screen data
 */ 
	public ScreenDataResponse getInstrumentScreen(int screenId, long pairId, ArrayList<CharSequence> attachPairs, String timeframe, String lastTimestamp, boolean needOption, String pairSymbol, boolean includePairAttr){
		// Builds the all-data request for one instrument screen. The extra keys depend on which
		// screen id is given, and pairs_IDs may be set twice, with the recent-pairs list winning.
		Uri uri = createUri(R.string.all_data_url);
		Bundle p = initRequestParams();
		
		addLastHit(p, screenId);
		p.putInt("screen_ID", screenId);
		p.putLong("pair_ID", pairId);
		p.putBoolean("include_pair_attr", includePairAttr);

		if(needOption){
			// The salt wraps the first eight digits of the current epoch milliseconds. For a
			// 13-digit millisecond value, it changes every 100 seconds. str and ts are sent only
			// when needOption is set and pairSymbol is non-empty.
			String salt = "ZxCv".concat(String.valueOf(System.currentTimeMillis()).substring(0, 8)).concat("ReWq");
			if (!TextUtils.isEmpty(pairSymbol)) {
				p.putString("str", pairSymbol);
				p.putString("ts", DateFormatter.encodeTimestampKey(salt));
			}
		}
		if (timeframe != null){
			// A non-null timeframe adds a one-element chart array for this pair.
			p.putString("chart_pair_IDs", createJsonString(String.valueOf(pairId), timeframe));
		}
		// Only the overview and technical screens ask for additional timeframes.
		if(ScreenType.INSTRUMENTS_OVERVIEW.getScreenId() == screenId ||
				ScreenType.INSTRUMENTS_TECHNICAL.getScreenId() == screenId) {
			p.putString("additionalTimeframes", "Yes");
		}

		if( screenId == ScreenType.INSTRUMENTS_NEWS.getScreenId() ||
			screenId == ScreenType.INSTRUMENTS_ANALYSIS.getScreenId() ||
			screenId == ScreenType.INSTRUMENTS_TECHNICAL.getScreenId() ||
			screenId ==  ScreenType.INSTRUMENTS_COMPONENTS.getScreenId() ||
			screenId == ScreenType.INSTRUMENTS_COMMENTS.getScreenId() ||
			screenId == ScreenType.INSTRUMENTS_CHART.getScreenId() ) {

			// For these six screens, the pair itself is sent as pairs_IDs. attachUserRecentParams
			// replaces it when the recent list is non-empty.
			p.putString("pairs_IDs", String.valueOf(pairId));
		}
		
		long lasttimestamp = -1;
		try {
			// A null or non-numeric lastTimestamp throws NumberFormatException, which is swallowed
			// and leaves -1, so no lasttimestamp is sent. A real value of -1 is also treated as
			// absent.
			lasttimestamp = Long.valueOf(lastTimestamp);
		} catch (Exception e) {
		}
		if (lastTimestamp != null && lasttimestamp != -1) {
			p.putLong("lasttimestamp", lasttimestamp);
		}

		attachUserRecentParams(attachPairs, p);

		BaseResponse<?> response = runRequest(ScreenDataResponse.class, uri, p, DATA_API_REQUEST);
		return (ScreenDataResponse) response;
	}

	public CalendarAttrResponse getCalendarAttr(List<String> eventAttrIds){
		// The attribute ids are sent as one comma-joined string, for example "12,15".
		String event_attr_IDs = DateFormatter.join(eventAttrIds, ",");
		Uri request = createUri( R.string.calendar_attr_url);
		Bundle p = initRequestParams();

		p.putString("event_attr_IDs", event_attr_IDs);
		@SuppressWarnings("unused")
		BaseResponse<?> response = runRequest(CalendarAttrResponse.class, request, p, DATA_API_REQUEST);
		return (CalendarAttrResponse) response;
	}

	/**
	 * Refresh endpoint
	 */
	public BaseResponse refreshEndpoint() {

		// The path is the crypto_v2 base string. On Play Store builds, checkCryptoRequestDomain
		// therefore rewrites this URL's wl8 host to wl9.
		Uri request = createUri(R.string.site_base_url_crypto_v2);
		Bundle p = initRequestParams();

		// The reply is parsed as GetAlertRegisterResponse, and gcm_registration_id is sent empty.
		p.putString("data", "{\"action\":\"refresh_endpoint\", \"unique_device_id\":\""+  deviceIdProvider.getDeviceId().replace(" ", "_") + "\", \"gcm_registration_id\":\"\", \"gcmType\":\"baidu\""  + "}");

		return runRequest(GetAlertRegisterResponse.class, request, p, DATA_API_REQUEST);
	}

	public BaseResponse search(String section, String search) {
		Uri request = createUri( R.string.search_url);
		Bundle p = initRequestParams();

		p.putString("section", section);
		p.putString("string", search);

		// The section picks the parser: articles and authors have their own response types, and
		// any other section uses ObvaLixResultResponse. A null section throws NullPointerException
		// from this string switch.
		switch (section) {
			case "articles":
				return runRequest(AnalysisSearchResultResponse.class, request, p, DATA_API_REQUEST);
			case "authors":
				return runRequest(AuthorSearchResultResponse.class, request, p, DATA_API_REQUEST);
			default:
				return runRequest(ObvaLixResultResponse.class, request, p, DATA_API_REQUEST);
		}
	}

	public BaseResponse searchPopular(String section) {

		Uri request = createUri( R.string.search_url);
		Bundle p = initRequestParams();

		p.putString("src", "popular");
		p.putString("section", section);

		// The reply is parsed as AnalysisSearchResultResponse whatever section is given.
		BaseResponse<?> result = runRequest(AnalysisSearchResultResponse.class, request, p, DATA_API_REQUEST);
		return result;
	}

	
	public AllCurrenciesResponse getAllCurrencies(boolean isCrypto){
		Uri request = createUri( R.string.all_data_url);
		Bundle p = initRequestParams();
		addLastHit(p, CURRENCY_SCREEN_ID);
		p.putInt("screen_ID", CURRENCY_SCREEN_ID);
		// Only this currency request sends tnow=1. All three currency methods choose between flag
		// crypto_v2 and world by isCrypto.
		p.putInt("tnow", 1);
		if (isCrypto) {
			p.putString("flag", "crypto_v2");
		} else {
			p.putString("flag", "world");
		}
		return (AllCurrenciesResponse) runRequest(AllCurrenciesResponse.class, request, p, DATA_API_REQUEST);
	}
	
	public AllCurrenciesResponse getAvailableCurrencies(int currency, boolean isCrypto){
		Uri request = createUri( R.string.all_data_url);
		Bundle p = initRequestParams();
		addLastHit(p, CURRENCY_SCREEN_ID);
		p.putInt("screen_ID", CURRENCY_SCREEN_ID);
		// Passes only the source currency, unlike getSpecificCurrency, which also sends
		// toCurrency.
		p.putInt("fromCurrency", currency);
		if (isCrypto) {
			p.putString("flag", "crypto_v2");
		} else {
			p.putString("flag", "world");
		}
		return (AllCurrenciesResponse) runRequest(AllCurrenciesResponse.class, request, p, DATA_API_REQUEST);
	}
	
	public SpecificCurrencyResponse getSpecificCurrency(int fromCurrencyId, int toCurrencyId, boolean isCrypto){
		Uri request = createUri( R.string.all_data_url);
		Bundle p = initRequestParams();
		addLastHit(p, CURRENCY_SCREEN_ID);
		p.putInt("screen_ID", CURRENCY_SCREEN_ID);
		p.putInt("fromCurrency", fromCurrencyId);
		p.putInt("toCurrency", toCurrencyId);
		if (isCrypto) {
			p.putString("flag", "crypto_v2");
		} else {
			p.putString("flag", "world");
		}
		
		return (SpecificCurrencyResponse) runRequest(SpecificCurrencyResponse.class, request, p, DATA_API_REQUEST);
	}
	
	public GetAuthorRegisterResponse getAuthorRegisterResponse(){
        Uri request = createUri( R.string.alerts_url);
        String actionString = "{\"action\":\"get_content_alerts\"}";

        Bundle p = initRequestParams();
        p.putString("data", actionString);

		BaseResponse<?> response = runRequest(GetAuthorRegisterResponse.class, request, p, DATA_API_REQUEST);
		return (GetAuthorRegisterResponse) response;
	}

	public GetInstrumentAlertsResponse getInstrumentAlertResponse(boolean ignoreDefaultModel){
		Uri request = createUri( R.string.alerts_url);
		String alertParams ;
		// ignoreDefaultModel adds force "1" to the action; otherwise only the action is sent.
		if (!ignoreDefaultModel) {
			alertParams = "{\"action\":\"get_instrument_alerts\"}";
		} else {
			alertParams = "{\"action\":\"get_instrument_alerts\","+"\"force\":" + "\"" + "1" +"\""
					+"}";
		}
		
		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		@SuppressWarnings("unused")
        BaseResponse<?> response = runRequest(GetInstrumentAlertsResponse.class, request, p, DATA_API_REQUEST);
        return (GetInstrumentAlertsResponse) response;
	}	
		
	public GetEventRegisterResponse getEconomicAlertResponse(){
		Uri request = createUri( R.string.alerts_url);
		String alertParams = "{\"action\":\"get_ec_alerts\"}";
		
		Bundle p = initRequestParams();
		p.putString("data", alertParams);
		
		return (GetEventRegisterResponse) runRequest(GetEventRegisterResponse.class, request, p, DATA_API_REQUEST);
	}
	
	public BaseResponse getScreenDataAlerts(String action, String pairId, String alertTriggerId, String alertThresholdId, String value, String frequency, String preMinutes, String emailAlert){
		Uri request = createUri( R.string.alerts_url);
		// All values are concatenated into quoted strings, so a null argument appears as "null".
		// email_alert is appended only when it is non-null.
		String alertParams = "{\"action\": \"" + action +"\",\"pair_ID\":" + "\"" + pairId +"\""+", \"alert_trigger\":" + "\"" + alertTriggerId +"\""+", \"frequency\":"+"\""+frequency+"\", \"threshold\":"+"\""+alertThresholdId+"\", \"value\":"+"\""+value+"\", \"pre_reminder_time\":"+"\""+ preMinutes+"\""+
				(emailAlert!=null?", "+"\"email_alert\":"+"\""+emailAlert+"\"" + "}":"}");

		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		BaseResponse<?> response;
		// A threshold of "both", in any case, is parsed as GetAlertRegisterStringResponse and
		// anything else as GetAlertRegisterResponse. A null alertThresholdId throws
		// NullPointerException here.
		if (alertThresholdId.equalsIgnoreCase("both"))
			response = runRequest(GetAlertRegisterStringResponse.class, request, p, DATA_API_REQUEST);
		else
			response = runRequest(GetAlertRegisterResponse.class, request, p, DATA_API_REQUEST);

		return response;
	}
	
	public GetDeleteInstrumentNotificationResponse deleteInstrumentNotification(String alertID){
		Uri request = createUri( R.string.alerts_url);
		String alertParams = "{"
				+"\"action\":\"delete_instrument_alert\","
				+"\"alert_ID\":" + "\"" + alertID +"\""
				+"}";

		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		@SuppressWarnings("unused")
        BaseResponse<?> response = runRequest(GetDeleteInstrumentNotificationResponse.class, request, p, DATA_API_REQUEST);
        return (GetDeleteInstrumentNotificationResponse) response;
	}
	
	public GetAuthorUnfollowResponse AuthorUnfollow(String alertID){
		Uri request = createUri( R.string.alerts_url);
		String alertParams = "{"
				+"\"action\":\"delete_content_alert\","
				+"\"author_ID\":" + "\"" + alertID +"\""
				+"}";

		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		BaseResponse<?> response = runRequest(GetAuthorUnfollowResponse.class, request, p, DATA_API_REQUEST);
		return (GetAuthorUnfollowResponse) response;
	}
			
	public GetAuthorUnfollowResponse EventUnfollow(String alertID){
		Uri request = createUri( R.string.alerts_url);
		String alertParams = "{"
				+"\"action\":\"delete_ec_alert\","
				+"\"event_ID\":" + "\"" + alertID +"\""
				+"}";
		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		BaseResponse<?> response = runRequest(GetAuthorUnfollowResponse.class, request, p, DATA_API_REQUEST);
		return (GetAuthorUnfollowResponse) response;
	}

	public GetAuthorUnfollowResponse EarningsEventUnfollow(String alertID){
		Uri request = createUri( R.string.alerts_url);
		String alertParams = "{"
				+"\"action\":\"delete_earnings_alert\","
				+"\"alert_ID\":" + "\"" + alertID +"\""
				+"}";
		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		BaseResponse<?> response = runRequest(GetAuthorUnfollowResponse.class, request, p, DATA_API_REQUEST);
		return (GetAuthorUnfollowResponse) response;
	}

	public GetDeleteInstrumentNotificationResponse changeAuthorNotificationState(String alertID , boolean checked){
		Uri request = createUri( R.string.alerts_url);
		String alertParams;
		// checked sends activate_content_alert and unchecked sends deactivate_content_alert. The
		// three change*NotificationState methods that follow do the same for earnings, economic
		// and instrument alerts.
		if (checked) {
			alertParams = "{\"action\":\"activate_content_alert\","
					+"\"alert_ID\":" + "\"" + alertID +"\""
					+"}";
		} else {
			alertParams = "{\"action\":\"deactivate_content_alert\","
					+"\"alert_ID\":" + "\"" + alertID +"\""
					+"}";
		}
		
		Bundle p = initRequestParams();
		p.putString("data", alertParams);

		@SuppressWarnings("unused")
        BaseResponse<?> response = runRequest(GetDeleteInstrumentNotificationResponse.class, request, p, DATA_API_REQUEST);
        return (GetDeleteInstrumentNotificationResponse) response;
	}

    public GetDeleteInstrumentNotificationResponse changeEarningsNotificationState(String alertID, boolean checked){

        Uri request = createUri( R.string.alerts_url);
        String alertParams;

        if (checked) {
            alertParams = "{\"action\":\"activate_earnings_alert\"," +"\"alert_ID\":" + "\"" + alertID +"\"" +"}";

        } else {
            alertParams = "{\"action\":\"deactivate_earnings_alert\"," +"\"alert_ID\":" + "\"" + alertID +"\"" +"}";
        }
        Bundle p = initRequestParams();
        p.putString("data", alertParams);

        BaseResponse<?> response = runRequest(GetDeleteInstrumentNotificationResponse.class, request, p, DATA_API_REQUEST);
        return (GetDeleteInstrumentNotificationResponse) response;
    }

	public GetDeleteInstrumentNotificationResponse changeEconomicNotificationState(String alertID, boolean checked){

		Uri request = createUri( R.string.alerts_url);
		String alertParams;

		if (checked) {
			alertParams = "{\"action\":\"activate_ec_alert\"," +"\"alert_ID\":" + "\"" + alertID +"\"" +"}";

		} else {
			alertParams = "{\"action\":\"deactivate_ec_alert\"," +"\"alert_ID\":" + "\"" + alertID +"\"" +"}";
		}
		Bundle p = initRequestParams();
		p.putString("data", alertParams);

        BaseResponse<?> response = runRequest(GetDeleteInstrumentNotificationResponse.class, request, p, DATA_API_REQUEST);
		return (GetDeleteInstrumentNotificationResponse) response;
	}

	public GetDeleteInstrumentNotificationResponse changeInstrumentNotificationState(String alertID, boolean checked){

		Uri request = createUri( R.string.alerts_url);
		String alertParams;

		if (checked) {
			alertParams = "{\"action\":\"activate_instrument_alert\"," +"\"alert_ID\":" + "\"" + alertID +"\"" +"}";

		} else {
			alertParams = "{\"action\":\"deactivate_instrument_alert\"," +"\"alert_ID\":" + "\"" + alertID +"\"" +"}";
		}
		Bundle p = initRequestParams();
		p.putString("data", alertParams);

        BaseResponse<?> response = runRequest(GetDeleteInstrumentNotificationResponse.class, request, p, DATA_API_REQUEST);
		return (GetDeleteInstrumentNotificationResponse) response;
	}

    public FlagResponse getFlags(ArrayList<String> countryIds){

        Uri request = createUri( R.string.flag_url);

        String countries = DateFormatter.join(countryIds, ",");
        Bundle p = initRequestParams();

        // The country ids go in the POST body, while p still carries the standard query
        // parameters.
        Bundle postData = new Bundle();
        postData.putString("country_IDs",countries);
        // Calls the six-argument overload directly, so checkParamsValidation and the first domain
        // rewrite are skipped for this request.
        FlagResponse response = (FlagResponse) runRequest(FlagResponse.class, request,HTTP_REQUEST_TYPE_POST, p, postData, DATA_API_REQUEST);
        return response;
    }

	private BaseResponse<?> runRequest(Class responseType, Uri request,int method,Bundle params,Bundle postData, String debugMessage)
	{
		String response = null;

		//removes the tracking flag from the call if any exist.
		params.remove("TRACKING_FIRED");

		try {

			// Rewrites the crypto host here as well, so that direct callers such as getFlags get
			// the same host change.
			request = checkCryptoRequestDomain(request.toString());

			// The token is synced before every request, so a login or logout since the last call
			// changes x-token. x-client-version is rewritten each time with the same build value.
			addTokenIfNeeded();
			headers_.put("x-client-version",appBuildData.getVersionName());
			// the auth token is left out of the log
			HashMap<String, String> loggedHeaders = new HashMap<>(headers_);
			loggedHeaders.remove("x-token");
			Logger.d("headers = %s",loggedHeaders.toString() );
			response = NetworkTools.executeHttpToJson(mContext,params, postData, request, TAG,
					method, headers_, mApp, deviceIdProvider, appBuildData);

			Logger.d("*okhttp* received::%s",response);
			// An empty reply or a null responseType skips parsing and ends in the final return
			// null.
			if (!TextUtils.isEmpty(response)) {
				if (responseType != null) {
					// responseType must be a BaseResponse subclass. Otherwise the cast throws
					// ClassCastException, which the generic catch turns into null.
					BaseResponse<?> resParser = (BaseResponse<?>) new Gson().fromJson(
							response, responseType);
					System.gc();

					// First check for IFRAME data and save in storage
					if (resParser.system != null) {
						if (resParser.system.messages != null) {
							// The four iframe values are stored together only when dealurl is
							// non-empty; the other three may be stored as null.
							if (resParser.system.messages.dealurl != null) {
								if (!resParser.system.messages.dealurl.isEmpty()) {
									prefsManager.putString(PREF_IFRAME_DEAL_URL, resParser.system.messages.dealurl);
									prefsManager.putString(PREF_IFRAME_DATA_INV, resParser.system.messages.dataInv);
									prefsManager.putString(PREF_IFRAME_KISHKUSH, resParser.system.messages.kishkush);
									prefsManager.putString(PREF_IFRAME_TEXT, resParser.system.messages.iframe_text);
								}
							}
						}
					}

					if (resParser.system != null)
					{
						// A broadcast is sent at most once every three minutes. The check
						// timestamp is saved only when one is sent, so replies without nextAction
						// keep passing the time check. PhoneVerificationResponse replies never
						// trigger it.
						if (checkTimePreference())
						{
							if (resParser.system.registrationAction != null)
							{
								if (resParser.system.registrationAction.nextAction != null && responseType != PhoneVerificationResponse.class)
								{
									lastRegistrationCheckTimestampManager.getValue().saveRegistrationCheckTimestamp();

									// A local broadcast reaches only receivers registered in this
									// app process; it carries the server's nextAction value.
									Intent intent = new Intent("com.quaterex.investing.ACTION_VERIFICATION_REQUEST");
									intent.putExtra("nextAction", resParser.system.registrationAction.nextAction);

									LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
								}
							}
						}
					}

					// Then save the IP in storage
					if (resParser.ip != null) {
						mApp.saveIp(resParser.ip);
					}

					if (resParser.zmq_col != null) {
						prefsManager.putString(PREF_TURN_ON_OFF_BLINK,resParser.zmq_col );
					}

					if (resParser.ccode != null) {
						// The receive time is stored in epoch seconds, next to the country code,
						// and both are later sent as ccode and ccode_time headers.
						String currentTimeInSeconds = (String.valueOf(System.currentTimeMillis()/1000)).toString();
						prefsManager.putString(PREF_GEO_LOCATION, resParser.ccode);
						prefsManager.putString(PREF_GEO_LOCATION_RECEIVED_TIME_STAMP, currentTimeInSeconds);
					}

					Logger.tag(TAG).d("done = " + request);
					return resParser;
				}
			}
			Logger.d("done = %s",request);
		} catch (JsonSyntaxException e) {
			//possible response from server with invalid json
			if ( !request.toString().contains( mContext.getString( R.string.site_base_url_finance) ) && !request.toString().contains("jp.php")){

				//log request params to the crash reporter
				for(String key : params.keySet()){
					// Replies that fail JSON parsing are reported unless the URL contains the
					// finance base string or jp.php. Each query parameter and post parameter is
					// recorded as a custom key with a queryParams or postParams prefix.
					mExceptionReporter.withCustomKey("queryParams " + key, "" + params.get(key));
				}

				if (postData != null) {
					for(String key : postData.keySet()){
						mExceptionReporter.withCustomKey("postParams " + key, "" + postData.get(key));
					}
				}

				String text = response;
				if (text != null) {
					try {
						// Cuts a window of the reply around the column named in the parser
						// message. Column 25 in a 100-character reply gives substring(15, 35), and
						// column 5 gives substring(0, 15).
						if (e.getMessage().contains("column")) {

							// excerpt of the response around the failing column
							List<String> words = Arrays.asList(e.getMessage().split(" "));
							// The word after "column" is parsed as the column. A missing or
							// non-numeric word, or a null message, is caught by the inner catch.
							int column = Integer.parseInt(words.get(words.indexOf("column") + 1));
							int start = 0;
							int end = 0;

							if (column > 10) {
								start = column - 10;
							}

							end = column + 10;
							if (end < text.length()) {
								text = text.substring(start, end);
							} else {
								text = text.substring(start, text.length());
							}

						}

					} catch (Exception exp) {
						exp.printStackTrace();
					}
				}

			}
		} catch (Exception e) {
			// Any other failure, including network errors and a failed cast, is logged with the
			// request URL and ends in null.
			Logger.d("FAILED = " + request + e.toString());
		}

		// Reached on every path that does not return a parsed reply: an empty reply, a null
		// responseType or any caught exception.
		return null;
	}

	/**
	 * Get instruments for the given pair ids
	 */
	public GetInstrumentsResponse getInstruments(Iterable<? extends CharSequence> pairIds) {
		// Pair ids are comma-joined and sent under pair_IDs. Note the key spelling, which differs
		// from pairs_IDs in the all-data requests.
		String stringPairIds = DateFormatter.join(pairIds, ",");
		Uri request = createUri( R.string.buy_sell);

		Bundle p = initRequestParams();
		p.putString("pair_IDs", stringPairIds);

		return (GetInstrumentsResponse) runRequest(GetInstrumentsResponse.class, request, p, DATA_API_REQUEST);
	}

	public ScreenDataResponse getMissingQuotes(ArrayList<String> pairs){
		String strPairs = DateFormatter.join(pairs, ",");
		Uri uri = createUri(R.string.all_data_url);
		Bundle params = initRequestParams();

		// Fetches quotes for the given pairs through the drawer screen id, with v2=1 added.
		addLastHit(params, ScreenType.DRAWER.getScreenId());
		params.putString("pairs_IDs", strPairs);
		params.putInt("screen_ID", ScreenType.DRAWER.getScreenId());
		params.putString("v2", "1");

		BaseResponse<?> response = runRequest(ScreenDataResponse.class, uri, params, DATA_API_REQUEST);
		return (ScreenDataResponse) response;
	}
}

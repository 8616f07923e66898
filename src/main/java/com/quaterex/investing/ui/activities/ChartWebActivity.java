/*
 * Shows one instrument's chart full-screen in a WebView. The chart address and HTTP headers are
 * built from preferences, metadata settings, language, time zone and user state. onCreate reads
 * the pair id, hides the WebView behind a progress bar and sends screen analytics. Each onResume
 * then configures the WebView and loads the chart URL with headers from buildRequestHeaders. When
 * a page finishes, the WebView is shown and showPromoDialogs may open one of two dialogs. Unless
 * the activity is launched from the overview, an orientation listener closes it once the sensor
 * reports an angle near 0; the listener is enabled in onStart and disabled in onStop.
 */
package com.quaterex.investing.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.SectionType;
import app.portfolio3.AppsFlyerDetailsReader;
import app.attribution.AttributionData;
import app.core.AppSettings;
import app.core.VersionTracker;
import app.deviceid.DeviceIdProvider;
import app.display.ScreenAwakeManager;
import app.edition2.LanguageSettings;
import instrument.holdings2.Instrument;
import app.analytics.instrument.DorroFenAnalytics;
import logging.Logger;
import app.login4.LoginDialogs;
import app.login4.LoginNavigationData;
import app.metadata.MetaDataUpdatePolicy;
import app.preferences.storage.AppPreferences;
import instrument.repository3.InstrumentsRepository;
import app.snackbar.SnackbarHost;
import app.util3.TimeProvider;
import user.UserState;
import app.core2.DateFormatter;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ChartWebActivity extends AppCompatActivity {
    /**
     * Most dependencies are Koin Lazy values, resolved on their first getValue(). udidProvider and
     * chartParamsParser use KoinJavaComponent.get instead, so they are resolved as soon as the
     * activity object is constructed.
     */
    private final Lazy<AppsFlyerDetailsReader> apfProvider = KoinJavaComponent.inject(AppsFlyerDetailsReader.class);
    private final Lazy<ScreenAwakeManager> screenTracker = KoinJavaComponent.inject(ScreenAwakeManager.class);
    private final Lazy<LanguageSettings> languageProvider = KoinJavaComponent.inject(LanguageSettings.class);
    private final Lazy<VersionTracker> appVersionProvider = KoinJavaComponent.inject(VersionTracker.class);
    private final Lazy<DorroFenAnalytics> chartTracker = KoinJavaComponent.inject(DorroFenAnalytics.class);
    private final DeviceIdProvider udidProvider = KoinJavaComponent.get(DeviceIdProvider.class);
    private final InstrumentsRepository chartParamsParser = KoinJavaComponent.get(InstrumentsRepository.class);
    private final Lazy<SnackbarHost> snackbarManager = KoinJavaComponent.inject(SnackbarHost.class);
    private final Lazy<TimeProvider> timeZoneProvider = KoinJavaComponent.inject(TimeProvider.class);
    private final Lazy<UserState> userManager = KoinJavaComponent.inject(UserState.class);
    private final Lazy<AppPreferences> preferencesManager = KoinJavaComponent.inject(AppPreferences.class);
    private final Lazy<MetaDataHelper> metaDataHelper = KoinJavaComponent.inject(MetaDataHelper.class);
    private final Lazy<AppSettings> themeManager = KoinJavaComponent.inject(AppSettings.class);
    private final Lazy<MetaDataUpdatePolicy> metaVersionProvider = KoinJavaComponent.inject(MetaDataUpdatePolicy.class);

    /**
     * webView and progressBar are bound in onCreate and swapped in visibility by the WebViewClient
     * when a page finishes loading.
     */
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Set in onCreate; read by showPromoDialogs for the stored alert id and by buildCarrierToken
     * for the user email.
     */
    private InvestingApplication app;
    /**
     * Stays null when isFromOverview is true, which is why onStart and onStop check it before
     * enabling or disabling.
     */
    private OrientationEventListener orientationListener;

    /**
     * Comes from the ChartActivity.INTENT_PAIR_ID extra, or -1 when the extra is absent. It is
     * sent as pair_ID in the chart URL and used for the instrument lookup and the screen tracking.
     */
    private long pairId;
    /**
     * Read from the is_from_overview extra. It picks the analytics path form in
     * trackLandscapeChart and decides whether the orientation listener exists.
     */
    private boolean isFromOverview = false;

    /**
     * If the intent has a FIREBASE_BUNDLE extra, appends the landscape chart section path to its
     * screen_url and sets screen_id. For example, a screen_url of "a/b" becomes "a/b/" plus the
     * overview path when isFromOverview is set, and "a/b-" plus the instrument path otherwise. A
     * missing screen_url starts from "". The screen-view event is sent whether or not the bundle
     * exists.
     */
    private void trackLandscapeChart(Instrument instr) {
        Bundle bundle = getIntent().getBundleExtra("FIREBASE_BUNDLE");
        if (bundle != null) {
            String screenUrl = bundle.getString("screen_url", "");
            if (isFromOverview) {
                screenUrl += "/";
                screenUrl += SectionType.INSTRUMENTS_OVERVIEW_LANDSCAPE_CHART.getPath();
                bundle.putString("screen_id", String.valueOf(SectionType.INSTRUMENTS_OVERVIEW_LANDSCAPE_CHART.getId()));
            } else {
                screenUrl += "-";
                screenUrl += SectionType.INSTRUMENTS_LANDSCAPE_CHART.getPath();
                bundle.putString("screen_id", String.valueOf(SectionType.INSTRUMENTS_LANDSCAPE_CHART.getId()));
            }
            bundle.putString("screen_url", screenUrl);
        }

        new AnalyticsEventBuilder(this)
                .setScreenName("Landscape Chart - Advanced")
                .send();
    }

    /**
     * Builds the headers sent only with requests to the chart host: the initial load and any
     * in-page navigation that isChartHost accepts.
     */
    private Map<String, String> buildRequestHeaders() {
        Map<String, String> headers = new HashMap<>();

        headers.put("x-os", "Android");
        headers.put("x-meta-ver", metaVersionProvider.getValue().getMetaDataVersion());
        headers.put("x-app-ver", String.valueOf(appVersionProvider.getValue()));
        // Spaces in the device id become underscores, so "ab cd" is sent as "ab_cd".
        headers.put("x-udid", udidProvider.getDeviceId().replace(" ", "_"));

        String ccode = preferencesManager.getValue().getString("pref_geo_loaction", null);
        String ccode_time = preferencesManager.getValue().getString("pref_geo_loaction_recived_time_stamp", null);

        // The ccode pair is added only when both preferences are stored. If either one is missing,
        // neither header is sent.
        if (ccode != null && ccode_time != null) {
            headers.put("ccode", ccode);
            headers.put("ccode_time", ccode_time);
        }

        // x-token is added only for a logged-in user with a user object; a null token is sent as
        // an empty string.
        if (userManager.getValue().isLoggedIn() && userManager.getValue().getUser() != null) {
            headers.put("x-token", userManager.getValue().getUser().getValue().getToken() != null ? userManager.getValue().getUser().getValue().getToken() : "");
        }

        // Each attribution header is added only when its value is non-empty. A null
        // AttributionData adds neither.
        AttributionData afDetails = apfProvider.getValue().getAppsFlyerDetails();
        if (afDetails != null) {
            if (!TextUtils.isEmpty(afDetails.getAppsFlyerDeviceId())) {
                headers.put("apf_id", afDetails.getAppsFlyerDeviceId());
            }
            if (!TextUtils.isEmpty(afDetails.getOrganicFlag())) {
                headers.put("apf_src", afDetails.getOrganicFlag());
            }
        }

        return headers;
    }

    /**
     * Sets only the pair id. An activity started from this intent has isFromOverview false, so it
     * gets the orientation listener, and it has no FIREBASE_BUNDLE to rewrite.
     */
    public static Intent createIntent(Context context, long pairId) {
        Intent i = new Intent(context, ChartWebActivity.class);
        i.putExtra("ChartActivity.INTENT_PAIR_ID", pairId);
        return i;
    }

    /**
     * Concatenates the query onto the tracking_client_charts setting in a fixed order and finishes
     * with the time-frame parameters. now_time is in seconds and is shared with buildCarrierToken,
     * so time and carrier come from the same instant.
     */
    private String buildChartUrl() {
        long now_time = System.currentTimeMillis() / 1000;
        boolean isCandleStick = preferencesManager.getValue().getBoolean("pref_is_candle_chart", false);

        String finalUrl = metaDataHelper.getValue().getSetting(R.string.tracking_client_charts);
        finalUrl += "?lang_ID=" + languageProvider.getValue().getLangId();
        finalUrl += "&time=" + now_time;
        finalUrl += "&timezone=" + java.util.TimeZone.getDefault().getID();
        finalUrl += "&carrier=" + buildCarrierToken(now_time, languageProvider.getValue().getLangId());
        finalUrl += "&pair_ID=" + pairId;
        // theme is 1 when isDarkTheme() is false, and 0 otherwise.
        finalUrl += "&theme=" + (!themeManager.getValue().isDarkTheme() ? 1 : 0);
        finalUrl += "&time_utc_offset=" + timeZoneProvider.getValue().getTimeZoneOffsetSeconds();
        finalUrl += "&version=" + metaDataHelper.getValue().getSetting(getString(R.string.timezone));
        finalUrl += "&closebtn=yes";
        // The session parameter is added only when the candlestick preference is off, and that
        // preference defaults to false.
        if (!isCandleStick) {
            finalUrl += "&session=session";
        }

        finalUrl = appendTimeFrame(finalUrl);

        return finalUrl;
    }

    /**
     * Parses the string as epoch milliseconds and counts whole days by integer division, then
     * reports true at 90 days or more. For example, a 7,776,000,000 ms gap is exactly 90 days and
     * returns true, while 89.9 days truncates to 89 and returns false. The string must be a
     * decimal long, because Long.parseLong throws NumberFormatException otherwise.
     */
    private boolean isStale(String timestamp) {
        long fromTimeStamp = System.currentTimeMillis();
        long toTimeStamp = Long.parseLong(timestamp);
        long timeDiff = fromTimeStamp - toTimeStamp;
        long timeDiffDays = (timeDiff) / 86400000;

        return timeDiffDays >= 90;
    }

    private void onBackItemClick(ActionBarManager actionBarManager, int i, View v) {
        if (actionBarManager.getItemResourceId(i) == R.drawable.ic_back_arrow) {
            finish();
        }
    }

    /**
     * Locks portrait, records "Save Chart" as the sign-in origin, shows sign-in with the
     * "save_chart" source and dismisses the promo dialog.
     */
    private void onSaveChartClick(Dialog dialog, View view) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        DateFormatter.setSignInOrigin("Save Chart");

        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putBoolean("TAG_RETURN_BACK", true);

        LoginNavigationData data = new LoginNavigationData(
                "save_chart",
                null,
                null
        );
        JavaDI.get(LoginDialogs.class).showSignIn(data);

        dialog.dismiss();

    }

    private static void dismissFirstDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissSecondDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Runs on every onResume, so the chart page is configured and reloaded each time the activity
     * comes back to the foreground. It does nothing when the WebView is null.
     */
    private void loadChart() {

        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                    Logger.debug("Finished loading URL: %s", url);
                    webView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    showPromoDialogs();

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Logger.error("Error: %s", description);
                    snackbarManager.getValue().show("Oh no! " + description, null, 0, null);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Logger.debug("Processing webview url click...");

                    // Every branch returns true, so the WebView never navigates on its own. URLs
                    // containing "tradingview.com" are dropped. All others are loaded here, and
                    // chart-host URLs get the request headers.
                    if (!url.contains("tradingview.com")) {
                        if (isChartHost(url)) {
                            view.loadUrl(url, buildRequestHeaders());
                        } else {
                            view.loadUrl(url);
                        }
                        // A URL carrying "&closed" closes the activity right after the load is
                        // issued.
                        if (url.contains("&closed")) {
                            finish();
                        }
                    } else {
                        return true;
                    }
                    return true;
                }
            });

            webView.loadUrl(buildChartUrl(), buildRequestHeaders());

        }
    }

    /**
     * Compares hosts case-insensitively. A URL or setting with no parsable host, such as a
     * relative path, gives null and so returns false, and no headers are attached.
     */
    private boolean isChartHost(String url) {
        String chartHost = Uri.parse(metaDataHelper.getValue().getSetting(R.string.tracking_client_charts)).getHost();
        String host = Uri.parse(url).getHost();
        return chartHost != null && host != null && chartHost.equalsIgnoreCase(host);
    }

    /**
     * Returns true only after a dialog has been shown. The first branch offers sign-in to a
     * logged-out user whose stored alert timestamp is at least 90 days old. The second shows a
     * push dialog to a logged-in user when debug logs are off. BadTokenException, thrown when the
     * window can no longer host a dialog, is caught, and the method then returns false.
     */
    private boolean showPromoDialogs() {

        boolean dialogShowning = false;

        try {
            // The "-999" check keeps that value away from isStale. Since it parses as a long,
            // isStale would read it as a moment far in the past and count it as stale.
            if (!app.getAlertMessageId().equals("-999") && isStale(app.getAlertMessageId()) && !userManager.getValue().isLoggedIn()) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.profile_alert_dialog);

                dialog.findViewById(R.id.positive_dialog).setOnClickListener(v -> onSaveChartClick(dialog, v));

                dialog.findViewById(R.id.dismiss_dialog).setOnClickListener(v -> dismissFirstDialog(dialog, v));

                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Stores the current time as the alert id, so the sign-in dialog waits another 90
                // days before showing again.
                app.setAlertMessageId(System.currentTimeMillis() + "");
                dialogShowning = true;
            } else if (userManager.getValue().isLoggedIn() && !app.isDebugLogsOn()) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.push_dialog_no_image);

                dialog.findViewById(R.id.close_dialog).setOnClickListener(v -> dismissSecondDialog(dialog, v));

                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                app.enablePushPrompt();
                dialogShowning = true;
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        return dialogShowning;

    }

    /**
     * Upper-cases the stored time frame, which defaults to "D", so a stored "w" matches "W" and
     * appends timerange=7D&interval=3600. Any unmatched value, such as "3M", appends nothing.
     */
    private String appendTimeFrame(String finalUrl) {
        String timeFrame = preferencesManager.getValue().getString("pref_overview_chart_time_frame", "D").toUpperCase();
        switch (timeFrame) {
            case "D":
                finalUrl += "&timerange=1D";
                finalUrl += "&interval=900";
                break;
            case "W":
                finalUrl += "&timerange=7D";
                finalUrl += "&interval=3600";
                break;
            case "1M":
                finalUrl += "&timerange=1M";
                finalUrl += "&interval=3600";
                break;
            case "1Y":
                finalUrl += "&timerange=12M";
                finalUrl += "&interval=86400";
                break;
            case "5Y":
            case "MAX":
                finalUrl += "&timerange=60M";
                finalUrl += "&interval=604800";
                break;
        }

        return finalUrl;
    }

    /**
     * Puts time+60, the language id and the user email, joined by dashes, between two copies of
     * the key, then passes the result through DateFormatter.encodeTimestampKey. For time 1000 and
     * language 1, the inner part is "1060-1-" followed by the email. A null email is concatenated
     * as "null".
     */
    private String buildCarrierToken(long time, int langId) {
        String preDefinedKey = "TVC_KEY_PLACEHOLDER";
        String token = preDefinedKey + (time + 60) + "-" + langId + "-" + app.getUserEmail() + preDefinedKey;

        token = DateFormatter.encodeTimestampKey(token);

        return token;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (InvestingApplication) getApplication();

        // Full-screen is requested on the window before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_common_chart);

        webView = findViewById(R.id.chartWebView);
        progressBar = findViewById(R.id.pb_chart);
        // The WebView stays hidden behind the progress bar until onPageFinished swaps them.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        pairId = getIntent().getLongExtra("ChartActivity.INTENT_PAIR_ID", -1);

        isFromOverview = getIntent().getBooleanExtra("is_from_overview", false);

        if (!isFromOverview) {
            orientationListener = new OrientationEventListener(this) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // determine our orientation based on sensor response
                    if ((orientation >= 0 && orientation < 30) || (orientation > 330 && orientation < 360)) {
                        // Disabling first stops later sensor events from calling finish again
                        // while the activity is closing.
                        orientationListener.disable();
                        finish();
                    }
                }
            };
        }

        // Looks up the instrument by pairId and passes it to trackLandscapeChart; trackScreen is
        // called with the same id.
        Instrument instrument = chartParamsParser.findById(pairId);
        trackLandscapeChart(instrument);

        chartTracker.getValue().trackScreen(pairId);
    }

    /**
     * Replaces the action bar content with a single back-arrow item. A NullPointerException from
     * the action bar views is caught, so the menu call still returns true.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        try {
            ActionBarManager m = new ActionBarManager(this);
            if (getSupportActionBar() != null) {
                View v;
                v = m.initItems(new int[]{R.drawable.ic_back_arrow});
                for (int i = 0; i < m.getItemsCount(); i++) {
                    if (m.getItemView(i) != null) {
                        int finalI = i;
                        m.getItemView(i).setOnClickListener(v1 -> this.onBackItemClick(m, finalI, v1));
                    }
                }

                getSupportActionBar().setCustomView(v);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadChart();
        // Reapplies keep-screen-on after the chart reload on every resume.
        screenTracker.getValue().applyKeepScreenOn();
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (orientationListener != null) {
            orientationListener.enable();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (orientationListener != null) {
            orientationListener.disable();
        }
    }
}

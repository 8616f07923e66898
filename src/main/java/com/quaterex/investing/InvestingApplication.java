/*
 * Acts as the process-wide application object: onCreate starts Firebase, Koin and the lifecycle
 * listener, then hands most SDK and network setup to a one-thread executor and applies the theme.
 * Most state lives in AppPreferences, reached either through injected lazies or through
 * getPreferences, with keys taken from string resources or from fixed literals. The lifecycle
 * listener flips the shared background flag on DateFormatter, records it for crash reports, and
 * stops or starts the floating log window service. Other methods keep alert counters, alert
 * filters and per-user value lists, post sticky NotificationEvents, and build share and webinar
 * dialogs on a given Activity.
 */
package com.quaterex.investing;

import network.state.NetworkWatcher;

import app.di51.KoinStarter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDelegate;
import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.content_provider.InvestingProvider;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.entities.NotificationEvent;
import com.quaterex.investing.data.enums.AlertFeedFilterEnum;
import com.quaterex.investing.data.enums.AlertsServiceTypesEnum;
import com.quaterex.investing.data.network.NetworkUtil;
import com.quaterex.investing.data.service.AlertsService;
import com.quaterex.investing.logs.FloatingLogsWindowService;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.core.AppSettings;

import app.core2.Callback;
import app.core2.DateFormatter;

import app.edition2.LanguageSettings;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.resources3.SystemServiceProvider;

import kotlin.Lazy;

import monitoring.AppRefreshable;
import app.monitoring.AppInfo;
import app.monitoring.CrashReporter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import user.User;
import user.UserProfileStateManager;
import user.UserState;

import lifecycle.AppLifecycleMonitor;
import app.lifecycle.AppLifecycleRegistrar;

import app.styles.PackageLabelComparator;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.AnalyticsTracker;
import app.analytics3.PerfTrace;

import app.analytics4.SessionRefresher;

import analytics.appsflyer.AppsFlyerManager;

import app.playservices.PlayServicesChecker;

import app.init.AppInitializer;

import app.outbrain.OutbrainComponent;

import app.connection.ConnectionPresenter;

import app.calretia.SubscriptionSender;

import app.push.notification.NotificationChannelCreator;

import translations.TranslationsLoader;

import widgets.WidgetRefresher;
import managers.UserPropertiesManager;

import app.logs.prefs.AdsLogPrefs;
import app.logs.prefs.AnalyticsLogPrefs;

import app.network.retrofit.RetrofitProvider2;

import app.preferences.storage.AppPreferences;

import pool.PoolEntry;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import appcontext.AppContextProvider;

import logging.Logger;

public class InvestingApplication
        extends BaseInvestingApplication implements AppRefreshable {


    /**
     * Set in onCreate, so it stays null until the framework has created the application; other
     * code can reach this object statically through it.
     */
    public static InvestingApplication instance;
    /**
     * Each Lazy is resolved from Koin only on its first getValue, so these fields can be built
     * before KoinStarter runs in onCreate.
     */
    private final Lazy<LanguageSettings> settings = KoinJavaComponent.inject(LanguageSettings.class);
    private final Lazy<InvestingProvider> contentProvider = KoinJavaComponent.inject(InvestingProvider.class);
    private final Lazy<SystemServiceProvider> systemServices = KoinJavaComponent.inject(SystemServiceProvider.class);
    private final Lazy<Gson> gson = KoinJavaComponent.inject(Gson.class);
    private final Lazy<RetrofitProvider2> deviceRepository = KoinJavaComponent.inject(RetrofitProvider2.class);
    private final Lazy<AppInfo> appStateStore = KoinJavaComponent.inject(AppInfo.class);
    private final Lazy<UserState> userRepository = KoinJavaComponent.inject(UserState.class);
    /**
     * Wall-clock milliseconds of the last move to background, written by onBackground or
     * setBackgroundTimestamp; it is 0 until the first one.
     */
    private long backgroundTimestamp = 0;
    private final Lazy<AppSettings> themeManager = KoinJavaComponent.inject(AppSettings.class);
    private final Lazy<AppPreferences> preferences = KoinJavaComponent.inject(AppPreferences.class);
    private final Lazy<AppsFlyerManager> appsFlyerTracker = KoinJavaComponent.inject(AppsFlyerManager.class);
    private final Lazy<Callback> playServicesManager = KoinJavaComponent.inject(Callback.class);
    private final Lazy<CrashReporter> stateStorage = KoinJavaComponent.inject(CrashReporter.class);

    private boolean keyboardEnabled;

    /**
     * Callbacks from AppLifecycleMonitor, registered in onCreate; they keep
     * DateFormatter.appInBackground and the crash-report key IS_APPLICATION_ON_BACKGROUND in step
     * with the app's visibility.
     */
    private AppLifecycleMonitor.LifecycleListener lifecycleListener = new AppLifecycleMonitor.LifecycleListener() {

        @Override
        public void onTimeout() {
            Logger.log("AppReachedTimeout - KILL APP");
        }

        @Override
        public void onBackground() {

            DateFormatter.appInBackground = true;
            stateStorage.getValue().withCustomKey("IS_APPLICATION_ON_BACKGROUND", Boolean.TRUE);
            Logger.log("Became Background");
            // On beta builds only, a running floating log window is first asked by local broadcast
            // to save its logs and then stopped; the broadcast goes out before stopService so the
            // service is still running when it is sent.
            if (appStateStore.getValue().isBetaBuild()) {
                if (isServiceRunning(FloatingLogsWindowService.class)) {
                    Intent intent = new Intent();
                    intent.setAction("action_save_prev_logs");
                    LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                    stopService(new Intent(InvestingApplication.this, FloatingLogsWindowService.class));
                }
            }
            // Stamped last, after any service stop; getBackgroundTimestamp returns it.
            backgroundTimestamp = System.currentTimeMillis();
        }

        @Override
        public void onForeground() {

            DateFormatter.appInBackground = false;
            stateStorage.getValue().withCustomKey("IS_APPLICATION_ON_BACKGROUND", Boolean.FALSE);
            Logger.log("Became Foreground");
            AdsLogPrefs adsLogPrefs = JavaDI.get(AdsLogPrefs.class);
            // The log window starts when either analytics or ads logging is on, and only when the
            // app holds the draw-over-other-apps permission.
            if ((JavaDI.get(AnalyticsLogPrefs.class).isAnalyticsLogsEnabled() || adsLogPrefs.isAdsLogsEnabled()) && Settings.canDrawOverlays(getBaseContext())) {
                startService(new Intent(InvestingApplication.this, FloatingLogsWindowService.class));
            }
        }
    };

    /**
     * Adds value to the comma-separated list kept for the current user inside the JSON map stored
     * under the resource key; it returns without writing when no user is loaded.
     */
    public void addUserValue(int key, String value) {
        Map<String, String> map = getStringMap(key);
        if (map == null || userRepository.getValue().getUser() == null || userRepository.getValue().getUser().getValue() == null) {
            return;
        }
        String userId = userRepository.getValue().getUser().getValue().getUserId();
        // A user with no entry starts from an empty string, so the first value is stored alone;
        // for example, user 42 with no entry and value 5 stores "5", then value 9 makes "5,9", and
        // a second 5 leaves it as is.
        String currentValue = map.containsKey(userId) ? map.get(userId) : "";
        if (!TextUtils.isEmpty(currentValue)) {
            // The containment test compares whole comma-separated entries, so only an equal entry
            // counts as present. For example "7" is not found inside "5,17".
            if (!Arrays.asList(currentValue.split(",")).contains(value)) {
                currentValue = currentValue + "," + value;
            } else {
                currentValue = currentValue;
            }
        } else {
            currentValue = value;
        }
        // The whole map, including other users' entries, is written back as one JSON string.
        map.put(userId, currentValue);
        setStringMapPref(key, map);
    }

    /**
     * The null selection deletes every row of the quote-dictionary table through the injected
     * content provider.
     */
    public void clearQuoteDict() {
        contentProvider.getValue().delete(InvestingContract.QuoteDict.CONTENT_URI, null, null);
    }

    /**
     * Parses the JSON object stored under the resource key into a map; a missing pref defaults to
     * "{}", which gives an empty map. A parse error or a non-string value stops the loop, and the
     * entries read so far are returned.
     */
    private Map<String, String> readStringMap(int key) {
        Map<String, String> outputMap = new HashMap<>();

        try {
            AppPreferences pSharedPref = getPreferences();
            String jsonString = pSharedPref.getString(getString(key), (new JSONObject()).toString());
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keysItr = jsonObject.keys();
            while (keysItr.hasNext()) {
                String keyString = keysItr.next();
                String valueString = (String) jsonObject.get(keyString);
                outputMap.put(keyString, valueString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputMap;
    }

    private void initLazyComponents() {
        // A fresh single-thread executor per call runs initializeInBackground, which calls
        // shutdown on it at its end; onCreate does not wait for this work.
        ExecutorService e = Executors.newSingleThreadExecutor();
        e.submit(() -> initializeInBackground(e));
    }

    public int getZennoTecCountryId() {
        // Returns -1 when no country has been stored; the key here is a literal, while
        // getZennoTecCountryIdText reads a resource-named string pref.
        return preferences.getValue().getInt("stock_screener_country_id", -1);
    }

    public boolean isDarkMode() {
        return getBooleanPref(R.string.PREF_NIGHT_MODE_IS_ON, false);
    }

    /**
     * Scans every running service that ActivityManager reports for a matching class name;
     * Integer.MAX_VALUE lifts the count limit, and a miss is logged as an error before returning
     * false.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {

        ActivityManager manager = systemServices.getValue().getActivityManager();
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            if (serviceClass.getName().equals(service.service.getClassName())) {

                return true;
            }
        }

        Logger.error("Service not", "running");
        return false;
    }

    public boolean isLoggedIn() {
        return userRepository.getValue().isLoggedIn();
    }

    /**
     * Runs on the executor thread started by initLazyComponents, so this setup happens off the
     * main thread and may still be running after onCreate has returned.
     */
    private void initializeInBackground(ExecutorService e) {
        JavaDI.get(AppInitializer.class).initialize(this);
        JavaDI.get(OutbrainComponent.class).initSdk(this);
        JavaDI.get(ConnectionPresenter.class).start();
        JavaDI.get(SubscriptionSender.class).initComponent();
        JavaDI.get(NetworkWatcher.class).initWatcher();
        JavaDI.get(NotificationChannelCreator.class).createChannel();
        JavaDI.get(TranslationsLoader.class).loadAsync();

        // The Play Services callback fires only when the services are available; otherwise it is
        // skipped.
        if (isGooglePlayServicesAvailable()) {
            FirebaseCrashlytics.getInstance().log("Google Play Services available");
            playServicesManager.getValue().onComplete();
        }

        // Crash reports are tagged with the user id only when a user is loaded, but with the
        // edition id every time.
        User currUser = userRepository.getValue().getUser().getValue();
        if (currUser != null) {
            stateStorage.getValue().withUserId(currUser.getUserId());
        }
        stateStorage.getValue().withEditionId(settings.getValue().getLangId());

        // A stored last-run version of 0, which is also the default when the pref is absent,
        // counts as a fresh install, and only then is the device registered with the server.
        if (preferences.getValue().getInt(getString(R.string.PREF_VERSION_LAST_RUN), 0) == 0) {
            FirebaseCrashlytics.getInstance().log("That's fresh install");
            NetworkUtil.registerDevice(this, deviceRepository.getValue());
        }

        // Shutdown lets the executor's thread end once this task returns; nothing else is
        // submitted to it.
        e.shutdown();
    }

    /**
     * Sign-out cleanup: zeroing the alert counter always passes updateAlertCounter's check because
     * 0 is accepted whether or not a user is logged in; a new analytics session follows, and
     * session and widgets are reset and refreshed.
     */
    public void clearUserData() {
        getPreferences().remove(getResources().getString(R.string.PREF_USER_DATA));
        updateAlertCounter(0);
        JavaDI.get(UserProfileStateManager.class).clearUser();
        AnalyticsTracker.getInstance().startSession();
        JavaDI.get(SessionRefresher.class).reset();
        JavaDI.get(WidgetRefresher.class).refreshAll();
    }

    public boolean isGooglePlayServicesAvailable() {
        return JavaDI.get(PlayServicesChecker.class).isPlayServicesAvailable();
    }

    /** After sign-in: push subscription and widgets follow the signed-in user. */
    public void onLogin() {
        // refreshEndpointOrSubscribe picks the China endpoint path or the Firebase token path.
        refreshEndpointOrSubscribe();
        JavaDI.get(WidgetRefresher.class).refreshAll();
    }

    /** After a registration: the signed-in user's properties are fetched again. */
    public void refreshUserData() {
        JavaDI.get(UserPropertiesManager.class).update();
    }

    public void setKeyboardEnabled(boolean keyboardEnabled) {
        this.keyboardEnabled = keyboardEnabled;
    }

    /**
     * Stores the counter only when signed in or when resetting to 0. A rise posts a sticky
     * NotificationEvent(0), and an equal or lower value posts NotificationEvent(8); for example,
     * going from 2 to 5 posts 0, and going from 5 to 0 posts 8.
     */
    public void updateAlertCounter(int alertCounter) {
        if (isLoggedIn() || alertCounter == 0) {
            int previousCounter = getAlertCounter();
            preferences.getValue().putInt("alert_counter", alertCounter);
            if (previousCounter < alertCounter) {
                EventBus.getDefault().postSticky(new NotificationEvent(0));
            } else {
                EventBus.getDefault().postSticky(new NotificationEvent(8));
            }
        }
    }


    /**
     * Writes only the pref; AppCompat's night mode is applied separately in setAppTheme from
     * AppSettings.
     */
    public void setDarkMode(boolean isDarkMode) {
        setBooleanPref(R.string.PREF_NIGHT_MODE_IS_ON, isDarkMode);
    }

    public void setUserEmail(String userEmail) {
        setStringPref(R.string.PREF_SEND_PRO, userEmail);
    }

    /**
     * Lets other code overwrite the timestamp that onBackground records.
     */
    public void setBackgroundTimestamp(long backgroundTimestamp) {
        this.backgroundTimestamp = backgroundTimestamp;
    }

    public void setNotificationsEnabled(boolean isEnabled) {
        setBooleanPref(R.string.PREF_NOTIFICATIONS_ENABLED, isEnabled);
    }

    public void enableOnboarding() {
        setBooleanPref(R.string.PREF_ONBOARDING_ENABLED, true);
    }

    public void setAlertMessageId(String id) {
        setStringPref(R.string.PREF_TEMP_USER_ID, id);
    }

    public void setDebugLogsEnabled(boolean enabled) {
        setBooleanPref(R.string.pref_enable_logs, enabled);
    }

    public void enablePushPrompt() {
        setBooleanPref(R.string.PREF_PROMPT_FOR_PUSH, true);
    }

    /**
     * Writes the same literal key that getZennoTecCountryId reads.
     */
    public void setZennoTecCountryId(int id) {
        preferences.getValue().putInt("stock_screener_country_id", id);
    }


    public boolean isDebugLogsEnabled() {
        return getBooleanPref(R.string.pref_enable_logs, false);
    }

    /**
     * Chinese builds set the China subscription pref and hand an ACTION_REFRESH_ENDPOINT intent to
     * WakefulIntentService; other builds re-send the stored Firebase token and do nothing when
     * none has been saved.
     */
    @Override
    public void refreshEndpointOrSubscribe() {

        if (themeManager.getValue().isChineseVersion()) {
            setBooleanPref(R.string.PREF_SUBSCRIBE_TO_NOTIFICATIONS_CHINA, true);
            Intent intent = new Intent("com.quaterex.investing.ACTION_REFRESH_ENDPOINT");
            WakefulIntentService.sendWakefulWork(getApplicationContext(), intent);
        } else {
            if (getStringPref(R.string.firebasePreferenceToken, null) != null) {
                saveNotificationToken(getStringPref(R.string.firebasePreferenceToken, null));
            }
        }
    }

    /**
     * Shows a centred, cancelable dialog listing every activity that accepts a text/plain
     * ACTION_SEND, sorted by package label; tapping a row sends the intent straight to that
     * component and closes the dialog.
     */
    public void shareText(final String text, String shareTitle, final String shareUrl, final Activity activity, MetaDataHelper meta, boolean shareTextImplement) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor((R.color.shadow))));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.share_dialog);
        dialog.setCancelable(true);

        ListView listView = (ListView) dialog.findViewById(R.id.share_dialog_list);
        final PackageManager pm = getPackageManager();
        String sendToText = "";
        // When shareTextImplement is false, the text argument is ignored and the body is built
        // from a string resource with the published-by term and shareUrl; when it is true, text is
        // sent as given.
        if (!shareTextImplement) {
            sendToText = getString(R.string.commentsOptionsDialog_email_text_v2,
                    "",
                    "",
                    meta.getTerm(R.string.published_by),
                    shareUrl);

        } else {
            sendToText = text;
        }
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareTitle);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sendToText);
        sharingIntent.setType("text/plain");


        List<ResolveInfo> activityInfoList = pm.queryIntentActivities(sharingIntent, 0);
        activityInfoList.sort(new PackageLabelComparator(getPackageManager()));
        AppChooserAdapter appListAdapter = new AppChooserAdapter(pm, activityInfoList, activity);
        listView.setAdapter(appListAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {

            ResolveInfo launchable = appListAdapter.getItem(position);
            ActivityInfo activity3 = launchable.activityInfo;
            ComponentName name = new ComponentName(activity3.applicationInfo.packageName,
                    activity3.name);
            // startActivity is called on the application context, not on an Activity, which is why
            // FLAG_ACTIVITY_NEW_TASK is set.
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sharingIntent.setComponent(name);
            startActivity(sharingIntent);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Builds the webinar pop-up: the title comes from meta unless title is -1, followed by an
     * optional product line, one text row per term id in webinarList, and the lies-list term. Each
     * tag value turns on its own analytics and sharing branches below.
     */
    public void showWebinarDialog(final Activity activity, final MetaDataHelper meta, final String tag, final List<PoolEntry> list, final int title, final int liesList, final String productionId, final int[] webinarList) {
        LayoutInflater factory = activity.getLayoutInflater();
        View view = factory.inflate(R.layout.webinar_pop_up, null);

        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        TextViewExtended dialogTitle = view.findViewById(R.id.phoneSignUpProceedTitle);

        if (title == -1) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(meta.getTerm(title));
        }

        // setting webinar description
        if (productionId != null && !productionId.isEmpty()) {
            TextViewExtended productId = view.findViewById(R.id.ProductId);
            if (tag.equals("TAG_STARTED_FROM_WEBINARS_ITEM_FRAGMENT") || tag.equals("TAG_STARTED_FROM_WEBINARS_LIST_FRAGMENT")) {
                // The normal style applies only to the webinar tags.
                productId.setTypeface(null, Typeface.NORMAL);
            }
            productId.setText(productionId);
            productId.setVisibility(View.VISIBLE);
        }

        LinearLayout webView = view.findViewById(R.id.container_phone_lies);
        // A null webinarList adds no rows; each id is resolved through meta.getTerm.
        if (webinarList != null) {
            for (int i : webinarList) {
                RelativeLayout webinar_list = (RelativeLayout) factory.inflate(R.layout.text_only_item, null);
                TextViewExtended webinarText = webinar_list.findViewById(R.id.title);
                webinarText.setText(meta.getTerm(i));
                webView.addView(webinar_list);
            }
        }

        TextViewExtended liesTitle = view.findViewById(R.id.phoneLiesTitle);
        liesTitle.setText(meta.getTerm(liesList));

        View relativeLayout = dialog.findViewById(R.id.send_via_email_btn);
        relativeLayout.setOnClickListener(view1 -> {

            // Sharing happens only for the two webinar tags with a non-empty productionId; in
            // every other case the button just closes the dialog.
            if (productionId != null && !productionId.isEmpty()) {
                if (tag.equals("TAG_STARTED_FROM_WEBINARS_ITEM_FRAGMENT") || tag.equals("TAG_STARTED_FROM_WEBINARS_LIST_FRAGMENT")) {
                    String email_subject = "";
                    String email_text = "";
                    String email_url = "";
                    // For each key the last matching entry wins, and a missing key leaves its
                    // empty string.
                    if (list != null) {
                        for (PoolEntry entry0 : list) {
                            if (entry0.key.equals("WEBINAR_DESCRIPTION")) {
                                email_text = entry0.value.toString();
                            }
                            if (entry0.key.equals("WEBINAR_TITLE")) {
                                email_subject = entry0.value.toString();
                            }
                            if (entry0.key.equals("WEBINAR_URL")) {
                                email_url = entry0.value.toString();
                            }
                        }
                    }
                    // The false flag makes shareText drop the description and build the body from
                    // the resource template with email_url.
                    shareText(email_text, email_subject, email_url, activity, meta, false);
                    new AnalyticsEventBuilder(this).setCategory("Webinars").setAction("Share Webinar").setLabel("Share From Pop Up").send();
                }
            }
            dialog.dismiss();
        });

        final ImageView closeDialog = dialog.findViewById(R.id.dialog_x);
        // The close button logs an analytics event only for the comments tag.
        closeDialog.setOnClickListener(view1 -> {
            if (tag.equals("TAG_STARTED_FROM_COMMENTS")) {
                new AnalyticsEventBuilder(this).setCategory("Comments").setAction("Sign in pop up").setLabel("sign in pop up tap on x").send();
            }
            closeDialog.setSelected(true);
            dialog.dismiss();
        });

        // The transparent window background replaces the dialog's default one.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // For the comments tag, a shown event is logged before the dialog appears.
        if (tag.equals("TAG_STARTED_FROM_COMMENTS")) {
            new AnalyticsEventBuilder(this).setCategory("Comments").setAction("Sign in pop up").setLabel("sign in pop up shown").send();
        }
        dialog.show();
    }

    /** The iframe deal's address that NetworkClient keeps from the server's answer; IFrameActivity's web view loads it. */
    public String getWebViewConfig() {
        return getPreferences().getString("iframe_deal_url", null);
    }

    /**
     * Resolves AppPreferences from Koin on each call, unlike the preferences lazy, which resolves
     * once.
     */
    private AppPreferences getPreferences() {
        return KoinJavaComponent.get(AppPreferences.class);
    }

    /**
     * Prefs are keyed by the text of the string resource, not by its id, so changing that text
     * moves the stored value to a new key.
     */
    public void setBooleanPref(int key, boolean value) {
        AppPreferences pref = getPreferences();
        pref.putBoolean(getResources().getString(key), value);
    }

    /** Whether the one-time "alert created" dialog has been shown on this install. */
    public boolean isAlertCreatedDialogShown() {
        return getPreferences().getBoolean("alert_created_dialog_shown", false);
    }

    public void setAlertCreatedDialogShown(boolean shown) {
        getPreferences().putBoolean("alert_created_dialog_shown", shown);
    }

    public boolean getBooleanPref(int key, boolean defValue) {
        AppPreferences pSharedPref = getPreferences();
        return pSharedPref.getBoolean(getResources().getString(key), defValue);
    }

    private void setStringPref(int key, String value) {
        AppPreferences pref = getPreferences();
        pref.putString(getString(key), value);
    }

    /**
     * synchronized so that two callers cannot both pass the check;
     * DateFormatter.alertsServiceStarted then blocks every later call, and signed-out users never
     * start the service. The enum picks which refresh flag is on, and any other enum value leaves
     * both flags unchanged.
     */
    public synchronized void startAlertsService(AlertsServiceTypesEnum alertsServiceTypesEnum) {
        if (isLoggedIn() && !DateFormatter.alertsServiceStarted) {
            switch (alertsServiceTypesEnum) {
                case ECONOMIC_CALENDAR:
                    DateFormatter.economicAlertsRefreshEnabled = true;
                    DateFormatter.authorsAlertsRefreshEnabled = false;
                    break;
                case ANALYSIS:
                    DateFormatter.authorsAlertsRefreshEnabled = true;
                    DateFormatter.economicAlertsRefreshEnabled = false;
                    break;
            }
            Intent intent = new Intent(this, AlertsService.class);
            intent.setPackage(getPackageName());
            startService(intent);
            DateFormatter.alertsServiceStarted = true;
        }
    }

    /**
     * Increments the stored counter for signed-in users; the sticky NotificationEvent(0) is posted
     * only on the step from 0 to 1, not on later alerts.
     */
    public void onAlertReceived() {
        if (isLoggedIn()) {
            int alertCounter = getAlertCounter();
            preferences.getValue().putInt("alert_counter", getAlertCounter() + 1);
            if (alertCounter == 0) {
                EventBus.getDefault().postSticky(new NotificationEvent(0));
            }
        }
    }

    public void saveIp(String ip) {
        setStringPref(R.string.pref_ip_address, ip);
    }

    /**
     * Ads are a stand-in that never fills, so no native ad is on screen.
     */
    public boolean isNativeAdShown() {
        return false;
    }

    /**
     * Cuts the text to maxLength characters and appends three dots, so the result is maxLength + 3
     * long; for example, "abcdef" with 4 gives "abcd...". Null or short text comes back unchanged.
     */
    public String shortenText(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    private String getStringPref(int key, String defValue) {
        AppPreferences pref = getPreferences();
        return pref.getString(getString(key), defValue);
    }

    public String getUserEmail() {
        return getStringPref(R.string.PREF_SEND_PRO, "");
    }

    public long getBackgroundTimestamp() {
        return backgroundTimestamp;
    }

    public boolean isNotificationsEnabled() {
        return getBooleanPref(R.string.PREF_NOTIFICATIONS_ENABLED, false);
    }

    public boolean isOnboardingEnabled() {
        return getBooleanPref(R.string.PREF_ONBOARDING_ENABLED, false);
    }

    /**
     * Returns "-1" as text when unset, matching the int default of getZennoTecCountryId.
     */
    public String getZennoTecCountryIdText() {
        return getStringPref(R.string.prefs_stock_screener_country_id, "-1");
    }

    /**
     * Returns a fresh copy, so changes made by callers such as addUserValue stay local until they
     * are written with setStringMapPref.
     */
    public Map<String, String> getStringMap(int key) {
        return new HashMap<>(readStringMap(key));
    }

    public String getAlertMessageId() {
        return getStringPref(R.string.PREF_TEMP_USER_ID, "0");
    }

    public boolean isDebugLogsOn() {
        return getBooleanPref(R.string.PREF_PROMPT_FOR_PUSH, false);
    }

    public int getAlertCounter() {
        return preferences.getValue().getInt("alert_counter", 0);
    }

    /**
     * Each filter counts as enabled when it has never been stored; an enum value with no case here
     * returns false.
     */
    public boolean isAlertFilterEnabled(AlertFeedFilterEnum alertFilter) {

        AppPreferences pref = getPreferences();
        switch (alertFilter) {
            case EVENT_ALERT:
                return pref.getBoolean(getResources().getString(R.string.AlertFilterEvents), true);
            case ANALYSIS_EVENT:
                return pref.getBoolean(getResources().getString(R.string.AlertFilterAnalysis), true);
            case EARNINGS_EVENT:
                return pref.getBoolean(getResources().getString(R.string.AlertFilterEarnings), true);
            case INSTRUMENT_ALERT:
                return pref.getBoolean(getResources().getString(R.string.AlertFilterInstruments), true);
            case WEBINARS_ALERT:
                return pref.getBoolean(getResources().getString(R.string.AlertFilterWebinars), true);
        }
        return false;
    }

    /**
     * Deserialises the stored JSON with Gson; when nothing is stored, the empty string makes Gson
     * return null, so callers get null rather than an empty map.
     */
    public HashMap<String, String> loadUserMap() {
        String userMapJson = getPreferences().getString(getString(R.string.PREF_USER_MAP), "");
        Type userMapType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.getValue().fromJson(userMapJson, userMapType);
    }

    /**
     * ROMs whose os.version contains one of these names get the dark-mode pref set to true; all
     * others get it set to false. Night mode itself follows isDarkTheme, which this method only
     * ever sets to true, so elsewhere it keeps its stored value.
     */
    private void setAppTheme() {
        String version = System.getProperty("os.version");
        if (version.contains("cyanogen") || version.contains("oxygen") || version.contains("lineageos")) {
            themeManager.getValue().setDarkTheme(true);
            setDarkMode(true);
        } else {
            setDarkMode(false);
        }
        AppCompatDelegate.setDefaultNightMode(themeManager.getValue().isDarkTheme() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Stores the token before subscribing with it, so a later refreshEndpointOrSubscribe finds it.
     */
    private void saveNotificationToken(String token) {
        setStringPref(R.string.firebasePreferenceToken, token);
        NetworkUtil.subscribeToNotifications_old(this, token);
    }

    /**
     * Order matters: Firebase is initialised before any Crashlytics breadcrumb, and instance and
     * the context provider are set before Koin starts. Koin must be running before the lifecycle
     * listener, the background executor, setAppTheme and AppsFlyer resolve their lazies. Each step
     * leaves a Crashlytics log line, so a crash report shows how far start-up got.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // The trace covers everything from here to trace.stop, which leaves out super.onCreate and
        // FirebaseApp setup.
        PerfTrace trace = new PerfTrace(this, "onCreate");
        trace.start();
        FirebaseCrashlytics.getInstance().log("onCreate method started");
        instance = this;
        AppContextProvider.INSTANCE.init(this);
        app.analytics9.AnalyticsTracker.INSTANCE.initialize(getApplicationContext());
        FirebaseCrashlytics.getInstance().log("Bridge initialized");
        KoinStarter.INSTANCE.startKoin(this);
        FirebaseCrashlytics.getInstance().log("DI initialized");
        AppLifecycleMonitor.getInstance(this).setListener(lifecycleListener);
        FirebaseCrashlytics.getInstance().log("BackgroundManager initialized");
        JavaDI.get(AppLifecycleRegistrar.class).initialize(this);
        FirebaseCrashlytics.getInstance().log("AppLifecycleMonitor initialized");
        initLazyComponents();
        FirebaseCrashlytics.getInstance().log("initLazyComponents initialized");
        setAppTheme();
        FirebaseCrashlytics.getInstance().log("setAppTheme initialized");
        appsFlyerTracker.getValue().initAsync();
        FirebaseCrashlytics.getInstance().log("AppsFlyer initialized");
        trace.stop();
        FirebaseCrashlytics.getInstance().log("onCreate method ended");
    }

    /**
     * Serialises the whole map as one JSON object string, the format that readStringMap parses
     * back.
     */
    private void setStringMapPref(int key, Map<String, String> inputMap) {
        JSONObject jsonObject = new JSONObject(inputMap);
        String jsonString = jsonObject.toString();
        AppPreferences editor = getPreferences();
        editor.putString(getString(key), jsonString);
    }

    @Override
    public void onTerminate() {
        Logger.error("Application - Terminate");
        super.onTerminate();
    }

}

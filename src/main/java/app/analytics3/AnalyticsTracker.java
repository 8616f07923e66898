/*
 * Builds a single app-wide set of analytics trackers and keeps their custom dimensions current.
 * The constructor runs once, when the class loads. It logs any Play Services status other than
 * success, sets the local dispatch period, and creates the trackers. Each value written to a
 * tracker under a "&cdN" key is also stored in customDimensions under N, which getCustomDimensions
 * exposes. getTracker and getAllTrackers rewrite the base dimensions on every call, so each update
 * method that loops over getAllTrackers refreshes those too.
 */
package app.analytics3;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.attribution.AttributionData;
import app.core.AppSettings;
import app.core2.DateFormatter;
import app.analytics4.DeviceSessionKey;
import app.deviceid.DeviceIdProvider;
import app.edition2.LanguageSettings;
import app.menu.PortfolioType;
import app.monitoring.AppInfo;
import app.monitoring.CrashReporter;
import app.monitoring.SessionTracker;
import app.portfolio3.AppsFlyerDetailsReader;
import app.preferences.storage.AppPreferences;
import app.screens2.TrackerKey;
import user.User;
import user.UserState;

import com.quaterex.investing.InvestingApplication;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.HashMap;
import java.util.Locale;

import javax.annotation.Nullable;

import static org.koin.java.KoinJavaComponent.get;

/**
 * Tracker centralization class Contain Tracker logic with dimension settings.
 */
public class AnalyticsTracker implements SessionTracker {
  /**
   * Created eagerly, so the instance field initializers below call Koin and read
   * InvestingApplication.instance as soon as the class is first used; both must already be set up
   * by then.
   */
  private static final AnalyticsTracker instance = new AnalyticsTracker();
  private final CrashReporter logger = get(CrashReporter.class);
  private final AppsFlyerDetailsReader profileProvider = get(AppsFlyerDetailsReader.class);
  private final LanguageSettings statsProvider = get(LanguageSettings.class);
  private final AppInfo configProvider = get(AppInfo.class);
  private final AppSettings themeManager = get(AppSettings.class);
  private final DeviceIdProvider sessionInfoProvider = get(DeviceIdProvider.class);
  private final DeviceSessionKey deviceInfoProvider = get(DeviceSessionKey.class);
  private final UserState userRepository = get(UserState.class);
  private final AppPreferences preferenceStore = get(AppPreferences.class);
  private final InvestingApplication application = InvestingApplication.instance;
  /**
   * Holds the last value written for each dimension index across all trackers; blank values are
   * stored as null.
   */
  private final HashMap<Integer, String> customDimensions = new HashMap<>();
  /**
   * One tracker per TrackerKey; creating a second tracker under the same key replaces the first in
   * this map.
   */
  private final HashMap<TrackerKey, Tracker> trackers = new HashMap<>();

  private AnalyticsTracker() {
    // A result other than success is only logged; tracker setup still goes ahead.
    int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application);
    if (result != ConnectionResult.SUCCESS) {
      logger.withMessage("GooglePlayServicesAvailable = " + result);
    }

    GoogleAnalytics analyticsManager = GoogleAnalytics.getInstance(application);
    // The period is in seconds, so beta builds send queued hits every 60 s and other builds every
    // 300 s.
    analyticsManager.setLocalDispatchPeriod(configProvider.isBetaBuild() ? 60 : 300);
    initTrackers(analyticsManager);
  }

  public static AnalyticsTracker getInstance() {
    return instance;
  }

  /**
   * The two default trackers are always created, and the third only when the "analytics"
   * preference is non-empty. Each createTracker call also adds an exception reporter to the chain.
   */
  private void initTrackers(GoogleAnalytics analyticsManager) {
    createTracker(analyticsManager, TrackerKey.DEFAULT_TRACKER, "UA-00000000-1");
    Tracker defaultTracker = createTracker(analyticsManager, TrackerKey.DEFAULT_TRACKER_ALL_SITES, "UA-00000000-2");
    // Saves the client id of the all-sites tracker; getSessionId reads the same "&cid" field from
    // that tracker.
    preferenceStore.putString("default_traker_all_sites_cid", defaultTracker.get("&cid"));
    String trackerId = preferenceStore.getString("analytics", "");
    if (!TextUtils.isEmpty(trackerId)) {
      createTracker(analyticsManager, TrackerKey.PLATFORM_SPECIFIC_TRACKER, trackerId);
    }
  }

  /**
   * Stops early when application is null, leaving the tracker with no dimensions beyond the base
   * ones.
   */
  private void applyDimensions(Tracker tracker) {
    if (application == null) {
      return;
    }

    // Attribution dimensions are set only when a profile is available; otherwise those fields stay
    // unset until setUserProfile is called.
    AttributionData profile = profileProvider.getAppsFlyerDetails();
    if (profile != null) {
      setUserDimensions(tracker, profile);
    }

    // Every value goes through nullIfBlank, so blank text becomes null, and a null value removes
    // the field from later hits instead of sending an empty string.
    tracker.set(dimensionKey(DimensionConsts.USER_ID), nullIfBlank(String.valueOf(sessionInfoProvider.getDeviceId())));
    customDimensions.put(DimensionConsts.USER_ID, nullIfBlank(String.valueOf(sessionInfoProvider.getDeviceId())));
    tracker.set(dimensionKey(DimensionConsts.API_VERSION), nullIfBlank(String.valueOf(1551)));
    customDimensions.put(DimensionConsts.API_VERSION, nullIfBlank(String.valueOf(1551)));
    if (configProvider.isCryptoApp()) {
      tracker.set(dimensionKey(DimensionConsts.APP_VERSION), nullIfBlank("Apps - Crypto"));
      customDimensions.put(DimensionConsts.APP_VERSION, nullIfBlank("Apps - Crypto"));
    } else {
      tracker.set(dimensionKey(DimensionConsts.APP_VERSION), nullIfBlank("Apps"));
      customDimensions.put(DimensionConsts.APP_VERSION, nullIfBlank("Apps"));
    }

    boolean isAutoOnEnabled = preferenceStore.getBoolean("pref_is_always_on", false);
    String alwaysOn = isAutoOnEnabled ? "Enabled" : "Disabled";
    tracker.set(dimensionKey(DimensionConsts.ALWAYS_ON), nullIfBlank(alwaysOn));
    customDimensions.put(DimensionConsts.ALWAYS_ON, nullIfBlank(alwaysOn));

    User user = userRepository.getUser().getValue();
    // The user id is used only when someone is logged in and the user value is present. Otherwise
    // it is null, which clears both email dimensions and "&uid".
    String userId = userRepository.isLoggedIn() && user != null ? user.getUserId() : null;
    tracker.set(dimensionKey(DimensionConsts.ALLOW_EMAIL), nullIfBlank(userId));
    tracker.set(dimensionKey(DimensionConsts.LOG_EMAIL), nullIfBlank(userId));
    tracker.set("&uid", nullIfBlank(userId));
    customDimensions.put(DimensionConsts.LOG_EMAIL, nullIfBlank(userId));
    customDimensions.put(DimensionConsts.ALLOW_EMAIL, nullIfBlank(userId));

    tracker.set(dimensionKey(DimensionConsts.DATE_FOR_STATS), nullIfBlank(themeManager.isDarkTheme() ? "Dark" : "Light"));
    customDimensions.put(DimensionConsts.DATE_FOR_STATS, nullIfBlank(themeManager.isDarkTheme() ? "Dark" : "Light"));
    tracker.set(dimensionKey(DimensionConsts.LANG), nullIfBlank(String.valueOf(statsProvider.getLangId())));
    customDimensions.put(DimensionConsts.LANG, nullIfBlank(String.valueOf(statsProvider.getLangId())));
    // Any failure while reading package info or formatting the date is printed and skipped. Only
    // the install-date dimension is missing; the dimensions set above stay in place.
    try {
      PackageManager packageManager = application.getPackageManager();
      String installDate = DateFormatter.formatDate(packageManager.getPackageInfo(application.getPackageName(), 0).firstInstallTime, "yyyy-MM-dd");
      tracker.set(dimensionKey(DimensionConsts.INSTALL_DATE), nullIfBlank(installDate));
      customDimensions.put(DimensionConsts.INSTALL_DATE, nullIfBlank(installDate));

    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Wraps the handler that is current at the time of the call. With three trackers, the last one
   * created reports first and then passes the exception to the previous reporter, and so on down
   * to the original handler.
   */
  private void setExceptionReporter(Tracker newTracker) {
    UncaughtExceptionHandler myHandler = new ExceptionReporter(
        newTracker, Thread.getDefaultUncaughtExceptionHandler(), application);

    Thread.setDefaultUncaughtExceptionHandler(myHandler);
  }

  /**
   * For example, cd 38 gives "&cd38". Locale.US keeps the digits ASCII whatever the device locale.
   */
  private String dimensionKey(int cd) {
    return String.format(Locale.US, "&cd%d", cd);
  }

  /**
   * Maps "" and "  " to null, passes null through, and returns any other text unchanged.
   */
  private String nullIfBlank(String key) {
    return key != null && key.trim().isEmpty() ? null : key;
  }

  private void setUserDimensions(Tracker tracker, AttributionData profile) {
    tracker.set(dimensionKey(DimensionConsts.MEDIA_SOURCE), nullIfBlank(profile.getMediaSource()));
    tracker.set(dimensionKey(DimensionConsts.CAMPAIGN_ID), nullIfBlank(profile.getCampaignId()));
    tracker.set(dimensionKey(DimensionConsts.DEVICE_ID), nullIfBlank(profile.getAppsFlyerDeviceId()));

    customDimensions.put(DimensionConsts.CAMPAIGN_ID, nullIfBlank(profile.getCampaignId()));
    customDimensions.put(DimensionConsts.MEDIA_SOURCE, nullIfBlank(profile.getMediaSource()));
    customDimensions.put(DimensionConsts.DEVICE_ID, nullIfBlank(profile.getAppsFlyerDeviceId()));
  }

  @Override
  public void startSession() {
    User user = userRepository.getUser().getValue();
    String userId = userRepository.isLoggedIn() && user != null ? user.getUserId() : null;
    for (Tracker tracker : getAllTrackers().values()) {
      tracker.set(dimensionKey(DimensionConsts.ALLOW_EMAIL), nullIfBlank(userId));
      tracker.set(dimensionKey(DimensionConsts.LOG_EMAIL), nullIfBlank(userId));
      customDimensions.put(DimensionConsts.LOG_EMAIL, nullIfBlank(userId));
      customDimensions.put(DimensionConsts.ALLOW_EMAIL, nullIfBlank(userId));
      tracker.set("&uid", nullIfBlank(userId));
    }
  }

  /** After sign-in: the trackers carry the signed-in user's id. */
  public void onSignIn() {
    startSession();
  }

  /** Sends the hits still waiting for the next dispatch. */
  public void flush() {
    // Sends queued hits now rather than waiting for the dispatch period set in the constructor.
    GoogleAnalytics.getInstance(application).dispatchLocalHits();
  }

  @Override
  public void endSession() {
    // Updates the always-on field on the trackers only; customDimensions keeps the value written
    // by applyDimensions.
    boolean isAutoOnEnabled = preferenceStore.getBoolean("pref_is_always_on", false);
    String alwaysOn = isAutoOnEnabled ? "Enabled" : "Disabled";
    for (Tracker tracker : getAllTrackers().values()) {
      tracker.set(dimensionKey(DimensionConsts.ALWAYS_ON), nullIfBlank(alwaysOn));
    }
  }

  @Override
  public String getSessionId() {
    // The all-sites tracker is always added in initTrackers, so the lookup returns a tracker here.
    return getTracker(TrackerKey.DEFAULT_TRACKER_ALL_SITES).get("&cid");
  }

  /**
   * Returns the live map itself, so callers see later updates, and any change they make affects
   * this object.
   */
  public HashMap<Integer, String> getCustomDimensions() {
    return customDimensions;
  }

  /**
   * Returns null for a key that was never created, such as the platform-specific tracker when its
   * preference was empty at startup.
   */
  @Nullable Tracker getTracker(TrackerKey trackerKey) {
    Tracker tracker = trackers.get(trackerKey);
    if (tracker != null) {
      setBaseDimensions(tracker);
    }
    return tracker;
  }

  /**
   * Returns the live map after refreshing the base dimensions on every tracker in it.
   */
  public HashMap<TrackerKey, Tracker> getAllTrackers() {
    for (Tracker tracker : trackers.values()) {
      setBaseDimensions(tracker);
    }
    return trackers;
  }

  public void updateThemeDimension() {
    for (Tracker tracker : getAllTrackers().values()) {
      tracker.set(dimensionKey(DimensionConsts.DATE_FOR_STATS), nullIfBlank(themeManager.isDarkTheme() ? "Dark" : "Light"));
      customDimensions.put(DimensionConsts.DATE_FOR_STATS, nullIfBlank(themeManager.isDarkTheme() ? "Dark" : "Light"));
    }
  }

  /**
   * profile must not be null, because setUserDimensions reads its fields directly.
   */
  public void setUserProfile(AttributionData profile) {
    for (Tracker tracker : getAllTrackers().values()) {
      setUserDimensions(tracker, profile);
    }
  }

  public void updateStatsDimension() {
    for (Tracker tracker : getAllTrackers().values()) {
      tracker.set(dimensionKey(DimensionConsts.LANG), nullIfBlank(String.valueOf(statsProvider.getLangId())));
      customDimensions.put(DimensionConsts.LANG, nullIfBlank(String.valueOf(statsProvider.getLangId())));
    }
  }

  /**
   * Turns off the built-in exception reporting and installs an ExceptionReporter instead.
   * Dimensions are applied before the tracker is stored, and the tracker is returned so
   * initTrackers can read its client id.
   */
  private Tracker createTracker(GoogleAnalytics analyticsManager, TrackerKey name, String value) {
    Tracker newTracker = analyticsManager.newTracker(value);
    newTracker.enableExceptionReporting(false);
    newTracker.enableAdvertisingIdCollection(true);
    applyDimensions(newTracker);
    setExceptionReporter(newTracker);
    trackers.put(name, newTracker);
    return newTracker;
  }

  /**
   * Not called from createTracker, so a new tracker gets these two fields only on its first lookup
   * through getTracker or getAllTrackers.
   */
  private void setBaseDimensions(Tracker tracker) {
    tracker.set(dimensionKey(DimensionConsts.EDITION_ID), nullIfBlank(deviceInfoProvider.getSessionKey()));
    tracker.set(dimensionKey(DimensionConsts.PORTFOLIO_TYPE_DEFAULT), nullIfBlank(String.valueOf(PortfolioType.Default.ordinal())));
    customDimensions.put(DimensionConsts.EDITION_ID, nullIfBlank(deviceInfoProvider.getSessionKey()));
    customDimensions.put(DimensionConsts.PORTFOLIO_TYPE_DEFAULT, nullIfBlank(String.valueOf(PortfolioType.Default.ordinal())));
  }

  /**
   * Custom dimension indices that dimensionKey turns into "&cdN" keys. Go by the setters for what
   * each one holds: for example, DATE_FOR_STATS carries the "Dark" or "Light" theme label.
   */
  private static class DimensionConsts {
    static final int USER_ID = 38;
    static final int LANG = 36;
    static final int CAMPAIGN_ID = 25;
    static final int MEDIA_SOURCE = 29;
    static final int LOG_EMAIL = 2;
    static final int ALLOW_EMAIL = 1;
    static final int DATE_FOR_STATS = 34;
    static final int DEVICE_ID = 41;

    static final int API_VERSION = 72;
    static final int APP_VERSION = 73;
    static final int ALWAYS_ON = 76;
    static final int PORTFOLIO_TYPE_DEFAULT = 53;

    static final int EDITION_ID = 49;
    static final int INSTALL_DATE = 112;
  }
}

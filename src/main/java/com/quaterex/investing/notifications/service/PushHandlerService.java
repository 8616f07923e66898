/*
 * Turns incoming push-message intents into posted system notifications. doWakefulWork accepts only
 * intents whose action is PUSH_NOTIFICATION_RECEIVED and passes them to handlePushIntent. That
 * method parses the extras into PushNotificationData, stops when the system reports notifications
 * disabled, and uses the user's per-type notification settings to decide whether to route the
 * push. routePushNotification picks a target: a raw URL, a URL opened through SplashSplitter, an
 * in-app screen chosen by mmt, or the Play Store. It builds a PendingIntent and a notification id,
 * then calls buildNotification and postNotification in that order. The notification under
 * construction and its ids pass between these methods through instance and static fields, and
 * alert ids are counters persisted in AppPreferences.
 */
package com.quaterex.investing.notifications.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.core.content.ContextCompat;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.features.splash.activity.SplashSplitter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar.repository.CalendarFilterPrefs;
import dates.DateFormatter;
import kotlin.Lazy;
import logging.Logger;
import app.monitoring.CrashReporter;
import analysis.container.Screen2;
import app.push.notification.ArticleUrlResolver;
import app.push.notification.Mapper;
import app.push.notification.NotificationViewBuilder;
import app.push.notification.PushBundleParser;
import app.notifications.settings.NotificationSettingsRepository;
import app.notifications.settings.NotificationType;
import app.preferences.storage.AppPreferences;
import push.PushPayloadParser;
import app.push.PushNotificationData;
import app.resources3.SystemServiceProvider;
import welbevio.NorroDorAnalyticsBundle;

import java.net.URL;
import java.util.Set;

import org.koin.java.KoinJavaComponent;

/**
 * Runs each push intent through WakefulIntentService, which calls doWakefulWork for one queued
 * intent at a time, so the instance fields below carry state from routing to building to posting
 * within a single push.
 */
public class PushHandlerService extends WakefulIntentService {

    /**
     * Every dependency is resolved lazily through Koin on the first getValue() call; several field
     * names differ from the injected type, so read each field by the type it injects.
     */
    private final Lazy<CrashReporter> userSessionRepository = KoinJavaComponent.inject(CrashReporter.class);
    private final Lazy<PushBundleParser> analyticsHelper = KoinJavaComponent.inject(PushBundleParser.class);
    private final Lazy<PushPayloadParser> pushParser = KoinJavaComponent.inject(PushPayloadParser.class);
    private final Lazy<Mapper> pushTypeChecker = KoinJavaComponent.inject(Mapper.class);
    private final Lazy<NotificationViewBuilder> notificationImageFactory = KoinJavaComponent.inject(NotificationViewBuilder.class);
    private final Lazy<ArticleUrlResolver> imageUrlResolver = KoinJavaComponent.inject(ArticleUrlResolver.class);
    private final Lazy<SystemServiceProvider> notificationManagerProvider = KoinJavaComponent.inject(SystemServiceProvider.class);
    private final Lazy<CalendarFilterCountriesRepository> calendarEventsRepository = KoinJavaComponent.inject(
            CalendarFilterCountriesRepository.class);
    private final Lazy<CalendarFilterPrefs> earningsRepository = KoinJavaComponent.inject(CalendarFilterPrefs.class);
    private final Lazy<AppPreferences> preferencesManager = KoinJavaComponent.inject(AppPreferences.class);
    private final Lazy<NotificationSettingsRepository> featureFlagManager = KoinJavaComponent.inject(NotificationSettingsRepository.class);

    /**
     * Set by buildNotification and posted by postNotification; it must be assigned before posting,
     * otherwise the previous push's notification, or null, would be sent.
     */
    private Notification notification;
    /**
     * Fallback start for the alert id counter; the live value is re-read from preferences before
     * every increment, so this default matters only when nothing has been stored yet. Being
     * static, it persists for the life of the process.
     */
    private static int alertNotificationId = 333;
    /**
     * Same scheme for custom-event alert ids, stored under its own preference key.
     */
    private static int customEventNotificationId = 777;
    /**
     * Id used to post a non-alert notification; routePushNotification sets it per screen and
     * resets it to -1 after posting.
     */
    private static int pendingNotificationId = -1;
    private InvestingApplication application;
    /**
     * Id handed to NotificationViewBuilder when the image view is built; the routing code sets it
     * before buildNotification runs.
     */
    private int notificationId;

    /**
     * Builds the notification into the field without posting it. For an alert, mmt selects which
     * setting gates the defaults flag (1 or 0), and quotes, events and webinars also get high
     * priority; a non-alert earnings push gets high priority with no defaults. With a resolvable
     * image URL a custom big view is used, otherwise a classic text notification.
     */
    private void buildNotification(PushNotificationData pushNotificationData, PendingIntent p, boolean showDetailedContent) {

        boolean isTypeEnabled = false;
        boolean setHiPriority = false;
        // Example: alert "TRUE" with the EVENTS mmt sets defaults to 1 only if ECONOMIC_EVENTS is
        // enabled now, and raises priority; an alert with the ANALYSIS mmt never raises priority.
        if (Boolean.TRUE.toString().equalsIgnoreCase(pushNotificationData.alert)) {
            switch (Screen2.fromCode(pushNotificationData.mmt)) {
                case QUOTES:
                    isTypeEnabled = featureFlagManager.getValue().isTypeEnabledNow(NotificationType.INSTRUMENT_ALERTS);
                    setHiPriority = true;
                    break;
                case EVENTS:
                    isTypeEnabled = featureFlagManager.getValue().isTypeEnabledNow(NotificationType.ECONOMIC_EVENTS);
                    setHiPriority = true;
                    break;
                case ANALYSIS:
                    if (featureFlagManager.getValue().isTypeEnabledNow(NotificationType.CONTENT_NEWS_AUTHOR)) {
                        isTypeEnabled = true;
                    }
                    break;
                case WEBINARS_DIRECTORY:
                    isTypeEnabled = featureFlagManager.getValue().isTypeEnabledNow(NotificationType.WEBINARS);
                    setHiPriority = true;
                    break;
                default:
                    isTypeEnabled = false;
                    break;
            }
        } else if (pushNotificationData.screenId == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
            isTypeEnabled = false;
            setHiPriority = true;
        }

        String alertBody = pushNotificationData.getDisplayText();
        String title = pushNotificationData.getTitle();

        boolean shortenText = showDetailedContent;
        URL imageUrl = null;
        boolean sendNotification = true;

        // A non-empty image URL must resolve to a non-null URL; if resolution fails,
        // sendNotification becomes false and the code falls through to the classic view below
        // instead of dropping the push.
        if (!TextUtils.isEmpty(pushNotificationData.pushImageUrl)) {
            imageUrl = imageUrlResolver.getValue().resolveArticleUrl(pushNotificationData);
            sendNotification = (imageUrl != null);
        }

        if (pushNotificationData.pushImageUrl != null && !pushNotificationData.pushImageUrl.isEmpty() && sendNotification) {
            // Add custom view with image

            NotificationCompat.Builder mBuilder;
            int iconRes = 2131233573;

            mBuilder = new NotificationCompat.Builder(this, "FCM_CHANNEL_ID").setSmallIcon(2131233800).setColor(ContextCompat.getColor(this, 2131100921))
                    .setColorized(true).setContentTitle(title).setAutoCancel(true).setDefaults(isTypeEnabled ? 1 : 0).setContentText(alertBody);


            // Builder priority only takes effect before Android O; from O on, importance comes
            // from the FCM_CHANNEL_ID channel.
            if (setHiPriority && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                mBuilder.setPriority(2);
            }

            Bitmap iconRemote = BitmapFactory.decodeResource(getResources(), iconRes);

            NotificationCompat.WearableExtender style = new NotificationCompat.WearableExtender().setHintHideIcon(true).setBackground(iconRemote).setContentIcon(2131233800);

            mBuilder.extend(style);
            mBuilder.setContentIntent(p);
            // The expanded view is built from the same PendingIntent and the current
            // notificationId field, so the routing code must set notificationId first.
            mBuilder.setCustomBigContentView(notificationImageFactory.getValue().buildRemoteViews(p, pushNotificationData, imageUrl, notificationId));

            notification = mBuilder.build();
        } else {
            // add classic view with no image

            // Long text of an expanded notification is cut and ends with dots
            String appendDots = "...";
            // The cut applies only when the detailed style is on, so the collapsed line is short
            // while BigTextStyle below still shows the full text. Example: a 50-char body becomes
            // its first 36 chars plus "...", 39 chars in all; a 35-char body is left as is.
            if (shortenText && alertBody != null && alertBody.length() > 35) {
                alertBody = alertBody.substring(0, 36);
                alertBody = alertBody + appendDots;
            }

            // This is a classic notification
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "FCM_CHANNEL_ID").setSmallIcon(2131233800).setColor(ContextCompat.getColor(this, 2131100921))
                    .setColorized(true).setContentTitle(title).setAutoCancel(true).setDefaults(isTypeEnabled ? 1 : 0).setContentText(alertBody);

            if (setHiPriority && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                mBuilder.setPriority(2);
            }

            mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
            if (showDetailedContent) {
                NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                // Reads getDisplayText() again rather than alertBody, so the expanded text is
                // never truncated.
                s.setBigContentTitle(title).bigText(pushNotificationData.getDisplayText());
                // update the notification as having a detailed style
                mBuilder.setStyle(s);
            }
            int iconRes = 2131233573;
            Bitmap iconRemote = BitmapFactory.decodeResource(getResources(), iconRes);
            NotificationCompat.WearableExtender style = new NotificationCompat.WearableExtender().setHintHideIcon(true).setBackground(iconRemote).setContentIcon(2131233334);
            mBuilder.extend(style);
            mBuilder.setContentIntent(p);
            mBuilder.setFullScreenIntent(null, true);

            // re-build the notification object.
            notification = mBuilder.build();

            // Looks up the platform's right_icon view id by name; getIdentifier returns 0 when the
            // platform has no such view, and then no view is touched.
            int id = getBaseContext().getResources()
                    .getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
            if (id != 0) {
                // Make sure we have a notification with a content intent
                if (notification.contentIntent != null) {
                    // notification is the object. id is the id of the right icon view inside the notification's view.
                    if (notification.contentView != null) {
                        // The collapsed view is hidden only when a content intent is set; the
                        // heads-up and big views below are hidden regardless.
                        notification.contentView.setViewVisibility(id, View.INVISIBLE);
                    }
                }

                if (notification.headsUpContentView != null) {
                    notification.headsUpContentView.setViewVisibility(id, View.INVISIBLE);
                }

                if (notification.bigContentView != null) {
                    notification.bigContentView.setViewVisibility(id, View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Resolves a string resource to its preference key and reads an int, returning deValue when
     * nothing is stored.
     */
    private int getIntPreference(int key, int deValue) {
        String keyString = this.getString(key);
        return preferencesManager.getValue().getInt(keyString, deValue);
    }

    private void showPlayStoreNotification(PushNotificationData pushData) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.quaterex.investing"));
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 for the same
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(this, "FCM_CHANNEL_ID").setContentTitle(pushData.getTitle())
                .setContentText(pushData.getDisplayText())
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(0)
                .setColor(ContextCompat.getColor(this, 2131100921))
                .setColorized(true)
                .setSmallIcon(2131233800)
                .build();

        // Same right_icon hiding as in buildNotification, applied here to the store notification.
        int id = getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
        if (id != 0) {
            if (notification.contentIntent != null) {
                if (notification.contentView != null) {
                    notification.contentView.setViewVisibility(id, View.INVISIBLE);
                }
            }

            if (notification.headsUpContentView != null) {
                notification.headsUpContentView.setViewVisibility(id, View.INVISIBLE);
            }

            if (notification.bigContentView != null) {
                notification.bigContentView.setViewVisibility(id, View.INVISIBLE);
            }
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(Screen2.GO_TO_PLAY_STORE.getCode(), notification);
    }

    /**
     * Entry point for a received push: parse it, check notification permission, record receipt,
     * then decide whether the push's type is enabled before routing.
     */
    private void handlePushIntent(Intent messageIntent) {
        if (messageIntent == null || messageIntent.getExtras() == null) {
            return;
        }

        final Bundle extras = messageIntent.getExtras();

        // parse all important data from intent
        final PushNotificationData pushData = pushParser.getValue().buildPayload(extras);

        // When notifications are disabled nothing is saved: no last-push timestamp, no alert
        // broadcast, no force_push flag.
        if (isNotificationBlocked()) {
            // Do not handle or save push notification
            return;
        }

        Logger.log("Got intent!%s", pushData.toString());

        application = (InvestingApplication) getApplication();

        // Records the receipt time for every push that passes the blocked check, whether or not it
        // is later shown.
        preferencesManager.getValue().putLong("pref_notification_settings_last_push_date", System.currentTimeMillis());

        // Notify that an alert has been received.
        if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
            application.onAlertReceived();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.quaterex.investing.ACTION_UPDATE_ALERT_FEED_COUNTER_VIEW"));
        }

        // check if there is an action
        boolean isExtendedPush = !TextUtils.isEmpty(pushData.getPushAction());

        // Example: an action present with WATCHLIST_ALERTS on is routed. Otherwise, with alert
        // empty, a push is routed under ECONOMIC_EVENTS_SELECTED if it is neither news, analysis
        // nor earnings, under BREAKING_NEWS if it is news or analysis, and under EARNINGS_REPORTS
        // if it is earnings. An alert "true" without an action is routed. Alert "false", or an
        // alert with an action while WATCHLIST_ALERTS is off, is not routed.
        if (featureFlagManager.getValue().isTypeEnabledNow(NotificationType.WATCHLIST_ALERTS) && isExtendedPush) {
            routePushNotification(pushData, extras);
        } else {
            if (TextUtils.isEmpty(pushData.alert)) {
                if (featureFlagManager.getValue().isTypeEnabledNow(NotificationType.ECONOMIC_EVENTS_SELECTED) &&
                    pushData.mmt != Screen2.NEWS.getCode() &&
                    pushData.mmt != Screen2.ANALYSIS.getCode() &&
                    pushData.screenId != ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
                    routePushNotification(pushData, extras);
                } else if (featureFlagManager.getValue().isTypeEnabledNow(NotificationType.BREAKING_NEWS) &&
                           (pushData.mmt == Screen2.NEWS.getCode() || pushData.mmt == Screen2.ANALYSIS.getCode()) &&
                           pushData.screenId != ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
                    routePushNotification(pushData, extras);
                } else if (featureFlagManager.getValue().isTypeEnabledNow(NotificationType.EARNINGS_REPORTS) &&
                           pushData.screenId == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
                    routePushNotification(pushData, extras);
                }
            } else if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert) && !isExtendedPush) {
                routePushNotification(pushData, extras);
            }
        }

        // if an alert arrived, mark the push in preferences
        if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert) && !DateFormatter.isActive) {
            preferencesManager.getValue().putBoolean("force_push", true);
        }
    }

    /**
     * Shared extras for the later screen cases: mmt, from_push, a NOTIFICATION_ID and a unique
     * action. It then adds the intent to the stack and records notificationId both as the view id
     * and as the id to post with.
     */
    private void putNotificationExtras(PushNotificationData pushData, TaskStackBuilder stack_builder, Intent intent, int notificationId) {
        intent.putExtra("mmt", pushData.mmt);
        intent.putExtra("from_push", true);
        if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
            // Alert ids are read from the stored counter, incremented, put in the intent and
            // stored back. Example: stored 340 gives the intent 341 and stores 341;
            // routePushNotification later re-reads 341 to post with, so the intent and
            // notification ids match.
            alertNotificationId = getIntPreference(2131952734, alertNotificationId);
            intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
            putIntPreference(2131952734, alertNotificationId);
        } else {
            intent.putExtra("NOTIFICATION_ID", notificationId);
        }
        // A timestamp action makes the intent differ under Intent.filterEquals, so
        // getPendingIntent with request code 0 yields a new PendingIntent instead of matching one
        // from an earlier push.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        stack_builder.addNextIntent(intent);
        this.notificationId = notificationId;
        pendingNotificationId = notificationId;
    }

    /**
     * True when the app's notifications are disabled; Android O and later ask the
     * NotificationManager from SystemServiceProvider, earlier versions go through
     * NotificationManagerCompat.
     */
    private boolean isNotificationBlocked() {
        boolean isBlocked;
        // Check if notifications are enabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isBlocked = !notificationManagerProvider.getValue().getNotificationManager().areNotificationsEnabled();
        }
        // If this phone is pre Android O and the user disabled notifications in phone - do not handle or save push notification
        else {
            isBlocked = !NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        }

        return isBlocked;
    }

    private void putIntPreference(int key, int value) {
        String keyString = this.getString(key);
        preferencesManager.getValue().putInt(keyString, value);
    }

    /**
     * Posts whatever notification the last buildNotification stored; any exception from the system
     * is printed and swallowed, so a failed post does not stop the service.
     */
    private void postNotification(int id) {
        try {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(id, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a destination in branch order. A supported CUSTOM_EVENTS push opens its URL; otherwise
     * any non-empty URL opens through SplashSplitter; otherwise a supported type or INVITE_FRIENDS
     * opens an in-app screen; otherwise GO_TO_PLAY_STORE shows the store notification. Other
     * pushes are ignored.
     */
    private void routePushNotification(PushNotificationData pushData, Bundle extras) {
        Logger.log(String.valueOf(pushData));

        boolean isExpandedNotification = true;
        PendingIntent pendingIntent = null;

        if (pushTypeChecker.getValue().isSupportedType(pushData.mmt) && Screen2.fromCode(pushData.mmt) == Screen2.CUSTOM_EVENTS) {
            // No explicit component is set, so the system picks any activity able to view this
            // URL.
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pushData.url));

            final TaskStackBuilder stack_builder = TaskStackBuilder.create(this);
            stack_builder.addNextIntent(intent);

            pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            buildNotification(pushData, pendingIntent, false);

            if (Boolean.TRUE.toString()
                    .equalsIgnoreCase(pushData.alert)) {
                // Custom-event alerts use their own persisted counter. Example: stored 780 is
                // posted as 781 and 781 is stored; with no stored value the first id in the
                // process is 778. Non-alerts always reuse id 222 and replace the previous one.
                customEventNotificationId = getIntPreference(2131952741, customEventNotificationId);
                postNotification(++customEventNotificationId);
                putIntPreference(2131952741, customEventNotificationId);
            } else
                postNotification(222);
        } else if (!TextUtils.isEmpty(pushData.url)) {

            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushData.url));

            // The URL travels as intent data to SplashSplitter instead of going straight to an
            // outside viewer.
            intent.setClassName(getBaseContext().getPackageName(), SplashSplitter.class.getName());
            final TaskStackBuilder stack_builder = TaskStackBuilder.create(this);
            stack_builder.addNextIntent(intent);

            pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Set before buildNotification so the image view also gets 222.
            this.notificationId = 222;
            pendingNotificationId = notificationId;

            buildNotification(pushData, pendingIntent, false);
            postNotification(222);
        } else if (pushTypeChecker.getValue().isSupportedType(pushData.mmt) || Screen2.fromCode(pushData.mmt) == Screen2.INVITE_FRIENDS) {
            final TaskStackBuilder stack_builder = TaskStackBuilder.create(this);

            // home screen intent
            final Intent intent = new Intent(this, SplashSplitter.class);

            // Common extras for every screen case; the push id is sent under both rel_id and
            // google.message_id.
            intent.putExtra("rel_id", pushData.getPushId());
            intent.putExtra("google.message_id", pushData.getPushId());
            intent.putExtra("push_title", pushData.getTitle());
            intent.putExtra("campaign_content", pushData.context);
            intent.putExtra("origin", analyticsHelper.getValue().getOrigin(extras));
            intent.putExtra("IS_ALERT", Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert));
            intent.putExtra("push_type", pushData.pushType);

            // Each case adds its screen extras, picks a NOTIFICATION_ID, and sets a fixed
            // per-screen id from 1 to 13 used to post non-alerts, so a new push for the same
            // screen replaces the previous notification; alerts take the next value of the alert
            // counter instead.
            switch (Screen2.fromCode(pushData.mmt)) {

                //Quotes
                case QUOTES:
                    intent.putExtra("mmt", pushData.mmt);
                    intent.putExtra("from_push", true);

                    intent.putExtra("item_id", pushData.articleId);
                    // For the earnings screen the row id is added and articleId is also sent as
                    // PAIR_ID.
                    if (pushData.screenId == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
                        intent.putExtra("ROW_ID", pushData.rowId);
                        intent.putExtra("PAIR_ID", pushData.articleId);
                    }
                    intent.putExtra("screen_id", pushData.screenId);
                    if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                        alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                        intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                        putIntPreference(2131952734, alertNotificationId);
                    } else if (pushData.screenId == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
                        // The intent carries 3 for a non-alert earnings quote, but notificationId
                        // below stays 1, so the notification is posted with id 1.
                        intent.putExtra("NOTIFICATION_ID", 3);
                    } else {
                        intent.putExtra("NOTIFICATION_ID", 1);
                    }

                    if (!TextUtils.isEmpty(pushData.getPushAction()) && !TextUtils.isEmpty(pushData.getPushLabel())) {
                        intent.putExtra("INTENT_ANALYTICS_WATCHLIST_PUSH_ACTION", pushData.getPushAction());
                        intent.putExtra("INTENT_ANALYTICS_WATCHLIST_PUSH_LABEL", pushData.getPushLabel());
                    }
                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    stack_builder.addNextIntent(intent);
                    // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notificationId = 1;
                    pendingNotificationId = notificationId;
                    break;

                //Events
                case EVENTS:
                    try {
                        // Filters against the user's economic-calendar settings: a non-alert is
                        // dropped unless both its importance and its country are selected, while
                        // an alert passes either way.
                        final Set<Integer> importanceSet = earningsRepository.getValue().getImportance();
                        final Set<Integer> impCountriesSet = calendarEventsRepository.getValue().getCountries(CalendarTypes.ECONOMIC);

                        if (!importanceSet.contains(pushData.importance) || !impCountriesSet.contains(pushData.countryID)) {
                            if (!Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                                return;
                            }
                        }

                        intent.putExtra("mmt", pushData.mmt);
                        intent.putExtra("ROW_ID", pushData.articleId);
                        if (pushData.eventAttrId != null && !pushData.eventAttrId.isEmpty()) {
                            // eventAttrId must parse as a long; a non-numeric value throws, the
                            // catch below returns, and the push is dropped.
                            intent.putExtra("item_id", Long.parseLong(pushData.eventAttrId));
                            intent.putExtra("screen_id", ScreenType.CALENDAR_OVERVIEW.getScreenId());
                        }
                        intent.putExtra("from_push", true);
                        if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                            alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                            intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                            putIntPreference(2131952734, alertNotificationId);
                        } else {
                            intent.putExtra("NOTIFICATION_ID", 2);
                        }
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        stack_builder.addNextIntent(intent);
                        pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                        notificationId = 2;
                        pendingNotificationId = notificationId;
                        break;
                    } catch (Exception e) {
                        // on failure the push is dropped
                        return;
                    }

                //Earnings
                case EARNINGS:
                    // Earnings pushes must match both the earnings importance filter and the
                    // country filter; unlike events, alerts are filtered too, and a missing filter
                    // set drops the push.
                    final Set<Integer> importanceSet = earningsRepository.getValue().getEarningsImportance();
                    final Set<Integer> impCountriesSet = calendarEventsRepository.getValue().getCountries(CalendarTypes.EARNINGS);

                    if (importanceSet == null || impCountriesSet == null) {
                        return;
                    }

                    if (!(importanceSet.contains(pushData.importance) && impCountriesSet.contains(pushData.countryID))) {
                        return;
                    }

                    final String alert = pushData.alert;
                    intent.putExtra("mmt", pushData.mmt);
                    intent.putExtra("from_push", true);
                    // Boolean.parseBoolean ignores case, so this matches the "true" test used in
                    // the other cases.
                    if (alert != null && Boolean.parseBoolean(alert)) {
                        alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                        intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                        putIntPreference(2131952734, alertNotificationId);
                    } else {
                        intent.putExtra("NOTIFICATION_ID", 3);
                    }

                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    stack_builder.addNextIntent(intent);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notificationId = 3;
                    pendingNotificationId = notificationId;
                    break;

                //News
                case NEWS:
                    intent.putExtra("mmt", pushData.mmt);
                    intent.putExtra("screen_id", pushData.screenId);
                    intent.putExtra("item_id", pushData.articleId);
                    intent.putExtra("from_push", true);

                    if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                        alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                        intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                        putIntPreference(2131952734, alertNotificationId);
                    } else {
                        intent.putExtra("NOTIFICATION_ID", 4);
                    }

                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    // Send information about the article language id (for entering the correct language view on launch)
                    if (pushData.langId != 0) {
                        intent.putExtra("language_id", pushData.langId);
                    } else {
                        intent.putExtra("language_id", 0);
                    }

                    stack_builder.addNextIntent(intent);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notificationId = 4;
                    pendingNotificationId = notificationId;
                    break;

                //Analysis
                case ANALYSIS:
                    intent.putExtra("mmt", pushData.mmt);
                    // A missing screen id (0) falls back to the most-popular analysis screen.
                    final int screenID = pushData.screenId == 0 ? ScreenType.ANALYSIS_MOST_POPULAR.getScreenId() : pushData.screenId;
                    intent.putExtra("screen_id", screenID);
                    intent.putExtra("item_id", pushData.articleId);
                    intent.putExtra("from_push", true);
                    if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                        alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                        intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                        putIntPreference(2131952734, alertNotificationId);
                    } else {
                        intent.putExtra("NOTIFICATION_ID", 5);
                    }

                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    if (pushData.langId != 0) {
                        intent.putExtra("language_id", pushData.langId);
                    } else {
                        intent.putExtra("language_id", 0);
                    }

                    stack_builder.addNextIntent(intent);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notificationId = 5;
                    pendingNotificationId = notificationId;
                    break;

                //Portfolio
                case PORTFOLIO:
                    intent.putExtra("mmt", pushData.mmt);
                    intent.putExtra("from_push", true);
                    if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                        alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                        intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                        putIntPreference(2131952734, alertNotificationId);
                    } else {
                        intent.putExtra("NOTIFICATION_ID", 6);
                    }

                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    stack_builder.addNextIntent(intent);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notificationId = 6;
                    pendingNotificationId = notificationId;
                    break;

                //buy
                case BUY:
                    intent.putExtra("mmt", pushData.mmt);
                    intent.putExtra("from_push", true);
                    intent.putExtra("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", "Push Notification");
                    intent.putExtra("ROW_ID", pushData.articleId);

                    if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                        alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                        intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                        putIntPreference(2131952734, alertNotificationId);
                    } else {
                        intent.putExtra("NOTIFICATION_ID", 7);
                    }

                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    stack_builder.addNextIntent(intent);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notificationId = 7;
                    pendingNotificationId = notificationId;
                    break;

                //Invite your Friends
                case INVITE_FRIENDS:
                    intent.putExtra("mmt", pushData.mmt);
                    intent.putExtra("from_push", true);
                    if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                        alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                        intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                        putIntPreference(2131952734, alertNotificationId);
                    } else {
                        intent.putExtra("NOTIFICATION_ID", 8);
                    }

                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    stack_builder.addNextIntent(intent);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notificationId = 8;
                    pendingNotificationId = notificationId;
                    break;

                //Webinars
                case WEBINARS_DIRECTORY:
                    intent.putExtra("mmt", pushData.mmt);
                    intent.putExtra("item_id", pushData.articleId);
                    intent.putExtra("from_push", true);
                    // Send information about the article language id (for entering the correct language view on launch)
                    if (pushData.langId != 0) {
                        intent.putExtra("language_id", pushData.langId);
                    }
                    if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                        alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                        intent.putExtra("NOTIFICATION_ID", ++alertNotificationId);
                        putIntPreference(2131952734, alertNotificationId);
                    } else {
                        intent.putExtra("NOTIFICATION_ID", 9);
                    }

                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    stack_builder.addNextIntent(intent);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notificationId = 9;
                    pendingNotificationId = notificationId;
                    break;

                case SEARCH_EXPLORE:
                    // Ids 10 to 13 go through putNotificationExtras, which also sets
                    // notificationId and pendingNotificationId.
                    putNotificationExtras(pushData, stack_builder, intent, 10);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    break;

                case MARKETS_CUSTOM_TABS:
                    putNotificationExtras(pushData, stack_builder, intent, 11);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    break;

                case BUY_INV_PRO:
                    // The analytics bundle is built from the raw extras, not from the parsed
                    // payload.
                    NorroDorAnalyticsBundle extrasBundle = analyticsHelper.getValue().buildAnalyticsEvent(extras);
                    intent.putExtra("ANALYTICS_BUNDLE", extrasBundle);
                    putNotificationExtras(pushData, stack_builder, intent, 12);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    break;
                case WATCHLIST_IDEAS:
                    putNotificationExtras(pushData, stack_builder, intent, 13);
                    pendingIntent = stack_builder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    break;
                // Any other supported type gets no pendingIntent, no new ids and a notification
                // without the detailed style.
                default:
                    isExpandedNotification = false;
                    break;
            }

            // Every screen case except the default gets the detailed style, so its collapsed text
            // is cut to 36 chars plus dots.
            buildNotification(pushData, pendingIntent, isExpandedNotification);

            // Alerts post with the counter value just stored by the case above; other pushes use
            // the per-screen id, which is then reset to -1.
            if (Boolean.TRUE.toString().equalsIgnoreCase(pushData.alert)) {
                alertNotificationId = getIntPreference(2131952734, alertNotificationId);
                postNotification(alertNotificationId);
            } else {
                postNotification(pendingNotificationId);
                pendingNotificationId = -1;
            }
        } else if (pushData.mmt == Screen2.GO_TO_PLAY_STORE.getCode()) {
            showPlayStoreNotification(pushData);
        }
    }

    @Override
    protected void doWakefulWork(Intent intent) {
        // Intents without extras or without an action are ignored, and of the rest only
        // PUSH_NOTIFICATION_RECEIVED is handled.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (action.equals("PUSH_NOTIFICATION_RECEIVED")) {
            handlePushIntent(intent);
        }
    }
}

/*
 * Turns incoming push intents into Android notifications, local broadcasts or stored ad-free
 * state. b maps the intent action and hands matching intents to processIntent. processIntent skips
 * pushes whose channel is blocked, records the push time, handles purchase and bonus pushes
 * itself, bumps the alert counter and, guided by user prefs and the ALERT flag, calls
 * handleArticle. handleArticle picks a tap target and a notification id for each entity type,
 * calls buildNotification to fill the shared notification field and then showNotification to post
 * it. pushScreenType, lastPushType and the static id counters carry state between these calls, so
 * buildNotification has to run before showNotification.
 */
package com.quaterex.investing_base.controller.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.view.activities.SplashSplitter;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.util.IntentKeys;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing_base.model.AnalyticsCustomDimensionValuesEnum;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.MetaDataLoadingType;
import com.quaterex.investing_base.model.NotificationSignalTypesEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.entities.RelatedArticle;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Runs as a WakefulIntentService and listens for meta-data results; a successful load posts
 * whatever the notification field currently holds, under id 111.
 */
public class GcmService extends WakefulIntentService implements MetaDataHelper.OnMetaDataLoaded {

	/**
	 * Seed for the shared breaking-alert counter. handleArticle reads the stored pref with this as
	 * its default and adds one, so if getIntPref returns the default the first alert gets 334. The
	 * static field then keeps the latest value for the life of the process.
	 */
	public static int breakingNotificationId = 333;
	/**
	 * Seed for the custom-events alert counter; with the default 777 returned, the first such
	 * alert is posted as 778.
	 */
	public static int alertNotificationId = 777;
	/**
	 * Screen type of the last non-alert push built in handleArticle. It doubles as that push's
	 * notification id and goes back to -1 once shown.
	 */
	public static int lastPushType = -1;
	private BaseInvestingApplication app;
	/**
	 * Filled by buildNotification and posted by showNotification. It is kept between pushes, so a
	 * later showNotification call posts whatever was built last.
	 */
	private Notification notification;
	protected MetaDataHelper metaDataHelper;
	/**
	 * Screen type code that handleArticle picks, from 1 to 9. buildCustomNotificationViews puts it
	 * in the share intent as NOTIFICATION_ID, so it must be set before buildNotification runs. The
	 * custom-events path never sets it, so it keeps the value from an earlier push.
	 */
	private int pushScreenType;

	/**
	 * Builds the tap target for links that pass the uri check in handleArticle. If the package
	 * named in the loop is installed, the result views the given url. Otherwise it opens the
	 * market details page, or the web store page when nothing handles the market scheme.
	 */
	private Intent buildTwentyFourOptionIntent(String url) {
		Intent withnavPushIntent = null;
		PackageManager pm = getPackageManager();
		//checking is the app 24option installed
		boolean is24optionInstalled = false;
		// getInstalledApplications(0) lists the installed apps without extra metadata; the loop
		// stops at the first package that matches.
		for (ApplicationInfo packageInfo : pm.getInstalledApplications(0)) {
			if (packageInfo.packageName.equals("com.twenty_four_option_app")) {
				is24optionInstalled = true;
				break;
			}
		}
		if (is24optionInstalled) {
			Uri uri = Uri.parse(url);
			withnavPushIntent = new Intent(Intent.ACTION_VIEW, uri);
			withnavPushIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		} else {
			try {
				withnavPushIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twenty_four_option_app"));
				// resolveActivity returns null when no installed app handles the market URI.
				// Throwing here reuses the catch below to fall back to the web store link.
				if (withnavPushIntent.resolveActivity(pm) == null) {
					throw new ActivityNotFoundException();
				}
			} catch (android.content.ActivityNotFoundException anfe) {
				try {
					withnavPushIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.twenty_four_option_app"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return withnavPushIntent;
	}
	
	//Create the view that holds the custom notification layout
	private RemoteViews buildCustomNotificationViews(String text, PendingIntent viewPendingIntent, RelatedArticle article, URL gcmImageUrl) {

		// Inflates the expanded layout that buildNotification uses as bigContentView in its image
		// branch. gcmImageUrl must be non-null here, since its string is opened directly.
		RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.custom_notification);

		//in case if info should display text(s) and buttons
		if (article.mmt == EntitiesTypesEnum.NEWS.getServerCode() || article.mmt == EntitiesTypesEnum.ANALYSIS.getServerCode() || article.mmt == EntitiesTypesEnum.WEBINARS_DIRECTORY.getServerCode()) {
			// Only news, analysis and webinar pushes make the action row visible; other types
			// leave it as the layout defines it.
			notificationView.setViewVisibility(R.id.notification_actions_layout, View.VISIBLE);
		}

		//Load image to the notification panels
		notificationView.setImageViewResource(R.id.imagenotileft, app.getNotificationLeftIconRes(article.mmt));
		Bitmap bitmap = null;
		
		// Downloads the image synchronously. On IOException the bitmap stays null and the image
		// view is given null.
		try (InputStream imageStream = (InputStream)new URL(gcmImageUrl.toString()).getContent()) {
			bitmap = BitmapFactory.decodeStream(imageStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		//Create the watched PedingIntent
		Intent watchedNotification = new Intent("com.quaterex.investing.ACTION_MARK_ITEM_WATCHED");
		watchedNotification.putExtra("from_push", true);

		//Assign the image
		notificationView.setImageViewBitmap(R.id.bigIMG, bitmap);

		//Create the share pendingintend + start the share dialog
		Intent shareIntent = new Intent(this, SplashSplitter.class);
		// For news, analysis and webinars, the share tap opens SplashSplitter with the article ids
		// and SHARE_FROM_PUSH. Request code 1 with FLAG_UPDATE_CURRENT means a later push replaces
		// the extras of an earlier pending share.
		if (article.mmt == EntitiesTypesEnum.NEWS.getServerCode() || article.mmt == EntitiesTypesEnum.ANALYSIS.getServerCode() || article.mmt == EntitiesTypesEnum.WEBINARS_DIRECTORY.getServerCode()) {
			shareIntent.putExtra("mmt", article.mmt);
			shareIntent.putExtra("screen_id", article.screen_ID);
			shareIntent.putExtra("item_id", article.article_ID);
			shareIntent.putExtra("from_push", true);
			shareIntent.putExtra(IntentKeys.SHARE_FROM_PUSH, true);
			shareIntent.putExtra(IntentKeys.NOTIFICATION_ID, pushScreenType);
			shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			notificationView.setOnClickPendingIntent(R.id.action_button_share, PendingIntent.getActivity(this, 1, shareIntent, PendingIntent.FLAG_UPDATE_CURRENT));
		} else {
			// Other types send the share button to the watched action with request code 2.
			// buildNotification uses the same action with request code 0 for dismissal.
			PendingIntent watchedPendingItem = PendingIntent.getService(this, 2, watchedNotification, 0);
			notificationView.setOnClickPendingIntent(R.id.action_button_share, watchedPendingItem);
		}

		//Assign the viewbutton Pendingintend
		notificationView.setOnClickPendingIntent(R.id.action_view_button, viewPendingIntent);

		//Load the title & text in the views
		notificationView.setTextViewText(R.id.title, "Crypto");
		notificationView.setTextViewText(R.id.text, text);

		//set labels for share and view buttons
		metaDataHelper = MetaDataHelper.getInstance(getApplicationContext(), new MetaDataLoadingType[]{MetaDataLoadingType.TERMS});
		// A webinars_share term that contains an underscore is never shown; both buttons fall back
		// to the local notification_share and notification_view strings. Otherwise each label uses
		// its own term when non-empty and the local string when empty.
		if (metaDataHelper.getTerm(R.string.webinars_share).contains("_")) {
			notificationView.setTextViewText(R.id.shareButtonText, getResources().getString(R.string.notification_share));
			notificationView.setTextViewText(R.id.viewButtonText, getResources().getString(R.string.notification_view));
		} else {
			if (!TextUtils.isEmpty(metaDataHelper.getTerm(R.string.webinars_share))) {
				notificationView.setTextViewText(R.id.shareButtonText, metaDataHelper.getTerm(R.string.webinars_share));
			} else {
				notificationView.setTextViewText(R.id.shareButtonText, getResources().getString(R.string.notification_share));
			}
			if (!TextUtils.isEmpty(metaDataHelper.getTerm(R.string.view))) {
				notificationView.setTextViewText(R.id.viewButtonText, metaDataHelper.getTerm(R.string.view));
			} else {
				notificationView.setTextViewText(R.id.viewButtonText, getResources().getString(R.string.notification_view));
			}
		}
		return notificationView;
	}

	/**
	 * Posts the shared notification field under the given id. Any failure, including a field that
	 * was never built, is printed and dropped.
	 */
	private void showNotification(int id) {
		try {
			NotificationManager mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			mNM.notify(id, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts a notification that opens the market page of the package in the URI. It uses the fixed
	 * id 555, so each such push replaces the previous one, and it reads sound and vibration from
	 * the general prefs, which default to off.
	 */
	private void showMarketNotification(RelatedArticle article) {
		PendingIntent marketPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quaterex.investing")), PendingIntent.FLAG_CANCEL_CURRENT);

		int notificationDefaults = 0;

		// Sound sets the defaults and vibration is ORed in. Both on gives DEFAULT_SOUND |
		// DEFAULT_VIBRATE; vibration alone gives only DEFAULT_VIBRATE.
		boolean isSound = app.getBooleanPref(R.string.pref_notification_settings_is_sound, false);
		if (isSound)
			notificationDefaults = Notification.DEFAULT_SOUND;

		boolean isVibrate = app.getBooleanPref(R.string.pref_notification_settings_is_vibrate, false);
		if (isVibrate) {
			notificationDefaults |= Notification.DEFAULT_VIBRATE;
		}

		Bitmap largeImage = BitmapFactory.decodeResource(getResources(), app.getNotificationIconRes(article.mmt));

		NotificationCompat.Builder noti = new NotificationCompat.Builder(this, "GENERAL_NEWS_ID");
		noti.setContentTitle(article.article_title);
		noti.setContentText(article.display_text);
		noti.setWhen(System.currentTimeMillis());
		noti.setContentIntent(marketPendingIntent);
		noti.setAutoCancel(true);
		noti.setLargeIcon(largeImage);
		noti.setDefaults(notificationDefaults);
		noti.setSmallIcon(R.drawable.notification_icon);
		Notification notif = noti.build();

		// From Lollipop on, the framework's right_icon view is hidden in every content view that
		// was built. getIdentifier returns 0 when the platform has no such id, and then nothing
		// changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int rightIconId = getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
			if (rightIconId != 0) {
				if (notif.contentIntent != null && notif.contentView != null) {
					notif.contentView.setViewVisibility(rightIconId, View.INVISIBLE);
				}
				if (notif.headsUpContentView != null) {
					notif.headsUpContentView.setViewVisibility(rightIconId, View.INVISIBLE);
				}
				if (notif.bigContentView != null) {
					notif.bigContentView.setViewVisibility(rightIconId, View.INVISIBLE);
				}
			}
		}

		NotificationManager mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mNM.notify(555, notif);

	}

	/**
	 * Builds the notification into the shared field without posting it. The channel and the sound
	 * and vibration defaults come from the alert type or from the general prefs. Whether the image
	 * URL is reachable then chooses between a plain text or picture notification and one with the
	 * custom expanded view.
	 */
	private void buildNotification(RelatedArticle article, PendingIntent pendingIntent,
	                               boolean isHasBigContent) {
		int notificationDefaults = 0;

		String channelId;
		// Alert pushes use the signal settings of their type. channelId starts as
		// INSTRUMENT_ALERT_ID, but every switch branch overwrites it.
		if ("true".equalsIgnoreCase(article.ALERT)) {
			channelId = "INSTRUMENT_ALERT_ID";
			EntitiesTypesEnum entitiesTypesEnum = EntitiesTypesEnum.getByServerCode(article.mmt);
			switch (entitiesTypesEnum){
				case EVENTS: {
					boolean isSound = app.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND);
					if (isSound) {
						notificationDefaults = Notification.DEFAULT_SOUND;
					}

					boolean isVibrate = app.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION);
					if (isVibrate) {
						notificationDefaults |= Notification.DEFAULT_VIBRATE;
					}
					channelId = "ECONOMIC_ALERT_ID";
					break;
				}
				case QUOTES: {

					boolean isSound = app.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_SOUND);
					if (isSound) {
						notificationDefaults = Notification.DEFAULT_SOUND;
					}

					boolean isVibrate = app.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION);
					if (isVibrate) {
						notificationDefaults |= Notification.DEFAULT_VIBRATE;
					}
					channelId = "INSTRUMENT_ALERT_ID";
					break;
				}
				case ANALYSIS: {
					boolean isSound = app.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_SOUND);
					if (isSound) {
						notificationDefaults = Notification.DEFAULT_SOUND;
					}

					boolean isVibrate = app.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_VIBRATION);
					if (isVibrate) {
						notificationDefaults |= Notification.DEFAULT_VIBRATE;
					}
					channelId = "AUTHOR_ALERT_ID";
					break;
				}
				case WEBINARS_DIRECTORY: {
					boolean isSound = app.isNotificationSignalOn(NotificationSignalTypesEnum.WEBINAR_SOUND);
					if (isSound) {
						notificationDefaults = Notification.DEFAULT_SOUND;
					}
					boolean isVibrate = app.isNotificationSignalOn(NotificationSignalTypesEnum.WEBINAR_VIBRATION);
					if (isVibrate) {
						notificationDefaults |= Notification.DEFAULT_VIBRATE;
					}
					channelId = "WEBINARS_ALERT_ID";
					break;
				}
				// Alert types without a branch keep notificationDefaults at 0, so they neither
				// sound nor vibrate.
				default: {
					channelId = "";
					break;
				}
			}

		} else {

			// Non-alert pushes use the general prefs. They pick their channel the same way
			// isNotificationBlocked does: news and analysis go to GENERAL_NEWS_ID, earnings-screen
			// pushes to EARNING_REPORTS_ID and all others to GENERAL_ECONOMIC_ID. The two mappings
			// must stay the same, or the blocked check inspects a different channel from the one
			// posted to.
			boolean isSound = app.getBooleanPref(R.string.pref_notification_settings_is_sound, false);
			if (isSound) {
				notificationDefaults = Notification.DEFAULT_SOUND;
			}

			boolean isVibrate = app.getBooleanPref(R.string.pref_notification_settings_is_vibrate, false);
			if (isVibrate) {
				notificationDefaults |= Notification.DEFAULT_VIBRATE;
			}

			if (article.mmt == EntitiesTypesEnum.NEWS.getServerCode() || article.mmt == EntitiesTypesEnum.ANALYSIS.getServerCode()) {
				channelId = "GENERAL_NEWS_ID";
			} else {
				if (article.screen_ID == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
					channelId = "EARNING_REPORTS_ID";

				} else {
					channelId = "GENERAL_ECONOMIC_ID";
				}
			}
		}

		String displayText = article.display_text;

		boolean imageExists = false;
		URL gcmImageUrl = null;
		if (!TextUtils.isEmpty(article.gcm_image)) {
			try {
				gcmImageUrl = new URL(article.gcm_image);
				AppLogger.log("GcmService", "-> 1" + article.gcm_image);
				// Rebuild from parts
				URI uri = new URI(gcmImageUrl.getProtocol(), gcmImageUrl.getUserInfo(), gcmImageUrl.getHost(), gcmImageUrl.getPort(), gcmImageUrl.getPath(), gcmImageUrl.getQuery(), gcmImageUrl.getRef());
				// The multi-argument URI constructor quotes characters that are illegal in a URI,
				// such as spaces in the path. If that fails, gcmImageUrl stays as first parsed, or
				// null when new URL itself threw.
				gcmImageUrl = uri.toURL();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// The image counts as present only if a GET returns a readable stream. Any exception,
			// including one from a null URL after a failed parse, marks it missing.
			try {
				if(!"https".equalsIgnoreCase(gcmImageUrl.getProtocol())) {
					pingUrl(gcmImageUrl);
				} else {
					pingHttpsUrl(gcmImageUrl);
				}
				imageExists = true;
			} catch (Exception ex) {
				imageExists = false;
			}
		} else {
			//No need to ping the service if no image atteched
			imageExists = true;
		}

		// Without a reachable image the plain notification is built. With big content, text longer
		// than 35 characters is cut: a 50-character text becomes its first 36 characters plus
		// "...", 39 in all. The BigTextStyle still shows the full display_text.
		if (gcmImageUrl == null || gcmImageUrl.toString().isEmpty() || !imageExists) {
			if (isHasBigContent && displayText != null && displayText.length() > 35) {
				displayText = displayText.substring(0, 36) + "...";
			}

			// Each build overwrites the static AppUtils.isAlertPush with this push's ALERT state.
			AppUtils.isAlertPush = "true".equalsIgnoreCase(article.ALERT) ? true : false;

			Bitmap largeImage = BitmapFactory.decodeResource(getResources(), app.getNotificationIconRes(article.mmt));

			NotificationCompat.Builder noti = new NotificationCompat.Builder(this, channelId);
			noti.setSmallIcon(R.drawable.notification_icon);
			noti.setContentTitle("Crypto");
			noti.setAutoCancel(true);
			noti.setLargeIcon(largeImage);
			noti.setDefaults(notificationDefaults);
			noti.setContentText(displayText);

			noti.build().flags |= Notification.FLAG_AUTO_CANCEL;

			// With big content the text style is attached and the picture style below is built but
			// never set. Without big content the picture style is set instead.
			if (isHasBigContent) {
				NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
				style.setBigContentTitle("Crypto");
				style.bigText(article.display_text);
				noti.setStyle(style);
			}
			Bitmap rightLogo = BitmapFactory.decodeResource(getResources(), R.drawable.inv_icon);
			NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
			pictureStyle.a(true);
			pictureStyle.a(rightLogo);
			pictureStyle.a(app.getNotificationIconRes(article.mmt));

			if (!isHasBigContent) {
				noti.setStyle(pictureStyle);
			}

			noti.setContentIntent(pendingIntent);
			notification = noti.build();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				//Make sure normal notification doesn't have right icon
				int rightIconId = getBaseContext().getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
				if (rightIconId != 0) {
					if (notification.contentIntent != null && notification.contentView != null) {
						notification.contentView.setViewVisibility(rightIconId, View.INVISIBLE);
					}
					if (notification.headsUpContentView != null) {
						notification.headsUpContentView.setViewVisibility(rightIconId, View.INVISIBLE);
					}
					if (notification.bigContentView != null) {
						notification.bigContentView.setViewVisibility(rightIconId, View.INVISIBLE);
					}
				}
			}

		} else {
			// With a reachable image the text is not shortened and the picture style is set
			// unconditionally. After the build, the custom RemoteViews replace bigContentView, and
			// building them downloads the image a second time.
			AppUtils.isAlertPush = "true".equalsIgnoreCase(article.ALERT) ? true : false;
			Bitmap largeImage = BitmapFactory.decodeResource(getResources(), app.getNotificationIconRes(article.mmt));
			NotificationCompat.Builder noti = new NotificationCompat.Builder(this, channelId);
			noti.setSmallIcon(R.drawable.notification_icon);
			noti.setLargeIcon(largeImage);
			noti.setContentTitle("Crypto");
			noti.setAutoCancel(true);
			noti.setDefaults(notificationDefaults);
			noti.setContentText(displayText);

			//add image to the notification
			Bitmap rightLogo = BitmapFactory.decodeResource(getResources(), R.drawable.inv_icon);
			NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
			pictureStyle.a(true);
			pictureStyle.a(rightLogo);
			pictureStyle.a(app.getNotificationIconRes(article.mmt));
			noti.setStyle(pictureStyle);

			noti.setContentIntent(pendingIntent);
			notification = noti.build();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				//Make sure normal notification doesn't have right icon
				int rightIconId = getBaseContext().getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
				if (rightIconId != 0) {
					if (notification.contentIntent != null && notification.contentView != null) {
						notification.contentView.setViewVisibility(rightIconId, View.INVISIBLE);
					}
					if (notification.headsUpContentView != null) {
						notification.headsUpContentView.setViewVisibility(rightIconId, View.INVISIBLE);
					}
					if (notification.bigContentView != null) {
						notification.bigContentView.setViewVisibility(rightIconId, View.INVISIBLE);
					}
				}
			}

			// Assigned after the right_icon pass, so the custom view is left untouched by it.
			notification.bigContentView = buildCustomNotificationViews(displayText, pendingIntent, article, gcmImageUrl);
		}

		// Dismissing the notification fires the watched action with only the from_push extra. b
		// routes that action back into processIntent.
		Intent watchedIntent = new Intent("com.quaterex.investing.ACTION_MARK_ITEM_WATCHED");
		watchedIntent.putExtra("from_push", true);
		notification.deleteIntent = PendingIntent.getService(this, 0, watchedIntent, 0);
	}

	/**
	 * Chooses how one permitted push is shown. Supported custom events open their URL directly.
	 * Other supported types in background, and invite-friends pushes in any state, get a
	 * SplashSplitter intent and an id for their type. Supported pushes in foreground are broadcast
	 * to the running UI, and the unsupported mmt 555 gets the market notification.
	 */
	private void handleArticle(RelatedArticle article, Bundle extras) {
		AppLogger.log("GcmService", String.valueOf(article));
		// Passed to buildNotification as isHasBigContent. It is true for every type handled below
		// and false only for types that reach the default branch.
		boolean isLongText = true;
		if (AppUtils.isSupportedMmt(article.mmt) && EntitiesTypesEnum.getByServerCode(article.mmt) == EntitiesTypesEnum.CUSTOM_EVENTS) {
			Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(article.url));
			PendingIntent contentIntent;

			TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
			stackBuilder.addNextIntent(notificationIntent);
			contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

			buildNotification(article, contentIntent, false);
			// Alert ids grow by one per alert and are stored, for example 778 and then 779, so
			// alerts stack instead of replacing each other. Non-alert custom events share id 222
			// and replace one another.
			if ("true".equalsIgnoreCase(article.ALERT)) {
				int id = app.getIntPref(R.string.notification_url_id_alert, alertNotificationId) + 1;
				alertNotificationId = id;
				app.setIntPref(R.string.notification_url_id_alert, id);
				showNotification(id);
			} else {
				showNotification(222);
			}
		} else if (AppUtils.isSupportedMmt(article.mmt) && AppUtils.isAppInBackground || EntitiesTypesEnum.getByServerCode(article.mmt) == EntitiesTypesEnum.INVITE_FRIENDS) {
			PendingIntent contentIntent = null;
			TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

			Intent notificationIntent = new Intent(this, SplashSplitter.class);
			notificationIntent.putExtra("IS_ALERT", "true".equalsIgnoreCase(article.ALERT) ? true : false);

			// earnings pushes, and events pushes that failed while being read, go through the earnings filters
			boolean useEarningsFilter = false;
			switch (EntitiesTypesEnum.getByServerCode(article.mmt)) {
				case QUOTES: {
					notificationIntent.putExtra("mmt", article.mmt);
					notificationIntent.putExtra("from_push", true);
					notificationIntent.putExtra("item_id", article.article_ID);
					int screenId;
					// Only the overview and earnings screen ids pass through; any other screen id
					// becomes 0.
					if (article.screen_ID == ScreenType.INSTRUMENTS_OVERVIEW.getScreenId()) {
						screenId = ScreenType.INSTRUMENTS_OVERVIEW.getScreenId();
					} else if (article.screen_ID == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
						notificationIntent.putExtra("ROW_ID", article.row_id);
						notificationIntent.putExtra("PAIR_ID", article.article_ID);
						screenId = ScreenType.INSTRUMENTS_EARNINGS.getScreenId();
					} else {
						screenId = 0;
					}
					notificationIntent.putExtra("screen_id", screenId);

					// Every type shares one stored breaking-alert counter: a stored 400 gives 401
					// here, and the same value is read back before the notification is shown.
					if ("true".equalsIgnoreCase(article.ALERT)) {
						int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
						breakingNotificationId = id;
						app.setIntPref(R.string.notification_breaking_id_alert, id);
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
					} else if (article.screen_ID == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
						// Non-alert ids are fixed per type, for example quotes 1 and earnings
						// screen 3, so a new push of the same kind replaces the old one.
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 3);
					} else {
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 1);
					}
					// PendingIntent matching ignores extras. A unique action keeps this
					// FLAG_ONE_SHOT intent with request code 0 from being matched to an earlier
					// push.
					notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
					// links to the 24option app open that app or its store page
					if (article.uri != null && (article.uri.contains("option") || article.uri.contains("options")) && article.uri.contains("24")) {
						stackBuilder.addNextIntent(buildTwentyFourOptionIntent(article.uri));
					} else {
						stackBuilder.addNextIntent(notificationIntent);
					}
					contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
					pushScreenType = 1;
					lastPushType = pushScreenType;
					break;
				}
				case EVENTS: {
					try {
						Set<Integer> importancesSet = app.getFilterImportanceIds();
						Set<Integer> counteriesSet = app.getFilterCountryIds();

						// Non-alert events are dropped when their importance or country is missing
						// from the calendar filters; alerts bypass this filter. Null filter sets
						// throw inside the try and end in the catch.
						if((!importancesSet.contains(article.importance) || !counteriesSet.contains(article.countryID)) && !"true".equalsIgnoreCase(article.ALERT)){
							return;
						}

						notificationIntent.putExtra("mmt", article.mmt);
						notificationIntent.putExtra("ROW_ID", article.article_ID);
						if (article.event_attr_id != null && !article.event_attr_id.isEmpty()) {
							// event_attr_id becomes the item id only when present. A non-numeric
							// value makes parseLong throw, which ends in the catch below.
							notificationIntent.putExtra("item_id", Long.parseLong(article.event_attr_id));
							notificationIntent.putExtra("screen_id", ScreenType.CALENDAR_OVERVIEW.getScreenId());
						}
						notificationIntent.putExtra("from_push", true);

						if ("true".equalsIgnoreCase(article.ALERT)) {
							int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
							breakingNotificationId = id;
							app.setIntPref(R.string.notification_breaking_id_alert, id);
							notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
						}else {
							notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 2);
						}
						notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
						stackBuilder.addNextIntent(notificationIntent);
						contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
						pushScreenType = 2;
						lastPushType = pushScreenType;
					} catch (Exception e) {
						// Records whether app was set when the failure happened, next to the
						// exception itself.
						Crashlytics.setBool("appLive", app != null);
						Crashlytics.logException(e);
						e.printStackTrace();
						useEarningsFilter = true;
					}
					break;
				}
				case ANALYSIS: {
					notificationIntent.putExtra("mmt", article.mmt);
					// A screen id of 0 falls back to the most-popular analysis screen.
					notificationIntent.putExtra("screen_id", article.screen_ID != 0 ? article.screen_ID : ScreenType.ANALYSIS_MOST_POPULAR.getScreenId());
					notificationIntent.putExtra("item_id", article.article_ID);
					notificationIntent.putExtra("from_push", true);

					if ("true".equalsIgnoreCase(article.ALERT)) {
						int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
						breakingNotificationId = id;
						app.setIntPref(R.string.notification_breaking_id_alert, id);
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
					}else {
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 5);
					}
					notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
					if (article.lang_ID != 0) {
						notificationIntent.putExtra(IntentKeys.LANGUAGE_ID, (int) article.lang_ID);
					} else {
						notificationIntent.putExtra(IntentKeys.LANGUAGE_ID, 0);
					}
					stackBuilder.addNextIntent(notificationIntent);
					contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
					pushScreenType = 5;
					lastPushType = pushScreenType;
					break;
				}
				case WEBINARS_DIRECTORY: {
					notificationIntent.putExtra("mmt", article.mmt);
					notificationIntent.putExtra("item_id", article.article_ID);
					notificationIntent.putExtra("from_push", true);

					// Unlike news and analysis, no LANGUAGE_ID extra is added when lang_ID is 0.
					if (article.lang_ID != 0) {
						notificationIntent.putExtra(IntentKeys.LANGUAGE_ID, (int) article.lang_ID);
					}
					if ("true".equalsIgnoreCase(article.ALERT)) {
						int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
						breakingNotificationId = id;
						app.setIntPref(R.string.notification_breaking_id_alert, id);
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
					}else {
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 9);
					}

					notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
					stackBuilder.addNextIntent(notificationIntent);
					contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
					pushScreenType = 9;
					lastPushType = pushScreenType;
					break;
				}
				case EARNINGS: {
					useEarningsFilter = true;
					break;
				}
				case NEWS: {
					notificationIntent.putExtra("mmt", article.mmt);
					notificationIntent.putExtra("screen_id", article.screen_ID);
					notificationIntent.putExtra("item_id", article.article_ID);
					notificationIntent.putExtra("from_push", true);

					if ("true".equalsIgnoreCase(article.ALERT)) {
						int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
						breakingNotificationId = id;
						app.setIntPref(R.string.notification_breaking_id_alert, id);
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
					}else {
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 4);
					}
					notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
					if (article.lang_ID != 0) {
						notificationIntent.putExtra(IntentKeys.LANGUAGE_ID, (int) article.lang_ID);
					} else {
						notificationIntent.putExtra(IntentKeys.LANGUAGE_ID, 0);
					}
					stackBuilder.addNextIntent(notificationIntent);
					contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
					pushScreenType = 4;
					lastPushType = pushScreenType;
					break;
				}
				case PORTFOLIO: {
					notificationIntent.putExtra("mmt", article.mmt);
					notificationIntent.putExtra("from_push", true);

					if ("true".equalsIgnoreCase(article.ALERT)) {
						int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
						breakingNotificationId = id;
						app.setIntPref(R.string.notification_breaking_id_alert, id);
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
					}else {
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 6);
					}
					notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
					stackBuilder.addNextIntent(notificationIntent);
					contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
					pushScreenType = 6;
					lastPushType = pushScreenType;
					break;
				}
				case BUY: {
					//in case of amazon - skip showing of buy push
					if (app.isAmazonDevice()) {
						return;
					}
					notificationIntent.putExtra("mmt", article.mmt);
					notificationIntent.putExtra("from_push", true);
					notificationIntent.putExtra("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", AnalyticsCustomDimensionValuesEnum.Push_Notification.getValue());
					notificationIntent.putExtra("ROW_ID", article.article_ID);

					if ("true".equalsIgnoreCase(article.ALERT)) {
						int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
						breakingNotificationId = id;
						app.setIntPref(R.string.notification_breaking_id_alert, id);
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
					}else {
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 7);
					}

					notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
					stackBuilder.addNextIntent(notificationIntent);
					contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
					pushScreenType = 7;
					lastPushType = pushScreenType;
					break;
				}
				case INVITE_FRIENDS: {
					//in case of amazon - skip showing of invite_friends push
					if (app.isAmazonDevice()) {
						return;
					}
					notificationIntent.putExtra("mmt", article.mmt);
					notificationIntent.putExtra("from_push", true);

					if ("true".equalsIgnoreCase(article.ALERT)) {
						int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
						breakingNotificationId = id;
						app.setIntPref(R.string.notification_breaking_id_alert, id);
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
					}else {
						notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 8);
					}

					notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
					stackBuilder.addNextIntent(notificationIntent);
					contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
					pushScreenType = 8;
					lastPushType = pushScreenType;
					break;
				}
				// Types without a branch leave contentIntent null and leave pushScreenType and
				// lastPushType unchanged. The notification then has no tap target, and a non-alert
				// one is posted under whatever lastPushType holds.
				default: {
					isLongText = false;
					break;
				}
			}

			// Earnings pushes, and event pushes that failed in their branch, need both importance
			// and country in the earnings filters; a null set also drops the push. Unlike the
			// events filter, this one applies to alerts too.
			if (useEarningsFilter) {
				Set<Integer> importancesSet = app.getEarningsImportanceIds();
				Set<Integer> counteriesSet = app.getEarningsCountryIds();
				if (importancesSet == null || counteriesSet == null || !importancesSet.contains(article.importance) || !counteriesSet.contains(article.countryID)) {
					//skip showing of notification if importances and countries are NOT in earning filters
					return;
				}

				// These extras are added on top of any the events branch put into
				// notificationIntent before it failed.
				notificationIntent.putExtra("mmt", article.mmt);
				notificationIntent.putExtra("from_push", true);

				if (article.ALERT != null && "true".equalsIgnoreCase(article.ALERT)) {
					int id = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId) + 1;
					breakingNotificationId = id;
					app.setIntPref(R.string.notification_breaking_id_alert, id);
					notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, breakingNotificationId);
				}else {
					notificationIntent.putExtra(IntentKeys.NOTIFICATION_ID, 3);
				}

				notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
				stackBuilder.addNextIntent(notificationIntent);
				contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
				pushScreenType = 3;
				lastPushType = pushScreenType;
			}

			// buildNotification fills the notification field that showNotification then posts, so
			// this order is required.
			buildNotification(article, contentIntent, isLongText);
			if ("true".equalsIgnoreCase(article.ALERT)) {
				// Re-reads the counter so the posted id matches the NOTIFICATION_ID put into the
				// intent. An alert from the default branch reuses the last stored id and so
				// replaces that notification.
				breakingNotificationId = app.getIntPref(R.string.notification_breaking_id_alert, breakingNotificationId);
				showNotification(breakingNotificationId);
			} else {
				// After posting, lastPushType goes back to -1, so a later push that sets no type
				// is posted under -1 instead of this push's id.
				showNotification(lastPushType);
				lastPushType = -1;
			}
		} else if (AppUtils.isSupportedMmt(article.mmt) && !AppUtils.isAppInBackground) {
			// In foreground no notification is built; the raw extras go to local receivers under
			// PUSH_DATA.
			Intent intent = new Intent("com.quaterex.investing.ACTION_SHOW_PUSH_DIALOG");
			intent.putExtra("PUSH_DATA", extras);
			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		} else if (article.mmt == 555) {
			showMarketNotification(article);
		}
	}

	/**
	 * Treats the URL as present when a GET connects within 3.5 seconds and returns an input
	 * stream. HttpURLConnection throws from getInputStream for error statuses, so a missing image
	 * surfaces in buildNotification as IOException.
	 */
	private void pingUrl(URL url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setReadTimeout(30000); // milliseconds
		conn.setConnectTimeout(3500); // milliseconds
		conn.setRequestMethod("GET");
		conn.setDoInput(true);

		// Starts the query
		conn.connect();
		InputStream stream = conn.getInputStream();
		// Logs the stream object only, not the response body.
		Log.d("Response:", stream.toString());
		stream.close();
		conn.disconnect();
	}

	/**
	 * Same check over HTTPS, with extra request headers. setProperty changes https.keepAlive for
	 * the whole process, not just this connection.
	 */
	private void pingHttpsUrl(URL url) throws IOException {
		HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
		urlConnection.setReadTimeout(30000); // milliseconds
		urlConnection.setConnectTimeout(3500); // milliseconds
		urlConnection.setRequestMethod("GET");
		urlConnection.setRequestProperty("User-Agent", "Android");
		urlConnection.setRequestProperty("accept", "application/json");
		System.setProperty("https.keepAlive", "true");
		// start query
		urlConnection.connect();
		InputStream stream = urlConnection.getInputStream();
		Log.d("Response:", stream.toString());
		urlConnection.disconnect();
	}

	/**
	 * Reports whether the channel or group that buildNotification would post to is switched off.
	 * Where buildNotification would use an empty channel id for other alert types, this uses null,
	 * so only their group is checked.
	 */
	private boolean isNotificationBlocked(RelatedArticle article) {
		String channelId = null;
		String channelGroup = "GENERAL_GROUP_ID";
		if ("true".equalsIgnoreCase(article.ALERT)) {
			EntitiesTypesEnum entitiesTypesEnum = EntitiesTypesEnum.getByServerCode(article.mmt);
			switch (entitiesTypesEnum){
				case QUOTES: {
					channelId = "INSTRUMENT_ALERT_ID";
					break;
				}
				case EVENTS: {
					channelId = "ECONOMIC_ALERT_ID";
					break;
				}
				case ANALYSIS: {
					channelId = "AUTHOR_ALERT_ID";
					break;
				}
				case WEBINARS_DIRECTORY: {
					channelId = "WEBINARS_ALERT_ID";
					break;
				}
				default: {
					channelId = null;
					break;
				}
			}
			// Every alert type, including those without a channel, is checked against
			// ALERTS_GROUP_ID; non-alerts use GENERAL_GROUP_ID.
			channelGroup = "ALERTS_GROUP_ID";
		} else {

			if (article.mmt == EntitiesTypesEnum.NEWS.getServerCode() || article.mmt == EntitiesTypesEnum.ANALYSIS.getServerCode()) {
				channelId = "GENERAL_NEWS_ID";
			} else {
				if (article.screen_ID == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
					channelId = "EARNING_REPORTS_ID";

				} else {
					channelId = "GENERAL_ECONOMIC_ID";
				}
			}
		}

		// From O on, a channel with importance NONE counts as blocked, and from P on a blocked
		// group does too; a channel or group that does not exist yet returns null and counts as
		// not blocked. Before O, only the app-wide switch is checked.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				//If notifications are blocked for channel group
				NotificationChannelGroup group = nm.getNotificationChannelGroup(channelGroup);
				if (group != null && group.isBlocked()) {
					return true;
				}
			}

			NotificationChannel channel = channelId != null ? nm.getNotificationChannel(channelId) : null;
			if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
				return true;
			}
		} else {
			return !NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
		}

		return false;
	}

	private void processIntent(Intent intent) {

		if (intent != null && intent.getExtras() != null) {
			Bundle extras = intent.getExtras();
			final RelatedArticle article = new RelatedArticle(extras);
			// Runs before app is assigned; the check reads only the article and the system
			// notification settings.
			if (isNotificationBlocked(article)) {
				//skip push if notifications are blocked for the app, its channel group or its channel
				return;
			}
			AppLogger.log("GcmService", "Got intent!" + article.toString());

			app = (BaseInvestingApplication) getApplication();

			// Every push that gets past the blocked check, purchase and bonus pushes included,
			// updates the last push date.
			app.setLongPref(R.string.last_push_date, System.currentTimeMillis());
			if (AppUtils.isSupportedMmt(article.mmt)) {
				EntitiesTypesEnum entitiesTypesEnum = EntitiesTypesEnum.getByServerCode(article.mmt);
				switch (entitiesTypesEnum) {
					// Purchase pushes only update ad-free state and are never shown. The yearly
					// product name adds the larger offset to purchase_date, and any other name
					// adds the smaller one; for example, purchase_date 1000 gives 1000 +
					// 2764800000.
					case PURCHASES_NOTIFICATION: {
						if (extras.getString("purchase_name") != null && extras.getString("purchase_date") != null) {
							app.setPurchaseName(extras.getString("purchase_name"));
							app.setPurchaseDate(Long.parseLong(extras.getString("purchase_date")));

							if (extras.getString("purchase_name").equals("yearly_adfree_version_new")) {
								//in case of yearly
								app.setAdFreeExpirationDate(Long.parseLong(extras.getString("purchase_date")) + 31622400000L);
							} else {
								//in case of monthly
								app.setAdFreeExpirationDate(Long.parseLong(extras.getString("purchase_date")) + 2764800000L);
							}

							app.updateAdFreeState();
						}
						return;
					}
					case BONUS_TIME_NOTIFICATION: {
						// Both keys must be present, but only the expiration value is read. It is
						// multiplied by 1000, so 1700 becomes 1700000.
						if (extras.getString("adfree_expiration_timestamp") != null && extras.getString("invite_friends_active_counter") != null) {
							app.setBonusAdFreeExpiration(Long.parseLong(extras.getString("adfree_expiration_timestamp")) * 1000L);
							app.updateAdFreeState();
						}
						return;
					}
					default: {
						break;
					}
				}
			}

			// Alerts are counted and the counter view is told to refresh before any pref
			// filtering, so an alert dropped later still counts.
			if ("true".equalsIgnoreCase(article.ALERT)) {
				app.increaseAlertsFeedCounter();
				Intent intent1 = new Intent("com.quaterex.investing.ACTION_UPDATE_ALERT_FEED_COUNTER_VIEW");
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
			}

			// Pushes without ALERT are shown only when the pref for their group is on, and each
			// pref defaults to true. Economic events covers anything that is not news, analysis or
			// the earnings screen; breaking news covers news and analysis; earnings reports covers
			// the earnings screen. An ALERT of "true" skips these prefs, and any other non-empty
			// ALERT value shows nothing.
			if (TextUtils.isEmpty(article.ALERT)) {
				if (app.getBooleanPref(R.string.pref_notification_is_show_economic_events, true) && article.mmt != EntitiesTypesEnum.NEWS.getServerCode() && article.mmt != EntitiesTypesEnum.ANALYSIS.getServerCode() && article.screen_ID != ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
					handleArticle(article, extras);
				} else if (app.getBooleanPref(R.string.pref_notification_is_show_breaking_news, true) && (article.mmt == EntitiesTypesEnum.NEWS.getServerCode() || article.mmt == EntitiesTypesEnum.ANALYSIS.getServerCode()) && article.screen_ID != ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
					handleArticle(article, extras);
				} else if (app.getBooleanPref(R.string.pref_notification_is_show_earnings_reports, true) && article.screen_ID == ScreenType.INSTRUMENTS_EARNINGS.getScreenId()) {
					handleArticle(article, extras);
				}
			} else if ("true".equalsIgnoreCase(article.ALERT)) {
				handleArticle(article, extras);
			}

			// An alert that arrives while the app is in foreground sets force_push.
			if ("true".equalsIgnoreCase(article.ALERT) && !AppUtils.isAppInBackground) {
				app.setBooleanPref(R.string.force_push, true);
			}
		}
	}

	/**
	 * Maps the four accepted actions to codes 0 to 3, and each code goes to processIntent. An
	 * unknown or null action, or an intent without extras, is ignored.
	 */
	@Override
	protected void b(Intent intent) {
		int intentAction = -1;

		if (intent != null && intent.getExtras() != null) {

			String action = intent.getAction();
			if (action != null) {
				switch (action) {
					case "com.google.android.c2dm.intent.RECEIVE":
						intentAction = 0;
						break;
					case "com.quaterex.investing.ACTION_MARK_ITEM_WATCHED":
						intentAction = 1;
						break;
					case "PUSH_NOTIFICATION_RECEIVED":
						intentAction = 2;
						break;
					case "PUSH_SERVICE_REGISTER":
						intentAction = 3;
						break;
				}
			}

			switch (intentAction) {
				case 0:
				case 1:
				case 2:
				case 3:
					processIntent(intent);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Posts the current notification field under id 111. If nothing was built yet,
	 * showNotification swallows the failure.
	 */
	@Override
	public void onMetaLoadedSuccess() {
		showNotification(111);
	}

	/**
	 * A failed meta-data load posts nothing.
	 */
	@Override
	public void onMetaLoadedFailure() {
	}
}

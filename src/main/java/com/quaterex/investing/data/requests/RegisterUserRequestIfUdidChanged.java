/*
 * Fills every field once, in the constructor, from the language settings, the device id and info
 * providers, the notification type states and the stored preferences, so the object is a finished
 * request as soon as it is built.
 */
package com.quaterex.investing.data.requests;

import app.device.DeviceIdProvider;
import app.device.DeviceInfo;
import app.device.DeviceInfoProvider;
import app.edition2.LanguageSettings;
import app.notifications.settings.NotificationSettingsRepository;
import app.preferences.storage.AppPreferences;

/**
 * The registration body sent again when the device's udid changed: the same fields as a
 * registration plus prev_udid, the udid stored before.
 */
public class RegisterUserRequestIfUdidChanged {

	public RegisterUserRequestIfUdidChanged(LanguageSettings languageSettings, DeviceIdProvider deviceIdProvider, DeviceInfoProvider deviceInfoProvider, AppPreferences prefsManager, NotificationSettingsRepository notificationSettings) {
		// Index 0 is breaking news, 1 economic events and 2 earnings events, so the returned array
		// must hold at least three states.
		boolean[] notificationStates = notificationSettings.getTypeStates();
		this.show_breaking_news = notificationStates[0];
		this.show_economic_events = notificationStates[1];
		this.show_earnings_events = notificationStates[2];
		this.lang_iso_name = languageSettings.getLanguage().getLangIso();
		this.device_info = deviceInfoProvider.getDeviceInfo();
		// Only a manufacturer of exactly "Amazon" picks the Amazon push id key and type; any other
		// value, other casings included, uses the Google key.
		boolean isAmazon = android.os.Build.MANUFACTURER.equals("Amazon");
		this.gcm_registration_id = prefsManager.getString(isAmazon ? "amazon_registration_id" : "pref_notification_reg_id", null);
		this.gcmType = isAmazon ? "amazon" : "google";
		this.unique_device_id = deviceIdProvider.getDeviceId();
		// The udid stored before the change, passed with null as the default.
		this.prev_udid = prefsManager.getString("device_udid_old", null);
		this.referrer_udid = prefsManager.getString("referrer_udid", null);
		this.registration_source = deviceInfoProvider.getInstallerPackageName2();
		this.google_advertising_id = prefsManager.getString("google_advertising_id", null);
	}

	public boolean show_breaking_news;
	public boolean show_economic_events;
	public boolean show_earnings_events;
	public String lang_iso_name;
	public DeviceInfo device_info;
	public String gcm_registration_id;
	public String unique_device_id;
	public String prev_udid;
	public String referrer_udid;
	public String registration_source;
	public String google_advertising_id;
	public String gcmType;
}

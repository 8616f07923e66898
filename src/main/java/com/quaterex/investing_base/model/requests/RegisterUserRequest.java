/*
 * Builds a registration payload in the constructor by reading notification switches, language,
 * device info, stored preference ids, and the installing store from the application. It also picks
 * a push provider label from the device. Preference-backed fields stay null when nothing is
 * stored, because each lookup passes null as its default.
 */
package com.quaterex.investing_base.model.requests;

import com.crypto.currency.R;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.utils.AppUtils;

import java.util.ArrayList;

public class RegisterUserRequest {
	public RegisterUserRequest(BaseInvestingApplication app) {
		// breaking news, economic calendar, earnings calendar
		boolean[] notificationStates = app.getNotificationChannelStates();
		this.show_breaking_news = notificationStates[0];
		this.show_economic_events = notificationStates[1];
		this.show_earnings_events = notificationStates[2];
		this.lang_iso_name = app.getLangKey();
		this.device_info = app.getDeviceInfo();
		// Amazon devices read the token from a different preference key than others, so the id
		// matches the push service in use.
		this.gcm_registration_id = app.getStringPrefRes(app.isAmazonDevice() ? R.string.amazon_registration_id : R.string.pref_notification_reg_id, null);
		this.unique_device_id = app.getAndroidId();
		this.emails = app.getAccountEmails();
		this.referrer_udid = app.getStringPrefRes(R.string.referrer_udid, null);
		// `getInstallerPackageName` returns null for apps not installed through a store, such as
		// side-loaded builds.
		this.registration_source = app.getApplicationContext().getPackageManager().getInstallerPackageName(app.getApplicationContext().getPackageName());
		this.google_advertising_id = app.getStringPrefRes(R.string.google_advertising_id, null);
		this.appsflyer_id = app.getStringPrefRes(R.string.appsflyer_id, null);
		// The check is case-insensitive and runs before the Baidu check, so an Amazon device is
		// labelled "amazon" even if it also passes `isBaiduDevice`. "google" is the fallback.
		if(android.os.Build.MANUFACTURER.equalsIgnoreCase("amazon")){
			this.gcmType = "amazon";
		} else if(AppUtils.isBaiduDevice()){
			this.gcmType = "baidu";
		} else {
			this.gcmType = "google";
		}
	}

	public boolean show_breaking_news;
	public boolean show_economic_events;
	public boolean show_earnings_events;
	public String lang_iso_name;
	public DeviceInfo device_info;
	public String gcm_registration_id;
	public String unique_device_id;
	public ArrayList<String> emails;
	public String referrer_udid;
	public String registration_source;
	/**
	 * Fixed at "2" for every instance. No constructor path changes it.
	 */
	public String v = "2";
	public String google_advertising_id;
	public String appsflyer_id;
	public String gcmType;
}

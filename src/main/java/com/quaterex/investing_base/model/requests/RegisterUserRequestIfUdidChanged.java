/*
 * Builds a registration payload like the plain registration request, but adds the previously
 * stored device id in `prev_udid` alongside the current one. Every value is read once in the
 * constructor from the application and its preferences. Missing preferences leave the matching
 * field null.
 */
package com.quaterex.investing_base.model.requests;

import android.util.Log;

import com.crypto.currency.R;
import com.quaterex.investing_base.BaseInvestingApplication;

import java.util.ArrayList;

public class RegisterUserRequestIfUdidChanged {

	private static final String GCM_TYPE_GOOGLE = "google";
	private static final String GCM_TYPE_AMAZON = "amazon";

	public RegisterUserRequestIfUdidChanged(BaseInvestingApplication app) {
		// breaking news, economic calendar, earnings calendar
		boolean[] notificationStates = app.getNotificationChannelStates();
		// Relies on the same three-entry order, breaking news, economic events, earnings events.
		// Fewer entries throw `ArrayIndexOutOfBoundsException`.
		this.show_breaking_news = notificationStates[0];
		this.show_economic_events = notificationStates[1];
		this.show_earnings_events = notificationStates[2];
		this.lang_iso_name = app.getLangKey();
		this.device_info = app.getDeviceInfo();
		this.gcm_registration_id = app.getStringPrefRes(app.isAmazonDevice() ? R.string.amazon_registration_id : R.string.pref_notification_reg_id, null);
		this.unique_device_id = app.getAndroidId();
		// The old udid comes from its own preference key and is null if that key was never
		// written.
		this.prev_udid = app.getStringPrefRes(R.string.device_udid_old, null);
		this.emails = app.getAccountEmails();
		this.referrer_udid = app.getStringPrefRes(R.string.referrer_udid, null);
		this.registration_source = app.getApplicationContext().getPackageManager().getInstallerPackageName(app.getApplicationContext().getPackageName());
		this.google_advertising_id = app.getStringPrefRes(R.string.google_advertising_id, null);
		// The comparison is case-sensitive: only a manufacturer string of exactly "Amazon" selects
		// the Amazon label. Every other value, including other spellings, yields "google".
		if(android.os.Build.MANUFACTURER.equals("Amazon")){
			gcmType = GCM_TYPE_AMAZON;
		} else {
			gcmType = GCM_TYPE_GOOGLE;
		}
		Log.d("pusgTest", "I am here 5");
	}

	public boolean show_breaking_news;
	public boolean show_economic_events;
	public boolean show_earnings_events;
	public String lang_iso_name;
	public DeviceInfo device_info;
	public String gcm_registration_id;
	public String unique_device_id;
	public String prev_udid;
	public ArrayList<String> emails;
	public String referrer_udid;
	public String registration_source;
	public String google_advertising_id;
	public String gcmType;
}

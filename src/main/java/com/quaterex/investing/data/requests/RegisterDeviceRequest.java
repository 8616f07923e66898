package com.quaterex.investing.data.requests;

import app.device.DeviceIdProvider;
import app.device.DeviceInfo;
import app.device.DeviceInfoProvider;
import app.preferences.storage.AppPreferences;

/**
 * The "data" body of android_register_app.php: who this device is, where the app came from and
 * where its pushes go. Gson writes the public fields under their own names.
 */
public class RegisterDeviceRequest {

	public RegisterDeviceRequest(DeviceIdProvider deviceIdProvider, DeviceInfoProvider deviceInfoProvider, AppPreferences prefsManager, String appsFlyerUid, String langIso) {
		this.lang_iso_name = langIso;
		this.device_info = deviceInfoProvider.getDeviceInfo();
		// Amazon devices keep their push id under their own key.
		boolean isAmazon = android.os.Build.MANUFACTURER.equalsIgnoreCase("amazon");
		this.gcm_registration_id = prefsManager.getString(isAmazon ? "amazon_registration_id" : "pref_notification_reg_id", null);
		this.gcmType = isAmazon ? "amazon" : "google";
		this.unique_device_id = deviceIdProvider.getDeviceId();
		this.referrer_udid = prefsManager.getString("referrer_udid", null);
		this.registration_source = deviceInfoProvider.getInstallerPackageName2();
		this.google_advertising_id = prefsManager.getString("google_advertising_id", null);
		this.appsflyer_id = appsFlyerUid;
	}

	public String lang_iso_name;
	public DeviceInfo device_info;
	public String gcm_registration_id;
	public String unique_device_id;
	public String referrer_udid;
	public String registration_source;
	public String v = "2";
	public String google_advertising_id;
	public String appsflyer_id;
	public String gcmType;
}

package com.quaterex.investing.data.requests;

import app.device.DeviceIdProvider;
import app.notifications.settings.NotificationSettingsRepository;

/**
 * The "data" body that hands the server this device's push id and the notification types it
 * wants (breaking news, economic calendar, earnings calendar).
 */
public class SubscribeToPushRequest {

	public SubscribeToPushRequest(NotificationSettingsRepository notificationSettings, DeviceIdProvider deviceIdProvider, String registrationId) {
		boolean[] notificationStates = notificationSettings.getTypeStates();
		this.show_breaking_news = notificationStates[0];
		this.show_economic_events = notificationStates[1];
		this.show_earnings_events = notificationStates[2];
		this.unique_device_id = deviceIdProvider.getDeviceId();
		this.gcm_registration_id = registrationId;
		this.gcmType = android.os.Build.MANUFACTURER.equalsIgnoreCase("amazon") ? "amazon" : "google";
	}

	public boolean show_breaking_news;
	public boolean show_economic_events;
	public boolean show_earnings_events;
	public String unique_device_id;
	public String gcm_registration_id;
	public String gcmType;
}

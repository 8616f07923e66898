/*
 * Stores one economic alert setting as a Realm row keyed by event_ID, with frequency, active,
 * preference, pre_reminder_time and row_ID as strings. Public accessors forward to realmGet$ and
 * realmSet$ so a Realm proxy can back them for managed instances, while unmanaged instances use
 * the fields directly.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EconomicAlerts extends RealmObject
		implements com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxyInterface {

	/**
	 * The key is event_ID, so at most one alert row exists per event; row_ID is an ordinary column
	 * and may repeat across rows.
	 */
	@PrimaryKey
	@InvestingPrimaryKey
	private String event_ID;

	private String frequency;
	/**
	 * active is a string rather than a boolean, so it can be null and holds whatever text the
	 * writer stored.
	 */
	private String active;
	private String preference;
	/**
	 * pre_reminder_time is text as well, and no unit or format is enforced here.
	 */
	private String pre_reminder_time;
	private String row_ID;

	/**
	 * Realm calls this public no-argument constructor when it builds rows; for a plain new the
	 * proxy check is false.
	 */
	public EconomicAlerts() {
		// Managed proxies need their Realm context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getActive() {
		return realmGet$active();
	}

	public String getEvent_ID() {
		return realmGet$event_ID();
	}

	public String getFrequency() {
		return realmGet$frequency();
	}

	public String getPre_reminder_time() {
		return realmGet$pre_reminder_time();
	}

	public String getPreference() {
		return realmGet$preference();
	}

	public String getRow_ID() {
		return realmGet$row_ID();
	}

	@Override
	public String realmGet$active() {
		return active;
	}

	@Override
	public String realmGet$event_ID() {
		return event_ID;
	}

	@Override
	public String realmGet$frequency() {
		return frequency;
	}

	@Override
	public String realmGet$pre_reminder_time() {
		return pre_reminder_time;
	}

	@Override
	public String realmGet$preference() {
		return preference;
	}

	@Override
	public String realmGet$row_ID() {
		return row_ID;
	}

	@Override
	public void realmSet$active(String active) {
		this.active = active;
	}

	@Override
	public void realmSet$event_ID(String event_ID) {
		this.event_ID = event_ID;
	}

	@Override
	public void realmSet$frequency(String frequency) {
		this.frequency = frequency;
	}

	@Override
	public void realmSet$pre_reminder_time(String pre_reminder_time) {
		this.pre_reminder_time = pre_reminder_time;
	}

	@Override
	public void realmSet$preference(String preference) {
		this.preference = preference;
	}

	@Override
	public void realmSet$row_ID(String row_ID) {
		this.row_ID = row_ID;
	}

	public void setActive(String active) {
		realmSet$active(active);
	}

	/**
	 * Realm refuses to change event_ID on a managed alert because it is the primary key, so set it
	 * before the object is copied into Realm.
	 */
	public void setEvent_ID(String event_ID) {
		realmSet$event_ID(event_ID);
	}

	public void setFrequency(String frequency) {
		realmSet$frequency(frequency);
	}

	public void setPre_reminder_time(String pre_reminder_time) {
		realmSet$pre_reminder_time(pre_reminder_time);
	}

	public void setPreference(String preference) {
		realmSet$preference(preference);
	}

	public void setRow_ID(String row_ID) {
		realmSet$row_ID(row_ID);
	}

}

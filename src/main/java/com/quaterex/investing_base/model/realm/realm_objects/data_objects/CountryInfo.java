/*
 * Stores descriptive data for one country as a Realm row keyed by id: phone code, cc, translated
 * name, cname and flag image, all as strings. Each public getter and setter forwards to its
 * realmGet$ or realmSet$ counterpart. On a managed instance a Realm proxy can then supply and
 * persist the values, while an unmanaged instance simply uses its fields.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CountryInfo extends RealmObject
		implements com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxyInterface {
	/**
	 * Realm keeps id unique in this table, so a second CountryInfo with the same id can only
	 * replace the first through an insert-or-update write.
	 */
	@PrimaryKey
	@InvestingPrimaryKey
	private String id;
	/**
	 * All five columns are nullable strings that start as null and are neither checked nor
	 * defaulted here, so any reader must allow for null.
	 */
	private String country_international_phone_code, cc, country_name_translated, cname, flag_image;

	/**
	 * Realm needs this public no-argument constructor; a plain new creates an unmanaged object
	 * that skips the context injection.
	 */
	public CountryInfo() {
		// Managed proxies need their Realm context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getCc() {
		return realmGet$cc();
	}

	public String getCname() {
		return realmGet$cname();
	}

	public String getCountry_international_phone_code() {
		return realmGet$country_international_phone_code();
	}

	public String getCountry_name_translated() {
		return realmGet$country_name_translated();
	}

	public String getFlag_image() {
		return realmGet$flag_image();
	}

	public String getId() {
		return realmGet$id();
	}

	@Override
	public String realmGet$cc() {
		return cc;
	}

	@Override
	public String realmGet$cname() {
		return cname;
	}

	@Override
	public String realmGet$country_international_phone_code() {
		return country_international_phone_code;
	}

	@Override
	public String realmGet$country_name_translated() {
		return country_name_translated;
	}

	@Override
	public String realmGet$flag_image() {
		return flag_image;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public void realmSet$cc(String cc) {
		this.cc = cc;
	}

	@Override
	public void realmSet$cname(String cname) {
		this.cname = cname;
	}

	@Override
	public void realmSet$country_international_phone_code(String country_international_phone_code) {
		this.country_international_phone_code = country_international_phone_code;
	}

	@Override
	public void realmSet$country_name_translated(String country_name_translated) {
		this.country_name_translated = country_name_translated;
	}

	@Override
	public void realmSet$flag_image(String flag_image) {
		this.flag_image = flag_image;
	}

	@Override
	public void realmSet$id(String id) {
		this.id = id;
	}

	public void setCc(String cc) {
		realmSet$cc(cc);
	}

	public void setCname(String cname) {
		realmSet$cname(cname);
	}

	public void setCountry_international_phone_code(String country_international_phone_code) {
		realmSet$country_international_phone_code(country_international_phone_code);
	}

	public void setCountry_name_translated(String country_name_translated) {
		realmSet$country_name_translated(country_name_translated);
	}

	public void setFlag_image(String flag_image) {
		realmSet$flag_image(flag_image);
	}

	/**
	 * Realm refuses to change id on an object it already manages, because a primary key is fixed
	 * once the row exists, so set it before copying the object into Realm.
	 */
	public void setId(String id) {
		realmSet$id(id);
	}
}

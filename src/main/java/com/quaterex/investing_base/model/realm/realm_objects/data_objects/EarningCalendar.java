/*
 * Stores one earnings calendar entry as a Realm row keyed by pair_ID, covering company and symbol,
 * dates, actual, forecast and previous figures, importance, flag images and market phase. Every
 * field is a String, so numeric values arrive and leave as text and any arithmetic on them needs
 * parsing first. Public getters and setters forward to realmGet$ and realmSet$ methods, letting a
 * Realm proxy supply and persist values for managed instances. When Gson reads or writes this
 * class, countryID is mapped to a differently named JSON key.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EarningCalendar extends RealmObject
		implements com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxyInterface {
	/**
	 * Only one entry per pair_ID can be stored; a later entry with the same pair_ID replaces the
	 * earlier one only through an insert-or-update write, and otherwise the insert fails.
	 */
	@PrimaryKey
	@InvestingPrimaryKey
	private String pair_ID;
	/**
	 * Gson reads and writes this field under the JSON key "test" instead of "countryID", so a
	 * payload that carries "countryID" leaves it null; Realm still stores the column as countryID.
	 */
	@SerializedName("test")
	private String countryID;

	/**
	 * period_end and eventDate are kept as raw strings, and nothing here parses or validates them.
	 */
	private String period_end;
	private String eventDate;
	private String symbol;
	private String company;
	private String color;

	/**
	 * actual, forecast and previouse are text too, so comparing them as numbers means parsing
	 * first: as strings, "10" sorts before "9".
	 */
	private String actual;
	private String forecast;
	private String previouse;

	private String importance;
	private String flag;
	private String flag_mobile;
	/**
	 * Because market_phase_order is a string, sorting on it orders lexicographically, so "10"
	 * comes before "2".
	 */
	private String market_phase;
	private String market_phase_order;

	/**
	 * Realm creates rows through this public no-argument constructor; after a plain new the
	 * instanceof test fails and the object stays unmanaged.
	 */
	public EarningCalendar() {
		// Managed proxies need their Realm context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getActual() {
		return realmGet$actual();
	}

	public String getColor() {
		return realmGet$color();
	}

	public String getCompany() {
		return realmGet$company();
	}

	public String getCountryID() {
		return realmGet$countryID();
	}

	public String getEventDate() {
		return realmGet$eventDate();
	}

	public String getFlag() {
		return realmGet$flag();
	}

	public String getFlag_mobile() {
		return realmGet$flag_mobile();
	}

	public String getForecast() {
		return realmGet$forecast();
	}

	public String getImportance() {
		return realmGet$importance();
	}

	public String getMarket_phase() {
		return realmGet$market_phase();
	}

	public String getMarket_phase_order() {
		return realmGet$market_phase_order();
	}

	public String getPair_ID() {
		return realmGet$pair_ID();
	}

	public String getPeriod_end() {
		return realmGet$period_end();
	}

	public String getPreviouse() {
		return realmGet$previouse();
	}

	public String getSymbol() {
		return realmGet$symbol();
	}

	@Override
	public String realmGet$actual() {
		return actual;
	}

	@Override
	public String realmGet$color() {
		return color;
	}

	@Override
	public String realmGet$company() {
		return company;
	}

	@Override
	public String realmGet$countryID() {
		return countryID;
	}

	@Override
	public String realmGet$eventDate() {
		return eventDate;
	}

	@Override
	public String realmGet$flag() {
		return flag;
	}

	@Override
	public String realmGet$flag_mobile() {
		return flag_mobile;
	}

	@Override
	public String realmGet$forecast() {
		return forecast;
	}

	@Override
	public String realmGet$importance() {
		return importance;
	}

	@Override
	public String realmGet$market_phase() {
		return market_phase;
	}

	@Override
	public String realmGet$market_phase_order() {
		return market_phase_order;
	}

	@Override
	public String realmGet$pair_ID() {
		return pair_ID;
	}

	@Override
	public String realmGet$period_end() {
		return period_end;
	}

	@Override
	public String realmGet$previouse() {
		return previouse;
	}

	@Override
	public String realmGet$symbol() {
		return symbol;
	}

	@Override
	public void realmSet$actual(String actual) {
		this.actual = actual;
	}

	@Override
	public void realmSet$color(String color) {
		this.color = color;
	}

	@Override
	public void realmSet$company(String company) {
		this.company = company;
	}

	@Override
	public void realmSet$countryID(String countryID) {
		this.countryID = countryID;
	}

	@Override
	public void realmSet$eventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	@Override
	public void realmSet$flag(String flag) {
		this.flag = flag;
	}

	@Override
	public void realmSet$flag_mobile(String flag_mobile) {
		this.flag_mobile = flag_mobile;
	}

	@Override
	public void realmSet$forecast(String forecast) {
		this.forecast = forecast;
	}

	@Override
	public void realmSet$importance(String importance) {
		this.importance = importance;
	}

	@Override
	public void realmSet$market_phase(String market_phase) {
		this.market_phase = market_phase;
	}

	@Override
	public void realmSet$market_phase_order(String market_phase_order) {
		this.market_phase_order = market_phase_order;
	}

	@Override
	public void realmSet$pair_ID(String pair_ID) {
		this.pair_ID = pair_ID;
	}

	@Override
	public void realmSet$period_end(String period_end) {
		this.period_end = period_end;
	}

	@Override
	public void realmSet$previouse(String previouse) {
		this.previouse = previouse;
	}

	@Override
	public void realmSet$symbol(String symbol) {
		this.symbol = symbol;
	}

	public void setActual(String actual) {
		realmSet$actual(actual);
	}

	public void setColor(String color) {
		realmSet$color(color);
	}

	public void setCompany(String company) {
		realmSet$company(company);
	}

	public void setCountryID(String countryID) {
		realmSet$countryID(countryID);
	}

	public void setEventDate(String eventDate) {
		realmSet$eventDate(eventDate);
	}

	public void setFlag(String flag) {
		realmSet$flag(flag);
	}

	public void setFlag_mobile(String flag_mobile) {
		realmSet$flag_mobile(flag_mobile);
	}

	public void setForecast(String forecast) {
		realmSet$forecast(forecast);
	}

	public void setImportance(String importance) {
		realmSet$importance(importance);
	}

	public void setMarket_phase(String market_phase) {
		realmSet$market_phase(market_phase);
	}

	public void setMarket_phase_order(String market_phase_order) {
		realmSet$market_phase_order(market_phase_order);
	}

	/**
	 * Once the entry is managed, Realm rejects any change to its pair_ID key.
	 */
	public void setPair_ID(String pair_ID) {
		realmSet$pair_ID(pair_ID);
	}

	public void setPeriod_end(String period_end) {
		realmSet$period_end(period_end);
	}

	public void setPreviouse(String previouse) {
		realmSet$previouse(previouse);
	}

	public void setSymbol(String symbol) {
		realmSet$symbol(symbol);
	}

}

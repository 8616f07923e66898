/*
 * Defines a Realm-persisted record for one past release of an economic event. It holds a string
 * key, display strings for the actual, forecast, previous and revisedFrom values with colour
 * strings beside them, a numeric timestamp alongside a textual release date-time, and a showData
 * flag. Every field is reached only through plain getters and setters that store and return the
 * value unchanged, with no validation or conversion. It is the element type of the
 * historicalEvents list in RealmEconomicOverview.
 */
package com.quaterex.investing_base.model.realm.realm_objects.economics;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmEconomicHistoricalEvent extends RealmObject {

	/**
	 * Realm's primary key: at most one stored record exists per history_event_ID value, so two
	 * releases given the same ID refer to one object instead of being kept side by side.
	 */
	@PrimaryKey
	@InvestingPrimaryKey
	private String history_event_ID;
	/**
	 * The colour strings pair with values held further down: event_revised_color with revisedFrom,
	 * event_forecast_color with forecast and event_actual_color with actual.
	 */
	private String event_revised_color;
	private String perliminary;
	private String revisedFrom;
	private String event_reference_period;
	private String show_arrow_direction;
	private String event_forecast_color;
	private String event_actual_color;
	/**
	 * A primitive long, so it is never null and reads as 0 when never set, unlike
	 * release_date_time, which is a String and may be null.
	 */
	private long event_timestamp;
	private String release_date_time;
	/**
	 * actual, forecast and previous are kept as Strings exactly as supplied, so any arithmetic or
	 * comparison on them needs parsing by the caller.
	 */
	private String actual;
	private String forecast;
	private String previous;
	/**
	 * A primitive boolean, so it reads as false until setShowData(true) is called.
	 */
	private boolean showData;

	/**
	 * Realm needs a public no-argument constructor to build instances when reading. It leaves
	 * every String null, the timestamp 0 and showData false.
	 */
	public RealmEconomicHistoricalEvent() {
	}

	public String getHistory_event_ID() {
		return history_event_ID;
	}

	public void setHistory_event_ID(String history_event_ID) {
		this.history_event_ID = history_event_ID;
	}

	public String getEvent_revised_color() {
		return event_revised_color;
	}

	public void setEvent_revised_color(String event_revised_color) {
		this.event_revised_color = event_revised_color;
	}

	public String getPerliminary() {
		return perliminary;
	}

	public void setPerliminary(String perliminary) {
		this.perliminary = perliminary;
	}

	public String getRevisedFrom() {
		return revisedFrom;
	}

	public void setRevisedFrom(String revisedFrom) {
		this.revisedFrom = revisedFrom;
	}

	public String getEvent_reference_period() {
		return event_reference_period;
	}

	public void setEvent_reference_period(String event_reference_period) {
		this.event_reference_period = event_reference_period;
	}

	public String getShow_arrow_direction() {
		return show_arrow_direction;
	}

	public void setShow_arrow_direction(String show_arrow_direction) {
		this.show_arrow_direction = show_arrow_direction;
	}

	public String getEvent_forecast_color() {
		return event_forecast_color;
	}

	public void setEvent_forecast_color(String event_forecast_color) {
		this.event_forecast_color = event_forecast_color;
	}

	public String getEvent_actual_color() {
		return event_actual_color;
	}

	public void setEvent_actual_color(String event_actual_color) {
		this.event_actual_color = event_actual_color;
	}

	public long getEvent_timestamp() {
		return event_timestamp;
	}

	public void setEvent_timestamp(long event_timestamp) {
		this.event_timestamp = event_timestamp;
	}

	public String getRelease_date_time() {
		return release_date_time;
	}

	public void setRelease_date_time(String release_date_time) {
		this.release_date_time = release_date_time;
	}

	public String getActual() {
		return actual;
	}

	public void setActual(String actual) {
		this.actual = actual;
	}

	public String getForecast() {
		return forecast;
	}

	public void setForecast(String forecast) {
		this.forecast = forecast;
	}

	public String getPrevious() {
		return previous;
	}

	public void setPrevious(String previous) {
		this.previous = previous;
	}

	public boolean isShowData() {
		return showData;
	}

	public void setShowData(boolean showData) {
		this.showData = showData;
	}
}

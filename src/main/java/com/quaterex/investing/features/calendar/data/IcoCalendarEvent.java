/*
 * Holds one calendar event as thirteen string fields, filled through setters after the public
 * no-arg constructor. It implements Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor process the fields in one shared order that differs
 * from the declaration order, and the framework uses CREATOR to rebuild instances from a Parcel.
 */
package com.quaterex.investing.features.calendar.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IcoCalendarEvent implements Parcelable {

	/**
	 * Parcel looks up this public static field, named CREATOR, to recreate instances.
	 */
	public static final Creator<IcoCalendarEvent> CREATOR = new Creator<IcoCalendarEvent>() {
		@Override
		public IcoCalendarEvent createFromParcel(Parcel source) {
			return new IcoCalendarEvent(source);
		}

		@Override
		public IcoCalendarEvent[] newArray(int size) {
			// The array comes back filled with nulls. The framework fills it afterwards.
			return new IcoCalendarEvent[size];
		}
	};

	/**
	 * Any of these may be null, because Parcel's writeString accepts null and readString returns
	 * it.
	 */
	private String eventDate;
	private String title;
	private String country;
	private String time;
	private String currency;
	private String actual;
	private String forecast;
	private String previous;
	private String unit;
	private String source;
	private String impact;
	private String link;
	private String eventName;

	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setForecast(String forecast) {
		this.forecast = forecast;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCurrency() {
		return currency;
	}

	public String getUnit() {
		return unit;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getPrevious() {
		return previous;
	}

	public String getSource() {
		return source;
	}

	public String getActual() {
		return actual;
	}

	public String getImpact() {
		return impact;
	}

	public String getLink() {
		return link;
	}

	public String getCountry() {
		return country;
	}

	public String getEventDate() {
		return eventDate;
	}

	public String getTitle() {
		return title;
	}

	public String getForecast() {
		return forecast;
	}

	public String getEventName() {
		return eventName;
	}

	public String getTime() {
		return time;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setPrevious(String previous) {
		this.previous = previous;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setActual(String actual) {
		this.actual = actual;
	}

	public void setImpact(String impact) {
		this.impact = impact;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in the order title, country, currency, time, actual, forecast,
		// previous, eventDate, unit, source, impact, link, eventName. For example, eventDate goes
		// eighth even though it is declared first, and the reading constructor must follow this
		// same order.
		dest.writeString(this.title);
		dest.writeString(this.country);
		dest.writeString(this.currency);
		dest.writeString(this.time);
		dest.writeString(this.actual);
		dest.writeString(this.forecast);
		dest.writeString(this.previous);
		dest.writeString(this.eventDate);
		dest.writeString(this.unit);
		dest.writeString(this.source);
		dest.writeString(this.impact);
		dest.writeString(this.link);
		dest.writeString(this.eventName);
	}

	/**
	 * This constructor leaves every field null until a setter is called.
	 */
	public IcoCalendarEvent() {
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * Reads happen in exactly the write order. A field added on only one side, or at a different
	 * slot, would shift every later value into its neighbouring field, for example putting the
	 * link into eventName.
	 */
	protected IcoCalendarEvent(Parcel in) {
		this.title = in.readString();
		this.country = in.readString();
		this.currency = in.readString();
		this.time = in.readString();
		this.actual = in.readString();
		this.forecast = in.readString();
		this.previous = in.readString();
		this.eventDate = in.readString();
		this.unit = in.readString();
		this.source = in.readString();
		this.impact = in.readString();
		this.link = in.readString();
		this.eventName = in.readString();
	}
}

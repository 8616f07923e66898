/*
 * Holds one economic calendar event. It has string fields for name, timing, importance, currency,
 * country, source, description, links and chart, plus a no-numbers flag, two lists of
 * HistoricEvent and two CalendarRecordNews references. writeToParcel and the Parcel constructor
 * move the sixteen strings and the flag in one fixed order.
 */
package com.quaterex.investing_base.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.quaterex.investing.data.entities.CalendarRecordNews;

public class EventData implements Parcelable {

	public static final Creator<EventData> CREATOR = new Creator<EventData>() {
		@Override
		public EventData createFromParcel(Parcel in) {
			return new EventData(in);
		}

		@Override
		public EventData[] newArray(int size) {
			return new EventData[size];
		}
	};
	public String event;
	public String history_event_ID;
	public String releaseTime;
	public String importance;
	public String releaseDate;
	public String currency;
	public String country;
	public String sourceOfReport;
	public String descriptionText;
	public String chart;
	public String flag_link;
	public String event_path;
	public String release_url;
	public String event_actual_relative_arrow;
	public String event_name;
	public String perliminary;
	public boolean event_has_no_numbers;
	/**
	 * Both lists are declared without an initializer, so they stay null until something assigns
	 * them.
	 */
	public ArrayList<HistoricEvent> historicalEvents;
	public CalendarRecordNews news;
	public CalendarRecordNews analysis;
	public String chart_js;
	public ArrayList<HistoricEvent> historicalBlock;

	/**
	 * The read order mirrors writeToParcel field for field. The flag byte comes last, after
	 * perliminary, and any nonzero value reads as true.
	 */
	protected EventData(Parcel in) {
		event = in.readString();
		history_event_ID = in.readString();
		releaseTime = in.readString();
		importance = in.readString();
		releaseDate = in.readString();
		currency = in.readString();
		country = in.readString();
		sourceOfReport = in.readString();
		descriptionText = in.readString();
		chart = in.readString();
		flag_link = in.readString();
		event_path = in.readString();
		release_url = in.readString();
		event_actual_relative_arrow = in.readString();
		event_name = in.readString();
		perliminary = in.readString();
		event_has_no_numbers = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the wire format that the Parcel constructor depends on. Adding a
	 * field means appending it at the same position on both sides.
	 */
	@Override
	public void writeToParcel(Parcel parcel,int i) {
		parcel.writeString(event);
		parcel.writeString(history_event_ID);
		parcel.writeString(releaseTime);
		parcel.writeString(importance);
		parcel.writeString(releaseDate);
		parcel.writeString(currency);
		parcel.writeString(country);
		parcel.writeString(sourceOfReport);
		parcel.writeString(descriptionText);
		parcel.writeString(chart);
		parcel.writeString(flag_link);
		parcel.writeString(event_path);
		parcel.writeString(release_url);
		parcel.writeString(event_actual_relative_arrow);
		parcel.writeString(event_name);
		parcel.writeString(perliminary);
		parcel.writeByte((byte) (event_has_no_numbers ? 1 : 0));
	}
}

/*
 * Stores one past release of an economic event and parcels all of it: actual, forecast, previous
 * and revised values, colors, reference period and attribute id. The optional timestamp is written
 * behind a presence byte so that null survives the round trip.
 */
package com.quaterex.investing_base.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoricEvent implements Parcelable {

	public static final Creator<HistoricEvent> CREATOR = new Creator<HistoricEvent>() {
		@Override
		public HistoricEvent createFromParcel(Parcel in) {
			return new HistoricEvent(in);
		}

		@Override
		public HistoricEvent[] newArray(int size) {
			return new HistoricEvent[size];
		}
	};
	/**
	 * The timestamp is a boxed Long so it can be absent. Primitive writeLong cannot carry null,
	 * which is why the parcel code uses a presence byte.
	 */
	public Long event_timestamp;
	public String history_event_ID;
	public String release_date_time;
	public String actual;
	public String revisedFrom;
	public String forecast;
	public String previous;
	public String event_attr_id;
	public String perliminary;
	public String show_arrow_direction;
	public String event_reference_period;
	public String event_forecast_color;
	public String event_revised_color;
	public String event_actual_color;
	public boolean showData;

	protected HistoricEvent(Parcel in) {
		// A 0 byte means no timestamp was written and no long follows. Any other value means a
		// long comes next, so a 1 followed by 1700000000000 restores that value.
		if (in.readByte() == 0) {
			event_timestamp = null;
		} else {
			event_timestamp = in.readLong();
		}
		history_event_ID = in.readString();
		release_date_time = in.readString();
		actual = in.readString();
		// forecast is read before previous and revisedFrom, which follows the write order rather
		// than the order the fields are declared in.
		forecast = in.readString();
		previous = in.readString();
		revisedFrom = in.readString();
		event_attr_id = in.readString();
		perliminary = in.readString();
		show_arrow_direction = in.readString();
		event_reference_period = in.readString();
		event_forecast_color = in.readString();
		event_revised_color = in.readString();
		event_actual_color = in.readString();
		showData = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		if (event_timestamp == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeLong(event_timestamp);
		}
		parcel.writeString(history_event_ID);
		parcel.writeString(release_date_time);
		parcel.writeString(actual);
		parcel.writeString(forecast);
		parcel.writeString(previous);
		parcel.writeString(revisedFrom);
		parcel.writeString(event_attr_id);
		parcel.writeString(perliminary);
		parcel.writeString(show_arrow_direction);
		parcel.writeString(event_reference_period);
		parcel.writeString(event_forecast_color);
		parcel.writeString(event_revised_color);
		parcel.writeString(event_actual_color);
		parcel.writeByte((byte) (showData ? 1 : 0));
	}

	public void setEventAttrId(String event_attr_id) {
		this.event_attr_id = event_attr_id;
	}
}

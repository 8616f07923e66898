/*
 * Groups five summary strings for a span of historical data: highest, lowest, difference, average
 * total and change percent. It parcels them in that order. The fields are package-private and have
 * no accessors, so only code in this package or in subclasses touches them directly.
 */
package com.quaterex.investing_base.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoricalDataSummary implements Parcelable {

	public static final Creator<HistoricalDataSummary> CREATOR = new Creator<HistoricalDataSummary>() {
		@Override
		public HistoricalDataSummary createFromParcel(Parcel in) {
			return new HistoricalDataSummary(in);
		}

		@Override
		public HistoricalDataSummary[] newArray(int size) {
			return new HistoricalDataSummary[size];
		}
	};
	String highest;
	String lowest;
	String difference;
	String average_total;
	String change_percent;

	/**
	 * Leaves all five fields null.
	 */
	public HistoricalDataSummary() {
	}

	protected HistoricalDataSummary(Parcel in) {
		highest = in.readString();
		lowest = in.readString();
		difference = in.readString();
		average_total = in.readString();
		change_percent = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(highest);
		parcel.writeString(lowest);
		parcel.writeString(difference);
		parcel.writeString(average_total);
		parcel.writeString(change_percent);
	}
}

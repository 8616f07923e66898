/*
 * Carries one earnings row and moves it through Android parcels. The row holds revenue and EPS
 * with their forecasts, colors, period and release dates, and a pair id, all as strings, plus a
 * last-earning flag. The only declared constructor reads from a parcel, so instances come from
 * CREATOR or from code that can reach a protected constructor.
 */
package com.quaterex.investing_base.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class EarningScreenData implements Parcelable {

	public static final Creator<EarningScreenData> CREATOR = new Creator<EarningScreenData>() {
		@Override
		public EarningScreenData createFromParcel(Parcel in) {
			return new EarningScreenData(in);
		}

		@Override
		public EarningScreenData[] newArray(int size) {
			return new EarningScreenData[size];
		}
	};
	public boolean isLastEarning;
	public String revenue_color;
	public String color;
	public String revenue;
	public String revenue_forecast;
	public String actual;
	public String eps;
	public String eps_forecast;
	public String period_date;
	public String release_date_ts;
	public String pairID;

	protected EarningScreenData(Parcel in) {
		// The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
		// back as true. It must stay first so it matches writeToParcel, which writes it before any
		// string.
		isLastEarning = in.readByte() != 0;
		revenue_color = in.readString();
		color = in.readString();
		revenue = in.readString();
		revenue_forecast = in.readString();
		actual = in.readString();
		eps = in.readString();
		eps_forecast = in.readString();
		period_date = in.readString();
		release_date_ts = in.readString();
		pairID = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeByte((byte) (isLastEarning ? 1 : 0));
		parcel.writeString(revenue_color);
		parcel.writeString(color);
		parcel.writeString(revenue);
		parcel.writeString(revenue_forecast);
		parcel.writeString(actual);
		parcel.writeString(eps);
		parcel.writeString(eps_forecast);
		parcel.writeString(period_date);
		parcel.writeString(release_date_ts);
		parcel.writeString(pairID);
	}
}

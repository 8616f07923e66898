/*
 * Holds four text fields describing an author and moves them through Android parcels.
 * writeToParcel writes description, trader type, preferred approach and URL in that order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.quaterex.investing_base.model.entities;

import android.content.ContentValues;

import com.quaterex.investing.data.entities.BaseEntity;
import android.os.Parcel;
import android.os.Parcelable;

public class AuthorInfo extends BaseEntity implements Parcelable {

	public String description;
	public String trader_type;
	public String preferred_approach;
	public String author_url;

	public AuthorInfo() {
	}

	/**
	 * Reads must follow writeToParcel's order exactly, because parcel strings carry no field
	 * names; reordering either side would swap values between fields.
	 */
	protected AuthorInfo(Parcel in) {
		description = in.readString();
		trader_type = in.readString();
		preferred_approach = in.readString();
		author_url = in.readString();
	}

	@Override
	public ContentValues toContentValues() {
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(description);
		parcel.writeString(trader_type);
		parcel.writeString(preferred_approach);
		parcel.writeString(author_url);
	}

	public static final Creator<AuthorInfo> CREATOR = new Creator<AuthorInfo>() {
		@Override
		public AuthorInfo createFromParcel(Parcel in) {
			return new AuthorInfo(in);
		}

		@Override
		public AuthorInfo[] newArray(int size) {
			return new AuthorInfo[size];
		}
	};
}

/*
 * Holds the three strings that name the user a comment replies to and carries them through a
 * Parcel.
 */
package com.quaterex.investing_base.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user a comment replies to (the "reply_to_user" block of a comment), parceled with its comment.
 */
public class ReplyToUserData implements Parcelable {

	public static final Creator<ReplyToUserData> CREATOR = new Creator<ReplyToUserData>() {
		@Override
		public ReplyToUserData createFromParcel(Parcel in) {
			return new ReplyToUserData(in);
		}

		@Override
		public ReplyToUserData[] newArray(int size) {
			return new ReplyToUserData[size];
		}
	};
	public String user_ID;
	public String user_name;
	public String member_profile_href;

	public ReplyToUserData() {
	}

	/**
	 * Reads the fields in the order writeToParcel writes them; changing one order without the
	 * other swaps the values.
	 */
	protected ReplyToUserData(Parcel in) {
		user_ID = in.readString();
		user_name = in.readString();
		member_profile_href = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(user_ID);
		parcel.writeString(user_name);
		parcel.writeString(member_profile_href);
	}
}

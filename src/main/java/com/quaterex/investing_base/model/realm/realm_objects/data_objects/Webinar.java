/*
 * Carries one webinar's details as public String fields, filled from JSON by Gson and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel read and
 * write the same 23 strings in the same order, and CREATOR is the entry Android uses to rebuild
 * instances from a Parcel. Unlike the other models here it does not extend RealmObject.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Webinar implements Parcelable {

	public String webinar_ID;
	public String webinar_title;
	public String webinar_description;
	public String webinar_expert_user_ID;
	public String master_user_ID;
	public String webinar_start_date;
	public String webinar_end_date;
	public String gotowebinar_url;
	public String gotowebinar_pass;
	public String expertImage;
	public String companyName;
	public String company_href;
	public String fullExpertName;
	public String expertHref;
	public String webinarHref;
	/**
	 * Timestamps, counts and the registration values are all kept as raw Strings, so callers parse
	 * them where numbers are needed.
	 */
	public String start_timestemp;
	public String end_timestemp;
	public String users_cnt;
	public String userRegistrations;
	public String webinar_registration;
	public String webinar_type;
	public String broker_deal_id;
	/**
	 * Gson reads the JSON key active_status into webinarStatus, so renaming the field does not
	 * change the mapped key.
	 */
	@SerializedName("active_status")
	public String webinarStatus;


	public Webinar() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
	 * a field in one place without the other shifts every later value into the wrong field.
	 */
	public Webinar(Parcel in) {
		webinar_ID = in.readString();
		webinar_title = in.readString();
		webinar_description = in.readString();
		webinar_expert_user_ID = in.readString();
		master_user_ID = in.readString();
		webinar_start_date = in.readString();
		webinar_end_date = in.readString();
		gotowebinar_url = in.readString();
		gotowebinar_pass = in.readString();
		expertImage = in.readString();
		companyName = in.readString();
		company_href = in.readString();
		fullExpertName = in.readString();
		expertHref = in.readString();
		webinarHref = in.readString();
		start_timestemp = in.readString();
		end_timestemp = in.readString();
		users_cnt = in.readString();
		userRegistrations = in.readString();
		webinar_registration = in.readString();
		webinar_type = in.readString();
		broker_deal_id = in.readString();
		webinarStatus = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field by name to unparcel a Webinar, so it must stay
	 * public static final.
	 */
	public static final Parcelable.Creator<Webinar> CREATOR = new Parcelable.Creator<Webinar>() {
		@Override
		public Webinar createFromParcel(Parcel in) {
			return new Webinar(in);
		}

		@Override
		public Webinar[] newArray(int size) {
			return new Webinar[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		/*This method is called to flatten an object in to a Parcel.
		* Flags may be 0 or PARCELABLE_WRITE_RETURN_VALUE
		* */
		dest.writeString(webinar_ID);
		dest.writeString(webinar_title);
		dest.writeString(webinar_description);
		dest.writeString(webinar_expert_user_ID);
		dest.writeString(master_user_ID);
		dest.writeString(webinar_start_date);
		dest.writeString(webinar_end_date);
		dest.writeString(gotowebinar_url);
		dest.writeString(gotowebinar_pass);
		dest.writeString(expertImage);
		dest.writeString(companyName);
		dest.writeString(company_href);
		dest.writeString(fullExpertName);
		dest.writeString(expertHref);
		dest.writeString(webinarHref);
		dest.writeString(start_timestemp);
		dest.writeString(end_timestemp);
		dest.writeString(users_cnt);
		dest.writeString(userRegistrations);
		dest.writeString(webinar_registration);
		dest.writeString(webinar_type);
		dest.writeString(broker_deal_id);
		dest.writeString(webinarStatus);
	}

}

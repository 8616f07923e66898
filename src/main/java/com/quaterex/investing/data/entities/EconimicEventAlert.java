/*
 * Alert settings for one economic event, together with display fields and an order used by the
 * caller.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class EconimicEventAlert extends BaseEntity {

	public String row_ID;
	public String event_ID;
	public String currency;
	public String name;
	public String imgUrl;
	public String countryId;
	public String frequency;
	public String active;
	public String pre_reminder_time;
	public String preference;
	public Integer order;

	@Override
	public ContentValues toContentValues() {
		// Only the two ids, frequency, preference, active and pre_reminder_time go into the row;
		// currency, name, imgUrl, countryId and order are left out.
		ContentValues contentValues = new ContentValues();
		contentValues.put("row_ID", row_ID);
		contentValues.put("event_ID", event_ID);
		contentValues.put("frequency", frequency);
		contentValues.put("preference", preference);
		contentValues.put("active", active);
		contentValues.put("pre_reminder_time", pre_reminder_time);
		return contentValues;
	}
}

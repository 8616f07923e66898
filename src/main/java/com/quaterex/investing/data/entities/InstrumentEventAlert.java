package com.quaterex.investing.data.entities;

import android.content.ContentValues;

/**
 * One instrument alert of the user. The name and the number of digits come from the joined
 * instrument row and are not written back.
 */
public class InstrumentEventAlert extends BaseEntity {

	public String row_ID;
	public String pair_ID;
	public String alert_trigger;
	public String threshold;
	public String value;
	public String frequency;
	public String active;
	public String backend_active;
	public String email_alert;
	public String name;
	public String numberOfDigits;
	public int order;

	@Override
	public ContentValues toContentValues() {
		ContentValues contentValues = new ContentValues();
		contentValues.put("alert_row_id", row_ID);
		contentValues.put("alert_pairID", pair_ID);
		contentValues.put("alert_trigger", alert_trigger);
		contentValues.put("alert_threshold", threshold);
		contentValues.put("alert_value", value);
		contentValues.put("alert_frequency", frequency);
		contentValues.put("alert_active", active);
		contentValues.put("alert_backend_active", backend_active);
		contentValues.put("alert_email", email_alert);
		contentValues.put("alert_order", order);
		return contentValues;
	}
}

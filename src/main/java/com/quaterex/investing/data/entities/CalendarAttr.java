/*
 * Calendar event attributes that toContentValues writes into one row keyed by column name.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class CalendarAttr extends BaseEntity {

	public String event_ID;
	public String event_currency;
	public String event_cycle_suffix;
	public String event_importance;
	public String event_is_speech;
	public String event_mark;
	public String event_name;
	public boolean event_has_no_numbers;
	public String event_country_ID;
	public String flag_link;
	public String chart_link;
	public String event_actual_color;
	public String event_forecast_color;
	public String event_revised_color;
	public String event_path;
	public String country;
	public String source_of_report;




	@Override
	public ContentValues toContentValues() {
		// Only some fields reach the row: event_actual_color, event_forecast_color,
		// event_revised_color, event_path and country are left out.
		ContentValues contentValues = new ContentValues();
		// event_ID is stored under event_attr_ID and flag_link under event_flag, so those column
		// names differ from the field names.
		contentValues.put("event_attr_ID", event_ID);
		contentValues.put("event_currency", event_currency);
		contentValues.put("event_cycle_suffix", event_cycle_suffix);
		contentValues.put("event_importance", event_importance);
		contentValues.put("event_is_speech", event_is_speech);
		contentValues.put("event_mark", event_mark);
		contentValues.put("event_name", event_name);
		contentValues.put("event_flag", flag_link);
		contentValues.put("source_of_report", source_of_report);
		contentValues.put("chart_link", chart_link);
		// The boolean is stored as an integer, so true becomes 1 and false becomes 0.
		contentValues.put("event_has_no_numbers", event_has_no_numbers ? 1 : 0);
		contentValues.put("event_country_ID", event_country_ID);

		return contentValues;
	}
}
